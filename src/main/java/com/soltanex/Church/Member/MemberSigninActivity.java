/*
 * Shows the member sign-in screen, which offers email/password login, Facebook login and a link to
 * a Google-account login screen. For email login, validateInput reads the fields and device
 * details into activity fields, and LoginTask posts them through postRequest on a worker thread.
 * For Facebook login, the login button's callback sets a pending flag and calls refreshProfile,
 * which starts SocialLoginTask once a Profile is available. Both tasks parse the JSON reply, store
 * ids in the default SharedPreferences and set the shared status field, which onPostExecute reads
 * to decide where to go next. Result code 101 from the member menu is passed back to this screen's
 * caller through onActivityResult and onBackPressed.
 */
package com.soltanex.Church.Member;

import static android.content.ContentValues.TAG;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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
import com.soltanex.Church.Member.MemberAccountActivation;
import com.soltanex.Church.ChurchMainPage.ForgotPasswordActivity;
import com.soltanex.LoginAndBackup.LoginActivity;
import com.soltanex.LoginAndBackup.ViewProfile;
import com.soltanex.middleware.MiddlewareInterface;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import org.json.JSONObject;

/**
 * The fields are public and are written on the UI thread before a task starts. The tasks'
 * doInBackground methods then read them on a worker thread.
 */
public class MemberSigninActivity extends AppCompatActivity {

    /**
     * Bound in onCreate; every listener and task assumes these views exist.
     */
    public EditText emailField, passwordField;
    public TextView forgotPasswordView;
    public Button registerButton, loginButton;
    /**
     * validateInput fills email, password and the device fields, and refreshProfile fills the
     * device fields for Facebook login. saveRegId sets regId in onCreate. The tasks read these
     * values, so they must be set before execute is called.
     */
    public String regId, email, password, memberId, deviceOs, osVersion, deviceType, deviceId;
    public ProgressBar progressBar;
    public RelativeLayout googlePlusLayout;

    public LoginButton facebookLoginButton;
    public CallbackManager callbackManager;
    /**
     * Set to true by the Facebook onSuccess callback and cleared by refreshProfile once it has a
     * Profile. This makes a later call from the ProfileTracker start the social login if the
     * profile was not ready at onSuccess.
     */
    public Boolean facebookLoginPending = false;
    public String facebookId = null, facebookName = null;
    /**
     * Assigned true only after the first onSuccess is handled. Any later onSuccess on this
     * activity instance skips the block.
     */
    public Boolean facebookLoginHandled = false;
    /**
     * Endpoint for email sign-in; the social-login endpoint is built inline in SocialLoginTask.
     */
    public String signinUrl = MiddlewareInterface.ourwebsite + "projects_final/churchapp/api/webservice/signin/format/json";

