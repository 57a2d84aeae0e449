/*
 * Drives the church screens end to end under Robolectric, against a ReplacementServer that serves
 * fixture data copied into a temporary folder. Each test walks from screen to screen by clicking
 * views. next() polls the main looper until a screen has started another, then builds that
 * activity from the captured intent. registerMember and pastorMenu create accounts and read
 * activation codes from the mail files under data/mail, and pastorWithMemberAndSchedule builds on
 * both. The preferences memberid and pastorid carry who is signed in from one screen to the next.
 */
package com.soltanex.Church;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

    /**
     * A new folder for each test, so accounts and mails made by one test never reach another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Created in start() on port 0, so the system picks a free port; port() gives the one actually
     * used.
     */
    private ReplacementServer server;
    private Activity home;
    private SharedPreferences prefs;

    @Before
    public void start() throws Exception {
        File data = folder.newFolder("data");
        new File(data, "church").mkdirs();
        // Files.copy refuses an existing target, which never happens here because the folder is
        // new for each test.
        for (String file : new String[]{"data.json", "churches.tsv"})
            Files.copy(new File("stubs/server-data/church", file).toPath(), new File(data, "church/" + file).toPath());
        server = new ReplacementServer(0, data);
        TestApp.bindMusicService();
        TestApp.startFacebookSdk();
        TestApp.startFirebase();
        // Runs after startFirebase, so the Play services version is read from this test's app
        // before Firebase threads from an earlier test can read it.
        TestApp.forgetPlayServicesVersion();
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // commit, not apply, so the write is finished before the home screen below is built.
        prefs.edit().putString("server", "http://localhost:" + server.port() + "/").commit();
        // The single home screen from which every hub() call starts.
        home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
    }

    @After
    public void stop() {
        // Releases the port, so the next test's server can start.
        server.stop();
    }

    /**
     * Polls at most 1000 times with 20 ms sleeps, about 20 seconds, and idles the main looper
     * after each sleep so callbacks posted by background work run. The final assertTrue fails the
     * test if the condition never held.
     */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Waits for the screen to start another and opens that one. */
    private static <T extends Activity> T next(Activity from, Class<T> screen) throws InterruptedException {
        // Peeks rather than takes, so the wait does not remove the intent; getNextStartedActivity
        // then takes it, and a later call sees only newer starts.
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // setup runs create, start and resume; visible attaches the window, so views are laid out
        // and clicks reach their listeners.
        return Robolectric.buildActivity(screen, intent).setup().visible().get();
    }

    /**
     * Sets the text directly, without key events, so input filters on keystrokes are not
     * exercised; the cast fails if the id is not an EditText.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Reads the whole mail file and trims it; Files.readAllBytes throws if nothing has been mailed
     * to that address yet.
     */
    private String mail(String address) throws Exception {
        return new String(Files.readAllBytes(new File(folder.getRoot(), "data/mail/" + address + ".txt").toPath())).trim();
    }

    /**
     * Each call clicks the same home screen's church button and opens whatever activity it
     * started.
     */
    private ChurchMainActivity hub() throws InterruptedException {
        home.findViewById(R.id.home_church).performClick();
        return next(home, ChurchMainActivity.class);
    }

    /** Registers a member of the first church and activates the account with the mailed code. */
    private void registerMember(String email) throws Exception {
        registerMember(email, false);
    }

    /** Registers a member, of the first church or of a new one ("Others"), and activates the account. */
    private void registerMember(String email, boolean newChurch) throws Exception {
        ChurchMainActivity hub = hub();
        hub.findViewById(R.id.memberbtn).performClick();
        MemberSigninActivity signin = next(hub, MemberSigninActivity.class);
        signin.findViewById(R.id.RegisterButton).performClick();
        PastorAndMemberRegisterActivity register = next(signin, PastorAndMemberRegisterActivity.class);
        // The church spinner fills in later, so the test waits for at least one entry before
        // typing.
        waitUntil(() -> ((Spinner) register.findViewById(R.id.churchNameSpinner)).getCount() > 0);
        type(register, R.id.userNameEdtTv, "Mary");
        type(register, R.id.emailEdtTv, email);
        type(register, R.id.passwordEdtTv, "secret");
        type(register, R.id.confirmPassEdtTv, "secret");
        type(register, R.id.mobileNoEdtTv, "9876543210");
        type(register, R.id.TownEdtTv, "Madurai");
        type(register, R.id.CityEdtTv, "Madurai");
        type(register, R.id.zipCodeEdtTv, "625001");
        if (newChurch) {
            Spinner churches = register.findViewById(R.id.churchNameSpinner);
            // The last entry is the new-church choice; idling lets whatever the selection posts to
            // the main looper run before the new church's fields are typed.
            churches.setSelection(churches.getCount() - 1);
            shadowOf(Looper.getMainLooper()).idle();
            type(register, R.id.memberChurchNameEdtTv, "St. Mark");
            type(register, R.id.memberChurchPlaceEdtTv, "Theni");
            type(register, R.id.memberChurchEstablishedYearEdtTv, "1950");
            type(register, R.id.memberChurchAddressEdtTv, "Main Road");
            type(register, R.id.memberChurchZipcodeEdtTv, "625531");
        }
        register.findViewById(R.id.memberRegisterBtn).performClick();
        MemberAccountActivation activation = next(register, MemberAccountActivation.class);
        // Keeps only the digits of the mail: "Your activation code: 4821" gives "4821".
        type(activation, R.id.Activationcode, mail(email).replaceAll("\\D", ""));
        activation.findViewById(R.id.Activation_btn).performClick();
        // Activation ends at the member sign-in screen; the helper returns without signing in.
        next(activation, MemberSigninActivity.class);
    }

    @Test
    public void aMemberOfANewChurchRegistersActivatesAndSignsInButAWrongPasswordIsRefused() throws Exception {
        registerMember("mary@example.com", true);
        ChurchMainActivity hub = hub();
        hub.findViewById(R.id.memberbtn).performClick();
        MemberSigninActivity signin = next(hub, MemberSigninActivity.class);
        type(signin, R.id.emailId_edt, "mary@example.com");
        type(signin, R.id.password_edt, "wrong");
        signin.findViewById(R.id.loginButton).performClick();
        // The refusal shows only a toast, so the test waits for one rather than for a new screen.
        waitUntil(() -> org.robolectric.shadows.ShadowToast.getLatestToast() != null);
        // Nothing was started, so the wrong password did not reach the member menu.
        assertEquals(null, shadowOf(signin).peekNextStartedActivity());
        type(signin, R.id.password_edt, "secret");
        signin.findViewById(R.id.loginButton).performClick();
        MemberMenuActivity menu = next(signin, MemberMenuActivity.class);
        assertTrue(prefs.contains("memberid"));
        // Reads the menu's private field schedules by reflection and waits until its data has
        // arrived before clicking a grid item.
        waitUntil(() -> org.robolectric.util.ReflectionHelpers.getField(menu, "schedules") != null);
        menuItem(menu, 0);
        com.soltanex.Church.Member.MemberProfileActivity profile = next(menu, com.soltanex.Church.Member.MemberProfileActivity.class);
        waitUntil(() -> "Mary".contentEquals(((android.widget.TextView) profile.findViewById(R.id.mUsername_TV)).getText()));
        // The profile shows the church typed at registration, not the first church of the list.
        assertEquals("St. Mark", ((android.widget.TextView) profile.findViewById(R.id.mChurchname_TV)).getText().toString());
    }

    /** Registers John as the pastor of the first church, activates him and signs him in. */
    private PastorMenuActivity pastorMenu() throws Exception {
        // Registration and activation use the same screens as members, from the pastor button
        // onward.
        ChurchMainActivity hub = hub();
        hub.findViewById(R.id.pastorbtn).performClick();
        PastorSigninActivity signin = next(hub, PastorSigninActivity.class);
        signin.findViewById(R.id.RegisterButton).performClick();
        PastorAndMemberRegisterActivity register = next(signin, PastorAndMemberRegisterActivity.class);
        waitUntil(() -> ((Spinner) register.findViewById(R.id.churchListSpinner)).getCount() > 0);
        // The diocese spinner's default selection, which comes from the fixture data.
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
        // Activation ends at the member sign-in screen even for a pastor, so the test goes back
        // through the hub for the pastor sign-in.
        next(activation, MemberSigninActivity.class);

        hub = hub();
        hub.findViewById(R.id.pastorbtn).performClick();
        signin = next(hub, PastorSigninActivity.class);
        type(signin, R.id.emailId_edt, "john@example.com");
        type(signin, R.id.password_edt, "secret");
        signin.findViewById(R.id.loginButton).performClick();
        PastorMenuActivity menu = next(signin, PastorMenuActivity.class);
        // A successful pastor sign-in leaves the pastorid preference set.
        assertTrue(prefs.contains("pastorid"));
        // Returns only once the menu's schedule data has loaded, so the callers' grid clicks find
        // it ready.
        waitUntil(() -> menu.scheduleData != null);
        return menu;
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
        // The forgot-password mail overwrites the activation mail in the same file, so waiting on
        // length alone would pass at once. The prefix check waits for the new text. If reading
        // fails, mailQuietly gives "", which makes the second condition true, but then the file is
        // empty and the first condition is false.
        waitUntil(() -> new File(folder.getRoot(), "data/mail/mary@example.com.txt").length() > 0
                && !mailQuietly("mary@example.com").startsWith("Your activation"));
        // Leaves only the password: "Your new password: k7q2" gives "k7q2".
        String mailed = mailQuietly("mary@example.com").replace("Your new password: ", "");

        // Types into the first sign-in screen again; the forgot-password screen was started from
        // it.
        type(signin, R.id.emailId_edt, "mary@example.com");
        type(signin, R.id.password_edt, mailed);
        signin.findViewById(R.id.loginButton).performClick();
        MemberMenuActivity menu = next(signin, MemberMenuActivity.class);
        // The change-password screen is built straight from an intent, not opened through the
        // menu.
        Intent intent = new Intent(menu, ChangePasswordActivity.class);
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class, intent).setup().get();
        type(change, R.id.currentpaswrd_edt, mailed);
        type(change, R.id.newpassword_edt, "psalm23");
        change.findViewById(R.id.Save_btn).performClick();
        // A successful change ends at the church hub.
        next(change, ChurchMainActivity.class);
    }

    /**
     * Turns any failure into "", so the read can be used inside a BooleanSupplier, which cannot
     * throw checked exceptions.
     */
    private String mailQuietly(String address) {
        try {
            return mail(address);
        } catch (Exception e) {
            return "";
        }
    }

    private MemberSigninActivity memberSignin() throws InterruptedException {
        ChurchMainActivity hub = hub();
        hub.findViewById(R.id.memberbtn).performClick();
        return next(hub, MemberSigninActivity.class);
    }

    @Test
    public void aMemberSignsUpThroughGoogleAndThenSignsInWithIt() throws Exception {
        MemberSigninActivity signin = memberSignin();
        signin.findViewById(R.id.googleplusLayout).performClick();
        com.soltanex.Church.Member.MemberGmailLogin google = next(signin, com.soltanex.Church.Member.MemberGmailLogin.class);
        // Takes the Google sign-in screen that MemberGmailLogin started, so its result can be
        // answered below.
        Intent signIn = shadowOf(google).getNextStartedActivity();
        com.google.android.gms.auth.api.signin.GoogleSignInAccount account = com.google.android.gms.auth.api.signin.GoogleSignInAccount.zab(
                "g-8", null, "paul@gmail.com", "Paul", null, null, null, Long.MAX_VALUE / 1000, "paul", new java.util.HashSet<>());
        // Answers that sign-in screen with RESULT_OK and the account and status as extras, as a
        // completed Google sign-in would.
        shadowOf(google).receiveResult(signIn, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account)
                .putExtra("googleSignInStatus", com.google.android.gms.common.api.Status.RESULT_SUCCESS));
        com.soltanex.Church.Member.GmailSignupActivity signup = next(google, com.soltanex.Church.Member.GmailSignupActivity.class);
        // Waits for the place spinner to fill in before filling the form.
        waitUntil(() -> ((Spinner) signup.findViewById(R.id.place_Spinner)).getCount() > 0);
        type(signup, R.id.userName_edt, "Paul");
        type(signup, R.id.email_edt, "paul@gmail.com");
        type(signup, R.id.mobileno_edt, "9876543212");
        signup.findViewById(R.id.fbsignup).performClick();
        next(signup, MemberAccountActivation.class);
        // Sign-up by Google still mails an activation code, like a registration with a password.
        assertTrue(mail("paul@gmail.com").startsWith("Your activation code"));

        // signed up, the same Google account signs in and reaches the member menu
        MemberSigninActivity again = memberSignin();
        again.findViewById(R.id.googleplusLayout).performClick();
        com.soltanex.Church.Member.MemberGmailLogin google2 = next(again, com.soltanex.Church.Member.MemberGmailLogin.class);
        // The same account answers again, and because it is now registered it reaches the member
        // menu directly.
        shadowOf(google2).receiveResult(shadowOf(google2).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account)
                .putExtra("googleSignInStatus", com.google.android.gms.common.api.Status.RESULT_SUCCESS));
        next(google2, MemberMenuActivity.class);
        // getString defaults to "", so this fails both when the key is missing and when it is
        // empty.
        assertFalse(prefs.getString("memberid", "").isEmpty());
    }

    @Test
    public void aMemberSignsUpThroughFacebookAndThenSignsInWithIt() throws Exception {
        MemberSigninActivity signin = memberSignin();
        signin.findViewById(R.id.login_button).performClick();
        TestApp.facebookAnswers(signin, "fb-7", "Peter");
        // Facebook's answer leads an unknown user to the sign-up form instead of the menu.
        com.soltanex.Church.Member.FbSignupActivity signup = next(signin, com.soltanex.Church.Member.FbSignupActivity.class);
        waitUntil(() -> ((Spinner) signup.findViewById(R.id.place_Spinner)).getCount() > 0);
        type(signup, R.id.userName_edt, "Peter");
        type(signup, R.id.email_edt, "peter@example.com");
        type(signup, R.id.mobileno_edt, "9876543213");
        signup.findViewById(R.id.fbsignup).performClick();
        next(signup, MemberAccountActivation.class);

        // still logged in to Facebook, the button first logs out, then logs in again
        MemberSigninActivity again = memberSignin();
        again.findViewById(R.id.login_button).performClick();
        again.findViewById(R.id.login_button).performClick();
        TestApp.facebookAnswers(again, "fb-7", "Peter");
        // The second Facebook login of the same user reaches the member menu.
        next(again, MemberMenuActivity.class);
        assertFalse(prefs.getString("memberid", "").isEmpty());
    }

    /**
     * Builds a fresh item view for the position from the adapter and passes it to the grid's item
     * listener with both position and id set to the position.
     */
    private static void menuItem(Activity menu, int position) {
        android.widget.GridView grid = menu.findViewById(R.id.gridViewChurch);
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    /** The pastor sends "Choir practice" to the church from the messages screen. */
    private static void sendMessage(PastorMenuActivity menu) throws InterruptedException {
        // Position 0 of the pastor's grid opens the message list.
        menuItem(menu, 0);
        com.soltanex.Church.Pastor.MessageListActivity messages = next(menu, com.soltanex.Church.Pastor.MessageListActivity.class);
        messages.findViewById(R.id.addMessageBtn).performClick();
        com.soltanex.Church.Pastor.SendMessageActivity send = next(messages, com.soltanex.Church.Pastor.SendMessageActivity.class);
        type(send, R.id.messageTxt, "Choir practice");
        type(send, R.id.message_edt, "Friday at six");
        send.findViewById(R.id.btn_sendmessage).performClick();
        // The send screen finishes only once the message is accepted, so the wait doubles as the
        // check.
        waitUntil(send::isFinishing);
    }

    @Test
    public void thePastorEditsTheChurchAddsAndRemovesAMemberSendsAMessageAndSignsOut() throws Exception {
        PastorMenuActivity menu = pastorMenu();
        // Position 3 of the pastor's grid opens the church editor.
        menuItem(menu, 3);
        com.soltanex.Church.Pastor.PastorEditChurchActivity church = next(menu, com.soltanex.Church.Pastor.PastorEditChurchActivity.class);
        // the church as registered, then edited
        waitUntil(() -> ((EditText) church.findViewById(R.id.memberChurchNameEdtTv)).length() > 0);
        // The church name the pastor registered under, loaded into the editor.
        assertEquals("CSI Church", ((EditText) church.findViewById(R.id.memberChurchNameEdtTv)).getText().toString());
        type(church, R.id.memberChurchNameEdtTv, "CSI Christ Church");
        type(church, R.id.memberChurchAddressEdtTv, "North Street");
        type(church, R.id.memberChurchEstablishedYearEdtTv, "1950");
        church.findViewById(R.id.btn_savechurch).performClick();
        // Saving finishes the editor, so the wait checks that the save went through.
        waitUntil(church::isFinishing);

        // Position 2 opens the members list.
        menuItem(menu, 2);
        com.soltanex.Church.Pastor.MembersListActivity members = next(menu, com.soltanex.Church.Pastor.MembersListActivity.class);
        members.findViewById(R.id.addMemberBtn).performClick();
        com.soltanex.Church.Pastor.AddmembersActivity add = next(members, com.soltanex.Church.Pastor.AddmembersActivity.class);
        type(add, R.id.input_name, "Ruth");
        type(add, R.id.input_email, "ruth@example.com");
        type(add, R.id.input_mobile, "9876543213");
        type(add, R.id.input_password, "secret");
        add.findViewById(R.id.btn_addmember).performClick();
        waitUntil(add::isFinishing);
        // Robolectric does not pass the add screen's result back by itself, so the test delivers
        // result code 131 for the members list's request; the list then reloads to one member.
        shadowOf(members).receiveResult(shadowOf(members).getNextStartedActivityForResult().intent, 131, null);
        android.widget.ListView list = members.findViewById(R.id.viewMembersList);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // Clicks a row view built by the adapter, which opens that member's detail screen.
        list.getAdapter().getView(0, null, list).performClick();
        com.soltanex.Church.Pastor.MembersDetailActivity detail = next(members, com.soltanex.Church.Pastor.MembersDetailActivity.class);
        assertEquals("Ruth", ((android.widget.TextView) detail.findViewById(R.id.memberName_tv)).getText().toString());
        // The row's delete area removes the member, and the list drops back to zero.
        list.getAdapter().getView(0, null, list).findViewById(R.id.deleteItemLayout).performClick();
        waitUntil(() -> list.getAdapter().getCount() == 0);

        // Position 4 opens the pastor's profile.
        menuItem(menu, 4);
        com.soltanex.Church.Pastor.PastorProfileActivity profile = next(menu, com.soltanex.Church.Pastor.PastorProfileActivity.class);
        waitUntil(() -> "John".contentEquals(((android.widget.TextView) profile.findViewById(R.id.username_TV)).getText()));

        sendMessage(menu);

        // Position 6 signs out, returns to the hub and removes pastorid.
        menuItem(menu, 6);
        next(menu, ChurchMainActivity.class);
        assertTrue(!prefs.contains("pastorid"));
    }

    /**
     * Clicks the field to open its picker, sets it, and confirms. For a date, first is the year
     * and second the zero-based month (0 is January), and the day is always 1. For a time, they
     * are hour and minute. The cast fails if the dialog is neither kind.
     */
    private static void pick(int id, Activity screen, int first, int second) {
        screen.findViewById(id).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog instanceof android.app.DatePickerDialog) ((android.app.DatePickerDialog) dialog).updateDate(first, second, 1);
        else ((android.app.TimePickerDialog) dialog).updateTime(first, second);
        ((android.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles so the value reaches the field before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The pastor's menu once Mary is a member of the church and a service is scheduled. */
    private PastorMenuActivity pastorWithMemberAndSchedule() throws Exception {
        PastorMenuActivity pastor = pastorMenu();
        // the pastor needs a member before scheduling (the hub goes straight to a signed-in menu)
        String pastorId = prefs.getString("pastorid", null);
        prefs.edit().remove("pastorid").commit();
        registerMember("mary@example.com");
        prefs.edit().putString("pastorid", pastorId).commit();
        // Calls the menu's onActivityResult directly with result code 101; the wait below expects
        // the member list to come back with Mary in it.
        pastor.onActivityResult(0, 101, null);
        waitUntil(() -> pastor.membersData != null && pastor.membersData.size() == 1);
        // Position 1 opens the schedule list.
        menuItem(pastor, 1);
        com.soltanex.Church.Pastor.ScheduleListActivity schedules = next(pastor, com.soltanex.Church.Pastor.ScheduleListActivity.class);
        schedules.findViewById(R.id.add_schedule).performClick();
        com.soltanex.Church.Pastor.AddScheduleActivity add = next(schedules, com.soltanex.Church.Pastor.AddScheduleActivity.class);
        type(add, R.id.title_edt, "Sunday service");
        type(add, R.id.description_edt, "Morning worship");
        // January 1 of next year, so the service always lies in the future.
        pick(R.id.scheduleDate_edt, add, java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 1, 0);
        // The service runs from 9:00 to 11:00.
        pick(R.id.startTime_edt, add, 9, 0);
        pick(R.id.endTime_edt, add, 11, 0);
        add.findViewById(R.id.addScheduleBtn).performClick();
        waitUntil(add::isFinishing);
        return pastor;
    }

    @Test
    public void aMemberSeesThePastorsScheduleAndMessageAndUpdatesTheProfile() throws Exception {
        PastorMenuActivity pastor = pastorWithMemberAndSchedule();
        sendMessage(pastor);
        // With pastorid removed, the hub lets Mary sign in as a member on the same device.
        prefs.edit().remove("pastorid").commit();

        ChurchMainActivity hub = hub();
        hub.findViewById(R.id.memberbtn).performClick();
        MemberSigninActivity signin = next(hub, MemberSigninActivity.class);
        type(signin, R.id.emailId_edt, "mary@example.com");
        type(signin, R.id.password_edt, "secret");
        signin.findViewById(R.id.loginButton).performClick();
        MemberMenuActivity menu = next(signin, MemberMenuActivity.class);
        waitUntil(() -> org.robolectric.util.ReflectionHelpers.getField(menu, "schedules") != null);
        // Position 1 of the member's grid opens the message inbox.
        menuItem(menu, 1);
        com.soltanex.Church.Member.MemberMessageListActivity inbox = next(menu, com.soltanex.Church.Member.MemberMessageListActivity.class);
        android.widget.ListView list = inbox.findViewById(R.id.memberMessageList);
        // The one message the pastor sent.
        assertEquals(1, list.getAdapter().getCount());
        list.getAdapter().getView(0, null, list).performClick();
        com.soltanex.Church.Member.MemberMessageDetailActivity message = next(inbox, com.soltanex.Church.Member.MemberMessageDetailActivity.class);
        assertEquals("Choir practice", ((android.widget.TextView) message.findViewById(R.id.mNotificationTitleTV)).getText().toString());
        // Position 2 opens the member's schedule list, whose list view reuses the id
        // memberMessageList.
        menuItem(menu, 2);
        com.soltanex.Church.Member.MemberScheduleListActivity plans = next(menu, com.soltanex.Church.Member.MemberScheduleListActivity.class);
        android.widget.ListView planList = plans.findViewById(R.id.memberMessageList);
        assertEquals(1, planList.getAdapter().getCount());
        planList.getAdapter().getView(0, null, planList).performClick();
        com.soltanex.Church.Member.MemberScheduleDetailPage plan = next(plans, com.soltanex.Church.Member.MemberScheduleDetailPage.class);
        // The schedule's notify date is shown the same as its date.
        assertEquals(((android.widget.TextView) plan.findViewById(R.id.mScheduleDate_TV)).getText().toString(),
                ((android.widget.TextView) plan.findViewById(R.id.mScheduleNotifyDate_TV)).getText().toString());

        menuItem(menu, 0);
        com.soltanex.Church.Member.MemberProfileActivity profile = next(menu, com.soltanex.Church.Member.MemberProfileActivity.class);
        waitUntil(() -> "Mary".contentEquals(((android.widget.TextView) profile.findViewById(R.id.mUsername_TV)).getText()));
        profile.findViewById(R.id.memberUpdate).performClick();
        com.soltanex.Church.Member.UpdateMemberProfile update = next(profile, com.soltanex.Church.Member.UpdateMemberProfile.class);
        // The fields and values pair up by index, ten of each.
        int[] fields = {R.id.membername, R.id.dateofbirth_edt, R.id.memberphoneNo, R.id.memberEmail, R.id.mFathername, R.id.mMothername,
                R.id.membertown, R.id.membercity, R.id.memberzipcode, R.id.memberaddress_edt};
        String[] values = {"Mary Grace", "01-01-1990", "9876543210", "mary@example.com", "Joseph", "Anna", "Madurai", "Madurai", "625001", "North Street"};
        for (int i = 0; i < fields.length; i++) type(update, fields[i], values[i]);
        update.findViewById(R.id.maleRadioBtn).performClick();
        update.findViewById(R.id.updatemember).performClick();
        waitUntil(update::isFinishing);
        // Delivers the update screen's result with code 131 by hand, after which the profile
        // reloads the new name.
        shadowOf(profile).receiveResult(shadowOf(profile).getNextStartedActivityForResult().intent, 131, null);
        waitUntil(() -> "Mary Grace".contentEquals(((android.widget.TextView) profile.findViewById(R.id.mUsername_TV)).getText()));
        // Position 4 of the member's grid signs out to the hub.
        menuItem(menu, 4);
        next(menu, ChurchMainActivity.class);
    }

    @Test
    public void theMessagingServiceHandsItsTokenAndAMessageToTheNotificationsScreen() throws Exception {
        // Signs a pastor in, so the notifications screen has someone to register the token for.
        pastorMenu();
        ChurchMainActivity hub = hub();
        // With a pastor signed in, the hub starts another screen by itself; this removes that
        // start so next() finds the notifications screen.
        shadowOf(hub).getNextStartedActivity();
        hub.findViewById(R.id.notificationsbtn).performClick();
        com.soltanex.Church.Services.FirebaseActivity notifications = next(hub, com.soltanex.Church.Services.FirebaseActivity.class);
        // without a token yet, nothing is registered and the screen stays
        assertFalse(notifications.isFinishing());
        // the host hands the app's messaging service a token, then a message
        com.soltanex.Church.Services.MyFirebaseMessagingService messaging = Robolectric.setupService(com.soltanex.Church.Services.MyFirebaseMessagingService.class);
        // The service is created by the test, the way the host would create it, and the token
        // reaches the open screen once the main looper idles.
        messaging.onNewToken("token-7");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Firebase Reg Id: token-7", ((android.widget.TextView) notifications.findViewById(R.id.txt_reg_id)).getText().toString());
        // the token is registered for the signed-in pastor, and the screen closes
        waitUntil(notifications::isFinishing);
        android.os.Bundle push = new android.os.Bundle();
        push.putString("message", "Choir practice at six");
        // A push whose data holds only "message", the key the screen's text is checked against.
        messaging.onMessageReceived(new com.google.firebase.messaging.RemoteMessage(push));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Choir practice at six", ((android.widget.TextView) notifications.findViewById(R.id.txt_push_message)).getText().toString());
    }

    /** A geocoder that finds one place, where Robolectric's finds none. */
    @org.robolectric.annotation.Implements(android.location.Geocoder.class)
    public static class OnePlaceGeocoder {
        /**
         * Returns one fixed place, Madurai, India at 9.92, 78.12, whatever position is asked about
         * and however many results are allowed.
         */
        @org.robolectric.annotation.Implementation
        protected java.util.List<android.location.Address> getFromLocation(double latitude, double longitude, int max) {
            android.location.Address place = new android.location.Address(java.util.Locale.ENGLISH);
            place.setLocality("Madurai");
            place.setCountryName("India");
            place.setLatitude(9.92);
            place.setLongitude(78.12);
            return java.util.List.of(place);
        }
    }

    @Test
    @org.robolectric.annotation.Config(shadows = OnePlaceGeocoder.class)
    public void theMapMarksWhereTheDeviceIsAndWhatIsSearched() throws Exception {
        ChurchMainActivity hub = hub();
        android.location.LocationManager locations = (android.location.LocationManager) hub.getSystemService(android.content.Context.LOCATION_SERVICE);
        // Without an enabled provider the map screen would get no position.
        shadowOf(locations).setProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER, true);
        hub.findViewById(R.id.mapbtn).performClick();
        // A controller is kept instead of the activity alone, so the test can later pause, stop
        // and destroy the screen.
        waitUntil(() -> shadowOf(hub).peekNextStartedActivity() != null);
        org.robolectric.android.controller.ActivityController<com.soltanex.Church.Services.MapsActivity> screen =
                Robolectric.buildActivity(com.soltanex.Church.Services.MapsActivity.class, shadowOf(hub).getNextStartedActivity()).setup().visible();
        // a search before the device's position is known finds nothing
        type(screen.get(), R.id.searchLocation_Edt, "CSI Church");
        screen.get().findViewById(R.id.searchbtn).performClick();
        assertEquals("Your location is not known yet", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // the user allows the location when asked
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        // Delivers the grant as the answer to the screen's permission request.
        screen.get().onRequestPermissionsResult(99, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        com.soltanex.Church.Services.MapsActivity map = screen.get();
        android.location.Location fix = new android.location.Location(android.location.LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(9.9252);
        fix.setLongitude(78.1198);
        fix.setTime(System.currentTimeMillis());
        // The simulated fix is handed to the screen's location listener when the looper idles.
        shadowOf(locations).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        type(map, R.id.searchLocation_Edt, "CSI Church");
        map.findViewById(R.id.searchbtn).performClick();
        // The map fragment's view is a TextView here, so the markers can be read as text in the
        // form "locality,country (lat, lng)".
        String shown = ((android.widget.TextView) map.getSupportFragmentManager().findFragmentById(R.id.map).getView()).getText().toString();
        assertTrue(shown, shown.contains("Madurai,India (9.9252, 78.1198)") && shown.contains("CSI Church (9.92, 78.12)"));
        // leaving the map stops its location updates
        screen.pause().stop().destroy();
        // Destroying the screen must leave no listener registered with the location manager.
        assertTrue(shadowOf(locations).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void aSearchWhereTheGeocoderFindsNoPlaceSaysSo() throws Exception {
        ChurchMainActivity hub = hub();
        // The permission is granted before the map opens, so no request is answered here.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        android.location.LocationManager locations = (android.location.LocationManager) hub.getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER, true);
        hub.findViewById(R.id.mapbtn).performClick();
        com.soltanex.Church.Services.MapsActivity map = next(hub, com.soltanex.Church.Services.MapsActivity.class);
        android.location.Location fix = new android.location.Location(android.location.LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(9.9252);
        fix.setLongitude(78.1198);
        shadowOf(locations).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        type(map, R.id.searchLocation_Edt, "CSI Church");
        map.findViewById(R.id.searchbtn).performClick();
        assertEquals("No place found here", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thePastorUpdatesTheProfileAndReschedulesThenDeletesTheService() throws Exception {
        // Starts from one member and one scheduled service.
        PastorMenuActivity pastor = pastorWithMemberAndSchedule();
        // Reloads the menu's schedules, so the list opened below has the new service.
        pastor.onActivityResult(0, 101, null);
        waitUntil(() -> pastor.scheduleData != null && pastor.scheduleData.size() == 1);
        menuItem(pastor, 1);
        com.soltanex.Church.Pastor.ScheduleListActivity schedules = next(pastor, com.soltanex.Church.Pastor.ScheduleListActivity.class);
        android.widget.ListView list = schedules.findViewById(R.id.list);
        // Calls the long-click listener directly for row 0, with no view, which opens the update
        // screen.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        com.soltanex.Church.Pastor.UpdateScheduleActivity update = next(schedules, com.soltanex.Church.Pastor.UpdateScheduleActivity.class);
        // the date and start time stay as they were; the service ends later
        type(update, R.id.title_edt, "Evening service");
        pick(R.id.endTime_edt, update, 19, 0);
        update.findViewById(R.id.addScheduleBtn).performClick();
        waitUntil(update::isFinishing);
        pastor.onActivityResult(0, 101, null);
        // The title is the third value of a schedule row.
        waitUntil(() -> "Evening service".equals(pastor.scheduleData.get(0).get(2)));

        menuItem(pastor, 1);
        schedules = next(pastor, com.soltanex.Church.Pastor.ScheduleListActivity.class);
        list = schedules.findViewById(R.id.list);
        // A plain click on row 0 opens the schedule's detail screen, which deletes it.
        list.performItemClick(null, 0, 0);
        com.soltanex.Church.Pastor.ScheduleDetailActivity detail = next(schedules, com.soltanex.Church.Pastor.ScheduleDetailActivity.class);
        detail.findViewById(R.id.deleteScheduleBtn).performClick();
        waitUntil(detail::isFinishing);
        pastor.onActivityResult(0, 101, null);
        // After the next reload the menu holds no schedules.
        waitUntil(() -> pastor.scheduleData.isEmpty());

        menuItem(pastor, 4);
        com.soltanex.Church.Pastor.PastorProfileActivity profile = next(pastor, com.soltanex.Church.Pastor.PastorProfileActivity.class);
        profile.findViewById(R.id.pastorUpdate).performClick();
        com.soltanex.Church.Pastor.UpdatePastorProfileActivity edit = next(profile, com.soltanex.Church.Pastor.UpdatePastorProfileActivity.class);
        // All sixteen fields get "x" first, so none is empty; the three checked values are set
        // after.
        int[] fields = {R.id.priestName_edt, R.id.priestDob_edt, R.id.priestPhoneNo_edt, R.id.priestEmail_edt, R.id.priestFax_edt, R.id.priestWebsite_edt,
                R.id.priestAddress_edt, R.id.ordinationdate_edt, R.id.ministry_edt, R.id.ordainedby_edt, R.id.fatherName_edt, R.id.motherName_edt,
                R.id.education_edt, R.id.message_edt, R.id.history_edt, R.id.priestChurchName_edt};
        for (int field : fields) type(edit, field, "x");
        // The "&" checks that the name comes back from the server unchanged; in a form body that
        // is not encoded, it would start a new field.
        type(edit, R.id.priestName_edt, "Rev. John & Mary");
        type(edit, R.id.priestEmail_edt, "john@example.com");
        type(edit, R.id.priestPhoneNo_edt, "9876543211");
        edit.findViewById(R.id.priedtdetailButton).performClick();
        waitUntil(edit::isFinishing);
        // Delivers the edit screen's result with code 131, after which the profile shows the new
        // name.
        shadowOf(profile).receiveResult(shadowOf(profile).getNextStartedActivityForResult().intent, 131, null);
        waitUntil(() -> "Rev. John & Mary".contentEquals(((android.widget.TextView) profile.findViewById(R.id.username_TV)).getText()));
    }
}
