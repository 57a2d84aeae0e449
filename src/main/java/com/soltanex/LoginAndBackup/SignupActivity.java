/*
 * Collects sign-up details, checks them, and sends them as a URL-encoded form to the sign-up
 * endpoint from a background task, then acts on the JSON reply. A status of 1 marks the user as
 * logged in within the default shared preferences and closes any open profile or login screen. It
 * then follows the restoreClick and backupClick flags in MiddlewareInterface: it either downloads
 * saved bookmarks, notes and chapters and writes them into the local database, or reads them from
 * the database and uploads them. Every network call goes through post. The nested AsyncTask
 * subclasses share state with the activity through its fields: device details filled in onCreate
 * and signup, backup strings built before upload, and restore strings parsed from the server
 * reply. Each task is started from the main thread, and the follow-on restore or backup is posted
 * back to it with runOnUiThread.
 */
package com.soltanex.LoginAndBackup;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.InputType;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.book.tamilbible.R;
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

/**
 * Holds the form views and the shared strings that the nested tasks read and write; the tasks are
 * inner classes, so they reach these fields and the activity's finish and runOnUiThread directly.
 */
public class SignupActivity extends AppCompatActivity {
    /**
     * Platform name sent as deviceos by the restore and backup requests; it is set in onCreate,
     * while the sign-up request sends the deviceos field instead.
     */
    String OS;
    ImageView imgviewback,mainpage;
    private static final String TAG = "SignupActivity";
    /**
     * Local store used by restore (setBookMark, setResoreNotes, setChapter) and by backup
     * (getBookMarks, getNotesForBackup, getChapterForBackup, getdate); it stays null if its
     * constructor throws, and later calls then fail inside their own try blocks.
     */
    DataBaseHelper db;
    /**
     * Upload payloads built by getBookMarkAndNotes on the main thread before postBookmarkBackup
     * sends them.
     */
    String backupBookmark,requestChapterBackup;
    /**
     * Set to the last bookmark cursor handled in getBookmark, which has already been closed by
     * then.
     */
    private Cursor gcursor;
    String requestNotesbackup;
    ProgressDialog prog;
    EditText _nameText;
    EditText _emailText;
    EditText _mobileText;
    EditText _passwordText;
    EditText _reEnterPasswordText;
    Button _signupButton;
    TextView _loginLink;
    /**
     * Form values and device details captured by signup and read by postSignup on its background
     * thread; the task reads them only after signup has filled them.
     */
    String name, email, mobile, password, reEnterPassword,deviceType,devideId,deviceos,version,ipAdderss;
    /**
     * Values parsed from the restore reply in postRestoreValues.doInBackground and read by the
     * restore methods in onPostExecute; a key missing from the reply leaves its field at its
     * previous value, null at first.
     */
    String getBackupID ,getBookmarkBackup,getBackupChapter,getNotesBackup,getBackupDate;
    /**
     * Shown in onPreExecute of the sign-up and restore tasks and hidden in their onPostExecute;
     * the backup task does not touch it.
     */
    ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A creation failure is only logged, so db may be null for the rest of the activity's
            // life.
            db = new DataBaseHelper(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_signup);
        progressBar = findViewById(R.id.progressBar);
        _nameText           =   findViewById(R.id.input_name);
        _emailText          =   findViewById(R.id.input_email);
        _mobileText         =   findViewById(R.id.input_mobile);
        _passwordText       =   findViewById(R.id.input_password);
        _reEnterPasswordText=   findViewById(R.id.input_reEnterPassword);
        _signupButton       =   findViewById(R.id.btn_signup);
        // Capitalises the first letter of each sentence typed into the name field.
        _nameText.       setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        imgviewback         =   findViewById(R.id.imgviewback);
        mainpage            =   findViewById(R.id.mainpage);
        _loginLink          =   findViewById(R.id.link_login);

