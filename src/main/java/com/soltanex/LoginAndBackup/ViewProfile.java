/*
 * Runs a profile screen that shows the stored login state and lets the user change password, back
 * up, restore, sign out or delete the account. Each server action is an AsyncTask that fills a
 * form map with the saved user id and the device fields computed once in onCreate, sends it
 * through post, and reads status, info and userid from the JSON reply. Backup reads bookmarks,
 * notes and chapters from DataBaseHelper in onPreExecute. Restore keeps the reply fields in
 * activity fields and writes them to the database in onPostExecute. The "login" preference is the
 * shared login flag, and both sign out and delete clear it.
 */
package com.soltanex.LoginAndBackup;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.book.tamilbible.R;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.soltanex.database.DataBaseHelper;
import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.middleware.MiddlewareInterface.SharedPreferenceUtility;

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
import java.util.Map.Entry;

import org.json.JSONObject;

public class ViewProfile extends AppCompatActivity {

    Cursor cursor;
    DataBaseHelper db;
    public ProgressBar progressBar;
    private Cursor gcursor;
    /**
     * Holds the most recently created instance. onDestroy clears it only while it still points at
     * the instance being destroyed, so an older screen that is torn down after a newer one was
     * created leaves the newer reference in place.
     */
    public static Context viewprofileContext;

    Button signoutTV;

    Button backupTV, restoreTV, deleted_account;
    /**
     * Filled on the UI thread by getBookMarkAndNotes from postBookmarkBackup.onPreExecute.
     * AsyncTask runs onPreExecute before doInBackground, so these fields are ready when the
     * request map is built.
     */
    String backupBookmark, requestNotesbackup, requestChapterBackup;
    /**
     * Set in postRestoreValues.doInBackground, and only for the keys present in the reply.
     * onPostExecute reads them, so a key missing from the reply leaves whatever an earlier restore
     * in this activity stored, or null.
     */
    String getBookmarkBackup, getNotesBackup, getBackupChapter, getBackupID, getBackupDate;
    ImageView _mainpageButton, imgviewback;

    Button changepasswordTV;
    /**
     * Computed once in onCreate and sent unchanged as devicetype, deviceid, deviceos and osversion
     * with every request this screen makes.
     */
    String deviceType, devideId, OS, version;
    private static final String TAG = "ProfileActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.viewprofile_layout);
        viewprofileContext = this;
        // These flags are set to true only when backup or restore is pressed while logged out,
        // just before LoginActivity starts. Resetting them here means each new screen starts with
        // both false.
        MiddlewareInterface.backupClick = false;
        MiddlewareInterface.restoreClick = false;

        // If the helper throws, db stays null. Each later db call sits inside a try block that
        // catches the resulting exception and prints it, so the screen still opens.
        try {
            db = new DataBaseHelper(getApplicationContext());
        } catch (IOException e) {
            e.printStackTrace();
        }
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        imgviewback = (ImageView) findViewById(R.id.imgviewback);
        _mainpageButton = (ImageView) findViewById(R.id.mainpage);

        changepasswordTV = (Button) findViewById(R.id.link_changepassword);
        Button _loginasTV = (Button) findViewById(R.id.usernameBtn);
        backupTV = (Button) findViewById(R.id.link_backupdata);
        restoreTV = (Button) findViewById(R.id.link_restoredata);
        signoutTV = (Button) findViewById(R.id.link_signout);
        deleted_account = (Button) findViewById(R.id.deleted_account);


        if (MiddlewareInterface.isTablet(getApplicationContext()) == true) {
            deviceType = "Tablet";
        } else {
            deviceType = "Mobile";
        }
        // getDeviceID returns the Settings.Secure ANDROID_ID string.
        devideId = getDeviceID();
        OS = "Android";
        version = getAndroidVersion();

