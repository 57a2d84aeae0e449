/*
 * Signs the user in with Google as soon as the screen opens, registers that account with a backend
 * through a form POST, and then either restores bookmarks, notes and chapters from the server into
 * the local database or uploads them as a backup. onCreate builds the GoogleApiClient and launches
 * the sign-in intent. onActivityResult asks for a silent sign-in and passes the result to
 * handleSignInResult, which starts postLogin. On a status of 1, postLogin checks the restoreClick
 * and backupClick flags in MiddlewareInterface and starts postRestoreValues, starts
 * postBookmarkBackup, or closes the screen. Every request goes through post, which returns an
 * empty string for any non-200 reply, and the login, restore and backup tasks share state through
 * this activity's fields and the default SharedPreferences.
 */
package com.soltanex.LoginAndBackup;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.book.tamilbible.R;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.OptionalPendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class Gmailogin extends AppCompatActivity implements
        View.OnClickListener, GoogleApiClient.OnConnectionFailedListener {

    private static final String TAG = Gmailogin.class.getSimpleName();
    /**
     * Request code for the sign-in intent. onActivityResult never compares requestCode against it,
     * so any activity result returning here starts the silent sign-in path.
     */
    private static final int RC_SIGN_IN = 7;

    /**
     * Built in onCreate with enableAutoManage, so its connection follows this activity's
     * lifecycle. signIn, signOut, revokeAccess and silentSignIn all dereference it, so they depend
     * on onCreate having reached the builder without an exception.
     */
    private GoogleApiClient mGoogleApiClient;
    /**
     * Created lazily by showProgressDialog and reused afterwards. Both the silent sign-in wait and
     * postLogin show it and hide it.
     */
    private ProgressDialog mProgressDialog;


    private SignInButton btnSignIn;
    private Button btnSignOut, btnRevokeAccess;
    private ImageView imgProfilePic;
    private TextView txtName, txtEmail;
    private LinearLayout llProfileLayout;

    /**
     * Left null if the constructor throws, because that exception is only printed. Later database
     * calls then throw inside their own try blocks, and that work is skipped.
     */
    DataBaseHelper db;

    /**
     * Account name, email and id are written by handleSignInResult on the UI thread and then read
     * by postLogin's doInBackground on a worker thread.
     */
    String strfbusername;
    String emailID;
    /**
     * Device descriptors are computed once in onCreate and copied into the login, restore and
     * backup request maps.
     */
    String deviceType, devideId, OS, version, ipAdderss;

    String id;

    /**
     * Filled from the backupid field of the restore response when that field is present.
     */
    String getBackupID;

    //Backup API fields
    String getNotesBackup, requestNotesbackup, getBackupChapter, requestChapterBackup, getBackupDate;
    /**
     * Caret-joined list of "book:chapter:version" entries that getBookmark builds and
     * postBookmarkBackup sends as bookmarkdata.
     */
    String backupBookmark;
    /**
     * Raw bookmarkdata string from the restore response. restoreBookmark parses it in
     * onPostExecute.
     */
    String getBookmarkBackup;
    private Cursor gcursor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The helper is built from the application context rather than the activity, so it
            // does not hold a reference to this screen.
            db = new DataBaseHelper(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.gmail_login_layout);
        try {
            // The device type is sent to the server as the text "Tablet" or "Mobile", depending on
            // MiddlewareInterface.isTablet.
            if (MiddlewareInterface.isTablet(getApplicationContext())) {
                deviceType = "Tablet";
            } else {
                deviceType = "Mobile";
            }

            // The Settings.Secure.ANDROID_ID value becomes the deviceid parameter of every
            // request.
            devideId = getDeviceID();

            OS = "Android";
            version = HomePageActivity.getAndroidVersion();
            // ipAdderss stays empty, and none of the request maps built in this class include it.
            ipAdderss = "";

        } catch (Exception e) {

            try {
                e.printStackTrace();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

        try {
            btnSignIn = (SignInButton) findViewById(R.id.btn_sign_in);
            btnSignOut = (Button) findViewById(R.id.btn_sign_out);
            btnRevokeAccess = (Button) findViewById(R.id.btn_revoke_access);
            llProfileLayout = (LinearLayout) findViewById(R.id.llProfile);
            imgProfilePic = (ImageView) findViewById(R.id.imgProfilePic);
            txtName = (TextView) findViewById(R.id.txtName);
            txtEmail = (TextView) findViewById(R.id.txtEmail);
            final LinearLayout fulllayout = (LinearLayout) findViewById(R.id.fullLayout);
            // The full layout starts hidden, and no code in this class makes it visible again.
            fulllayout.setVisibility(View.GONE);
            // Button click listeners
            btnSignIn.setOnClickListener(this);
            btnSignOut.setOnClickListener(this);
            btnRevokeAccess.setOnClickListener(this);

            // Configure sign-in to request the user's basic profile like name and email
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail()
                    .build();
            // Build a GoogleApiClient with access to the Google Sign-In API and the
            // options specified by gso.
            mGoogleApiClient = new GoogleApiClient.Builder(this)
                    .enableAutoManage(this, this)
                    .addApi(Auth.GOOGLE_SIGN_IN_API, gso).build();

            // The button's scopes are taken from the same options object given to the client, so
            // the button matches the email scope that was requested.
            btnSignIn.setSize(SignInButton.SIZE_STANDARD);
            btnSignIn.setScopes(gso.getScopeArray());
            // Sign-in starts straight from onCreate, so the account picker appears without a
            // button press. The call has to come after mGoogleApiClient is built, because signIn
            // reads that field.
            signIn();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the Google sign-in intent from the client and launches it. Its outcome arrives in
     * onActivityResult, not through any return value here.
     */
    private void signIn() {
        try {
            Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
            startActivityForResult(signInIntent, RC_SIGN_IN);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Signs out asynchronously. The callback switches the UI to the signed-out layout whatever the
     * returned Status says.
     */
    private void signOut() {
        try {
            Auth.GoogleSignInApi.signOut(mGoogleApiClient).setResultCallback(new ResultCallback<Status>() {
                @Override
                public void onResult(Status status) {
                    updateUI(false);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Revokes the app's access to the account asynchronously. As with signOut, the callback shows
     * the signed-out layout without checking the Status.
     */
    private void revokeAccess() {
        try {
            Auth.GoogleSignInApi.revokeAccess(mGoogleApiClient).setResultCallback(new ResultCallback<Status>() {
                @Override
                public void onResult(Status status) {
                    updateUI(false);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On success, copies the display name, email and account id into fields, because postLogin
     * reads those fields rather than its parameters. On failure, it only switches to the
     * signed-out layout and sends no request.
     */
    private void handleSignInResult(GoogleSignInResult result) {
        try {
            Log.d(TAG, "handleSignInResult:" + result.isSuccess());
            if (result.isSuccess()) {
                // Signed in successfully, show authenticated UI.
                GoogleSignInAccount acct = result.getSignInAccount();
                Log.e(TAG, "display name: " + acct.getDisplayName());
                strfbusername = acct.getDisplayName();

                emailID = acct.getEmail();
                id = acct.getId();

                txtName.setText(strfbusername);
                txtEmail.setText(emailID);

                // The display name passed here is ignored by doInBackground. The fields set just
                // above are the real inputs. The task runs in parallel with the UI update below.
                new postLogin().execute(strfbusername);

                // The signed-in layout is shown right away, before the server has answered the
                // login request.
                updateUI(true);
            } else {
                // Signed out, show unauthenticated UI.
                updateUI(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Routes clicks by view id. Any other id falls through the switch and does nothing.
        switch (v.getId()) {
            case R.id.btn_sign_in:
                signIn();
                break;
            case R.id.btn_sign_out:
                signOut();
                break;
            case R.id.btn_revoke_access:
                revokeAccess();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            // After the sign-in screen returns, the sign-in state is fetched silently.
            OptionalPendingResult<GoogleSignInResult> opr = Auth.GoogleSignInApi.silentSignIn(mGoogleApiClient);
            // When cached credentials are valid, the result is available synchronously and is
            // handled at once, with no progress dialog.
            if (opr.isDone()) {
                // If the user's cached credentials are valid, the OptionalPendingResult will be "done"
                // and the GoogleSignInResult will be available instantly.
                Log.d(TAG, "Got cached sign-in");
                GoogleSignInResult result = opr.get();
                handleSignInResult(result);
            } else {
                // Otherwise wait for the silent sign-in to finish.
                showProgressDialog();
                // Otherwise, the progress dialog shown just before covers the wait. The callback
                // hides it before handling the result, so the dialog does not stay up once
                // postLogin shows it again.
                opr.setResultCallback(new ResultCallback<GoogleSignInResult>() {
                    @Override
                    public void onResult(GoogleSignInResult googleSignInResult) {
                        hideProgressDialog();
                        handleSignInResult(googleSignInResult);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.d(TAG, "onConnectionFailed:" + connectionResult);
    }

    /**
     * Creates the indeterminate dialog on first use and shows the same instance on every later
     * call.
     */
    private void showProgressDialog() {
        try {
            if (mProgressDialog == null) {
                mProgressDialog = new ProgressDialog(this);
                mProgressDialog.setIndeterminate(true);
            }
            mProgressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void hideProgressDialog() {
        // Uses hide rather than dismiss, so the dialog object is kept in mProgressDialog and can
        // be shown again later.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.hide();
        }
    }

    /**
     * Toggles the two layouts: signed in hides the sign-in button and shows sign-out, revoke and
     * the profile block, and signed out does the reverse.
     */
    private void updateUI(boolean isSignedIn) {
        if (isSignedIn) {
            btnSignIn.setVisibility(View.GONE);
            btnSignOut.setVisibility(View.VISIBLE);
            btnRevokeAccess.setVisibility(View.VISIBLE);
            llProfileLayout.setVisibility(View.VISIBLE);
        } else {
            btnSignIn.setVisibility(View.VISIBLE);
            btnSignOut.setVisibility(View.GONE);
            btnRevokeAccess.setVisibility(View.GONE);
            llProfileLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the Settings.Secure ANDROID_ID string for this device.
     */
    private String getDeviceID() {

        return Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    /**
     * Sends params as an x-www-form-urlencoded POST and returns the reply body, or "" for any
     * status other than 200. A malformed URL becomes IllegalArgumentException. IOExceptions from
     * the connection reach the caller after the finally block disconnects.
     */
    public String post(String url, Map<String, String> params)
            throws IOException {
        URL postUrl;
        try {
            postUrl = new URL(url);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException("invalid url: " + url);
        }

        StringBuilder bodyBuilder = new StringBuilder();
        // Entries come out in the HashMap's iteration order, so the parameter order in the body is
        // not fixed.
        Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();

        // constructs the POST body using the parameters
        while (iterator.hasNext()) {
            Map.Entry<String, String> param = iterator.next();
            // Keys are appended unencoded and values are URL-encoded in UTF-8. String.valueOf
            // turns a null value into the text "null", so {"age": null} is sent as "age=null"
            // rather than being left out.
            bodyBuilder.append(param.getKey()).append('=')
                    .append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
            // The ampersand goes only between entries. For example, two entries give "a=1&b=2"
            // with no trailing separator.
            if (iterator.hasNext()) {
                bodyBuilder.append('&');
            }
        }
        String body = bodyBuilder.toString();
        Log.v("ServerUtillis", "Posting '" + body + "' to " + url);
        byte[] bytes = body.getBytes();
        HttpURLConnection conn = null;
        String result = "";

        int status = 0;
        try {
            Log.e("URL", "> " + url);

            conn = (HttpURLConnection) postUrl.openConnection();
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            // Fixed-length streaming needs the exact byte count, which is why the body is
            // converted to bytes before the connection opens.
            conn.setFixedLengthStreamingMode(bytes.length);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type",
                    "application/x-www-form-urlencoded;charset=UTF-8");
            // post the request
            OutputStream out = conn.getOutputStream();
            out.write(bytes);
            out.close();

            // handle the response
            status = conn.getResponseCode();
            // Only a 200 reply has its body read, with lines concatenated without line breaks. Any
            // other status leaves result empty.
            if (status == 200) {

                BufferedReader in = new BufferedReader(new InputStreamReader(
                        conn.getInputStream()));
                String inputLine;
                StringBuffer response = new StringBuffer();
                while ((inputLine = in.readLine()) != null) {
                    response.append(inputLine);
                }
                in.close();
                result = response.toString();
            }
            Log.d("statusss", status + "");
        } finally {
            // clean up the connection resources
            if (conn != null) {
                conn.disconnect();
            }
        }

        // Callers treat "" as failure, so an empty 200 body and an error status look the same to
        // them.
        if (status != 200) {
            return "";
        } else {
            return result;
        }
    }

    /**
     * Login registration task: onPreExecute shows the progress dialog, doInBackground posts the
     * account to the signup endpoint and acts on the JSON reply, and onPostExecute hides the
     * dialog.
     */
    private class postLogin extends AsyncTask<String, Void, String> {

        protected void onPreExecute() {
            try {
                showProgressDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected String doInBackground(String... userNam) {
            try {

                // mobileno, password, age and gender are put as null, which post sends as the
                // literal text "null". logintype is fixed to "G" for this screen.
                Map<String, String> dataToSend = new HashMap<String, String>();
                dataToSend.put("username", strfbusername);
                dataToSend.put("emailid", emailID);
                dataToSend.put("mobileno", null);
                dataToSend.put("logintype", "G");
                dataToSend.put("password", null);
                dataToSend.put("snid", id);
                dataToSend.put("age", null);
                dataToSend.put("gender", null);
                dataToSend.put("devicetype", deviceType);
                dataToSend.put("deviceid", devideId);
                dataToSend.put("deviceos", OS);
                dataToSend.put("osversion", version);
                String responseString = null;
                try {
                    // An IOException is turned into "", so the empty check below skips all parsing
                    // and no login state is stored.
                    responseString = post(MiddlewareInterface.usersignUp,
                            dataToSend);
                } catch (IOException e) {
                    e.printStackTrace();
                    responseString = "";
                }
                Log.d("responseUsersignin", responseString);
                if (!responseString.equalsIgnoreCase("")) {

                    // The raw reply is stored under "responseUsersignin" with a synchronous
                    // commit. The read that follows returns that same string to be parsed.
                    SharedPreferences sharedPreferences = PreferenceManager
                            .getDefaultSharedPreferences(Gmailogin.this);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("responseUsersignin", responseString);
                    editor.commit();

                    String Retrvieresult = PreferenceManager
                            .getDefaultSharedPreferences(Gmailogin.this)
                            .getString("responseUsersignin", responseString);

                    // A body that is not JSON throws here, which jumps to the outer catch and
                    // skips every step below, including the info toast.
                    JSONObject jsonObj = new JSONObject(Retrvieresult);
                    try {

                        // Each field is handled in its own try block, so a missing or bad userid
                        // does not stop username, status or info from being processed.
                        if (jsonObj.has("userid")) {
                            String userid = jsonObj.getString("userid");

                            // The stored userid is what postRestoreValues and postBookmarkBackup
                            // later send as their userid parameter.
                            MiddlewareInterface.SharedPreferenceUtility.getInstance(
                                    Gmailogin.this).putString(
                                    MiddlewareInterface.responseUserid, userid);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        if (jsonObj.has("username")) {
                            String username = jsonObj.getString("username");

                            MiddlewareInterface.SharedPreferenceUtility.getInstance(
                                    Gmailogin.this).putString(
                                    MiddlewareInterface.responseUsername, username);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {

                        if (jsonObj.has("status")) {
                            String status = jsonObj.getString("status");

                            // status arrives as a string and must parse as an integer. A value
                            // such as "ok" throws NumberFormatException, which is caught below,
                            // and the login flag is not set.
                            if (Integer.parseInt(status) == 1) {
                                // Marks the app as logged in with logintype "G" in the default
                                // preferences, committed synchronously before the other screens
                                // are closed.
                                PreferenceManager
                                        .getDefaultSharedPreferences(Gmailogin.this.getApplicationContext()).edit()
                                        .putBoolean("login", true)
                                        .putString("logintype", "G").commit();

                                // Closes the login and profile screens through their static
                                // context references, and only when those references are non-null.
                                if (LoginActivity.loginpageContext != null) {
                                    ((Activity) LoginActivity.loginpageContext).finish();
                                }
                                if (ViewProfile.viewprofileContext != null) {
                                    ((Activity) ViewProfile.viewprofileContext)
                                            .finish();
                                }

                                // restoreFn and callBackup start AsyncTasks and show toasts, so
                                // they are posted to the UI thread. Restore is checked first, so
                                // when both flags are set only the restore runs.
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        if (MiddlewareInterface.restoreClick) {
                                            restoreFn();
                                        } else if (MiddlewareInterface.backupClick) {
                                            callBackup();
                                        } else {
                                            Gmailogin.this.finish();
                                        }
                                    }
                                });

                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        // doInBackground runs off the main thread, so the server's info message is
                        // posted to the UI thread before the Toast is shown.
                        if (jsonObj.has("info")) {
                            final String info = jsonObj.getString("info");

                            Gmailogin.this.runOnUiThread(new Runnable() {
                                public void run() {
                                    Toast.makeText(getApplicationContext(), info,
                                            Toast.LENGTH_SHORT).show();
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
            // Always returns null. onPostExecute ignores its argument and only hides the dialog.
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            try {
                hideProgressDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Restore task: doInBackground fetches the backup strings into fields, and onPostExecute
     * writes them into the database on the UI thread and then closes the screen.
     */
    private class postRestoreValues extends AsyncTask<String, Void, String> {

        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String... userNam) {
            try {
                // Connectivity is checked again here, even though restoreFn already checked it. If
                // the device is offline at this point, nothing is requested, but onPostExecute
                // still runs and closes the screen.
                if (MiddlewareInterface.isOnline(getApplicationContext())) {
                    Map<String, String> dataToSend = new HashMap<String, String>();
                    // The userid comes from the preference that postLogin wrote. It is sent as
                    // "null" if that value is null.
                    dataToSend
                            .put("userid",
                                    MiddlewareInterface.SharedPreferenceUtility
                                            .getInstance(getApplicationContext())
                                            .getString(
                                                    MiddlewareInterface.responseUserid));
                    dataToSend.put("devicetype", deviceType);
                    dataToSend.put("deviceid", devideId);
                    dataToSend.put("deviceos", OS);
                    dataToSend.put("osversion", version);

                    String responseString = null;
                    try {
                        responseString = post(
                                MiddlewareInterface.restorebackupdata,
                                dataToSend);
                    } catch (IOException e) {
                        e.printStackTrace();
                        responseString = "";
                    }
                    Log.d("responseRestore", responseString);
                    if (!responseString.equalsIgnoreCase("")) {

                        SharedPreferences sharedPreferences = PreferenceManager
                                .getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("responseRestore", responseString);
                        editor.commit();

                        String Retrvieresult = PreferenceManager
                                .getDefaultSharedPreferences(getApplicationContext())
                                .getString("responseRestore", responseString);

                        // Each field present in the reply is copied into an activity field.
                        // onPostExecute later reads those fields on the UI thread.
                        JSONObject jsonObj = new JSONObject(Retrvieresult);
                        if (jsonObj.has("backupid")) {
                            getBackupID = jsonObj.getString("backupid");
                        }

                        if (jsonObj.has("userid")) {
                            String userid = jsonObj.getString("userid");

                            MiddlewareInterface.SharedPreferenceUtility.getInstance(
                                    getApplicationContext()).putString(
                                    MiddlewareInterface.responseUserid, userid);
                        }

                        if (jsonObj.has("bookmarkdata")) {
                            getBookmarkBackup = jsonObj
                                    .getString("bookmarkdata");
                        }
                        if (jsonObj.has("chapterdata")) {
                            getBackupChapter = jsonObj.getString("chapterdata");
                        }
                        if (jsonObj.has("notesdata")) {
                            getNotesBackup = jsonObj.getString("notesdata");
                        }
                        if (jsonObj.has("backupdate")) {
                            getBackupDate = jsonObj.getString("backupdate");
                        }

                        if (jsonObj.has("status")) {
                            String status = jsonObj.getString("status");
                            // A non-numeric status throws here, and the outer catch then skips the
                            // info toast below.
                            Integer.parseInt(status);
                        }
                        if (jsonObj.has("info")) {
                            final String info = jsonObj.getString("info");

                            Gmailogin.this.runOnUiThread(new Runnable() {
                                public void run() {
                                    Toast.makeText(getApplicationContext(), info,
                                            Toast.LENGTH_SHORT).show();
                                }
                            });
                        }

                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            // Runs after doInBackground whether or not the request succeeded. Each restore method
            // catches its own errors, including a null source string, so all three are attempted
            // in turn and the activity is then closed.
            try {

                restoreBookmark();
                restoreNotes();
                restoreChapter();
                finish();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Starts the restore task only when MiddlewareInterface.isOnline reports a connection.
     * Otherwise it shows a long "No internet connection..." toast.
     */
    private void restoreFn() {
        try {
            if (MiddlewareInterface.isOnline(getApplicationContext())) {
                new postRestoreValues().execute("");
            } else {
                Toast.makeText(getApplicationContext(),
                        "No internet connection...", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the backup task only when online, with the same offline toast as restoreFn.
     */
    private void callBackup() {
        try {
            if (MiddlewareInterface.isOnline(getApplicationContext())) {
                new postBookmarkBackup().execute("");
            } else {
                Toast.makeText(getApplicationContext(),
                        "No internet connection...", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Collects the three backup payloads: bookmarks through getBookmark, then the notes and
     * chapter strings produced by DataBaseHelper. If getBookmark's work fails, the notes and
     * chapters are still read, because getBookmark catches its own exceptions.
     */
    private void getBookMarkAndNotes() {

        try {
            getBookmark();

            requestNotesbackup = db.getNotesForBackup();
            requestChapterBackup = db.getChapterForBackup();
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

    }

    /**
     * Builds backupBookmark by walking every row of every cursor that db.getBookMarks returns,
     * adding one "book:chapter:version" entry per row.
     */
    private void getBookmark() {

        try {

            // Starting from null means the first concatenation produces a leading "null". The
            // replace inside the loop removes it, so null + "43:3:16^" becomes "43:3:16^".
            backupBookmark = null;

            Cursor cursor = null;

            List<Cursor> cursorList = null;
            int cursorListSize = 0;
            try {
                // If getBookMarks throws, cursorListSize stays 0, the loop is skipped, and
                // backupBookmark stays null.
                cursorList = db.getBookMarks();
                cursorListSize = cursorList.size();
            } catch (Exception e) {
                e.printStackTrace();
            }
            ArrayList<String> nkj = new ArrayList<String>();
            ArrayList<String> date = new ArrayList<String>();
            ArrayList<String> version = new ArrayList<String>();

            for (int i = 0; i < cursorListSize; i++) {
                cursor = cursorList.get(i);
                try {

                    // An empty cursor fails moveToFirst and adds nothing. An exception in one
                    // cursor is caught here, so the remaining cursors are still read.
                    if (cursor.moveToFirst()) {
                        do {

                            String bookMarkText = "";

                            String nkjText = "";
                            String bookNoText = "";
                            String versionText = "";

                            nkjText = cursor
                                    .getString(cursor.getColumnIndex("TB"));
                            nkjText.replace("<br>", "");
                            nkj.add(nkjText);

                            versionText = cursor.getString(cursor
                                    .getColumnIndex("Version"));
                            versionText.replace("<br>", "");
                            version.add(versionText);

                            // The Book, Chapter and Version columns are read as shorts and widened
                            // to int, so they are written as plain decimal numbers.
                            int bookNo = (int) cursor.getShort(cursor
                                    .getColumnIndex("Book"));
                            int chapterNo = (int) cursor.getShort(cursor
                                    .getColumnIndex("Chapter"));

                            int versionNo = (int) cursor.getShort(cursor
                                    .getColumnIndex("Version"));

                            bookNoText = bookNo + ":";

                            String chapterNoText = "";

                            chapterNoText = chapterNo + ":";

                            String versionNoText = "";

                            versionNoText = versionNo + "";

                            // For example, book 43, chapter 3 and version 16 give "43:3:16".
                            bookMarkText = bookNoText + chapterNoText
                                    + versionNoText;

                            // Only the last row of the last cursor is added without a trailing
                            // caret. Two rows in total give "43:3:16^1:1:1".
                            if (cursorListSize == i + 1 && cursor.isLast()) {
                                backupBookmark = backupBookmark + bookMarkText;
                            } else {
                                backupBookmark = backupBookmark + bookMarkText
                                        + "^";

                            }

                            // Removes any "null" text from the whole accumulated string after each
                            // row is added, not just the leading one.
                            backupBookmark = backupBookmark.replace("null", "");

                        } while (cursor.moveToNext());

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // getdate runs after the bookmark string is complete. If it throws, the outer catch
            // only logs it, and the backupBookmark built so far is kept.
            Cursor cursorAgeGroup = db.getdate();

            if (cursorAgeGroup.moveToFirst()) {
                do {

                    String dateText = "";

                    dateText = cursorAgeGroup.getString(cursorAgeGroup
                            .getColumnIndex("Date"));

                    date.add(dateText);

                } while (cursorAgeGroup.moveToNext());

            }

            // gcursor receives the last bookmark cursor assigned in the loop, or null when there
            // were none.
            this.gcursor = cursor;

        } catch (Exception e) {
            Log.d("SSSSS", "111=" + e.toString());
        }

    }

    /**
     * Backup task: onPreExecute gathers the local data, doInBackground posts it to the backup
     * endpoint, and the JSON reply may close the activity.
     */
    private class postBookmarkBackup extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            // onPreExecute runs on the UI thread, so the database reads in getBookMarkAndNotes
            // finish before doInBackground builds the request.
            try {
                getBookMarkAndNotes();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected String doInBackground(String... userNam) {
            try {
                Map<String, String> dataToSend = new HashMap<String, String>();
                // A null bookmark string is sent as an empty value rather than the text "null".
                // Any leftover "null" text is removed again.
                backupBookmark = backupBookmark == null ? "" : backupBookmark.replace("null", "");
                dataToSend
                        .put("userid",
                                MiddlewareInterface.SharedPreferenceUtility
                                        .getInstance(getApplicationContext())
                                        .getString(
                                                MiddlewareInterface.responseUserid));
                dataToSend.put("bookmarkdata", backupBookmark);
                // The chapter and notes strings are sent exactly as DataBaseHelper returned them.
                // Null values go out as "null".
                dataToSend.put("chapterdata", requestChapterBackup);
                dataToSend.put("notesdata", requestNotesbackup);
                dataToSend.put("devicetype", deviceType);
                dataToSend.put("deviceid", devideId);
                dataToSend.put("deviceos", OS);
                dataToSend.put("osversion", version);

                String responseString = null;

                try {
                    responseString = post(MiddlewareInterface.userbackupdata,
                            dataToSend);
                } catch (IOException e) {
                    e.printStackTrace();
                    responseString = "";
                }
                Log.d("responseUserbackup", responseString);
                if (!responseString.equalsIgnoreCase("")) {

                    SharedPreferences sharedPreferences = PreferenceManager
                            .getDefaultSharedPreferences(getApplicationContext());
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("responseUserbackup", responseString);
                    editor.commit();

                    String Retrvieresult = PreferenceManager
                            .getDefaultSharedPreferences(getApplicationContext())
                            .getString("responseUserbackup", responseString);

                    JSONObject jsonObj = new JSONObject(Retrvieresult);

                    // A returned userid replaces the one stored by postLogin, so later requests
                    // use the server's latest value.
                    if (jsonObj.has("userid")) {
                        String userid = jsonObj.getString("userid");

                        MiddlewareInterface.SharedPreferenceUtility.getInstance(
                                getApplicationContext()).putString(
                                MiddlewareInterface.responseUserid, userid);
                    }

                    if (jsonObj.has("status")) {
                        String status = jsonObj.getString("status");

                        // A status of 1 closes the activity. The info toast below is still posted
                        // even after finish has been called.
                        if (Integer.parseInt(status) == 1) {

                            Gmailogin.this.finish();

                        }

                    }
                    if (jsonObj.has("info")) {
                        final String info = jsonObj.getString("info");

                        Gmailogin.this.runOnUiThread(new Runnable() {
                            public void run() {
                                Toast.makeText(getApplicationContext(), info,
                                        Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {

        }
    }

    /**
     * Splits getNotesBackup on literal carets, then each entry on "~". For example,
     * "d1~hello^d2~bye" stores (d1, hello) and then (d2, bye). Because a single try wraps the
     * loop, an entry without "~" throws and stops the remaining notes.
     */
    private void restoreNotes() {

        // Entries are separated by "^", each entry is "date~text"
        try {

            String[] notesItems = getNotesBackup.split("\\^");
            for (int i = 0; i < notesItems.length; i++) {
                String singleNotes = notesItems[i];
                String[] notesValue = singleNotes.split("~");
                String noteDate = notesValue[0];
                // Only the part between the first and second "~" is stored, so note text that
                // itself contains "~" is cut at that character.
                String notestext = notesValue[1];
                db.setResoreNotes(noteDate, notestext);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Turns bookmarkdata into database bookmark rows. Each non-empty "book:chapter:version" piece
     * becomes one setBookMark call.
     */
    private void restoreBookmark() {
        try {

            String[] bookmarkItems = getBookmarkBackup.split("^");

            ArrayList<String> finalBookMark = new ArrayList<String>();

            for (int j = 0; j < bookmarkItems.length; j++) {

                try {
                    String singleBookmark = bookmarkItems[j];
                    // Empty pieces are dropped before parsing, so they are never passed to
                    // Integer.parseInt.
                    if (!singleBookmark.equalsIgnoreCase("")) {
                        finalBookMark.add(singleBookmark);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            String[] callBookmarkItems = new String[finalBookMark.size()];
            for (int m = 0; m < finalBookMark.size(); m++) {
                callBookmarkItems[m] = finalBookMark.get(m);
            }
            for (int k = 0; k < callBookmarkItems.length; k++) {
                String singleCallBook = callBookmarkItems[k];
                if (!singleCallBook.equalsIgnoreCase("")) {
                    // Each kept item is split on a literal caret, and each piece is split on ":".
                    // For example, "43:3:16" gives setBookMark(43, 3, 16, 0). A non-numeric or
                    // short piece throws, and the outer catch stops the rest.
                    String[] bookMarkValue = singleCallBook.split("\\^");
                    for (int s = 0; s < bookMarkValue.length; s++) {
                        String singleBookmarkValue = bookMarkValue[s];
                        if (!singleBookmarkValue.equalsIgnoreCase("")) {
                            String[] bookMark = singleBookmarkValue.split(":");

                            int chapternum = Integer.parseInt(bookMark[0]);
                            int bible_chapter_no = Integer
                                    .parseInt(bookMark[1]);
                            int versionId = Integer.parseInt(bookMark[2]);

                            // The fourth argument is passed as 0 for every restored bookmark.
                            db.setBookMark(chapternum, bible_chapter_no,
                                    versionId, 0);

                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same format as restoreNotes: caret-separated "date~name" entries. Each one is stored with
     * db.setChapter, and one malformed entry stops the rest.
     */
    private void restoreChapter() {

        try {

            String[] chapterItems = getBackupChapter.split("\\^");
            for (int i = 0; i < chapterItems.length; i++) {
                String singleChapter = chapterItems[i];
                String[] chapterValue = singleChapter.split("~");
                String date = chapterValue[0];
                String chapterName = chapterValue[1];
                db.setChapter(date, chapterName);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