        // Sign-up starts only from this button; validation and the network check both happen
        // inside signup.
        _signupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signup();
            }
        });
        _emailText      =   findViewById(R.id.input_email);
        _mobileText     =   findViewById(R.id.input_mobile);
        _passwordText   =   findViewById(R.id.input_password);
        _reEnterPasswordText    =   findViewById(R.id.input_reEnterPassword);
        // Device details are worked out here as well as in signup, and OS is set only here; the
        // restore and backup requests read it.
        try {
            if (MiddlewareInterface.isTablet(getApplicationContext())){
                deviceType = "Tablet";
            }else {
                deviceType = "Mobile";
            }
            devideId = getDeviceID();
            OS = "Android";
            version = getAndroidVersion();
        }catch (Exception e){
            e.printStackTrace();
        }
       // All three navigation views just close this activity and return to the screen that started
       // it.
       imgviewback.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               finish();
           }
       });
       mainpage.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               finish();
           }
       });
        _loginLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * Runs on the main thread from the sign-up button. The form is read again after validate, so
     * all values are trimmed. Any validation failure stops here with inline errors, and no request
     * is sent.
     */
    public void signup() {
        Log.d(TAG, "Signup");

        if (!validate()) {
            return;
        }
        name                = _nameText.getText().toString().trim();
        email               = _emailText.getText().toString().trim();
        mobile              = _mobileText.getText().toString().trim();
        password            = _passwordText.getText().toString().trim();
        reEnterPassword     = _reEnterPasswordText.getText().toString().trim();
        // Device details are refreshed just before the task starts, so the background thread reads
        // current values.
        if (MiddlewareInterface.isTablet(getApplicationContext())){
            deviceType = "Tablet";
        }else {
            deviceType = "Mobile";
        }
        devideId = getDeviceID();
        deviceos = "Android";
        version  = getAndroidVersion();
        // Kept empty; it is not among the request parameters.
        ipAdderss =  "";
        try {
            // The task starts only when a connection is available; otherwise a toast is shown and
            // nothing else happens.
            if (MiddlewareInterface.isOnline(getApplicationContext())){
                new postSignup().execute();
            }else {
                Toast.makeText(getApplicationContext(), "No Network Connection Available !!!", Toast.LENGTH_LONG).show();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Checks every field without stopping at the first failure, so all errors show together and a
     * corrected field has its error cleared. For example, an empty name with passwords abc and abd
     * marks both the name and re-entry fields and returns false. Values are trimmed first, so a
     * trailing space in one password does not cause a mismatch. The mobile number only has to be
     * non-empty.
     */
    public boolean  validate() {
        boolean valid = true;

        name                = _nameText.getText().toString().trim();
        email               = _emailText.getText().toString().trim();
        mobile              = _mobileText.getText().toString().trim();
        password            = _passwordText.getText().toString().trim();
        reEnterPassword     = _reEnterPasswordText.getText().toString().trim();

        if (name.isEmpty()){
            _nameText.setError("Enter the Name");
            valid = false;
        } else {
            _nameText.setError(null);
        }
        // Uses the platform email pattern; an empty string is rejected before the pattern is
        // tried.
        if (email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            _emailText.setError("enter a valid email address");
            valid = false;
        } else {
            _emailText.setError(null);
        }

        if (mobile.isEmpty()) {
            _mobileText.setError("Enter Valid Mobile Number");
            valid = false;
        } else {
            _mobileText.setError(null);
        }
        if (password.isEmpty()) {
            _passwordText.setError("Enter the Password");
            valid = false;
        } else {
            _passwordText.setError(null);
        }
        if (reEnterPassword.isEmpty() || !(reEnterPassword.equals(password))) {
            _reEnterPasswordText.setError("Password Do not match");
            valid = false;
        } else {
            _reEnterPasswordText.setError(null);
        }
        return valid;
    }

    /**
     * Builds a readable version label; for example, SDK 30 with release 11 gives Android SDK: 30
     * (11).
     */
    public String getAndroidVersion() {
        String release = Build.VERSION.RELEASE;
        int sdkVersion = Build.VERSION.SDK_INT;
        return "Android SDK: " + sdkVersion + " (" + release + ")";
    }

    /**
     * Returns the per-device ANDROID_ID from secure settings, sent as deviceid with every request.
     */
    private String getDeviceID() {
        return Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }
    /**
     * Blocking helper called from background threads: it posts params as a form body and returns
     * the whole reply with its line breaks dropped, or an empty string for any status other than
     * 200. A malformed endpoint becomes IllegalArgumentException. Connection and write failures
     * propagate as IOException, which each caller catches and treats like an empty reply.
     */
    public String post(String endpoint, Map<String, String> params)
            throws IOException {
        URL url;
        try {

            url = new URL(endpoint);

        } catch (MalformedURLException e) {
            throw new IllegalArgumentException("invalid url: " + endpoint);
        }
        StringBuilder bodyBuilder = new StringBuilder();
        // Keys and URL-encoded values are joined in HashMap iteration order. For example,
        // {a=1, b=2} gives "a=1&b=2".
        Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
        // constructs the POST body using the parameters
        while (iterator.hasNext()) {
            Map.Entry<String, String> param = iterator.next();
            // Keys are written as given and only values are URL-encoded. A null value makes the
            // ternary yield a null String, which StringBuilder appends as the text null, so the
            // sign-up request sends snid=null.
            bodyBuilder.append(param.getKey()).append('=')
                    .append(param.getValue() == null ? null : URLEncoder.encode(param.getValue(), "UTF-8"));
            if (iterator.hasNext()) {
                bodyBuilder.append('&');
            }
        }
        String body = bodyBuilder.toString();
        Log.v("ServerUtillis", "Posting to " + url);
        // getBytes uses the default charset, which is UTF-8 on Android and matches the charset
        // named in the Content-Type header.
        byte[] bytes = body.getBytes();
        HttpURLConnection conn = null;
        try {
            Log.e("URL", "> " + url);
            String responseData = "";

            // openConnection does not connect yet; asking for the output stream below opens the
            // connection and sends the headers set before it.
            conn = (HttpURLConnection) url.openConnection();
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            // Fixed-length mode needs the exact number of bytes written below, so the count comes
            // from the encoded array and not from the string length.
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

            // Only a 200 reply is read, and its lines are joined without separators.
            if (status == 200) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                StringBuffer result = new StringBuffer();
                String line = "";
                while ((line = reader.readLine()) != null) {
                    result.append(line);
                }
                reader.close();
                responseData = result.toString();
            }
            Log.d("statusss", status + "");
            // Any other status yields an empty string, which every caller treats as no reply.
            if (status != 200) {
                return "";
            }
            return responseData;
        } finally {
            // The connection is released on every path, including when writing or reading throws.
            if (conn != null) {
                conn.disconnect();

            }
        }

    }
    /**
     * Starts the restore on the main thread, because AsyncTask.execute must be called there;
     * postSignup reaches it through runOnUiThread.
     */
    private void restoreFn() {
        try {
            if (MiddlewareInterface.isOnline(getApplicationContext())) {
                new SignupActivity.postRestoreValues().execute("");
            } else {
                Toast.makeText(getApplicationContext(), "No internet connection...", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void restoreNotes() {
        try {
            // Notes arrive as entries separated by a caret, each with two parts separated by a
            // tilde; for example, a~b^c~d stores (a, b) and then (c, d). An entry without a tilde
            // throws on the second index, and the catch skips every entry after it. A null notes
            // string also ends here with a logged exception.
            String[] NotesSplit = getNotesBackup.split("\\^");
            for (int i = 0; i < NotesSplit.length; i++) {
                String[] NotesSplit1 = NotesSplit[i].split("~");
                String nkjvalue = NotesSplit1[0];
                String U = NotesSplit1[1];
                db.setResoreNotes(nkjvalue,U);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void restoreBookmark() {
        try {
            // The argument is an unescaped regex caret, which matches only the start of the input,
            // so this split returns the whole backup string as a single element; the escaped split
            // further down is what separates the caret-delimited entries.
            String[] bookmarkSplit = getBookmarkBackup.split("^");
            List<String> bookmarkList = new ArrayList<>();
            String[] bookvalueSplit;
            for (int i = 0; i < bookmarkSplit.length; i++) {
                try {
                    String vno = bookmarkSplit[i];
                    if (!vno.equalsIgnoreCase("")) {
                        bookmarkList.add(vno);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Copies the non-empty strings into an array so the loops below can use plain indices.
            bookvalueSplit = new String[bookmarkList.size()];
            for (int i = 0; i < bookmarkList.size(); i++) {
                bookvalueSplit[i] = bookmarkList.get(i);
            }
            for (int i = 0; i < bookvalueSplit.length; i++)
            {
                String VerseNo = bookvalueSplit[i];
                if (!VerseNo.equalsIgnoreCase(""))
                {
                    // Each entry has the form book:chapter:verse; for example, 1:2:3^4:5:6 calls
                    // setBookMark(1, 2, 3, 0) and then setBookMark(4, 5, 6, 0). A non-numeric
                    // part, or fewer than three parts, throws, and the outer catch abandons the
                    // remaining entries.
                    String[] bookvalueSplit1 = VerseNo.split("\\^");
                    for (int j = 0; j < bookvalueSplit1.length; j++) {
                        String s1 = bookvalueSplit1[j];
                        if (!s1.equalsIgnoreCase("")) {
                            String[] valuesplit = s1.split(":");
                            int book = Integer.parseInt(valuesplit[0]);
                            int chapter = Integer.parseInt(valuesplit[1]);
                            int verseno = Integer.parseInt(valuesplit[2]);
                            db.setBookMark(book, chapter, verseno,0);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void restoreChapter() {
        try {
            // Chapter data uses the same caret and tilde layout as notes; each pair is passed to
            // setChapter in the order received, and a malformed entry stops the loop.
            String[] bookmarkSplit = getBackupChapter.split("\\^");
            for (int i = 0; i < bookmarkSplit.length; i++)
            {
                String[] readvaluesSplit = bookmarkSplit[i].split("~");
                String nkj1 = readvaluesSplit[0];
                String U1 = readvaluesSplit[1];
                db.setChapter(nkj1, U1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the upload on the main thread; the task's onPreExecute reads the database there
     * before doInBackground sends the data.
     */
    private void callBackup() {
        try {
            if (MiddlewareInterface.isOnline(getApplicationContext())) {
                new SignupActivity.postBookmarkBackup().execute("");
            } else {
                Toast.makeText(getApplicationContext(), "No internet connection...", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Fills the three upload strings in order; if the notes query throws, the chapter assignment
     * is skipped, and that field keeps its earlier value, which may be null.
     */
    private void getBookMarkAndNotes() {
        try {
            getBookmark();
            requestNotesbackup = (db.getNotesForBackup());
            requestChapterBackup = (db.getChapterForBackup());
        } catch (Exception e) {

            try {
                e.printStackTrace();
            } catch (Exception E) {
                E.printStackTrace();
            }
        }
    }

    /**
     * Builds backupBookmark as book:chapter:verse items separated by carets, taken from each row
     * of each cursor that getBookMarks returns. The field starts as null, so the first
     * concatenation yields the text null, which the replace after each row removes. A database
     * failure leaves len at 0 and backupBookmark null, and postBookmarkBackup turns that null into
     * an empty string.
     */
    private void getBookmark() {
        backupBookmark = null;
        List<Cursor> getbookmark = null;
        List<String> nkjtList;
        List<String> versionList;
        List<String> Datelist;
        Cursor getDate, cursor = null;
        int len;
        try {
            // Any failure while fetching the cursors sets len to 0, so the loop below is skipped
            // instead of touching a null list.
            getbookmark = db.getBookMarks();
            len = getbookmark.size();
        } catch (Exception e) {
            e.printStackTrace();
            len = 0;
        }
        try {
            nkjtList = new ArrayList<>();
            versionList = new ArrayList<>();
            Datelist = new ArrayList<>();
            String vno = null, MIDDLENAME, Book,Chapter;
            for (int i = 0; i < len; i++) {
                cursor = getbookmark.get(i);

                try {
                    if (cursor.moveToFirst()) {
                        do {

                            // Each row's TB and Version text is collected with its line-break tags
                            // removed.
                            String nkj = cursor.getString(cursor.getColumnIndex("TB"));
                            String nkj_rem = nkj.replace("<br>", "");

                            nkjtList.add(nkj_rem);

                            String version = cursor.getString(cursor.getColumnIndex("Version"));
                            String Version_rem = version.replace("<br>", "");

                            versionList.add(Version_rem);
                            int Book1 = (int) cursor.getShort(cursor.getColumnIndex("Book"));
                            int Chap = (int) cursor.getShort(cursor.getColumnIndex("Chapter"));
                            // The third number is read from the Version column as a short, the
                            // same column read as text above.
                            int versionno = (int)cursor.getShort(cursor.getColumnIndex("Version"));
                            Book = String.valueOf(Book1);
                             Chapter = String.valueOf(Chap);
                             vno = String.valueOf(versionno);
                            MIDDLENAME = vno;
                            // len counts cursors, not rows, so the caret is left off for every row
                            // of the last cursor in the list and added after rows of earlier
                            // cursors.
                            if (len == i + 1) {
                                backupBookmark = backupBookmark + Book+":"+Chapter+":"+MIDDLENAME;
                            }
                             else {
                                backupBookmark = backupBookmark + Book+":"+Chapter+":"+MIDDLENAME + "^";
                            }
                            backupBookmark = backupBookmark.replace("null", "");

                        } while (cursor.moveToNext());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Each cursor is closed after its rows are read, even when reading a row threw.
                if (cursor != null) {
                    cursor.close();
                }
            }
            // Reads every Date value from the date query and then closes that cursor; an exception
            // here is only logged.
            getDate = db.getdate();
            if (getDate.moveToFirst()) {
                do {
                    String date = getDate.getString(getDate.getColumnIndex("Date"));
                    Datelist.add(date);

                } while (getDate.moveToNext());

            }
            getDate.close();
            gcursor = cursor;
        } catch (Exception e) {
            Log.d("SSSSS", "111=" + e.toString());
        }
    }
    /**
     * Sends the sign-up form and applies the reply. Everything but the progress bar runs off the
     * main thread, so toasts and the follow-on restore or backup are posted with runOnUiThread.
     */
    private class postSignup extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            try {
                progressBar.setVisibility(View.VISIBLE);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        protected String doInBackground(String... args) {

            try {
                Map<String, String> parameters = new HashMap<>();
                parameters.put("username",name);
                parameters.put("emailid",email);
                parameters.put("mobileno",mobile);
                // Login type S is sent here and is also stored locally after a successful sign-up.
                parameters.put("logintype", "S");
                parameters.put("snid", null);
                parameters.put("password",password);
                parameters.put("devicetype",deviceType);
                parameters.put("deviceid",devideId);
                parameters.put("deviceos",deviceos);
                parameters.put("osversion",version);

                String responseSignup = "";
                try {
                    responseSignup = post(MiddlewareInterface.usersignUp, parameters);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Log.d("responseSignup",responseSignup);
                // An empty reply means a non-200 status or a failed request, so nothing is stored
                // and no toast is shown.
                if(!responseSignup.equalsIgnoreCase("")){
                    SharedPreferences _sharedPrefs = PreferenceManager.getDefaultSharedPreferences(SignupActivity.this);
                    SharedPreferences.Editor mPrefsEditor = _sharedPrefs.edit();
                    // The raw reply is committed synchronously under responseSignup and read back
                    // before parsing; because of the default argument, the reply itself is parsed
                    // if the read finds nothing.
                    mPrefsEditor.putString("responseSignup",responseSignup);
                    mPrefsEditor.commit();
                    final String s = PreferenceManager.getDefaultSharedPreferences(SignupActivity.this).getString("responseSignup", responseSignup);
                    JSONObject json = new JSONObject(s);

                    // userid and username are saved through SharedPreferenceUtility whenever they
                    // are present, even when status is not 1; the restore and backup requests
                    // later send this id.
                    if(json.has("userid")){
                        String id = json.getString("userid");
                        MiddlewareInterface.SharedPreferenceUtility share = MiddlewareInterface.SharedPreferenceUtility.getInstance(SignupActivity.this);
                        share.putString(MiddlewareInterface.responseUserid, id);
                    }
                    if(json.has("username")){
                        String name = json.getString("username");
                        MiddlewareInterface.SharedPreferenceUtility share = MiddlewareInterface.SharedPreferenceUtility.getInstance(SignupActivity.this);
                        share.putString(MiddlewareInterface.responseUsername, name);
                    }
                    if(json.has("status")){
                        // status arrives as a string and is parsed to an int; a non-numeric value
                        // throws, and the catch skips everything after it, including the info
                        // toast.
                        int status = Integer.parseInt(json.getString("status"));
                        if(status == 1){
                            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                            SharedPreferences.Editor editor = prefs.edit();
                            editor.putBoolean("login", true);
                            editor.putString("logintype", "S");
                            editor.commit();
                            // Closes the profile and login screens held in their static context
                            // fields, when they are set.
                            if(ViewProfile.viewprofileContext!=null)
                            {
                                ((Activity)ViewProfile.viewprofileContext).finish();
                            }
                            if(LoginActivity.loginpageContext!=null)
                            {
                                ((Activity)LoginActivity.loginpageContext).finish();
                            }
                            // restoreClick takes priority over backupClick, and when neither is
                            // set the sign-up screen just closes. Both follow-on calls are posted
                            // to the main thread because AsyncTask.execute must run there.
                            if (MiddlewareInterface.restoreClick) {
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        restoreFn();
                                    }
                                });
                            } else if (MiddlewareInterface.backupClick) {
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        callBackup();
                                    }
                                });
                            } else {
                                finish();
                            }
                        }
                    }
                    // The server's info text is shown for any reply that has it, whether or not
                    // sign-up succeeded.
                    if (json.has("info")) {
                        final String info = json.getString("info");

                        runOnUiThread(new Runnable() {
                            public void run() {
                                Toast.makeText(getApplicationContext(), info, Toast.LENGTH_SHORT).show();
                            }
                        });

                    }
            }
            } catch (Exception E) {
                E.printStackTrace();
            }
            // The result is not used; onPostExecute only hides the progress bar.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            try {
                if(null!=progressBar){
                    progressBar.setVisibility(View.GONE);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Downloads the user's backup in the background, then writes it into the local database in
     * onPostExecute on the main thread.
     */
    private class postRestoreValues extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... args) {

            try {
                // Connectivity is checked again on the background thread. When offline, nothing is
                // fetched, and onPostExecute still runs the restore methods on whatever values the
                // fields already hold.
                if (MiddlewareInterface.isOnline(getApplicationContext())) {
                    Map<String, String> parameters = new HashMap<>();
                    // Sends the userid that postSignup saved.
                    parameters.put("userid", MiddlewareInterface.SharedPreferenceUtility.getInstance(getApplicationContext()).getString(MiddlewareInterface.responseUserid));
                    parameters.put("devicetype", deviceType);
                    parameters.put("deviceid", devideId);
                    parameters.put("deviceos", OS);
                    parameters.put("osversion", version);

                    String responseRestore = "";
                    try {
                        responseRestore = post(MiddlewareInterface.restorebackupdata, parameters);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Log.d("responseRestore", responseRestore);
                    if (!responseRestore.equalsIgnoreCase("")) {
                        SharedPreferences _sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor mPrefsEditor = _sharedPrefs.edit();
                        mPrefsEditor.putString("responseRestore", responseRestore);
                        mPrefsEditor.commit();
                        final String s = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("responseRestore", responseRestore);
                        JSONObject json = new JSONObject(s);
                        // Each backup part is copied into its activity field only when present, so
                        // a missing key leaves the earlier value in place.
                        if (json.has("backupid")) {
                            getBackupID = json.getString("backupid");

                        }
                        if (json.has("userid")) {
                            String id = json.getString("userid");
                            MiddlewareInterface.SharedPreferenceUtility share = MiddlewareInterface.SharedPreferenceUtility.getInstance(getApplicationContext());
                            share.putString(MiddlewareInterface.responseUserid, id);
                        }
                        if (json.has("bookmarkdata")) {
                            getBookmarkBackup = json.getString("bookmarkdata");
                        }
                        if (json.has("chapterdata")) {
                            getBackupChapter = json.getString("chapterdata");
                        }
                        if (json.has("notesdata")) {
                            getNotesBackup = json.getString("notesdata");
                        }
                        if (json.has("backupdate")) {
                            getBackupDate = json.getString("backupdate");
                        }
                        // A non-numeric status throws here, which skips the info toast below.
                        if (json.has("status")) {
                            int status = Integer.parseInt(json.getString("status"));
                        }
                        if (json.has("info")) {
                            final String info = json.getString("info");

                            runOnUiThread(new Runnable() {
                                public void run() {
                                    Toast.makeText(getApplicationContext(), info, Toast.LENGTH_SHORT).show();
                                }
                            });

                        }
                    }
                }
            } catch (Exception E) {
                E.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            try {
                // Restores bookmarks, then notes, then chapters; each method has its own catch, so
                // a failure in one does not stop the others, and the progress bar is hidden
                // afterwards.
                restoreBookmark();
                restoreNotes();
                restoreChapter();
                progressBar.setVisibility(View.GONE);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        @Override
        protected void onPreExecute() {
            try {
                progressBar.setVisibility(View.VISIBLE);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

    }
    /**
     * Reads local bookmarks, notes and chapters on the main thread, uploads them in the
     * background, and then closes the activity.
     */
    private class postBookmarkBackup extends AsyncTask<String , Void ,String> {

        @Override
        protected void onPreExecute() {
            try {
                // The database is read here, on the main thread before doInBackground starts, so
                // the upload fields are filled before the background thread reads them.
                getBookMarkAndNotes();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        protected String doInBackground(String... args) {

            try {
                Map<String, String> parameters = new HashMap<>();
                 // A null bookmark string, as left by an empty or failed read, is sent as empty;
                 // otherwise any null text left in it is removed.
                 backupBookmark = backupBookmark == null ? "" : backupBookmark.replace("null","");
                parameters.put("userid", MiddlewareInterface.SharedPreferenceUtility.getInstance(getApplicationContext()).getString(MiddlewareInterface.responseUserid));
                parameters.put("bookmarkdata",backupBookmark);
                parameters.put("chapterdata", requestChapterBackup);
                parameters.put("notesdata",requestNotesbackup);
                parameters.put("devicetype",deviceType);
                parameters.put("deviceid",devideId);
                parameters.put("deviceos",OS);
                parameters.put("osversion",version);

                String responseUserbackup = "";
                try {
                    // An IO failure leaves the reply empty, which is handled the same way as a
                    // non-200 status.
                    responseUserbackup = post(MiddlewareInterface.userbackupdata, parameters);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Log.d("responseUserbackup",responseUserbackup);
                if(!responseUserbackup.equalsIgnoreCase("")){
                    SharedPreferences _sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                    SharedPreferences.Editor mPrefsEditor = _sharedPrefs.edit();
                    mPrefsEditor.putString("responseUserbackup",responseUserbackup);
                    mPrefsEditor.commit();
                    final String s = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("responseUserbackup", responseUserbackup);
                    JSONObject json = new JSONObject(s);

                    if(json.has("userid")){
                        String id = json.getString("userid");
                        MiddlewareInterface.SharedPreferenceUtility share = MiddlewareInterface.SharedPreferenceUtility.getInstance(getApplicationContext());
                        share.putString(MiddlewareInterface.responseUserid,id);
                    }
                    // A status of 1 calls finish from the background thread; onPostExecute calls
                    // finish again, so the screen closes after every upload attempt.
                    if(json.has("status")){
                        int status = Integer.parseInt(json
                                .getString("status"));
                        if(status == 1){
                            finish();
                        }
                    }
                    if (json.has("info")) {
                        final String info = json.getString("info");

                        runOnUiThread(new Runnable() {
                            public void run() {
                                Toast.makeText(getApplicationContext(), info, Toast.LENGTH_SHORT).show();
                            }
                        });

                    }
                }
            } catch (Exception E) {
                E.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            try {
                // finish runs whatever the reply was, so a failed upload also closes this screen.
                finish();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