    /**
     * Checks the email and then the password, and stops at the first bad field with an error on
     * that field. For example, with a blank email only the email error is shown, and the password
     * is not checked. On success it also records device type, id, OS and version for LoginTask.
     */
    public Boolean validateInput() {
        try {
            Log.d(TAG, "Signin");
            email = emailField.getText().toString().trim();
            password = passwordField.getText().toString().trim();
            if (email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                emailField.setError("Enter valid email");
                return false;
            } else {
                // Clears an error left from an earlier attempt once the field is valid.
                emailField.setError(null);
            }
            if (password.isEmpty()) {
                passwordField.setError("Enter Password");
                return false;
            } else {
                passwordField.setError(null);
            }
            // Device details are gathered only after both fields pass, right before LoginTask
            // runs.
            deviceType = MiddlewareInterface.isTablet(getApplicationContext()) ? "Tablet" : "Mobile";
            deviceId = getDeviceID();
            deviceOs = "Android";
            osVersion = getOsVersion();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Shared by both tasks. It stays -1 until a reply with a "status" key is parsed, and
     * onPostExecute reads it to choose the next screen.
     */
    public int status = -1;

    /**
     * Called from the Facebook onSuccess callback and from the ProfileTracker. It acts only when a
     * current Profile exists and a login is pending. Clearing the flag before the task starts
     * stops a second call from starting another social login. If the Profile is still null at
     * onSuccess, the flag stays true and a later tracker call completes the login.
     */
    public final void refreshProfile() {
        Profile profile = Profile.getCurrentProfile();
        if (profile != null && facebookLoginPending) {
            facebookId = profile.getId();
            facebookName = profile.getName();
            facebookLoginPending = false;
            try {

                // Device fields are filled here too, because the Facebook path never calls
                // validateInput.
                deviceType = MiddlewareInterface.isTablet(
                        getApplicationContext()) ? "Tablet" : "Mobile";
                deviceId = getDeviceID();
                deviceOs = "Android";
                osVersion = getOsVersion();
                // The name is passed as an argument, but doInBackground reads facebookId and
                // facebookName from the fields.
                new SocialLoginTask().execute(facebookName);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Log.e("getFBId", facebookId);
            Log.e("getFBName", facebookName);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int responseCode,
                                    Intent data) {
        // The super call comes first; then result 101 is handled and the Facebook callback manager
        // gets the result.
        super.onActivityResult(requestCode, responseCode, data);
        try {
            // 101 is the result the member menu (started with request 101) sends back. It is
            // relayed to this screen's caller, and this screen closes.
            if (responseCode == 101) {
                try {
                    setResult(101, getIntent());
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // callbackManager stays null until the Facebook button is first clicked on a
            // logged-out state. Without this forward the login callback would never fire.
            if (callbackManager != null) {
                callbackManager.onActivityResult(requestCode, responseCode, data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {
        // Once a member id is known, going back returns 101 so the caller can tell that sign-in
        // happened. A null id and an empty id both use the normal back behaviour.
        if (memberId != null && !memberId.equalsIgnoreCase("")) {
            setResult(101, getIntent());
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Uses the tapped view's window token, so the soft keyboard for that window is dismissed.
     */
    public static void hideKeyboard(Context ctx, View view) {
        InputMethodManager inputManager = (InputMethodManager) ctx
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(view.getWindowToken(),
                0);
    }

    @Override
    public void onCreate(final Bundle savedBundleInstance) {
        // The layout must be set before the findViewById calls below.
        super.onCreate(savedBundleInstance);
        setContentView(R.layout.member_signin);// the xml file we are using
        // for this layout
        emailField = (EditText) findViewById(R.id.emailId_edt); // getting the
        // email
        // ui
        // component
        // instance
        passwordField = (EditText) findViewById(R.id.password_edt);
        forgotPasswordView = (TextView) findViewById(R.id.forgotpassword_TV);
        googlePlusLayout = (RelativeLayout) findViewById(R.id.googleplusLayout);
        TextView signupButton = (TextView) findViewById(R.id.link_signup);
        registerButton = (Button) findViewById(R.id.RegisterButton);
        loginButton = (Button) findViewById(R.id.loginButton);
        progressBar = (ProgressBar) findViewById(R.id.progressBarChurch);
        TextView activateAccountButton = (TextView) findViewById(R.id.activateAccountTv);

        ((ImageView) findViewById(R.id.title_icon)).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                onBackPressed();
            }
        });

        ((ImageView) findViewById(R.id.dash_board)).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                onBackPressed();
            }
        });
        try {
            // The order is: hide the keyboard, validate the fields, check the network, then start
            // LoginTask. A failed check leaves the task unstarted.
            loginButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    hideKeyboard(getApplicationContext(), view);
                    if (validateInput()) {
                        try {
                            if (MiddlewareInterface.isOnline(getApplicationContext())) {
                                new LoginTask().execute();
                            } else {
                                Toast.makeText(
                                        getApplicationContext(),
                                        "No Network Connection Available !!!",
                                        Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                }
            });

            activateAccountButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    Intent i = new Intent(getApplicationContext(),
                            MemberAccountActivation.class);
                    startActivity(i);
                }
            });

            int userType = getIntent().getIntExtra("userType", 0);
            forgotPasswordView
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(
                                    getApplicationContext(),
                                    ForgotPasswordActivity.class);
                            startActivity(intent);
                        }
                    });

            // Opens registration with userType 0.
            registerButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    Intent i = new Intent(getApplicationContext(),
                            PastorAndMemberRegisterActivity.class);
                    i.putExtra("userType", 0);
                    startActivity(i);
                }
            });

