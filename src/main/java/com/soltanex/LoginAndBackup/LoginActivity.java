/*
 * Runs the sign-in screen: email-or-mobile login, Facebook and Google sign-in entry points,
 * sign-out, and the backup or restore of bookmarks, notes and chapter data that follows a
 * successful login. UI handlers copy credentials and device details into instance fields, then
 * start AsyncTask subclasses that form-encode those fields through post() and parse the JSON reply
 * on a worker thread. Each reply is committed to default SharedPreferences, read back, and its
 * userid, username, status and info keys are applied: userid goes to
 * MiddlewareInterface.SharedPreferenceUtility, status 1 changes the "login" flag, and info is
 * toasted on the UI thread. After a status-1 login, the static MiddlewareInterface.restoreClick
 * and backupClick flags choose between restoring, backing up or just closing the screen. Restored
 * strings are held in fields until onPostExecute writes them into DataBaseHelper.
 */
package com.soltanex.LoginAndBackup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.book.tamilbible.R;
import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.SignInButton;
import com.soltanex.activity.HomePageActivity;
import com.soltanex.database.DataBaseHelper;
import com.soltanex.middleware.MiddlewareInterface;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The request fields below are filled on the UI thread and read later by the background tasks, so
 * a task uses whatever values they hold when its doInBackground runs.
 */
