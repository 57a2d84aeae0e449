/*
 * Each test starts a fresh ReplacementServer rooted in a temporary folder, points the app's
 * "server" preference at it and builds HomePageActivity. The tests drive screens only by clicking
 * views. next follows the intent an activity started, and waitUntil polls while running the main
 * looper so that callbacks from network replies can run. The "login" preference is the shared
 * signal that a sign-in has finished. Some tests also query the server directly through
 * MiddlewareInterface.post to see what it stored.
 */
package com.soltanex.LoginAndBackup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import com.book.tamilbible.R;
import com.book.tamilbible.TestApp;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.soltanex.activity.HomePageActivity;
import com.soltanex.activity.SettingsActivity;
import com.soltanex.database.DataBaseHelper;
import com.soltanex.middleware.MiddlewareInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.function.BooleanSupplier;

import server.ReplacementServer;

/** Login, sign-up, the profile, backup and restore against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Gives each test its own server storage; the forgotten-password test reads the mail the
     * server writes under this root.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private ReplacementServer server;
    private Activity home;
    private SharedPreferences prefs;

    @Before
    public void start() throws Exception {
        // Port 0 is passed and the port actually used is read back through port() when the server
        // URL is built.
        server = new ReplacementServer(0, folder.getRoot());
        TestApp.bindMusicService();
        TestApp.startFacebookSdk();
        TestApp.forgetPlayServicesVersion();
        prefs = PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication());
        // commit writes synchronously, so the server URL is already stored when HomePageActivity
        // is built on the next line.
        prefs.edit().putString("server", "http://localhost:" + server.port() + "/").putBoolean("privacyvalue", true).commit();
        home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Tries up to 1000 times with 20 ms sleeps, about 20 seconds in all, and idles the main looper
     * each round so posted UI callbacks run; the final assert fails the test if the condition
     * never held.
     */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * getNextStartedActivity consumes the intent, so each started screen can be followed once; the
     * screen is built with that same intent so its extras arrive.
     */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().visible().get();
    }

    private ViewProfile profile() {
        home.findViewById(R.id.home_profile).performClick();
        return next(home, ViewProfile.class);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Signs Ann up from the login screen that the given screen opened. */
    private void signUp(Activity opener) throws InterruptedException {
        // The opener must already have started LoginActivity, for example after a sign-out click
        // made while logged out.
        LoginActivity login = next(opener, LoginActivity.class);
        login.findViewById(R.id.link_signup).performClick();
        SignupActivity signup = next(login, SignupActivity.class);
        type(signup, R.id.input_name, "Ann");
        type(signup, R.id.input_email, "ann@example.com");
        type(signup, R.id.input_mobile, "9876543210");
        type(signup, R.id.input_password, "Arul+2024");
        type(signup, R.id.input_reEnterPassword, "Arul+2024");
        signup.findViewById(R.id.btn_signup).performClick();
        // Sign-up counts as finished once the app has stored the login flag.
        waitUntil(() -> prefs.getBoolean("login", false));
    }

    /** Ann signs up, then logs out; the profile's entry then opens the login screen. */
    private LoginActivity loginAfterSigningUpAndOut() throws InterruptedException {
        // The sign-out link acts on the current state: logged out, it starts the login screen,
        // which signUp follows; logged in, it logs out. The three clicks therefore mean
        // open-login, log-out, open-login.
        ViewProfile profile = profile();
        profile.findViewById(R.id.link_signout).performClick();
        signUp(profile);
        // The profile's user label shows the name given at sign-up.
        assertEquals("Logged in as : Ann", ((TextView) profile().findViewById(R.id.usernameBtn)).getText().toString());

        profile = profile();
        profile.findViewById(R.id.link_signout).performClick();
        waitUntil(() -> !prefs.getBoolean("login", true));

        profile = profile();
        profile.findViewById(R.id.link_signout).performClick();
        return next(profile, LoginActivity.class);
    }

    @Test
    public void signUpLogOutAndLogInAgainWithAPasswordThatIsAsked() throws Exception {
        LoginActivity login = loginAfterSigningUpAndOut();
        type(login, R.id.input_email, "ann@example.com");
        // With the password left empty, the click only puts an error on the password field.
        login.findViewById(R.id.btn_login).performClick();
        assertNotNull(((EditText) login.findViewById(R.id.input_password)).getError());
        // the password as it was typed at sign-up, "+" and all
        type(login, R.id.input_password, "Arul+2024");
        login.findViewById(R.id.btn_login).performClick();
        waitUntil(() -> prefs.getBoolean("login", false));
    }

    @Test
    public void aForgottenPasswordIsReplacedByAMailedOne() throws Exception {
        LoginActivity login = loginAfterSigningUpAndOut();
        login.findViewById(R.id.link_forgetpassword).performClick();
        ForgotPassword forgot = next(login, ForgotPassword.class);
        type(forgot, R.id.input_email, "ann@example.com");
        forgot.findViewById(R.id.btn_forgotpassword).performClick();
        // The server records the new password as a text file named after the address instead of
        // sending mail.
        java.io.File mailed = new java.io.File(folder.getRoot(), "mail/ann@example.com.txt");
        waitUntil(mailed::exists);
        type(login, R.id.input_email, "ann@example.com");
        // The file holds one line with a fixed prefix; removing the prefix leaves the new password
        // itself.
        type(login, R.id.input_password, new String(java.nio.file.Files.readAllBytes(mailed.toPath())).trim().replace("Your new password: ", ""));
        login.findViewById(R.id.btn_login).performClick();
        waitUntil(() -> prefs.getBoolean("login", false));
    }

    @Test
    public void googleSignInReachesTheSameServerFlow() throws Exception {
        ViewProfile profile = profile();
        profile.findViewById(R.id.link_signout).performClick();
        LoginActivity login = next(profile, LoginActivity.class);
        // the user taps the button that Google's sign-in frame holds
        ((android.view.ViewGroup) login.findViewById(R.id.sign_in_button)).getChildAt(0).performClick();
        // Google's sign-in screen is declared, as Android needs it to start
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).checkActivities(true);
        // Tapping the embedded sign-in button opens GmailSignIn, which in turn starts Play
        // services' sign-in hub.
        GmailSignIn google = next(login, GmailSignIn.class);
        Intent signIn = shadowOf(google).getNextStartedActivity();
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", signIn.getComponent().getClassName());
        // An account with display name "Ann G" is built directly and returned as the hub's result,
        // so no real Google exchange takes place.
        GoogleSignInAccount account = GoogleSignInAccount.zab("g-7", null, "ann@gmail.com", "Ann G", null, null, null,
                Long.MAX_VALUE / 1000, "ann", new HashSet<>());
        // The extras are delivered under the keys Play services reads a sign-in result from.
        shadowOf(google).receiveResult(signIn, Activity.RESULT_OK,
                new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS));
        waitUntil(() -> prefs.getBoolean("login", false));
        // The Google display name must reach the stored username through the app's server sign-in.
        assertEquals("Ann G", MiddlewareInterface.SharedPreferenceUtility.getInstance(home).getString(MiddlewareInterface.responseUsername));
    }

    @Test
    public void facebookLoginReachesTheSameServerFlow() throws Exception {
        ViewProfile profile = profile();
        profile.findViewById(R.id.link_signout).performClick();
        LoginActivity login = next(profile, LoginActivity.class);
        login.findViewById(R.id.login_button).performClick();
        // TestApp supplies the login screen with an id and name in place of Facebook's reply to
        // the button click.
        TestApp.facebookAnswers(login, "fb-9", "Ann F");
        waitUntil(() -> "Ann F".equals(MiddlewareInterface.SharedPreferenceUtility.getInstance(home).getString(MiddlewareInterface.responseUsername)));
        // A non-empty user id shows that the server registered the Facebook account.
        assertFalse(MiddlewareInterface.SharedPreferenceUtility.getInstance(home).getString(MiddlewareInterface.responseUserid).isEmpty());
    }

    @Test
    public void aBackupIsRestoredOnAFreshDatabase() throws Exception {
        ViewProfile profile = profile();
        profile.findViewById(R.id.link_signout).performClick();
        signUp(profile);
        // The bookmark, chapter and note are written straight to the database, and the backup then
        // sends them.
        DataBaseHelper db = new DataBaseHelper(home);
        db.setBookMark(1, 1, 3, 0);
        db.setChapter("43", "2");
        db.setResoreNotes("1", "A note on the light");
        profile = profile();
        profile.findViewById(R.id.link_backupdata).performClick();
        // The backup runs asynchronously, so the server's restore reply is polled until the note
        // shows up there.
        waitUntil(() -> restoreReply().contains("A note on the light"));

        // a fresh database: the bundled copy again
        String chapters = db.getChapterForBackup();
        db.close();
        // Deleting the file makes the next helper set up the bundled database again; the empty
        // bookmark list on the fresh copy confirms this.
        home.deleteDatabase("tbible.sqlite");
        DataBaseHelper fresh = new DataBaseHelper(home);
        assertEquals(0, fresh.getBookMarks().size());
        profile = profile();
        profile.findViewById(R.id.link_restoredata).performClick();
        waitUntil(() -> fresh.getBookMarks().size() == 1);
        assertTrue(fresh.getNotesForBackup().contains("A note on the light"));
        assertEquals(chapters, fresh.getChapterForBackup());
    }

    /**
     * Posts the user id straight to the restore endpoint; any exception becomes an empty string,
     * so waitUntil keeps polling instead of failing at once.
     */
    private String restoreReply() {
        try {
            java.util.Map<String, String> fields = new java.util.HashMap<>();
            fields.put("userid", MiddlewareInterface.SharedPreferenceUtility.getInstance(home).getString(MiddlewareInterface.responseUserid));
            return MiddlewareInterface.post(MiddlewareInterface.restorebackupdata, fields);
        } catch (Exception e) {
            return "";
        }
    }

    @Test
    public void theProfileChangesThePasswordAndDeletesTheAccount() throws Exception {
        ViewProfile profile = profile();
        profile.findViewById(R.id.link_signout).performClick();
        signUp(profile);
        profile = profile();
        profile.findViewById(R.id.link_changepassword).performClick();
        Changepassword change = next(profile, Changepassword.class);
        type(change, R.id.input_old_password, "Arul+2024");
        type(change, R.id.input_new_password, "hidden");
        change.findViewById(R.id.btn_changepassword).performClick();
        Changepassword changed = change;
        // The change-password screen finishes once the server has accepted the change.
        waitUntil(changed::isFinishing);

        profile.findViewById(R.id.deleted_account).performClick();
        // The delete link asks for confirmation, and the positive button goes ahead with the
        // deletion.
        android.app.AlertDialog confirm = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ViewProfile deleting = profile;
        waitUntil(deleting::isFinishing);
        assertEquals(false, prefs.getBoolean("login", true));
        // the account is gone: its password no longer logs in
        java.util.Map<String, String> fields = new java.util.HashMap<>();
        fields.put("username", "ann@example.com");
        fields.put("password", "hidden");
        // A reply with status "0" to the new password shows the server has removed the account.
        assertTrue(MiddlewareInterface.post(MiddlewareInterface.usersignin, fields).contains("\"status\":\"0\""));
    }

    @Test
    public void aBackupAskedForInSettingsWhileLoggedOutRunsAfterTheLogin() throws Exception {
        home.findViewById(R.id.home_settings).performClick();
        SettingsActivity settings = next(home, SettingsActivity.class);
        // While logged out, the backup request is held until a login completes.
        settings.findViewById(R.id.backup_btn).performClick();
        DataBaseHelper db = new DataBaseHelper(home);
        // Data written after the request but before sign-up still reaches the server, so the
        // backup reads the database at the time of login. setBookMark(1, 1, 2, 0) appears there as
        // "1:1:2".
        db.setBookMark(1, 1, 2, 0);
        db.setResoreNotes("1", "Faith & hope");
        signUp(settings);
        waitUntil(() -> restoreReply().contains("\"bookmarkdata\":\"1:1:2\""));
        assertTrue(restoreReply().contains("Faith & hope"));
    }
}