            // Runs during onCreate, so regId is set before either task can be started.
            saveRegId();
            facebookLoginButton = (LoginButton) findViewById(R.id.login_button);
            facebookLoginButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    try {
                        if (MiddlewareInterface
                                .isOnline(getApplicationContext())) {
                            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

                            // "_FBlogin" acts as a toggle. When set, a click logs out of Facebook
                            // and clears it; otherwise the click registers the login callback.
                            if (Boolean.valueOf(prefs.getBoolean("_FBlogin", false))) {
                                // is already logged in
                                try {
                                    logOutFacebook();
                                    prefs.edit()
                                            .putBoolean("_FBlogin", false)
                                            .commit();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // not logged in yet
                                callbackManager = CallbackManager.Factory.create();
                                facebookLoginButton.setReadPermissions("email");
                                facebookLoginButton.registerCallback(
                                        callbackManager,
                                        new FacebookCallback<LoginResult>() {
                                            @Override
                                            public void onSuccess(
                                                    LoginResult loginResult) {
                                                if (!facebookLoginHandled){


                                                    // "login" and "_FBlogin" are saved before
                                                    // refreshProfile, so the next button click takes the
                                                    // logout branch.
                                                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
                                                    editor.putBoolean("login", true).commit();

                                                    editor.putBoolean("_FBlogin",
                                                            true).commit();
                                                    // The flag must be true before refreshProfile, or
                                                    // that call would do nothing.
                                                    facebookLoginPending = true;
                                                    refreshProfile();
                                                    facebookLoginHandled = true;
                                                }
                                            }

                                            @Override
                                            public void onCancel() {
                                                Toast.makeText(
                                                        MemberSigninActivity.this,
                                                        "facebook logout",
                                                        Toast.LENGTH_SHORT)
                                                        .show();
                                            }

                                            @Override
                                            public void onError(
                                                    FacebookException e) {

                                            }
                                        });
                            }
                        } else {
                            Toast.makeText(
                                    getApplicationContext(),

                                    "No Network Connection Available !!!",
                                    Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Constructing a ProfileTracker starts tracking. It calls refreshProfile when the
            // Profile loads after login, which covers the case where Profile.getCurrentProfile()
            // was null in onSuccess.
            @SuppressWarnings("unused")
            ProfileTracker profileTracker = new ProfileTracker() {
                @Override
                protected void onCurrentProfileChanged(
                        Profile oldProfile, Profile currentProfile) {
                    refreshProfile();
                }
            };

            // The Google-account login has its own activity, opened only when online.
            googlePlusLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (MiddlewareInterface.isOnline(getApplicationContext())) {
                        Intent i = new Intent(getApplicationContext(), MemberGmailLogin.class);
                        startActivity(i);
                    } else {
                        Toast.makeText(
                                getApplicationContext(),
                                "No Network Connection Available !!!",
                                Toast.LENGTH_LONG).show();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With no access token it returns at once. Otherwise it sends a DELETE to /me/permissions/.
     * The local LoginManager logout happens in the completion callback, so it waits for the Graph
     * request to finish.
     */
    public void logOutFacebook() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        if (accessToken == null) {
            return;
        }
        new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions/",
                null, HttpMethod.DELETE, new GraphRequest.Callback() {
            @Override
            public void onCompleted(GraphResponse graphResponse) {
                LoginManager.getInstance().logOut();
            }
        }).executeAsync();
    }

    /**
     * Copies "regId" from the "ah_firebase" preferences into the field and into default
     * preferences under "regid". When none is stored, regId is null, putString with null removes
     * the "regid" key, and the tasks send the text "null".
     */
    public final void saveRegId() {
        regId = getApplicationContext().getSharedPreferences(
                "ah_firebase", Context.MODE_PRIVATE)
                .getString("regId", null);

        Log.e(TAG, "Firebase reg id: " + regId);

        // Write on SharedPreference
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(MemberSigninActivity.this)
                .edit();

        // and insert the required field
        editor.putString("regid", regId);

        // Commit it
        editor.commit();
    }

    /**
     * Sends a Facebook sign-in with the profile id and name. On status 1 it stores the session and
     * closes the login-related screens. onPostExecute then opens the member menu, or the Facebook
     * sign-up screen on status 0.
     */
    public class SocialLoginTask extends AsyncTask<String, String, String> {
        @Override
        protected String doInBackground(String... args) {
            SharedPreferences sh = PreferenceManager.getDefaultSharedPreferences(MemberSigninActivity.this);
            String membertype = sh.getString("membertype", "");
            try {
                // Building Parameters
                Map<String, String> params = new HashMap<String, String>();
                // "F" marks a Facebook login. The null email, phone and church values reach the
                // server as the text "null", because postRequest applies String.valueOf.
                params.put("logintype", "F");
                params.put("snid", facebookId);
                params.put("usertype", "4");
                params.put("username", facebookName);
                params.put("email", null);
                params.put("phoneno", null);
                params.put("church", null);
                params.put("regid", regId);
                params.put("devicetype", deviceType);
                params.put("deviceid", deviceId);
                params.put("deviceos", deviceOs);
                params.put("osversion", osVersion);

                // An IOException or a non-200 reply leaves this empty. The block below is then
                // skipped with no toast, and status keeps its earlier value.
                String jsonStr = "";
                try {
                    jsonStr = postRequest(MiddlewareInterface.ourwebsite + "projects_final/churchapp/api/webservice/sociallogin/format/json",
                            params);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Log.d("responseUsersignin", jsonStr);
                if (!jsonStr.equalsIgnoreCase("")) {
                    // The reply and the Facebook id are saved with a synchronous commit. The
                    // read-back below then returns the same text.
                    SharedPreferences.Editor editor = PreferenceManager
                            .getDefaultSharedPreferences(MemberSigninActivity.this)
                            .edit();

                    // and insert the required field
                    editor.putString("responseUsersignin", jsonStr);

                    editor.putString("snid", facebookId);
                    // Commit it
                    editor.commit();

                    SharedPreferences pref = PreferenceManager
                            .getDefaultSharedPreferences(MemberSigninActivity.this);
                    jsonStr = pref.getString("responseUsersignin", jsonStr);
                    // Text that is not JSON throws here and is caught by the outer handler. No
                    // toast is shown and status is left unchanged.
                    final JSONObject jObj = new JSONObject(jsonStr);
                    try {
                        if (jObj.has("status")) {
                            // A non-numeric status throws NumberFormatException, which is caught
                            // below, and the "info" block still runs.
                            status = Integer
                                    .parseInt(jObj.getString("status"));
                            if (status == 1) {
                                // The member menu reads the ids, as the normal sign-in stores them;
                                // onPostExecute opens it.
                                memberId = jObj.getString("userid");
                                PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putBoolean("login", true).
                                        putString("logintype", "F").putString("memberid", memberId)
                                        .putString("membertype", jObj.getString("usertype")).commit();
                                // loginpageContext and viewprofileContext are static references to
                                // other screens; any that are set are finished here.
                                if (LoginActivity.loginpageContext != null) {
                                    ((Activity) LoginActivity.loginpageContext).finish();
                                }
                                // If a profile screen is open, it is finished instead of this one;
                                // otherwise this activity finishes. onPostExecute still runs
                                // afterwards and starts the next screen.
                                if (ViewProfile.viewprofileContext != null) {
                                    ((Activity) ViewProfile.viewprofileContext).finish();
                                } else {
                                    finish();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        if (jObj.has("info")) {
                            final String info = jObj.getString("info");
                            // Toasts must be shown on the UI thread, and doInBackground runs on a
                            // worker thread.
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    if ((info
                                            .equalsIgnoreCase("Success"))) {
                                        Toast.makeText(
                                                getApplicationContext(),
                                                "Success", Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(
                                                getApplicationContext(),
                                                "There is a problem in your signin. Try again ...",
                                                Toast.LENGTH_SHORT)
                                                .show();

                                    }
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Runs on the UI thread after doInBackground. Status 1 opens the member menu for request
         * 101, whose result onActivityResult relays. Status 0 opens Facebook sign-up. Any other
         * value, such as the initial -1, only hides the progress bar.
         */
        protected void onPostExecute(String file_url) {
            try {

                progressBar.setVisibility(View.GONE);
                if (status == 1) {
                    Intent i = new Intent(
                            getApplicationContext(),
                            MemberMenuActivity.class);
                    startActivityForResult(i, 101);
                } else if (status == 0) {
                    // A Facebook account that has not signed up yet goes to the sign-up form.
                    startActivity(new Intent(getApplicationContext(), FbSignupActivity.class));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * Shows the progress bar before the request starts
         */
        @Override
        protected void onPreExecute() {
            try {
                // Made visible before the request starts; onPostExecute hides it.
                progressBar.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Posts the validated email and password as login type "S". It stores the returned user id and
     * type, sets status, shows a toast, and onPostExecute opens the member menu on status 1.
     */
    public class LoginTask extends AsyncTask<String, String, String> {
        @Override
        protected String doInBackground(String... args) {

            try {
                // Building Parameters
                Map<String, String> params = new HashMap<String, String>();
                params.put("logintype", "S");
                params.put("usertype", "4");
                // The email is sent as the username.
                params.put("username", email);
                params.put("regid", regId);
                params.put("password", password);
                params.put("devicetype", deviceType);
                params.put("deviceid", deviceId);
                params.put("deviceos", deviceOs);
                params.put("osversion", osVersion);

                String jsonStr = "";
                try {
                    jsonStr = postRequest(signinUrl,
                            params);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Log.d("responseMemberSignIn", jsonStr);
                // Unlike SocialLoginTask, an empty reply (network failure or a non-200 status)
                // shows an error toast here.
                if (!jsonStr.equalsIgnoreCase("")) {
                    SharedPreferences.Editor editor = PreferenceManager
                            .getDefaultSharedPreferences(MemberSigninActivity.this)
                            .edit();

                    // and insert the required field
                    editor.putString("responseMemberSignIn", jsonStr);

                    // Commit it
                    editor.commit();

                    SharedPreferences pref = PreferenceManager
                            .getDefaultSharedPreferences(MemberSigninActivity.this);
                    jsonStr = pref.getString("responseMemberSignIn", jsonStr);
                    final JSONObject jObj = new JSONObject(jsonStr);
                    try {
                        // Each key is read in its own try, so a bad or missing value does not stop
                        // the later keys from being stored.
                        if (jObj.has("userid")) {
                            String info = jObj.getString("userid");
                            SharedPreferences.Editor editor1 = PreferenceManager
                                    .getDefaultSharedPreferences(MemberSigninActivity.this)
                                    .edit();
                            editor1.putString("memberid", info);
                            // memberId is set whenever "userid" is present, whatever the status.
                            // onBackPressed then returns 101.
                            memberId = info;
                            editor1.commit();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        if (jObj.has("usertype")) {
                            String info = jObj.getString("usertype");

                            SharedPreferences.Editor editor1 = PreferenceManager
                                    .getDefaultSharedPreferences(MemberSigninActivity.this)
                                    .edit();
                            editor1.putString("membertype", info);
                            editor1.commit();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        if (jObj.has("status")) {
                            status = Integer
                                    .parseInt(jObj.getString("status"));
                            if (status == 1) {
                                // Only status 1 records the "pastor_signin_layout" flag and login
                                // type "S".
                                PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putBoolean("pastor_signin_layout", true).putString("logintype", "S").commit();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        if (jObj.has("info")) {
                            final String info = jObj.getString("info");
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    if ((info
                                            .equalsIgnoreCase("Success"))) {
                                        Toast.makeText(
                                                getApplicationContext(),
                                                "Success", Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(
                                                getApplicationContext(),
                                                "There is a problem in your signin. Try again ...",
                                                Toast.LENGTH_SHORT)
                                                .show();

                                    }
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            Toast.makeText(
                                    getApplicationContext(),
                                    "There is a problem in your signin. Try again ...",
                                    Toast.LENGTH_SHORT)
                                    .show();
                        }
                    });
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        protected void onPostExecute(String file_url) {
            try {

                progressBar.setVisibility(View.GONE);
                // Only status 1 navigates; every other value only hides the progress bar.
                if (status == 1) {
                    Intent i = new Intent(
                            getApplicationContext(),
                            MemberMenuActivity.class);
                    startActivityForResult(i, 101);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * Shows the progress bar before the request starts
         */
        @Override
        protected void onPreExecute() {
            try {
                progressBar.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Builds a form body of key=URL-encoded value pairs joined by '&'; keys are not encoded. For
     * example, {"a":"x y","b":null} gives "a=x+y&b=null", in HashMap iteration order. It returns
     * the response body for HTTP 200 and "" for any other status. A malformed URL throws
     * IllegalArgumentException rather than IOException.
     */
    public String postRequest(String apiUrl,
                              Map<String, String> params) throws IOException {
        URL url;
        try {
            url = new URL(apiUrl);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException("invalid url: " + apiUrl);
        }
        StringBuilder bodyBuilder = new StringBuilder();
        Iterator<Entry<String, String>> iterator = params.entrySet()
                .iterator();
        // constructs the POST body using the parameters
        while (iterator.hasNext()) {
            Entry<String, String> param = iterator.next();
            bodyBuilder.append(param.getKey()).append('=')
                    .append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
            if (iterator.hasNext()) {
                bodyBuilder.append('&');
            }
        }
        String body = bodyBuilder.toString();
        Log.v("ServerUtillis", "Posting to " + url);

        // The Android default charset is UTF-8, and the encoded body is ASCII, so the byte count
        // matches the text.
        byte[] bytes = body.getBytes();

        HttpURLConnection conn = null;
        String response = "";
        int statusCode = 0;
        try {
            Log.e("URL", "> " + url);

            conn = (HttpURLConnection) url.openConnection();

            conn.setDoOutput(true);
            conn.setUseCaches(false);
            // Fixed-length mode needs exactly bytes.length bytes to be written, which the single
            // write below does.
            conn.setFixedLengthStreamingMode(bytes.length);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type",
                    "application/x-www-form-urlencoded;charset=UTF-8");
            // post the request
            OutputStream out = conn.getOutputStream();
            out.write(bytes);
            out.close();

            // handle the response
            statusCode = conn.getResponseCode();

            if (statusCode == 200) {
                BufferedReader in = new BufferedReader(
                        new InputStreamReader(
                                conn.getInputStream()));
                StringBuffer sb = new StringBuffer();
                String line;
                while ((line = in.readLine()) != null) {
                    // readLine drops line breaks, so a multi-line reply is joined into one string,
                    // which is still valid for JSON parsing.
                    sb.append(line);
                }
                in.close();
                response = sb.toString();
            }
            Log.d("statusss", statusCode + "");
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }

        // If response is not success
        if (statusCode != 200) {
            return "";
        }

        return response;
    }

    public String getOsVersion() {
        @SuppressWarnings("deprecation")
        String ver = Build.VERSION.RELEASE;
        // For SDK_INT 33 and release "13", the result is "Android SDK: 33 (13)".
        String osVer = "Android SDK: ";
        osVer += Build.VERSION.SDK_INT;
        osVer += " (";
        osVer += ver;
        osVer += ")";
        return osVer;
    }

    /**
     * Reads ANDROID_ID from Settings.Secure through this activity's content resolver.
     */
    public final String getDeviceID() {
        // android_id may differ between users on a multi-user device
        return Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
