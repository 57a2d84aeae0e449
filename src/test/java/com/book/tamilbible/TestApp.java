package com.book.tamilbible;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;

import com.soltanex.activity.MusicService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What Android does for the app under test and Robolectric leaves to the test. */
public final class TestApp {

    private TestApp() {
    }

    /**
     * Forgets FileProvider's paths, which it keeps for the process; each Robolectric test has an
     * app data folder of its own.
     */
    public static void resetFileProvider() throws ReflectiveOperationException {
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Forgets the Play services version that Play services' metadata reader keeps for the process:
     * Firebase's background threads may read it through an earlier test's app, which is gone.
     */
    public static void forgetPlayServicesVersion() throws ReflectiveOperationException {
        java.lang.reflect.Field read = com.google.android.gms.common.internal.zzaf.class.getDeclaredField("zzb");
        read.setAccessible(true);
        read.setBoolean(null, false);
        // read it now from this test's app, before a background thread of an earlier test can
        com.google.android.gms.common.internal.zzaf.zzb(RuntimeEnvironment.getApplication());
    }

    /** Lets bindService reach a running MusicService, as on a device. */
    public static void bindMusicService() {
        Application app = RuntimeEnvironment.getApplication();
        MusicService service = Robolectric.setupService(MusicService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class),
                service.onBind(null));
    }

    /**
     * Facebook answers a login started on the screen (its LoginButton) with a token for the user,
     * as the Facebook app would; then the user's profile arrives.
     */
    public static void facebookAnswers(android.app.Activity screen, String userId, String name) throws ReflectiveOperationException {
        // the SDK's own login screen, where it starts one, is where the answer comes from
        android.content.Intent login = shadowOf(screen).peekNextStartedActivity();
        if (login != null && login.getComponent() != null && login.getComponent().getClassName().equals("com.facebook.FacebookActivity"))
            shadowOf(screen).getNextStartedActivity();
        com.facebook.AccessToken token = new com.facebook.AccessToken("token", "0", userId,
                java.util.Collections.singleton("email"), null, null, null, null, null, null);
        Class<?> requestClass = Class.forName("com.facebook.login.LoginClient$Request");
        java.lang.reflect.Constructor<?> newRequest = requestClass.getDeclaredConstructor(com.facebook.login.LoginBehavior.class,
                java.util.Set.class, com.facebook.login.DefaultAudience.class, String.class, String.class, String.class);
        newRequest.setAccessible(true);
        Object request = newRequest.newInstance(com.facebook.login.LoginBehavior.NATIVE_WITH_FALLBACK, java.util.Collections.singleton("email"),
                com.facebook.login.DefaultAudience.FRIENDS, "rerequest", "0", "auth");
        java.lang.reflect.Method tokenResult = Class.forName("com.facebook.login.LoginClient$Result")
                .getDeclaredMethod("createTokenResult", requestClass, com.facebook.AccessToken.class);
        tokenResult.setAccessible(true);
        android.os.Parcelable result = (android.os.Parcelable) tokenResult.invoke(null, request, token);
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(screen, "onActivityResult",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, com.facebook.internal.CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, android.app.Activity.RESULT_OK),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(android.content.Intent.class,
                        new android.content.Intent().putExtra("com.facebook.LoginFragment:Result", result)));
        com.facebook.Profile.setCurrentProfile(new com.facebook.Profile(userId, name, null, null, name, null));
    }

    /** Creates Firebase's start-up provider, as Android does when the app starts. */
    public static void startFirebase() {
        com.google.firebase.FirebaseApp.clearInstancesForTest();
        Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider.class, "com.book.tamilbible.firebaseinitprovider");
    }

    /**
     * Creates the Facebook SDK's start-up provider, as Android does when the app starts, with no
     * user of an earlier test logged in (the SDK keeps its profile for the process).
     */
    public static void startFacebookSdk() {
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class, "com.book.tamilbible.FacebookInitProvider");
        com.facebook.Profile.setCurrentProfile(null);
    }
}
