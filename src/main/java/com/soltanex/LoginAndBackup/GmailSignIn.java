/*
 * Runs a Google sign-in, posts the account to the middleware sign-up endpoint, and on a status of
 * 1 either restores or backs up the user's bookmarks, notes and chapter data, or simply closes.
 * onCreate fills the device fields and launches the sign-in intent with request code 101.
 * onActivityResult hands the account to handleSignInResult, which starts the postLogin task. Every
 * server call goes through post, which form-encodes a map and returns the body only for HTTP 200.
 * The device fields and the backup or restore strings are activity fields shared between the UI
 * thread and the background tasks, and MiddlewareInterface flags choose between restore and
 * backup.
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
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.soltanex.activity.HomePageActivity;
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

import org.json.JSONObject;

public class GmailSignIn extends AppCompatActivity {
    String strfbusername,emailID,id;
    private ProgressDialog mProgressDialog;
    private GoogleSignInClient googleSignInClient;
    /**
     * Holds the bookmark list built by getBookmark as Book:Chapter:Version entries joined by '^';
     * it is sent as bookmarkdata.
     */
    String backupBookmark;
    /**
     * Raw strings taken from the restore response. Each one stays null when its key is absent, and
     * the matching restore method then throws inside its own catch.
     */
    String getBookmarkBackup,getBackupChapter,getNotesBackup;
    String ipAdderss;
    String OS;
    String devideId;
    String deviceType;
    /**
     * Filled from the database by getBookMarkAndNotes just before a backup is posted.
     */
    String requestNotesbackup;
    String requestChapterBackup;
    String getBackupID,getBackupDate;
    String version;
    DataBaseHelper db;
    /**
     * Set at the end of getBookmark to the last cursor it visited, which has already been closed
     * in that method's finally block.
     */
    private Cursor gcursor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // If this throws, db stays null, and every later database call fails inside its
            // caller's catch block.
            db = new DataBaseHelper(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The device fields are filled before sign-in because every request map includes them.
            // If a step here throws, the fields after it stay null and are posted as the text
            // null.
            if (MiddlewareInterface.isTablet(getApplicationContext())) {
            deviceType = "Tablet";
        } else {
            deviceType = "Mobile";
         }
            devideId=getDeviceID();
            OS="Android";
            version= HomePageActivity.getAndroidVersion();
            ipAdderss="";
        }catch (Exception e)
        {
            try {
                e.printStackTrace();
            } catch (Exception e1) {
                e1.printStackTrace();
            }

        }
        // The default sign-in plus requestEmail, so that the returned account can supply the
        // address sent as emailid.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();

        // Build a GoogleSignInClient with the options specified by gso.
         googleSignInClient = GoogleSignIn.getClient(GmailSignIn.this, gso);

        Intent signInIntent = googleSignInClient.getSignInIntent();
        // The sign-in UI starts at once and no layout is set on this activity. The code 101 is
        // matched again in onActivityResult.
        startActivityForResult(signInIntent, 101);
    }

    @Override
    public void onActivityResult( int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with code 101 is parsed. Any other result for 101, such as a cancel, just
        // closes the activity, and other request codes are ignored.
        if (resultCode == RESULT_OK &&
                requestCode == 101) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // Google Sign In was successful, log in with the account
                GoogleSignInAccount account = task.getResult(ApiException.class);
                // getResult throws ApiException when sign-in failed; the catch below shows the
                // status code and closes the activity.
                handleSignInResult(account);
            } catch (ApiException e) {
                // Google Sign In failed, show the status code
                Toast.makeText(GmailSignIn.this, "signInResult:failed code=" + e.getStatusCode(), Toast.LENGTH_SHORT).show();
                finish();
            }
        } else if (requestCode == 101) {
            finish();
        }
    }
    /**
     * Returns the ANDROID_ID secure setting, which is sent to the server as deviceid.
     */
    private String getDeviceID() {
        return Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Copies the display name, email and id into fields that postLogin reads. The argument passed
     * to execute is not read by doInBackground, which uses the fields instead.
     */
    private void handleSignInResult(GoogleSignInAccount completedTask) {
        try {

            strfbusername=completedTask.getDisplayName();
            emailID=completedTask.getEmail();
            id=completedTask.getId();

            new postLogin().execute(strfbusername);
        } catch (Exception e) {

            e.printStackTrace();
        }

    }

    /**
     * Creates a single indeterminate dialog on first use and reuses it afterwards. Exceptions from
     * show are only logged.
     */
    private  void showProgressDialog() {

        try {
            if (mProgressDialog == null) {
                mProgressDialog = new ProgressDialog(GmailSignIn.this);

                mProgressDialog.setIndeterminate(true);
            }
            mProgressDialog.show();
        }catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Can be called even when the dialog was never created or shown.
     */
    private void hideProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Sends params as a form-encoded POST and returns the response body for HTTP 200, or an empty
     * string for any other status. A malformed URL becomes IllegalArgumentException, and I/O
     * errors are rethrown after the connection is closed.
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
        // Pairs follow the map's iteration order, and '&' goes only between pairs. Keys are
        // written raw, while values are URL-encoded after String.valueOf, so {a=1, b=x y} gives
        // a=1&b=x+y and a null value is sent as a=null.
        Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
        // constructs the POST body using the parameters
        while (iterator.hasNext()) {
            Map.Entry<String, String> param = iterator.next();
            bodyBuilder.append(param.getKey()).append('=')
                    .append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
            if (iterator.hasNext()) {
                bodyBuilder.append('&');
            }
        }
        String body = bodyBuilder.toString();
        Log.v("ServerUtillis", "Posting '" + body + "' to " + url);
        // Once the values are encoded they are ASCII, so the byte count used for fixed-length
        // streaming matches the bytes written, provided the keys are ASCII too.
        byte[] bytes = body.getBytes();
        HttpURLConnection conn = null;
        String response;
        int status = 0;
        try {
            Log.e("URL", "> " + url);
            conn = (HttpURLConnection) url.openConnection();
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            // The connection expects exactly bytes.length bytes. Writing a different count makes
            // the write or the request fail.
            conn.setFixedLengthStreamingMode(bytes.length);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type",
                    "application/x-www-form-urlencoded;charset=UTF-8");
            // post the request
            OutputStream out = conn.getOutputStream();
            out.write(bytes);
            out.close();

            int responseCode = conn.getResponseCode();
            // For non-200 statuses the response body is not read, and the caller gets an empty
            // string.
            if (responseCode == 200)
            {

                BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                StringBuffer sbTrackLog = new StringBuffer();
                String output;
                // Simply iterate over the response stream and fill the result to the Stringbuffer.
                while ((output = br.readLine()) != null) {
                    sbTrackLog.append(output);
                }
                br.close();
                response = sbTrackLog.toString();
            }
            else
            {
                response="";
            }
            status = responseCode;
            Log.d("statusss", status+"");
        } catch (Throwable e) {
            if (conn != null) {
                conn.disconnect();
            }
            throw e;
        }
        // Both branches disconnect. Only a 200 returns the collected body, so callers treat "" as
        // failure.
        if (status != 200) {
            if (conn != null) {
                conn.disconnect();
            }
            return "";
        }
        else
        {
            if (conn != null) {
                conn.disconnect();
            }
            return response;

        }

    }

    /**
     * Posts the signed-in account to usersignUp in the background and shows the progress dialog
     * around the call. The response is acted on inside doInBackground, and onPostExecute only
     * hides the dialog.
     */
    private class postLogin extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            try {
                showProgressDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                String sid="";
                Map<String, String> data = new HashMap<String, String>();
                // mobileno, password, age and gender are null here and reach the server as the
                // text null; logintype G is also saved locally on success.
                data.put("username",strfbusername);
                data.put("emailid",emailID);
                data.put("mobileno",null);
                data.put("logintype","G");
                data.put("password",null);
                data.put("snid",id);
                data.put("age",null);
                data.put("gender",null);
                data.put("devicetype",deviceType);
                data.put("deviceid",devideId);
                data.put("deviceos",OS);
                data.put("osversion",version);
                String resultString;
                try {
                    // An IOException becomes "", so nothing below runs. The dialog is hidden and
                    // the activity stays open with no message.
                    resultString = post(MiddlewareInterface.usersignUp, data);
                } catch (IOException e) {
                    e.printStackTrace();
                    resultString = "";
                }
                Log.d("responseUsersignin",resultString);
                if (!resultString.equalsIgnoreCase("")) {
                    final String responseDashBoard = resultString;
                    SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                    SharedPreferences.Editor editor = sharedPref.edit();
                    // The raw response is saved under responseUsersignin and read straight back.
                    // Because commit is synchronous, sid holds the same text as resultString.
                    editor.putString("responseUsersignin", responseDashBoard);
                    editor.commit();
                    SharedPreferences response = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                    sid=response.getString("responseUsersignin", resultString);
                    // A response that is not JSON throws here, and the outer catch drops the whole
                    // result.
                    JSONObject json = new JSONObject(sid);
                    // Each field is read in its own try, so a bad userid does not stop username,
                    // status or info from being handled.
                    try {
                        if (json.has("userid")) {
                            String useId = json.getString("userid");
                            SharedPreferenceUtility.getInstance(getApplicationContext()).putString(MiddlewareInterface.responseUserid,useId);
                        }
                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    try {
                        if (json.has("username")) {
                            String useId = json.getString("username");
                            SharedPreferenceUtility.getInstance(getApplicationContext()).putString(MiddlewareInterface.responseUsername,useId);
                        }
                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    try {
                        if(json.has("status"))
                        {
                            // status is read as a string and parsed. A non-numeric value throws,
                            // the catch below swallows it, and the login is not recorded.
                            int statusId=Integer.parseInt(json.getString("status"));
                            if(statusId==1)
                            {
                                SharedPreferences settingSp= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                                SharedPreferences.Editor Editor = settingSp.edit();
                                // Marks the user as logged in with login type G. Later screens can
                                // read these flags from the default preferences.
                                Editor.putBoolean("login",true);
                                Editor.putString("logintype","G");
                                Editor.commit();
                                // Closes the login and profile screens if their static context
                                // fields are set.
                                if(LoginActivity.loginpageContext!=null)
                                {
                                    ((Activity)LoginActivity.loginpageContext).finish();
                                }
                                if(ViewProfile.viewprofileContext!=null)
                                {
                                    ((Activity)ViewProfile.viewprofileContext).finish();
                                }
                                // Posted to the UI thread because restoreFn and callBackup start
                                // AsyncTasks and show toasts. restoreClick is checked first, so
                                // restore wins if both flags are set.
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        if(MiddlewareInterface.restoreClick)
                                        {
                                            restoreFn();
                                        }
                                        else if(MiddlewareInterface.backupClick)
                                        {
                                            callBackup();
                                        }
                                        else {
                                            finish();
                                        }
                                    }
                                });
                            }
                        }
                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    try {
                        // The server's info message is shown whatever the status was.
                        if (json.has("info")) {
                            final String infoMsg = json.getString("info");
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getApplicationContext(), infoMsg, Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();

            }
            // The result is ignored by onPostExecute.
            return null;
        }

        protected void onPostExecute(String result) {
            try {
                hideProgressDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Starts the restore only when online. When offline it shows a toast and leaves the activity
     * open.
     */
    private void restoreFn()
    {
        try {
            if(MiddlewareInterface.isOnline(getApplicationContext())) {
            new postRestoreValues().execute("");
        }
        else
            {
            Toast.makeText(getApplicationContext(),"No internet connection...", Toast.LENGTH_LONG).show();
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    /**
     * Same connectivity gate as restoreFn, but starts the backup upload.
     */
    private void callBackup()
    {
        try
        {
            if(MiddlewareInterface.isOnline(getApplicationContext())) {
                new postBookmarkBackup().execute("");
            }
            else
            {
                Toast.makeText(getApplicationContext(),"No internet connection...", Toast.LENGTH_LONG).show();
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    /**
     * Downloads the user's last backup into the get* fields in the background, then applies it in
     * onPostExecute.
     */
    private class postRestoreValues extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                    // The connection is checked again on the worker thread. When offline nothing
                    // is fetched, but onPostExecute still runs the restores with the current field
                    // values and closes the activity.
                    if(MiddlewareInterface.isOnline(getApplicationContext())) {
                        String sid="";
                        Map<String, String> data = new HashMap<String, String>();
                        // Uses the user id saved from the login response.
                        data.put("userid",SharedPreferenceUtility.getInstance(getApplicationContext()).getString(MiddlewareInterface.responseUserid));
                        data.put("devicetype",deviceType);
                        data.put("deviceid",devideId);
                        data.put("deviceos",OS);
                        data.put("osversion",version);
                        String resultString;
                        try {
                            resultString = post(MiddlewareInterface.restorebackupdata, data);
                        } catch (IOException e) {
                            e.printStackTrace();
                            resultString = "";
                        }
                        Log.d("responseRestore",resultString);
                        if (!resultString.equalsIgnoreCase("")) {
                            final String responseDashBoard = resultString;
                            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                            SharedPreferences.Editor editor = sharedPref.edit();
                            editor.putString("responseRestore", responseDashBoard);
                            editor.commit();
                            SharedPreferences response = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                            sid = response.getString("responseRestore", resultString);
                            JSONObject json = new JSONObject(sid);
                                // Each key is copied only if present. A missing key leaves the
                                // field with its previous value, which is null on a fresh
                                // activity.
                                if (json.has("backupid")) {
                                    getBackupID = json.getString("backupid");
                                }
                                if (json.has("userid")) {
                                    String useId = json.getString("userid");
                                    SharedPreferenceUtility.getInstance(getApplicationContext()).putString(MiddlewareInterface.responseUserid,useId);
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
                                if(json.has("status"))
                                {
                                    int statusId=Integer.parseInt(json.getString("status"));
                                }
                                // Shows the server message on the UI thread, because toasts cannot
                                // be shown from doInBackground.
                                if (json.has("info")) {
                                    final String infoMsg = json.getString("info");
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(getApplicationContext(), infoMsg, Toast.LENGTH_SHORT).show();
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

        /**
         * Applies bookmarks, notes and chapters in that order, then closes the activity. Each
         * restore catches its own errors, so finish is reached even when one of them fails.
         */
        protected void onPostExecute(String result) {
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
     * Gathers the three backup payloads. If the notes query throws, requestChapterBackup keeps its
     * previous value.
     */
    private void getBookMarkAndNotes()
    {
        try {
            getBookmark();
            requestNotesbackup = db.getNotesForBackup();
            requestChapterBackup = db.getChapterForBackup();
        }catch (Exception e)
        {
            try {
                e.printStackTrace();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * Builds backupBookmark from every cursor that db.getBookMarks returns, one
     * Book:Chapter:Version entry per row. Cursors are closed as they are consumed, and failures
     * are logged, leaving whatever was built so far.
     */
    private void getBookmark() {
        Cursor cursor = null;
        // Reset to null so repeated backups start fresh. The first concatenation therefore begins
        // with the text null, which the replace further down strips.
        backupBookmark = null;
        List<Cursor> booklist = null;
        int size;
        try {
            booklist = db.getBookMarks();
            // If the query fails, size becomes 0 and no entries are built. backupBookmark then
            // stays null, and postBookmarkBackup turns that into "".
            size = booklist.size();
        } catch (Exception e) {
            e.printStackTrace();
            size = 0;
        }
        try {
            List<String> status = new ArrayList<String>();
            List<String> book_ID = new ArrayList<String>();
            List<String> day = new ArrayList<String>();
            for (int i = 0; i < size; i++) {
                cursor = booklist.get(i);
                try {

                    if (cursor.moveToFirst()) {
                        do {
                            String bnmae=cursor.getString(cursor.getColumnIndex("TB"));
                            bnmae=bnmae.replace("<br>","");
                            status.add(bnmae);
                            String kjvname=cursor.getString(cursor.getColumnIndex("Version"));
                            kjvname=kjvname.replace("<br>","");
                            book_ID.add(kjvname);
                            // Each column is read as a short, giving an entry like 3:16:1 for Book
                            // 3, Chapter 16, Version 1.
                            String backupBookmarks=cursor.getShort(cursor.getColumnIndex("Book"))+":"+cursor.getShort(cursor.getColumnIndex("Chapter"))
                                    +":"+ cursor.getShort(cursor.getColumnIndex("Version"));
                            // The separator choice depends on the cursor index, not the row. With
                            // two single-row cursors holding 1:1:1 and 2:3:4, the result is
                            // 1:1:1^2:3:4.
                            if(size==(i+1))
                            {
                                backupBookmark=backupBookmark+backupBookmarks;

                            }
                            else
                            {
                                backupBookmark=backupBookmark+backupBookmarks+"^";

                            }
                            // Removes the leading null, so "null1:1:1^" becomes "1:1:1^". Any
                            // other occurrence of the text null would be removed as well.
                            backupBookmark= backupBookmark.replace("null","");
                        } while (cursor.moveToNext());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Each cursor is closed right after reading, even if a row throws partway
                    // through.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }

            // Date rows are read into day, and the cursor is closed in the finally block even if
            // reading throws.
            Cursor date = db.getdate();
            try {
                if (date.moveToFirst()) {
                    do {
                        day.add(date.getString(date.getColumnIndex("Date")));
                    } while (date.moveToNext());
                }
            } finally {
                date.close();
            }
            gcursor = cursor;

        } catch (Exception e) {
            // Any failure here, including a null date cursor, is only logged. backupBookmark keeps
            // the entries appended so far.
            Log.d("SSSSS", "111=" + e.toString());
        }
    }
    /**
     * Expects name~xml entries joined by '^', so "N1~<a/>^N2~<b/>" makes two setResoreNotes calls.
     * An entry without '~', or a null getNotesBackup, throws and stops the remaining entries.
     */
    private void restoreNotes()
    {
        try {
            String[] notestr = getNotesBackup.split("\\^");
            for (int i = 0; i < notestr.length; i++) {
                String[] notesdata = notestr[i].split("~");
                String notesName = notesdata[0];
                String notexml = notesdata[1];
                db.setResoreNotes(notesName, notexml);
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }

    }
    private void restoreBookmark()
    {
        try {
            // "^" as a regex only anchors the start, so each non-empty backup string is kept whole here
            String[] booklist = getBookmarkBackup.split("^");
            List<String> bookdataList = new ArrayList<String>();
            for (int j = 0; j < booklist.length; j++) {
                try {
                    String bookpath = booklist[j];
                    // Empty strings are skipped; an empty backup string therefore restores
                    // nothing.
                    if(!bookpath.equalsIgnoreCase("")) {
                        bookdataList.add(bookpath);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            // Copies the kept strings into an array for the indexed loop below.
            String[] bookdata = new String[bookdataList.size()];
            for(int k=0;k<bookdataList.size();k++)
            {
                bookdata[k] = bookdataList.get(k);
            }

            for (int i = 0; i < bookdata.length; i++) {
                String bookdts = bookdata[i];
                if(!bookdts.equalsIgnoreCase("")) {
                    // This is where entries are really separated, using a literal '^' through the
                    // escaped regex.
                    String[] bookeach = bookdts.split("\\^");
                    for (int ks = 0; ks < bookeach.length; ks++) {
                        String aaaabook = bookeach[ks];
                        if (!aaaabook.equalsIgnoreCase("")) {
                            // An entry like 3:16:1 gives bookid 3, chapterId 16 and versid 1,
                            // which are passed to setBookMark with 0. A missing or non-numeric
                            // part throws, and the outer catch skips all later entries.
                            String[] aaaabookparts = aaaabook.split(":");


                            int bookid = Integer.parseInt(aaaabookparts[0]);
                            int chapterId = Integer.parseInt(aaaabookparts[1]);
                            int versid = Integer.parseInt(aaaabookparts[2]);
                            db.setBookMark(bookid, chapterId, versid,0);
                        }
                    }
                }

            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    /**
     * Uses the same name~value entries joined by '^' as restoreNotes. A malformed entry or a null
     * getBackupChapter ends the loop early through the catch.
     */
    private void restoreChapter()
    {
        try {
            String[] chaptrList = getBackupChapter.split("\\^");
            for (int k = 0; k < chaptrList.length; k++) {
                String[] chptr_name_set = chaptrList[k].split("~");
                String chapterName = chptr_name_set[0];
                String chaptervalue = chptr_name_set[1];
                db.setChapter(chapterName, chaptervalue);
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    /**
     * Uploads the local bookmarks, notes and chapter data to userbackupdata. The database is read
     * in onPreExecute on the UI thread, so the fields are set before doInBackground runs.
     */
    private class postBookmarkBackup extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            try {
                getBookMarkAndNotes();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                String sid="";
                Map<String, String> data = new HashMap<String, String>();
                // A null list becomes "" and any leftover null text is stripped, so bookmarkdata
                // is never sent as the text null.
                backupBookmark = backupBookmark == null ? "" : backupBookmark.replace("null", "");
                data.put("userid",SharedPreferenceUtility.getInstance(getApplicationContext()).getString(MiddlewareInterface.responseUserid));
                data.put("bookmarkdata",backupBookmark);
                // The chapter and notes strings can be null if reading the database failed; post
                // then sends them as the text null.
                data.put("chapterdata",requestChapterBackup);
                data.put("notesdata",requestNotesbackup);
                data.put("devicetype",deviceType);
                data.put("deviceid",devideId);
                data.put("deviceos",OS);
                data.put("osversion",version);
                String resultString;
                try {
                    resultString = post(MiddlewareInterface.userbackupdata, data);
                } catch (IOException e) {
                    e.printStackTrace();
                    resultString = "";
                }
                Log.d("responseUserbackup",resultString);
                // An empty result, from an I/O error or a non-200 status, skips everything, and
                // the activity stays open.
                if (!resultString.equalsIgnoreCase("")) {
                    final String responseDashBoard = resultString;
                    SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putString("responseUserbackup", responseDashBoard);
                    editor.commit();
                    SharedPreferences response = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                    sid=response.getString("responseUserbackup", resultString);
                    JSONObject json = new JSONObject(sid);
                    if (json.has("userid")) {
                        String useId = json.getString("userid");
                        SharedPreferenceUtility.getInstance(getApplicationContext()).putString(MiddlewareInterface.responseUserid,useId);
                    }
                    // Only status 1 closes the activity; any other status leaves it open with just
                    // the info toast.
                    if(json.has("status"))
                    {
                        int statusId=Integer.parseInt(json.getString("status"));
                        if(statusId==1)
                        {
                            finish();
                        }
                    }
                    if (json.has("info")) {
                        final String infoMsg = json.getString("info");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(getApplicationContext(), infoMsg, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Nothing to do here, because the response was fully handled in doInBackground.
         */
        protected void onPostExecute(String result) {
        }
    }
}