        imgviewback.setOnClickListener(new View.OnClickListener() {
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

        // The login state is read once here. The delete handler uses this captured value, so a
        // login made after this point does not reach it until the activity is recreated.
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // "logintype" defaults to "S" when unset. Change password is offered only to a logged-in
        // user of that type.
        final String loginType = sp.getString("logintype", "S");
        String username = SharedPreferenceUtility.getInstance(getApplicationContext()).getString(MiddlewareInterface.responseUsername);

        final boolean status = sp.getBoolean("login", false);
        final Boolean isLogin = status;
        if (isLogin == true) {
            // Copies the current login flag into "_FBlogin" with commit, so the value is written
            // before the screen continues.
            sp.edit().putBoolean("_FBlogin", true).commit();
            _loginasTV.setVisibility(View.VISIBLE);
            _loginasTV.setText("Logged in as : " + username);
            if (loginType.equalsIgnoreCase("S")) {
                changepasswordTV.setVisibility(View.VISIBLE);
            } else {
                changepasswordTV.setVisibility(View.GONE);
            }
        } else {
            sp.edit().putBoolean("_FBlogin", false).commit();
            _loginasTV.setVisibility(View.GONE);
            changepasswordTV.setVisibility(View.GONE);
        }

        changepasswordTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), Changepassword.class);
                startActivity(i);
            }
        });

        backupTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SharedPreferences sp2 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                // The flag is read again at click time instead of reusing the captured value, so a
                // login completed in LoginActivity counts once the user returns here.
                final boolean zstatus = sp2.getBoolean("login", false);
                final Boolean isLoginz = zstatus;
                if (isLoginz == true) {
                    if (MiddlewareInterface.isOnline(getApplicationContext()) == true) {
                        // The "" argument is never read by doInBackground.
                        new postBookmarkBackup().execute("");
                    } else {
                        Toast.makeText(getApplicationContext(), "No internet connection...", Toast.LENGTH_LONG).show();
                    }
                } else {
                    // Marks that the login screen was opened because of a backup press. The
                    // restore handler sets restoreClick the same way.
                    MiddlewareInterface.backupClick = true;
                    Intent i = new Intent(ViewProfile.this, LoginActivity.class);
                    startActivity(i);
                }
            }
        });

        restoreTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SharedPreferences sp3 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                final boolean zstatus = sp3.getBoolean("login", false);
                final Boolean isLoginz = zstatus;
                if (isLoginz == true) {
                    if (MiddlewareInterface.isOnline(getApplicationContext()) == true) {
                        new postRestoreValues().execute("");
                    } else {
                        Toast.makeText(getApplicationContext(), "No internet connection...", Toast.LENGTH_LONG).show();
                    }
                } else {
                    MiddlewareInterface.restoreClick = true;
                    Intent i = new Intent(ViewProfile.this, LoginActivity.class);
                    startActivity(i);
                }
            }
        });

        if (isLogin) {
            signoutTV.setText("Logout");
        } else {
            signoutTV.setText("Login");
        }
        signoutTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (MiddlewareInterface.isOnline(getApplicationContext()) == true) {
                        // Unlike the delete handler, this check reads the live preference, so the
                        // button follows a login made after onCreate.
                        if (sp.getBoolean("login", false)) {
                            // The order here matters. "_FBlogin" is cleared first, then the
                            // Facebook revoke is queued asynchronously, and then the server sign
                            // out task starts. The two network calls run at the same time and
                            // neither waits for the other.
                            sp.edit().putBoolean("_FBlogin", false).commit();
                            disconnectFromFacebook();
                            signout();

                        } else {
                            Intent i = new Intent(ViewProfile.this, LoginActivity.class);
                            startActivity(i);
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "No Network Connection Available !!!", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The delete-account button is shown only to a logged-in user, using the same captured
        // flag as the sign-out label.
        if (isLogin) {
            signoutTV.setText("Logout");
            deleted_account.setVisibility(View.VISIBLE);
        } else {
            signoutTV.setText("Login");
            deleted_account.setVisibility(View.GONE);
        }
        deleted_account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    if (MiddlewareInterface.isOnline(getApplicationContext()) == true) {
                        if (isLogin) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(ViewProfile.this);
                            builder.setMessage("Delect Account");
                            builder.setCancelable(false);

                            // Yes starts the delete request. No only cancels the dialog, and
                            // because the dialog is not cancelable, these two buttons are the only
                            // way to close it.
                            builder.setPositiveButton(
                                    "Yes",
                                    (dialog, id) -> new postDeleteValues().execute()
                            );

                            builder.setNegativeButton(
                                    "No",
                                    (dialog, which) -> dialog.cancel()
                            );
                            AlertDialog alert11 = builder.create();
                            alert11.show();
                        } else {
                            Intent i = new Intent(ViewProfile.this, LoginActivity.class);
                            startActivity(i);
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "No Network Connection Available !!!", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Posts an account-delete request for the stored user id and device fields. The spinner is
     * shown before the request and hidden afterwards, whatever the outcome.
     */
    class postDeleteValues extends AsyncTask<String, Void, String> {
        final ViewProfile viewProfile = ViewProfile.this;

        private postDeleteValues() {
        }

        @Override
        protected void onPreExecute() {
            try {
                // Each progressBar access is null-checked and wrapped in try, so a missing spinner
                // never stops the request.
                if (progressBar != null)
                    progressBar.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                // Connectivity is checked again on the background thread. When offline, nothing is
                // sent and no message appears, and onPostExecute only hides the spinner.
                if (MiddlewareInterface.isOnline(getApplicationContext()) == true) {
                    String studentIdRes = "";
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("userid", SharedPreferenceUtility.getInstance(getApplicationContext()).getString(MiddlewareInterface.responseUserid));
                    map.put("devicetype", deviceType);
                    map.put("deviceid", devideId);
                    map.put("deviceos", OS);
                    map.put("osversion", version);
                    // post returns "" for any status other than 200. new JSONObject("") then
                    // throws a JSONException, which is caught below, so the user sees no message
                    // in that case.
                    studentIdRes = post(MiddlewareInterface.userdeleteaccount, map);

                    Log.d("deleteresponseRestore", studentIdRes);
                    // getString throws when "status" or "info" is missing. A reply without
                    // "status" therefore skips both UI runnables.
                    JSONObject reply = new JSONObject(studentIdRes);
                    // A deleted account is signed out: the screen relabels its button and closes.
                    if (reply.getString("status").equals("1")) {
                        PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putBoolean("login", false).commit();
                        runOnUiThread(new ViewProfilePostDeleteValuesClosure(this, false));
                    }
                    // This runs for every reply that parsed with a "status" key. It is queued
                    // after the status runnable, so on a successful delete it runs second on the
                    // UI thread.
                    runOnUiThread(new ViewProfilePostDeleteValuesClosure2(this, reply.getString("info")));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String tableNumberRes) {
            try {
                if (progressBar != null)
                    progressBar.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uploads local bookmarks, notes and chapter data for the stored user id. It closes the screen
     * when the server reports status 1.
     */
    private class postBookmarkBackup extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            try {
                progressBar.setVisibility(View.VISIBLE);
                // Database reads happen here on the UI thread. An exception inside
                // getBookMarkAndNotes is caught there, so the spinner still shows.
                getBookMarkAndNotes();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                String response = "";
                String userId = "";

                Map<String, String> map = new HashMap<>();
                try {
                    // Removes every "null" substring. When there are no bookmarks, the field stays
                    // null and this call throws. That is caught here, and post then encodes the
                    // value through String.valueOf as the text "null".
                    backupBookmark = backupBookmark.replace("null", "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                map.put("userid", SharedPreferenceUtility.getInstance(getApplicationContext()).getString(MiddlewareInterface.responseUserid));
                map.put("bookmarkdata", backupBookmark);
                map.put("chapterdata", requestChapterBackup);
                map.put("notesdata", requestNotesbackup);
                map.put("devicetype", deviceType);
                map.put("deviceid", devideId);
                map.put("deviceos", OS);
                map.put("osversion", version);

                try {
                    // A network IOException leaves response as "", which falls into the failure
                    // toast below.
                    response = post(MiddlewareInterface.userbackupdata, map);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Log.d("responseUserbackup", response);
                if (response.equalsIgnoreCase("")) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getApplicationContext(), "Backup failed. Please try again.", Toast.LENGTH_LONG).show();
                        }
                    });
                }
                if (!response.equalsIgnoreCase("")) {
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("responseUserbackup", response);
                    editor.commit();
                    // Reads back the value just committed, and the default is the same string, so
                    // oobj always parses this reply.
                    String userbackupactResponse = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("responseUserbackup", response);
                    JSONObject oobj = new JSONObject(userbackupactResponse);
                    // A returned userid replaces the stored one. Later requests on this screen
                    // send the new value.
                    if (oobj.has("userid")) {
                        userId = oobj.getString("userid");
                        SharedPreferenceUtility.getInstance(getApplicationContext()).putString(MiddlewareInterface.responseUserid, userId);
                    }

                    if (oobj.has("status")) {
                        // parseInt throws on a non-numeric status. The outer catch handles it, so
                        // the info toast is skipped. With status 1 the screen finishes, and the
                        // info toast is still posted after that.
                        if (Integer.parseInt(oobj.getString("status")) == 1) {
                            finish();
                        }
                    }
                    if (oobj.has("info")) {
                        final String info = oobj.getString("info");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(getApplicationContext(), info, Toast.LENGTH_SHORT).show();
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
        protected void onPostExecute(String tableNumberRes) {
            try {
                progressBar.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Tells the server this user and device signed out. The local login flag is cleared only when
     * the reply carries status 1.
     */
    private class postSignout extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            try {
                progressBar.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                String response = "";
                String userId = "";

                Map<String, String> map = new HashMap<String, String>();
                map.put("userid", SharedPreferenceUtility.getInstance(getApplicationContext()).getString(MiddlewareInterface.responseUserid));
                map.put("devicetype", deviceType);
                map.put("deviceid", devideId);
                map.put("deviceos", OS);
                map.put("osversion", version);

                try {
                    response = post(MiddlewareInterface.usersignout, map);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Log.d("responseSignout", response);
                if (!response.equalsIgnoreCase("")) {
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("responseSignout", response);
                    editor.commit();
                    String userbackupactResponse = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("responseSignout", response);
                    JSONObject oobj = new JSONObject(userbackupactResponse);
                    if (oobj.has("userid")) {
                        userId = oobj.getString("userid");
                        SharedPreferenceUtility.getInstance(getApplicationContext()).putString(MiddlewareInterface.responseUserid, userId);
                    }

                    if (oobj.has("status")) {
                        // On status 1 the flag is committed as false and then read back, so
                        // isLogin is false and the label switches to "Login" just before the
                        // screen closes. Any other status leaves the user logged in locally.
                        if (Integer.parseInt(oobj.getString("status")) == 1) {
                            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                            sp.edit().putBoolean("login", false).commit();
                            final Boolean isLogin = sp.getBoolean("login", false);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (isLogin == false) {
                                        signoutTV.setText("Login");
                                    }
                                    finish();
                                }
                            });

                        }
                    }
                    if (oobj.has("info")) {
                        final String info = oobj.getString("info");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(getApplicationContext(), info, Toast.LENGTH_SHORT).show();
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
        protected void onPostExecute(String tableNumberRes) {
            try {
                progressBar.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fetches the user's backup, stores its parts in the getBackup* fields, and writes them into
     * the database once the request has finished.
     */
    private class postRestoreValues extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                // When offline, no fields are set. onPostExecute still runs the restore methods on
                // whatever the fields already hold.
                if (MiddlewareInterface.isOnline(getApplicationContext()) == true) {
                    String response = "";
                    String userIdRes = "";
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("userid", SharedPreferenceUtility.getInstance(getApplicationContext()).getString(MiddlewareInterface.responseUserid));
                    map.put("devicetype", deviceType);
                    map.put("deviceid", devideId);
                    map.put("deviceos", OS);
                    map.put("osversion", version);

                    try {
                        response = post(MiddlewareInterface.restorebackupdata, map);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Log.d("responseRestore", response);
                    if (!response.equalsIgnoreCase("")) {
                        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("responseRestore", response);
                        editor.commit();
                        String signupRestoreDataResponse = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("responseRestore", response);
                        JSONObject oobj = new JSONObject(signupRestoreDataResponse);

                        // Each key is copied only when present. backupid and backupdate are stored
                        // with the other fields, while the restore methods below read only
                        // bookmarks, notes and chapters.
                        if (oobj.has("backupid")) {
                            getBackupID = oobj.getString("backupid");
                        }

                        if (oobj.has("userid")) {
                            userIdRes = oobj.getString("userid");
                            SharedPreferenceUtility.getInstance(getApplicationContext()).putString(MiddlewareInterface.responseUserid, userIdRes);
                        }

                        if (oobj.has("bookmarkdata")) {
                            getBookmarkBackup = oobj.getString("bookmarkdata");
                        }

                        if (oobj.has("chapterdata")) {
                            getBackupChapter = oobj.getString("chapterdata");
                        }

                        if (oobj.has("notesdata")) {
                            getNotesBackup = oobj.getString("notesdata");
                        }

                        if (oobj.has("backupdate")) {
                            getBackupDate = oobj.getString("backupdate");
                        }

                        if (oobj.has("status")) {
                            int status = Integer.parseInt(oobj.getString("status"));
                        }
                        if (oobj.has("info")) {
                            final String info = oobj.getString("info");
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getApplicationContext(), info, Toast.LENGTH_SHORT).show();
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
        protected void onProgressUpdate(Void... values) {
        }

        @Override
        protected void onPostExecute(String tableNumberRes) {
            try {
                // Runs on the UI thread after the request. Each restore method catches its own
                // exceptions, for example an NPE from split on a null field, so one failing part
                // does not stop the next or keep the spinner visible.
                restoreBookmark();
                restoreNotes();
                restoreChapter();
                progressBar.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends a Graph API DELETE on /me/permissions to revoke the app's permissions. The callback
     * logs out of LoginManager whether that request succeeded or failed. With no current token it
     * returns at once and does nothing.
     */
    public void disconnectFromFacebook() {
        if (AccessToken.getCurrentAccessToken() == null) {
            return; // already logged out
        }
        new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions/", null, HttpMethod.DELETE, new GraphRequest
                .Callback() {
            @Override
            public void onCompleted(GraphResponse graphResponse) {
                LoginManager.getInstance().logOut();
            }
        }).executeAsync();
    }


    /**
     * Refreshes only the sign-out label from the live flag, so a login made in LoginActivity shows
     * "Logout" on return. The username line and the delete button keep the state captured in
     * onCreate.
     */
    @Override
    protected void onResume() {
        try {
            final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            final boolean status = sp.getBoolean("login", false);
            final Boolean isLogin = status;
            if (isLogin) {
                signoutTV.setText("Logout");
            } else {
                signoutTV.setText("Login");
            }
            super.onResume();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewprofileContext == this) {
            viewprofileContext = null;
        }
    }

    /**
     * Checks connectivity once more before starting postSignout, because the click handler may
     * have lost the network while the Facebook request was being queued.
     */
    private void signout() {
        try {
            if (MiddlewareInterface.isOnline(getApplicationContext()) == true) {
                new postSignout().execute();
            } else {
                Toast.makeText(getApplicationContext(), "No Network Connection Available !!!", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String getDeviceID() {
        String devideId = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
        return devideId;
    }

    /**
     * Combines the API level and the release name. For example, SDK_INT 30 with RELEASE "11" gives
     * "Android SDK: 30 (11)".
     */
    public String getAndroidVersion() {
        String release = Build.VERSION.RELEASE;
        int sdkVersion = Build.VERSION.SDK_INT;
        return "Android SDK: " + sdkVersion + " (" + release + ")";
    }

    /**
     * Sends params as a form-urlencoded POST and returns the body for HTTP 200, or "" for any
     * other status. Only values are URL-encoded, and keys go in as they are. For example,
     * osversion "Android SDK: 30 (11)" becomes osversion=Android+SDK%3A+30+%2811%29. Pairs are
     * joined with "&" in HashMap iteration order, which has no fixed order. Network failures
     * propagate as IOException.
     */
    public String post(String url, Map<String, String> params) throws IOException {
        URL urlz;
        try {
            urlz = new URL(url);
        } catch (MalformedURLException e) {
            // Rethrown as an unchecked exception, so a caller that catches only IOException does
            // not catch it. The tasks' outer catch(Exception) does.
            throw new IllegalArgumentException("invalid url: " + url);
        }
        StringBuilder bodyBuilder = new StringBuilder();
        Iterator<Entry<String, String>> iterator = params.entrySet().iterator();
        while (iterator.hasNext()) {
            Entry<String, String> param = iterator.next();
            bodyBuilder.append(param.getKey()).append('=')
                    .append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
            if (iterator.hasNext()) {
                bodyBuilder.append('&');
            }
        }
        String body = bodyBuilder.toString();
        Log.v("ServerUtillis", "Posting '" + body + "' to " + urlz);
        // After encoding, the body is plain ASCII, so its byte count equals its length, and that
        // count is what fixed-length mode expects.
        byte[] bytes = body.getBytes();
        HttpURLConnection conn = null;
        try {
            Log.e("URL", "> " + urlz);
            conn = (HttpURLConnection) urlz.openConnection();
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            // The byte count declared here must equal the bytes written below, otherwise the
            // connection rejects the request.
            conn.setFixedLengthStreamingMode(bytes.length);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type",
                    "application/x-www-form-urlencoded;charset=UTF-8");
            OutputStream out = conn.getOutputStream();
            out.write(bytes);
            out.close();
            // Blocks until the server answers. It runs only on the tasks' background threads.
            int status = conn.getResponseCode();
            String line = "";
            if (status == 200) {
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(conn.getInputStream()));
                StringBuffer response = new StringBuffer();
                // Lines are appended without separators, so a multi-line reply becomes one line.
                // JSON parsing is not affected by this.
                while ((line = reader.readLine()) != null) {
                    response.append(line);
                }
                reader.close();
                line = response.toString();
            }
            Log.d("statusss", "" + status);
            // Callers use "" as the signal for failure. Any non-200 status, including redirects
            // and other 2xx codes, is reported that way.
            if (status != 200) {
                if (conn != null) {
                    conn.disconnect();
                }
                return "";
            }
            return line;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * Fills the three backup fields in order. If one step throws, the later ones are skipped and
     * keep their earlier value, or null.
     */
    private void getBookMarkAndNotes() {
        try {
            getBookmark();
            requestNotesbackup = db.getNotesForBackup();
            requestChapterBackup = db.getChapterForBackup();
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception ee) {
                ee.printStackTrace();
            }
        }
    }

    /**
     * Builds backupBookmark as "Book:Chapter:Version" entries from every cursor returned by
     * getBookMarks, and closes each cursor. If getBookMarks throws, size stays 0 and the result
     * stays null.
     */
    private void getBookmark() {
        // Starting from null means the first += produces the text "null" followed by the entry,
        // for example "null1:2:3^". The replace below strips it back to "1:2:3^".
        backupBookmark = null;
        List<Cursor> list = null;
        int size = 0;
        try {
            list = db.getBookMarks();
            size = list.size();
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception ee) {
                ee.printStackTrace();
            }
        }
        try {
            String Bookmark_Number = null;
            ArrayList<String> arrayListTB = new ArrayList<String>();
            ArrayList<String> arrayListdate = new ArrayList<String>();
            ArrayList<String> arrayListVersion = new ArrayList<String>();
            for (int i = 0; i < size; i++) {
                Cursor bookmarkdata = list.get(i);
                if (bookmarkdata != null) {
                    try {
                        if (bookmarkdata.moveToFirst()) {
                            do {
                                // The TB and Version text, with "<br>" removed, is collected in
                                // lists that are kept separate from the string being built.
                                String bookmarkNO = bookmarkdata.getString(bookmarkdata.getColumnIndex("TB"));
                                arrayListTB.add(bookmarkNO.replace("<br>", ""));
                                String bookmarkversNO = bookmarkdata.getString(bookmarkdata.getColumnIndex("Version"));
                                arrayListVersion.add(bookmarkversNO.replace("<br>", ""));

                                Bookmark_Number = bookmarkdata.getShort(bookmarkdata.getColumnIndex("Book")) + ":" + bookmarkdata.getShort(bookmarkdata.getColumnIndex("Chapter")) + ":"
                                        + bookmarkdata.getShort(bookmarkdata.getColumnIndex("Version"));
                                // "^" separates entries. It is left off only for the last row of
                                // the last cursor in the list, so with two cursors of one row each
                                // the result is "1:2:3^4:5:6".
                                if (size == (i + 1) && bookmarkdata.isLast()) {
                                    backupBookmark += Bookmark_Number;
                                } else {
                                    backupBookmark += Bookmark_Number + "^";
                                }
                                backupBookmark = backupBookmark.replace("null", "");
                            } while (bookmarkdata.moveToNext());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // Closing in finally releases each cursor even when reading a row throws.
                        // After an error, the loop moves on to the next cursor.
                        bookmarkdata.close();
                    }
                }
            }
            // The Date column of every row is collected into arrayListdate, and the cursor is
            // closed when that cursor is not null.
            Cursor dateData = db.getdate();
            if (dateData != null) {
                if (dateData.moveToFirst()) {
                    do {
                        String date = dateData.getString(dateData.getColumnIndex("Date"));
                        arrayListdate.add(date);
                    } while (dateData.moveToNext());
                }
                dateData.close();
            }

        } catch (Exception e) {

            String dadas = "111=" + e.toString();
            Log.d("SSSSS", dadas);
        }
    }

    /**
     * Expects "notes~book" entries separated by "^", for example "abc~5^def~6". An entry is
     * inserted only when getNotestStatus returns -1, so entries it already finds are skipped. An
     * entry without "~", including an empty backup string, throws, and because the catch sits
     * outside the loop, the remaining entries are not restored.
     */
    private void restoreNotes() {
        try {
            String text = getNotesBackup;
            String[] allDetails = text.split("\\^");
            for (int i = 0; i < allDetails.length; i++) {
                String info = allDetails[i];
                String[] notesInfo = info.split("~");
                String selectedNotes = notesInfo[0];
                String notesBookNumber = notesInfo[1];
                int status = db.getNotestStatus(notesBookNumber, selectedNotes);
                if (status == -1) {
                    db.setResoreNotes(selectedNotes, notesBookNumber);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes each "Book:Chapter:Version" entry as a bookmark with a final argument of 0. For
     * example, "1:2:3^4:5:6" stays one outer entry, splits into two parts below, and gives
     * setBookMark(1,2,3,0) and setBookMark(4,5,6,0). A part that is not numeric throws and ends
     * the whole restore, because the outer catch stops the loops.
     */
    private void restoreBookmark() {
        try {
            String[] parentResponseBookMark = null;
            List<String> listOfStrings = null;
            // unescaped "^" only matches the start, so the whole backup stays one entry and is split on "\\^" below
            parentResponseBookMark = getBookmarkBackup.split("^");
            listOfStrings = new ArrayList<String>();
            for (int i = 0; i < parentResponseBookMark.length; i++) {
                try {
                    String bookMarkInfo = parentResponseBookMark[i];
                    // Empty strings are dropped here, so an empty backup adds no entries and
                    // nothing is written.
                    if (!bookMarkInfo.equalsIgnoreCase("")) {
                        listOfStrings.add(bookMarkInfo);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            int size = listOfStrings.size();
            String[] getBookMark = new String[size];
            for (int i = 0; i < listOfStrings.size(); i++) {
                getBookMark[i] = listOfStrings.get(i);
            }
            for (int i = 0; i < size; i++) {
                String bookmarkNumber = getBookMark[i];

                if (!bookmarkNumber.equalsIgnoreCase("")) {
                    String[] bookmarkNumber2 = bookmarkNumber.split("\\^");
                    for (int j = 0; j < bookmarkNumber2.length; j++) {
                        String bookMarkNumber = bookmarkNumber2[j];
                        if (!bookMarkNumber.equalsIgnoreCase("")) {
                            String[] bookVerse = bookMarkNumber.split(":");
                            int book = Integer.parseInt(bookVerse[0]);
                            int chapter = Integer.parseInt(bookVerse[1]);
                            int versesNo = Integer.parseInt(bookVerse[2]);
                            db.setBookMark(book, chapter, versesNo, 0);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects "read~number" entries separated by "^", and passes each pair to setChapter with no
     * existence check first, unlike restoreNotes. A malformed entry or an empty string throws, and
     * the remaining entries are skipped.
     */
    private void restoreChapter() {
        try {
            String text = getBackupChapter;
            String[] allDetails = text.split("\\^");
            for (int i = 0; i < allDetails.length; i++) {
                String info = allDetails[i];
                String[] chapterInfo = info.split("~");
                String chapterRead = chapterInfo[0];
                String chapterNumber = chapterInfo[1];
                db.setChapter(chapterRead, chapterNumber);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
