package com.soltanex.Church;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.Spinner;

import com.book.tamilbible.R;
import com.book.tamilbible.TestApp;
import com.soltanex.Church.ChurchMainPage.ChangePasswordActivity;
import com.soltanex.Church.ChurchMainPage.ChurchMainActivity;
import com.soltanex.Church.ChurchMainPage.ForgotPasswordActivity;
import com.soltanex.Church.Member.MemberAccountActivation;
import com.soltanex.Church.Member.MemberMenuActivity;
import com.soltanex.Church.Member.MemberSigninActivity;
import com.soltanex.Church.Member.PastorAndMemberRegisterActivity;
import com.soltanex.Church.Pastor.PastorMenuActivity;
import com.soltanex.Church.Pastor.PastorSigninActivity;
import com.soltanex.activity.HomePageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import server.ReplacementServer;

/** The church module against the replacement server: registration, activation, sign-in, passwords. */
@RunWith(RobolectricTestRunner.class)
public class ChurchTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private ReplacementServer server;
    private Activity home;
    private SharedPreferences prefs;

    @Before
    public void start() throws Exception {
        File data = folder.newFolder("data");
        new File(data, "church").mkdirs();
        for (String file : new String[]{"data.json", "churches.tsv"})
            Files.copy(new File("stubs/server-data/church", file).toPath(), new File(data, "church/" + file).toPath());
        server = new ReplacementServer(0, data);
        TestApp.bindMusicService();
        TestApp.startFacebookSdk();
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        prefs.edit().putString("server", "http://localhost:" + server.port() + "/").commit();
        home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
    }

    @After
    public void stop() {
        server.stop();
    }

    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Waits for the screen to start another and opens that one. */
    private static <T extends Activity> T next(Activity from, Class<T> screen) throws InterruptedException {
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().visible().get();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private String mail(String address) throws Exception {
        return new String(Files.readAllBytes(new File(folder.getRoot(), "data/mail/" + address + ".txt").toPath())).trim();
    }

    private ChurchMainActivity hub() throws InterruptedException {
        home.findViewById(R.id.home_church).performClick();
        return next(home, ChurchMainActivity.class);
    }

    /** Registers a member of the first church and activates the account with the mailed code. */
    private void registerMember(String email) throws Exception {
        ChurchMainActivity hub = hub();
        hub.findViewById(R.id.memberbtn).performClick();
        MemberSigninActivity signin = next(hub, MemberSigninActivity.class);
        signin.findViewById(R.id.RegisterButton).performClick();
        PastorAndMemberRegisterActivity register = next(signin, PastorAndMemberRegisterActivity.class);
        waitUntil(() -> ((Spinner) register.findViewById(R.id.churchNameSpinner)).getCount() > 0);
        type(register, R.id.userNameEdtTv, "Mary");
        type(register, R.id.emailEdtTv, email);
        type(register, R.id.passwordEdtTv, "secret");
        type(register, R.id.confirmPassEdtTv, "secret");
        type(register, R.id.mobileNoEdtTv, "9876543210");
        type(register, R.id.TownEdtTv, "Madurai");
        type(register, R.id.CityEdtTv, "Madurai");
        type(register, R.id.zipCodeEdtTv, "625001");
        register.findViewById(R.id.memberRegisterBtn).performClick();
        MemberAccountActivation activation = next(register, MemberAccountActivation.class);
        type(activation, R.id.Activationcode, mail(email).replaceAll("\\D", ""));
        activation.findViewById(R.id.Activation_btn).performClick();
        next(activation, MemberSigninActivity.class);
    }

    @Test
    public void aMemberRegistersActivatesAndSignsInButAWrongPasswordIsRefused() throws Exception {
        registerMember("mary@example.com");
        ChurchMainActivity hub = hub();
        hub.findViewById(R.id.memberbtn).performClick();
        MemberSigninActivity signin = next(hub, MemberSigninActivity.class);
        type(signin, R.id.emailId_edt, "mary@example.com");
        type(signin, R.id.password_edt, "wrong");
        signin.findViewById(R.id.loginButton).performClick();
        waitUntil(() -> org.robolectric.shadows.ShadowToast.getLatestToast() != null);
        assertEquals(null, shadowOf(signin).peekNextStartedActivity());
        type(signin, R.id.password_edt, "secret");
        signin.findViewById(R.id.loginButton).performClick();
        next(signin, MemberMenuActivity.class);
        assertTrue(prefs.contains("memberid"));
    }

    @Test
    public void aPastorRegistersForAChurchOfTheListActivatesAndReachesTheMenu() throws Exception {
        ChurchMainActivity hub = hub();
        hub.findViewById(R.id.pastorbtn).performClick();
        PastorSigninActivity signin = next(hub, PastorSigninActivity.class);
        signin.findViewById(R.id.RegisterButton).performClick();
        PastorAndMemberRegisterActivity register = next(signin, PastorAndMemberRegisterActivity.class);
        waitUntil(() -> ((Spinner) register.findViewById(R.id.churchListSpinner)).getCount() > 0);
        assertEquals("Madurai", ((Spinner) register.findViewById(R.id.dioceseSpinner)).getSelectedItem());
        type(register, R.id.pastorNameEdtTv, "John");
        type(register, R.id.pastorEmailEdtTv, "john@example.com");
        type(register, R.id.pastorPasswordEdtTv, "secret");
        type(register, R.id.pastorConfirmPassEdtTv, "secret");
        type(register, R.id.pastorMobileNoEdtTv, "9876543211");
        register.findViewById(R.id.pastorRegisterBtn).performClick();
        MemberAccountActivation activation = next(register, MemberAccountActivation.class);
        type(activation, R.id.Activationcode, mail("john@example.com").replaceAll("\\D", ""));
        activation.findViewById(R.id.Activation_btn).performClick();
        next(activation, MemberSigninActivity.class);

        hub = hub();
        hub.findViewById(R.id.pastorbtn).performClick();
        signin = next(hub, PastorSigninActivity.class);
        type(signin, R.id.emailId_edt, "john@example.com");
        type(signin, R.id.password_edt, "secret");
        signin.findViewById(R.id.loginButton).performClick();
        next(signin, PastorMenuActivity.class);
        assertTrue(prefs.contains("pastorid"));
    }

    @Test
    public void aForgottenPasswordIsMailedAndThenChanged() throws Exception {
        registerMember("mary@example.com");
        ChurchMainActivity hub = hub();
        hub.findViewById(R.id.memberbtn).performClick();
        MemberSigninActivity signin = next(hub, MemberSigninActivity.class);
        signin.findViewById(R.id.forgotpassword_TV).performClick();
        ForgotPasswordActivity forgot = next(signin, ForgotPasswordActivity.class);
        type(forgot, R.id.Email_edt, "mary@example.com");
        forgot.findViewById(R.id.Save_btn).performClick();
        waitUntil(() -> new File(folder.getRoot(), "data/mail/mary@example.com.txt").length() > 0
                && !mailQuietly("mary@example.com").startsWith("Your activation"));
        String mailed = mailQuietly("mary@example.com").replace("Your new password: ", "");

        type(signin, R.id.emailId_edt, "mary@example.com");
        type(signin, R.id.password_edt, mailed);
        signin.findViewById(R.id.loginButton).performClick();
        MemberMenuActivity menu = next(signin, MemberMenuActivity.class);
        Intent intent = new Intent(menu, ChangePasswordActivity.class);
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class, intent).setup().get();
        type(change, R.id.currentpaswrd_edt, mailed);
        type(change, R.id.newpassword_edt, "psalm23");
        change.findViewById(R.id.Save_btn).performClick();
        next(change, ChurchMainActivity.class);
    }

    private String mailQuietly(String address) {
        try {
            return mail(address);
        } catch (Exception e) {
            return "";
        }
    }

    @Test
    public void aMemberSignsUpThroughGoogle() throws Exception {
        ChurchMainActivity hub = hub();
        hub.findViewById(R.id.memberbtn).performClick();
        MemberSigninActivity signin = next(hub, MemberSigninActivity.class);
        signin.findViewById(R.id.googleplusLayout).performClick();
        com.soltanex.Church.Member.MemberGmailLogin google = next(signin, com.soltanex.Church.Member.MemberGmailLogin.class);
        Intent signIn = shadowOf(google).getNextStartedActivity();
        com.google.android.gms.auth.api.signin.GoogleSignInAccount account = com.google.android.gms.auth.api.signin.GoogleSignInAccount.zab(
                "g-8", null, "paul@gmail.com", "Paul", null, null, null, Long.MAX_VALUE / 1000, "paul", new java.util.HashSet<>());
        shadowOf(google).receiveResult(signIn, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account)
                .putExtra("googleSignInStatus", com.google.android.gms.common.api.Status.RESULT_SUCCESS));
        com.soltanex.Church.Member.GmailSignupActivity signup = next(google, com.soltanex.Church.Member.GmailSignupActivity.class);
        waitUntil(() -> ((Spinner) signup.findViewById(R.id.place_Spinner)).getCount() > 0);
        type(signup, R.id.userName_edt, "Paul");
        type(signup, R.id.email_edt, "paul@gmail.com");
        type(signup, R.id.mobileno_edt, "9876543212");
        signup.findViewById(R.id.fbsignup).performClick();
        next(signup, MemberAccountActivation.class);
        assertTrue(mail("paul@gmail.com").startsWith("Your activation code"));
    }
}