public class LoginActivity extends AppCompatActivity {
    /**
     * onActivityResult compares against this code and closes the screen when that request returns
     * RESULT_OK.
     */
    private static final int REQUEST_SIGNUP = 0;
    /**
     * Set to this activity in onCreate, so both login tasks can finish the screen through it after
     * a status-1 reply.
     */
    public static Context loginpageContext;
    String OS;
    ImageView _backButton;
    TextView _changepasswordTV;
    EditText _emailText;
    TextView _forgetpasswordTV;
    TextView _getprofileTV;
    Button _loginButton;
    ImageView _mainpageButton;
    EditText _passwordText;
    TextView _signout;
    TextView _signupLink;
    TextView _updateprofileTV;
    AccessTokenTracker accessTokenTracker;
    ProfileTracker profileTracker;
    TextView agreeTV;
    /**
     * Built by getBookmark as "book:chapter:version" entries joined by "^", then sent as
     * bookmarkdata by postBookmarkBackup.
     */
    String backupBookmark;
    CallbackManager callbackManager;
    DataBaseHelper db ;
    String deviceType;
    String devideId;
    String email;
    private Cursor gcursor;
    /**
     * This field and the other getBackup/getBookmark/getNotes strings are filled by
     * postRestoreValues in the background and consumed by the restore methods in its
     * onPostExecute; a key missing from the reply leaves its field null.
     */
    String getBackupChapter;
    String getBackupDate;
    String getBackupID;
    String getBookmarkBackup;
    String getNotesBackup;
    private SignInButton googleSignInButton;
    String id;
    String ipAdderss;
    LoginButton loginButton;
    String password;
    RelativeLayout privacyAlertParent;
    TextView privacyDesc;
    TextView privacyLinkTV;
    TextView privacyTitle;
    private ProgressBar progressBar;
    /**
     * Both request strings are read from the database in getBookMarkAndNotes just before a backup
     * request is built.
     */
    String requestChapterBackup;
    String requestNotesbackup;
    String strfbusername;
    String version;
    public Boolean isProfileupdate = false;
    public String strUpdateprofileinfo = "";
    /**
     * Guards the Facebook onSuccess handler so the login flags and updateUI run at most once for
     * this activity instance.
     */
    Boolean isFBLogin = false;
    /**
     * Armed on Facebook success and cleared by updateUI, so one success leads to at most one
     * postFBLogin request even if the profile changes again.
     */
    Boolean isActive = false;
    /**
     * Opened through gotoPrivacyPolicy when the privacy link is tapped.
     */
    String privacyPolicyURL ="https://www.app-maker.example/privacypolicy.html";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_new);

        // The outer try logs any setup failure; once something throws, every listener after that
        // point stays unattached.
        try {

            loginpageContext = this;
            AccessToken.getCurrentAccessToken();
            try {
                // The constructor can throw IOException; db then stays null and later database
                // steps fail into their own catch blocks.
                db=new DataBaseHelper(getApplicationContext());

            } catch (IOException e) {
                e.printStackTrace();
            }

            try{

                    // Device details are computed here, and again in login() and mCallJSON(),
                    // because every request sends devicetype, deviceid, deviceos and osversion.
                    if (MiddlewareInterface.isTablet(getApplicationContext())){
                        deviceType = "Tablet";
                    }else{
                        deviceType = "Mobile";
                    }
                 devideId = getDeviceID();
                 OS = "Android";
                 version = getAndroidVersion();
                 ipAdderss = "";

            }catch (Exception e) {
                e.printStackTrace();
            }

            _backButton = (ImageView) findViewById(R.id.imgviewback);
            _mainpageButton = (ImageView) findViewById(R.id.mainpage);
            _forgetpasswordTV=(TextView)findViewById(R.id.link_forgetpassword);
            _changepasswordTV=(TextView)findViewById(R.id.link_changepassword);
            _getprofileTV=(TextView)findViewById(R.id.link_getuserprofile);
            _updateprofileTV=(TextView)findViewById(R.id.link_updateprofile);
            _emailText = (EditText) findViewById(R.id.input_email);
            _passwordText = (EditText) findViewById(R.id.input_password);
            _signupLink = (TextView) findViewById(R.id.link_signup);
            _signout=(TextView)findViewById(R.id.link_signout);
            _loginButton = (Button) findViewById(R.id.btn_login);
            googleSignInButton = (SignInButton) findViewById(R.id.sign_in_button);

            agreeTV = (TextView) findViewById(R.id.agreeTV);
            privacyAlertParent = (RelativeLayout) findViewById(R.id.privacyAlertParent);
            privacyTitle = (TextView) findViewById(R.id.privacyTitle);
            privacyDesc = (TextView) findViewById(R.id.privacyDesc);
            privacyLinkTV = (TextView) findViewById(R.id.privacyLinkTV);

            loginButton = (LoginButton) findViewById(R.id.login_button);



            // The privacy overlay stays visible on each launch until "privacyvalue" has been saved
            // as true.
            final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            Boolean alertFlag = prefs.getBoolean("privacyvalue", false);
            if (!alertFlag) {
                privacyAlertParent.setVisibility(View.VISIBLE);
            }
            String pt = getResources().getString(R.string.privacy_title);
            String pd = getResources().getString(R.string.privacy_desc);
            privacyTitle.setText("" + pt);
            privacyLinkTV.setText("" + pt);
            privacyDesc.setText("" + pd);

            // Giving the overlay a click listener makes it clickable, so taps on it are consumed
            // and do not reach the views underneath.
            privacyAlertParent.setOnClickListener(null);
            agreeTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // commit() writes synchronously, so the overlay stays hidden on the next
                    // launch even if the app stops right away.
                    prefs.edit().putBoolean("privacyvalue", true).commit();
                    privacyAlertParent.setVisibility(View.GONE);
                }
            });
            privacyLinkTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    gotoPrivacyPolicy(privacyPolicyURL, LoginActivity.this);
                }
            });

            googleSignInButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Google sign-in is handed to the GmailSignIn activity; nothing here receives
                    // its result.
                    if (MiddlewareInterface.isOnline(getApplicationContext())) {
                        Intent intent = new Intent(getApplicationContext(), GmailSignIn.class);
                        startActivity(intent);
                    } else {
                        Toast.makeText(getApplicationContext(), "No Network Connection Available !!!", Toast.LENGTH_LONG).show();
                    }
                }
            });

            // This button toggles: if "_FBlogin" is already set, a tap disconnects and clears the
            // flag; otherwise it creates the callback manager and registers the login callback.
            loginButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View paramView) {
                    try {
                        if (MiddlewareInterface.isOnline(getApplicationContext())) {
                            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

                            Boolean fbLoginFlag = sharedPref.getBoolean("_FBlogin", false);
                            if (fbLoginFlag) {
                                try {
                                    disconnectFromFacebook();
                                    sharedPref.edit().putBoolean("_FBlogin", false).commit();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // A new CallbackManager is created on each login-branch tap;
                                // onActivityResult forwards to it, so it must exist before the
                                // Facebook login result comes back.
                                callbackManager = CallbackManager.Factory.create();
                                loginButton.setReadPermissions("email");
                                loginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                                    @Override
                                    public void onSuccess(LoginResult loginResult) {
                                        if (!isFBLogin) {
                                            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

                                            SharedPreferences.Editor editor = sharedPref.edit();
                                            // Both "login" and "_FBlogin" are committed, so the
                                            // next tap of this button takes the disconnect branch.
                                            editor.putBoolean("login", true).commit();
                                            editor.putBoolean("_FBlogin", true).commit();
                                            // isActive is set before updateUI so that call, or a
                                            // later profile-change callback if the profile is not
                                            // loaded yet, goes on to start postFBLogin.
                                            isActive = true;
                                            updateUI();
                                            isFBLogin = true;

                                        }
                                    }

                                    @Override
                                    public void onCancel() {
                                        Toast.makeText(LoginActivity.this, "facebook logout", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onError(FacebookException e) {

                                    }
                                });

                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "No Network Connection Available !!!", Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            });
            // The tracker calls updateUI whenever the current Facebook profile changes; onDestroy
            // stops it.
            profileTracker = new ProfileTracker() {
                @Override
                protected void onCurrentProfileChanged(Profile profile, Profile profile2) {
                    updateUI();
                }
            };
            progressBar = (ProgressBar) findViewById(R.id.progressBar);

            _backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            _mainpageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            _loginButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // login() validates the fields before any network call.
                    login();
                }
            });


            _changepasswordTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), Changepassword.class);
                    startActivity(intent);
                }
            });
            _getprofileTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            _signupLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Start the Signup activity
                    Intent intent = new Intent(getApplicationContext(), SignupActivity.class);
                    startActivity(intent);
                }
            });
            _forgetpasswordTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), ForgotPassword.class);
                    startActivity(intent);
                }
            });
            _signout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // signout() only starts the request; postSignout clears the local login flag
                    // once the server reports status 1.
                    signout();

                }
            });

        }catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Opens the URL with an ACTION_VIEW intent when online and otherwise shows the no-internet
     * string; failures such as no app handling the intent are logged and ignored.
     */
    public void gotoPrivacyPolicy(String url, LoginActivity loginActivity) {
        try {
            if (MiddlewareInterface.isOnline(loginActivity)) {
                loginActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            } else {
                Toast.makeText(loginActivity, getResources().getString(R.string.no_internet_txt), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks connectivity on the UI thread; postSignout checks again on its worker thread before
     * posting.
     */
    private void signout(){

        try {
            if (MiddlewareInterface.isOnline(getApplicationContext())) {
                new postSignout().execute();
            } else {
                Toast.makeText(getApplicationContext(), "No Network Connection Available !!!", Toast.LENGTH_LONG).show();
            }
        }catch (Exception e){
            e.printStackTrace();
        }


    }


    /**
     * Reads and trims the fields again after validate(), refreshes the device details, and starts
     * postLogin, whose doInBackground reads these fields; the "" argument is not used.
     */
    public void login() {
        try {
            if (!validate()) {
                return;
            }

            Boolean deviceTypeBool = MiddlewareInterface.isTablet(getApplicationContext());

            email = _emailText.getText().toString().trim();
            password = _passwordText.getText().toString().trim();
            if (deviceTypeBool){
                deviceType = "Tablet";
            }else{
                deviceType = "Mobile";
            }
             devideId = getDeviceID();
             OS = "Android";
             version = getAndroidVersion();
             ipAdderss = "";

            try {
                if (MiddlewareInterface.isOnline(getApplicationContext())) {
                    new postLogin().execute("");
                } else {
                    Toast.makeText(getApplicationContext(), "No Network Connection Available !!!", Toast.LENGTH_LONG).show();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * The result goes to callbackManager first so the Facebook LoginButton's result reaches the
     * callback registered in onCreate; an exception here also skips the REQUEST_SIGNUP check.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        try {
            callbackManager.onActivityResult(requestCode, resultCode, data);
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == REQUEST_SIGNUP) {
                if (resultCode == RESULT_OK) {
                    finish();
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void onLoggedIn(GoogleSignInAccount googleSignInAccount) {
        Toast.makeText(this, "Already Logged In", Toast.LENGTH_SHORT).show();
        finish();
    }


    @Override
    public void onBackPressed() {
        // finish() is called before super so the screen closes even if the default handling would
        // not.
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Stops the profile tracker created in onCreate so it sends no further profile changes
        // after the activity is gone.
        if (profileTracker != null) {
            profileTracker.stopTracking();
        }
        super.onDestroy();
    }

    /**
     * Called from postLogin when neither a restore nor a backup is pending after a status-1 login.
     */
    public void onLoginSuccess() {
        finish();

    }

    /**
     * Parses with the default-locale NumberFormat starting at index 0 and counts the text as
     * numeric only if the parse consumed all of it: "9876543210" leaves the index at 10, equal to
     * the length, so true; "98a" stops at 2 of 3, so false; an empty string gives false.
     */
    private boolean isNumeric(String str)
    {
        ParsePosition pos = null;
        try {
            NumberFormat formatter = NumberFormat.getInstance();
            pos = new ParsePosition(0);
            formatter.parse(str, pos);
        }catch (Exception e){
            e.printStackTrace();
        }
        return !str.isEmpty() && str.length() == pos.getIndex();
    }

    /**
     * Text that parses fully as a number counts as a mobile number and skips the email pattern
     * check, and its earlier error is not cleared; anything else must match EMAIL_ADDRESS. Both
     * checks run, so email and password errors can show together.
     */
    public boolean validate() {
        boolean valid = true;

        email = _emailText.getText().toString().trim();
        password = _passwordText.getText().toString().trim();

        try {
            boolean isNumeric=isNumeric(email);
            if (!isNumeric) {
                if (email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    _emailText.setError("Enter a valid Email address or Mobile no");
                    valid = false;
                } else {
                    _emailText.setError(null);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // The password is only checked for being non-empty after trimming; no length or content
        // rule applies.
        if (password.isEmpty()) {
            _passwordText.setError("Enter the password");
            valid = false;
        } else {
            _passwordText.setError(null);
        }

        return valid;
    }
    /**
     * Returns the Settings.Secure ANDROID_ID, sent as deviceid in every request.
     */
    private String getDeviceID(){
        return  Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    /**
     * Example: on SDK level 30 with release "11" this returns "Android SDK: 30 (11)".
     */
    public String getAndroidVersion() {
        String release = Build.VERSION.RELEASE;
        int sdkVersion = Build.VERSION.SDK_INT;
        return "Android SDK: " + sdkVersion + " (" + release +")";
    }

    /**
     * Posts a sign-out for the stored user id; it has no pre- or post-execute steps, so all
     * results show up as preference changes and toasts.
     */
    private class postSignout extends AsyncTask<String, Void, String> {


        @Override
        protected String doInBackground(String... arg0) {
            try {

                if (MiddlewareInterface.isOnline(getApplicationContext())) {

                    Map<String, String> postParams = new HashMap<>();
                    // The user id is the one stored by an earlier login reply under
                    // MiddlewareInterface.responseUserid.
                    postParams.put("userid", MiddlewareInterface.SharedPreferenceUtility.getInstance(getApplicationContext()).getString(MiddlewareInterface.responseUserid));
                    postParams.put("devicetype", deviceType);
                    postParams.put("deviceid", devideId);
                    postParams.put("deviceos", OS);
                    postParams.put("osversion", version);

                    String responseSignout = "";
                    try {
                        // post() returns "" for any status other than 200, and an IOException
                        // leaves the value at "", so both cases skip all handling below without a
                        // message.
                        responseSignout = post(MiddlewareInterface.usersignout, postParams);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Log.d("responseSignout", responseSignout);

                    if (!(responseSignout.equalsIgnoreCase(""))) {
                        // The reply is committed and then read back; the default equals the same
                        // string, so the parsed text is the server reply either way.
                        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(LoginActivity.this).edit();
                        editor.putString("responseSignout", responseSignout);
                        editor.commit();
                        String response = PreferenceManager.getDefaultSharedPreferences(LoginActivity.this).getString("responseSignout", responseSignout);
                        JSONObject obj = new JSONObject(response);
                        if (obj.has("userid")) {

                            String backupID = obj.getString("userid");
                            // A userid in the reply overwrites the stored one.
                            MiddlewareInterface.SharedPreferenceUtility.getInstance(LoginActivity.this).putString(MiddlewareInterface.responseUserid, backupID);
                        }
                        if (obj.has("status")) {
                            String status = obj.getString("status");

                            // Only status 1 clears the "login" flag; a non-numeric status throws
                            // NumberFormatException into the outer catch, which also skips the
                            // info toast.
                            if (Integer.parseInt(status) == 1) {
                                PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putBoolean("login", false).commit();

                            }

                        }
                        if (obj.has("info")) {

                            final String value = obj.getString("info");
                            // Toasts must be shown on the UI thread, so the message is posted
                            // there from the worker thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getApplicationContext(), value, Toast.LENGTH_SHORT).show();
                                }
                            });

                        }
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }
    }
    /**
     * Fetches the stored backup for the current user and device, shows the progress bar while it
     * runs, and applies the data to the database once the reply is parsed.
     */
    private class postRestoreValues extends AsyncTask<String, Void, String> {


        @Override
        protected String doInBackground(String... arg0) {
            try {
                if (MiddlewareInterface.isOnline(getApplicationContext())) {

                    Map<String, String> postParams = new HashMap<>();
                    // Sends the same user and device fields as sign-out so the server can find
                    // this user's backup.
                    postParams.put("userid",  MiddlewareInterface.SharedPreferenceUtility.getInstance(getApplicationContext()).getString(MiddlewareInterface.responseUserid));
                    postParams.put("devicetype", deviceType);
                    postParams.put("deviceid",devideId);
                    postParams.put("deviceos", OS);
                    postParams.put("osversion", version);

                    String responseRestore = "";
                    try {
                        responseRestore = post(MiddlewareInterface.restorebackupdata, postParams);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Log.d("responseRestore", responseRestore);
                    if (!(responseRestore.equalsIgnoreCase(""))) {
                        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
                        editor.putString("responseRestore", responseRestore);
                        editor.commit();
                        String response = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("responseRestore", responseRestore);
                        JSONObject obj = new JSONObject(response);
                        // Each backup part is kept in a field because the database writes happen
                        // later, in onPostExecute on the UI thread.
                        if (obj.has("backupid")) {

                            getBackupID = obj.getString("backupid");

                        }
                        if (obj.has("userid")) {

                            String backupID = obj.getString("userid");
                            // A userid in the reply replaces the stored id, as in the other tasks.
                            MiddlewareInterface.SharedPreferenceUtility.getInstance(getApplicationContext()).putString(MiddlewareInterface.responseUserid, backupID);
                        }


                        if (obj.has("bookmarkdata")) {
                            getBookmarkBackup=obj.getString("bookmarkdata");
                        }

                        if (obj.has("chapterdata")) {
                            getBackupChapter=obj.getString("chapterdata");
                        }

                        if (obj.has("notesdata")) {
                                 getNotesBackup=obj.getString("notesdata");
                        }
                        if (obj.has("backupdate")) {
                            getBackupDate =obj.getString("backupdate");
                        }

                        if (obj.has("status")) {
                            String status = obj.getString("status");
                            // a non-numeric status skips the info message below
                            Integer.parseInt(status);
                        }

                        if (obj.has("info")) {

                            final String  value = obj.getString("info");

                            runOnUiThread(new Runnable() {
                                public void run() {
                                    Toast.makeText(getApplicationContext(), value, Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }
                }

            }catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                restoreBookmark();
                restoreNotes();
                restoreChapter();
                progressBar.setVisibility(View.GONE);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            try {
                // Runs on the UI thread before the request starts.
                progressBar.setVisibility(View.VISIBLE);
            }catch (Exception e){
                e.printStackTrace();
            }

        }

    }
    /**
     * Performs the email-or-mobile login with logintype "S" and, on status 1, marks the user
     * logged in and starts any pending restore or backup.
     */
    public class postLogin extends AsyncTask<String, Void, String> {


        @Override
        protected void onPreExecute() {

            try {
                progressBar.setVisibility(View.VISIBLE);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        @Override
        protected String doInBackground(String... arg0) {
            try {

                Map<String, String> postParams = new HashMap<>();
                // The username field carries either the email address or the mobile number
                // accepted by validate().
                postParams.put("username", email);
                postParams.put("password", password);
                postParams.put("logintype", "S");
                postParams.put("devicetype", deviceType);
                postParams.put("deviceid", devideId);
                postParams.put("deviceos", OS);
                postParams.put("osversion", version);


                String responseUsersignin = "";
                try {
                    responseUsersignin = post(MiddlewareInterface.usersignin, postParams);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Log.d("responseUsersignin", responseUsersignin);
                if (!(responseUsersignin.equalsIgnoreCase(""))) {
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(LoginActivity.this).edit();
                    editor.putString("responseUsersignin", responseUsersignin);
                    editor.commit();
                    String response = PreferenceManager.getDefaultSharedPreferences(LoginActivity.this).getString("responseUsersignin", responseUsersignin);
                    JSONObject obj = new JSONObject(response);
                    // Each key is read in its own try, so a bad userid or username value does not
                    // stop the status and info handling.
                    try {
                        if (obj.has("userid")) {

                            String UserID = obj.getString("userid");
                            MiddlewareInterface.SharedPreferenceUtility.getInstance(LoginActivity.this).putString(MiddlewareInterface.responseUserid, UserID);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        if (obj.has("username")) {
                            String UserName = obj.getString("username");
                            MiddlewareInterface.SharedPreferenceUtility.getInstance(LoginActivity.this).putString(MiddlewareInterface.responseUsername, UserName);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        if (obj.has("status")) {
                            String status = obj.getString("status");
                            if (Integer.parseInt(status) == 1) {
                                // Records the login and its type "S" in default preferences in one
                                // commit.
                                PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putBoolean("login", true).putString("logintype", "S").commit();
                                try {
                                    // The activity held in ViewProfile.viewprofileContext is
                                    // closed, then this screen through loginpageContext, before
                                    // the follow-up runnable is posted.
                                    if (ViewProfile.viewprofileContext != null) {
                                        ((Activity) ViewProfile.viewprofileContext).finish();
                                    }
                                    if (LoginActivity.loginpageContext != null) {
                                        ((Activity) LoginActivity.loginpageContext).finish();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Restore takes precedence when both static flags are set;
                                        // with neither set, the screen simply closes.
                                        if(MiddlewareInterface.restoreClick){
                                            restoreFn();
                                        }else if(MiddlewareInterface.backupClick) {
                                            callBackup();
                                        }else{
                                            onLoginSuccess();
                                        }
                                    }
                                });
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        if (obj.has("info")) {

                            final String value = obj.getString("info");
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getApplicationContext(), value, Toast.LENGTH_SHORT).show();
                                }
                            });

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                // Hides the progress bar whatever the outcome; any follow-up task posted during
                // doInBackground shows its own progress.
                progressBar.setVisibility(View.GONE);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Starts the restore only when online; otherwise shows a toast and does nothing else.
     */
    private void restoreFn(){
        try {
            if (MiddlewareInterface.isOnline(getApplicationContext())) {
                new postRestoreValues().execute("");
            } else {
                Toast.makeText(getApplicationContext(), "No internet connection...", Toast.LENGTH_LONG).show();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * Records are split on a literal "^" and fields on "~" as book then notes: "3~a^5~b" gives
     * setResoreNotes("3","a") and setResoreNotes("5","b"). A record without "~" throws out of the
     * loop, so later records are skipped.
     */
    private void restoreNotes(){
        try {
            String[] backupDatasArray = getNotesBackup.split("\\^");
            for (int j = 0; j < backupDatasArray.length; j++) {
                String data = backupDatasArray[j];
                String[] backupData = data.split("~");
                String _book = backupData[0];
                String _notes = backupData[1];
                db.setResoreNotes(_book,_notes);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Copies the non-empty chunks of the bookmark string into a list, then an array, before
     * parsing each chunk.
     */
    private void restoreBookmark(){
        try{
            String[] backupDatasArray = getBookmarkBackup.split("^");
            List<String> bArray = new ArrayList<String>();
            try{
            for (int j = 0; j < backupDatasArray.length; j++) {
                String data = backupDatasArray[j];
                if (!(data.equalsIgnoreCase(""))) {
                    bArray.add(data);
                }
            }
            }catch (Exception e){
                e.printStackTrace();
            }

            int size = bArray.size();
            String[] backupDatas = new String[size];
            for (int j = 0; j < bArray.size(); j++) {
                backupDatas[j] = bArray.get(j);
            }
            for (int k = 0; k < size; k++) {
                String backupData = backupDatas[k];
                if (!backupData.equalsIgnoreCase("")) {

                    // Each chunk is split on a literal "^" into "book:chapter:version" entries
                    // parsed to ints: "1:2:3^4:5:1" gives setBookMark(1,2,3,0) and
                    // setBookMark(4,5,1,0). A non-numeric or short entry throws into the outer
                    // catch and stops the rest.
                    String[] bckBookmark = backupData.split("\\^");
                    for (int l = 0; l < bckBookmark.length; l++) {
                        String data = bckBookmark[l];
                        if (!data.equalsIgnoreCase("")) {
                            String[] chapterDet = data.split(":");
                            int book = Integer.parseInt(chapterDet[0]);
                            int chapter = Integer.parseInt(chapterDet[1]);
                            int version = Integer.parseInt(chapterDet[2]);
                            db.setBookMark(book, chapter, version,0);
                        }
                    }
                }

            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Records are split on a literal "^" and fields on "~" as record id then book, so "a~b" calls
     * setChapter("a","b"); a malformed record stops the loop.
     */
    private void restoreChapter(){
        try {
            String[] backupDatasArray = getBackupChapter.split("\\^");
            for (int j = 0; j < backupDatasArray.length; j++) {
                String data = backupDatasArray[j];
                String[] backupData = data.split("~");
                String _recordId = backupData[0];
                String _book = backupData[1];
                db.setChapter( _recordId,  _book);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds an x-www-form-urlencoded body from the map, POSTs it, and returns the response body
     * for HTTP 200 or "" for any other status. IOException goes to the caller, and the connection
     * is disconnected in every case.
     */
    public String post(String url, Map<String, String> params) throws IOException {
        HttpURLConnection conn = null;
        try {
            URL url2;
            try {
                url2 = new URL(url);
            } catch (MalformedURLException e) {
                // A malformed URL becomes an unchecked IllegalArgumentException, so callers that
                // catch only IOException see it in their outer catch instead.
                throw new IllegalArgumentException("invalid url: " + url);
            }
            StringBuilder postBody = new StringBuilder();
            Iterator<Map.Entry<String, String>> iterator = params.entrySet()
                    .iterator();

            while (iterator.hasNext()) {
                Map.Entry<String, String> param = iterator.next();
                String value = param.getValue();
                // Each value is URL-encoded with UTF-8, so {"a":"x y"} becomes "a=x+y"; the
                // HashMap's order sets the order of the pairs, and a null value is appended as the
                // text "null".
                postBody.append(param.getKey()).append('=')
                        .append(value == null ? null : URLEncoder.encode(value, "UTF-8"));
                if (iterator.hasNext()) {
                    postBody.append('&');
                }
            }
            String body = postBody.toString();
            Log.v("ServerUtillis", "Posting to " + url2);
            // The byte count, not the character count, is needed for the fixed-length mode below;
            // getBytes() uses the platform default charset.
            byte[] bytes = body.getBytes();
            String res = "";
            Log.e("URL", "> " + url2);
            conn = (HttpURLConnection) url2.openConnection();
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            // Fixed-length streaming must be set before getOutputStream() connects, and the
            // written bytes must match this length exactly.
            conn.setFixedLengthStreamingMode(bytes.length);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type",
                    "application/x-www-form-urlencoded;charset=UTF-8");
            // post the request
            OutputStream out = conn.getOutputStream();
            out.write(bytes);
            out.close();
            // handle the response
            int status = conn.getResponseCode();

            // Lines are joined without their newlines, so the returned body is one line; that is
            // enough for the JSON parsing done by the callers.
            if (status == 200) {
                BufferedReader rd = new BufferedReader(new InputStreamReader(
                        conn.getInputStream()));
                StringBuffer sb = new StringBuffer();
                String line;
                while ((line = rd.readLine()) != null) {
                    sb.append(line);
                }
                rd.close();
                res = sb.toString();
            }
            Log.d("statusss", "" + status);
            if (status != 200) {
                return "";
            } else {
                //If response is success
                return res;
            }
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
    //pragma mark- Backup Bookmark

    private class postBookmarkBackup extends AsyncTask<String, Void, String> {
        /**
         * Uploads the bookmark, chapter and notes strings collected in onPreExecute with the user
         * and device fields, then closes the screen.
         */
        @Override
        protected String doInBackground(String... arg0) {
            try {
                Map<String, String> postParams = new HashMap<>();
                // A null bookmark string becomes "", and any "null" text left by the string
                // building is removed before sending.
                backupBookmark = backupBookmark == null ? "" : backupBookmark.replace("null","");
                postParams.put("userid",  MiddlewareInterface.SharedPreferenceUtility.getInstance(getApplicationContext()).getString(MiddlewareInterface.responseUserid));
                postParams.put("bookmarkdata", backupBookmark);
                // If reading from the database failed, these values stay null and post() sends
                // them as the text "null".
                postParams.put("chapterdata", requestChapterBackup);
                postParams.put("notesdata", requestNotesbackup);
                postParams.put("devicetype", deviceType);
                postParams.put("deviceid", devideId );
                postParams.put("deviceos", OS);
                postParams.put("osversion", version);

                String responseUserbackup = "";
                try {
                    responseUserbackup = post(MiddlewareInterface.userbackupdata, postParams);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Log.d("responseUserbackup", responseUserbackup);
                if (!(responseUserbackup.equalsIgnoreCase(""))) {
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
                    editor.putString("responseUserbackup", responseUserbackup);
                    editor.commit();
                    String response = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("responseUserbackup", responseUserbackup);
                    JSONObject obj = new JSONObject(response);
                    if (obj.has("userid")) {
                        String backupID = obj.getString("userid");
                        MiddlewareInterface.SharedPreferenceUtility.getInstance(getApplicationContext()).putString(MiddlewareInterface.responseUserid, backupID);
                    }
                    if (obj.has("status")) {
                        String status = obj.getString("status");
                        // Status 1 closes the screen immediately; onPostExecute closes it in any
                        // case.
                        if (Integer.parseInt(status) == 1) {
                            finish();
                        }
                    }
                    if (obj.has("info")) {
                        final String value = obj.getString("info");

                        runOnUiThread(new Runnable() {
                            public void run() {
                                Toast.makeText(getApplicationContext(), value, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                }
            }catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }
        /**
         * Runs on the UI thread before doInBackground, so the database reads are complete before
         * the request is built.
         */
        protected void onPreExecute(){
            try {
                getBookMarkAndNotes();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                // Closes the screen after every backup attempt, whether or not the server accepted
                // it.
                finish();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
    /**
     * Starts the backup only when online; otherwise shows a toast and does nothing else.
     */
    private void callBackup(){
        try {
            if (MiddlewareInterface.isOnline(getApplicationContext())) {
                new postBookmarkBackup().execute("");
            } else {
                Toast.makeText(getApplicationContext(), "No internet connection...", Toast.LENGTH_LONG).show();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * Fills backupBookmark first, then the notes and chapter strings; an exception in any step
     * leaves the fields after it unchanged.
     */
    private void getBookMarkAndNotes(){
        try{
                getBookmark();
                requestNotesbackup = db.getNotesForBackup();
                requestChapterBackup = db.getChapterForBackup();

        }catch (Exception e){
            try{
                e.printStackTrace();

            }catch(Exception e1){
                e1.printStackTrace();
            }
        }
    }
    /**
     * Builds backupBookmark from every cursor returned by db.getBookMarks; if that call fails, c
     * stays 0 and the string stays null.
     */
    private void getBookmark(){
        List<Cursor> bookmarkArray=null;
        int c=0;
        try{
            // Starts from null, so the first += produces "null1:2:3^", which the replace below
            // turns into "1:2:3^".
            backupBookmark=null;
            bookmarkArray =db.getBookMarks();
            c = bookmarkArray.size();
        }catch (Exception e){
            try{
                e.printStackTrace();

            }catch(Exception e1){
                e1.printStackTrace();
            }
        }
        try {
            ArrayList<String> strNKJ = new ArrayList<String>();
            ArrayList<String> strDate = new ArrayList<String>();
            ArrayList<String> strVer = new ArrayList<String>();

            Cursor bookmarkCursor = null;
            for (int i = 0; i < c; i++) {
                bookmarkCursor=bookmarkArray.get(i);
                try {
                    if (bookmarkCursor.moveToFirst()) {
                        do {
                            String nkj = bookmarkCursor.getString(bookmarkCursor.getColumnIndex("TB"));
                            nkj.replace("<br>", "");
                            strNKJ.add(nkj);

                            String ver = bookmarkCursor.getString(bookmarkCursor.getColumnIndex("Version"));
                            ver.replace("<br>", "");
                            strVer.add(ver);
                            // Book, chapter and version are read as shorts and joined with ":",
                            // e.g. 1, 2 and 3 give "1:2:3".
                            String bookmarkVal = "" + bookmarkCursor.getShort(bookmarkCursor.getColumnIndex("Book")) + ":" + bookmarkCursor.getShort(bookmarkCursor.getColumnIndex("Chapter")) + ":" + bookmarkCursor.getShort(bookmarkCursor.getColumnIndex("Version"));
                            // The separator is left off only for the last row of the last cursor:
                            // rows (1,2,3) and (4,5,1) in two cursors give "1:2:3^4:5:1".
                            if (c == i + 1 && bookmarkCursor.isLast()) {
                                backupBookmark += bookmarkVal;
                            } else {
                                backupBookmark += bookmarkVal +"^";
                            }
                            backupBookmark=backupBookmark.replace("null","");
                        } while (bookmarkCursor.moveToNext());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Each cursor is closed in finally once it has been read, even if reading a
                    // row throws.
                    if (bookmarkCursor != null) {
                        bookmarkCursor.close();
                    }
                }

            }
            // The date rows are read into a list and the cursor is closed; an exception here is
            // only logged.
            Cursor cursor = db.getdate();

            if (cursor.moveToFirst()) {
                do {
                    strDate.add(cursor.getString(cursor.getColumnIndex("Date")));
                }
                while (cursor.moveToNext());
            }
            cursor.close();
            gcursor=bookmarkCursor;
        }catch (Exception e){
            Log.d("SSSSS","111="+e.toString());
        }

    }

    /**
     * Acts only when a Facebook profile is loaded and a login has just succeeded; clearing
     * isActive before the request means later profile changes start no further requests.
     */
    private void updateUI() {
        Profile profile = Profile.getCurrentProfile();
        if(profile!=null && isActive) {
            id = profile.getId();
            strfbusername = profile.getName();
            isActive = false;
            mCallJSON();
            Log.e("getFBId", id);
            Log.e("getFBName", strfbusername);

        }
    }


    /**
     * Refreshes the device fields and starts postFBLogin; the name passed to execute() is not read
     * there, since doInBackground uses the strfbusername field.
     */
    private void mCallJSON()
    {
        try{
            if (MiddlewareInterface.isTablet(getApplicationContext())){
                deviceType = "Tablet";
            }else{
                deviceType = "Mobile";
            }
            devideId = getDeviceID();
            OS = "Android";
            version = HomePageActivity.getAndroidVersion();
            ipAdderss = "";
            new postFBLogin().execute(strfbusername);

        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Registers or signs in the Facebook user with the server through the sign-up endpoint and, on
     * status 1, follows the same restore, backup or close choice as postLogin.
     */
    private class postFBLogin extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }
        @Override
        protected String doInBackground(String... arg0) {
            try {
                // The device fields are recomputed on the worker thread before the request is
                // built.
                if (MiddlewareInterface.isTablet(getApplicationContext())) {
                    deviceType = "Tablet";
                } else {
                    deviceType = "Mobile";
                }
                devideId = getDeviceID();
                OS = "Android";
                version = HomePageActivity.getAndroidVersion();
                ipAdderss = "";
            }catch (Exception e){
                e.printStackTrace();
            }
            try {
                // Only the name, the profile id (as snid) and the device fields carry data; email,
                // mobile, password, age and gender are null and go out as the text "null".
                Map<String, String> postParams = new HashMap<>();
                postParams.put("username", strfbusername);
                postParams.put("emailid", null);
                postParams.put("mobileno", null);
                postParams.put("logintype", "F");

                postParams.put("password", null);
                postParams.put("snid", id);
                postParams.put("age", null);
                postParams.put("gender", null);
                postParams.put("devicetype",deviceType);
                postParams.put("deviceid", devideId);
                postParams.put("deviceos", OS);
                postParams.put("osversion", version);

                String responseUsersignin = "";
                try {
                    responseUsersignin = post(MiddlewareInterface.usersignUp, postParams);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Log.d("responseUsersignin", responseUsersignin);
                if (!(responseUsersignin.equalsIgnoreCase(""))) {
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(LoginActivity.this).edit();
                    editor.putString("responseUsersignin", responseUsersignin);
                    editor.commit();
                    String response = PreferenceManager.getDefaultSharedPreferences(LoginActivity.this).getString("responseUsersignin", responseUsersignin);
                    JSONObject obj = new JSONObject(response);
                    try {
                        if (obj.has("userid")) {
                            String UserID = obj.getString("userid");
                            MiddlewareInterface.SharedPreferenceUtility.getInstance(LoginActivity.this).putString(MiddlewareInterface.responseUserid, UserID);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        if (obj.has("username")) {
                            String UserName = obj.getString("username");
                            MiddlewareInterface.SharedPreferenceUtility.getInstance(LoginActivity.this).putString(MiddlewareInterface.responseUsername, UserName);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        if (obj.has("status")) {
                            String status = obj.getString("status");
                            if (Integer.parseInt(status) == 1) {
                                // Records the login and its type "F" in one commit, then closes
                                // this screen and the one held in ViewProfile.viewprofileContext.
                                PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putBoolean("login", true).putString("logintype", "F").commit();

                                if (LoginActivity.loginpageContext != null) {
                                    ((Activity) LoginActivity.loginpageContext).finish();
                                }
                                if (ViewProfile.viewprofileContext != null) {
                                    ((Activity) ViewProfile.viewprofileContext).finish();
                                }

                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        // Restore takes precedence over backup; with neither flag
                                        // set the screen closes.
                                        if (MiddlewareInterface.restoreClick) {
                                            restoreFn();
                                        } else if (MiddlewareInterface.backupClick) {
                                            callBackup();
                                        } else {
                                            finish();
                                        }
                                    }
                                });
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        if (obj.has("info")) {
                            final String value = obj.getString("info");

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getApplicationContext(), value, Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
        }
    }
    /**
     * Returns at once when there is no current access token; otherwise it sends a DELETE for the
     * user's permissions and logs out locally when the request completes, whatever the response.
     */
    public void disconnectFromFacebook() {

        if (AccessToken.getCurrentAccessToken() == null) {
            return; // already logged out
        }

        new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions/", null, HttpMethod.DELETE, new GraphRequest.Callback() {
            @Override
            public void onCompleted(GraphResponse graphResponse) {

                LoginManager.getInstance().logOut();

            }
        }).executeAsync();
    }

}
