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
    }

    /** Lets bindService reach a running MusicService, as on a device. */
    public static void bindMusicService() {
        Application app = RuntimeEnvironment.getApplication();
        MusicService service = Robolectric.setupService(MusicService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class),
                service.onBind(null));
    }

    /** Creates the Facebook SDK's start-up provider, as Android does when the app starts. */
    public static void startFacebookSdk() {
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class, "com.book.tamilbible.FacebookInitProvider");
    }
}
