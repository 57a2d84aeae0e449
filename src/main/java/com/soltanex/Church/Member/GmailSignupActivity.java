/*
 * Collects a member's name, email and ten-digit mobile number, lets them pick a church from a list
 * loaded from the server, and posts a signup form with login type G. onCreate starts
 * ChurchDataTask, which fills the divisions and churches lists off the UI thread. Its
 * onPostExecute calls populateSpinner, which copies each church's id and name into parallel lists
 * behind the spinner and keeps churchId in step with the selection. The signup button runs
 * validateAndSubmit, which fills the device fields and starts SignupTask. That task posts every
 * field through postForm and, when the reply has status 1, opens MemberAccountActivation and
 * closes this screen.
 */
package com.soltanex.Church.Member;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.book.tamilbible.R;

import com.soltanex.middleware.HttpFetcher;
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
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GmailSignupActivity extends AppCompatActivity {
    /**
     * Each entry holds one division's id, name and shortname, in that order. It is filled only by
     * ChurchDataTask, and elsewhere it is only checked for being non-empty.
     */
    public ArrayList<ArrayList<String>> divisions = new ArrayList<>();
    /**
     * Each entry holds eleven strings in the order read in doInBackground: index 0 is the id, 1
     * the name and 3 the place name. populateSpinner depends on these positions.
     */
    public ArrayList<ArrayList<String>> churches = new ArrayList<>();
    /**
     * Form and selection state shared by the UI thread and the two background tasks. churchId is
     * last set by the spinner listener and is posted as the church field.
     */
    public String divisionName, churchName, placeName, churchId, userName, email, mobile, deviceOs, osVersion;
    public Spinner placeSpinner;
    public ProgressBar progressBar;
    public EditText userNameEdit, emailEdit, mobileEdit, churchNameEdit;
    public Button signupButton;
    /**
     * Parallel lists built by populateSpinner: the same index in each refers to the same church,
     * and that index equals the spinner position.
     */
    public ArrayList<String> placeNames = new ArrayList<>();
    public ArrayList<String> churchNames = new ArrayList<>();
    public ArrayList<String> churchIds = new ArrayList<>();

    /**
     * Read from the ah_firebase preferences in onCreate. It stays null when nothing was stored
     * there, and is posted as the text null in that case.
     */
    public String regId;
    /**
     * Set by validateAndSubmit just before SignupTask starts, so the task reads the values current
     * at submit time.
     */
    public String deviceType;
    public String deviceId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Every lookup below depends on views in this layout. A missing id throws inside the try,
        // and the rest of the setup is skipped.
        setContentView(R.layout.fb_login_layout);
        try {


            userNameEdit = (EditText) findViewById(R.id.userName_edt);
            emailEdit = (EditText) findViewById(R.id.email_edt);
            mobileEdit = (EditText) findViewById(R.id.mobileno_edt);
            churchNameEdit = (EditText) findViewById(R.id.churchname_edt);
            signupButton = (Button) findViewById(R.id.fbsignup);
            progressBar = (ProgressBar) findViewById(R.id.progressBarChurch);

            // Church data starts loading as soon as the screen opens. The spinner has no adapter
            // until onPostExecute of this task runs.
            ChurchDataTask churchDataTask = new ChurchDataTask();
            churchDataTask.execute();

            signupButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    validateAndSubmit();
                }
            });

            // Firebase registration id
            loadRegistrationId();

            ImageView back_arrow = (ImageView) findViewById(R.id.title_icon);
            back_arrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            ImageView dash_board = (ImageView) findViewById(R.id.dash_board);
            dash_board.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }



    }
    // Loading Firebase registration id
    public final void loadRegistrationId() {

        // Mode 0 is MODE_PRIVATE. The id is looked up under the key regId, and the result is null
        // when that key is absent.
        SharedPreferences sharedPreferences=
                getApplicationContext().getSharedPreferences("ah_firebase", 0);
        regId = sharedPreferences.getString("regId", null);
        Log.e("ContentValues", "Firebase reg id: " + regId);
    }



    /**
     * Reading data from the server in background
     */
    public class ChurchDataTask extends AsyncTask<Void, Void, Void> {
        /**
         * Runs on the UI thread before the fetch, so the progress bar shows while data loads.
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            try {
                progressBar.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public Void doInBackground(Void... params) {
            // The endpoint path is appended to the shared base address held in
            // MiddlewareInterface.
            String url = MiddlewareInterface.ourwebsite + "projects_final/churchapp/api/webservice/churchappdata/format/json";

            HttpFetcher httpFetcher = new HttpFetcher();
            // HttpFetcher returns the body text or null. On null nothing is parsed, both lists
            // stay empty, and onPostExecute then never builds the spinner.
            String responseText = httpFetcher.fetch(url);
            if (responseText != null) {
                try {
                    JSONObject jsonObject = new JSONObject(responseText);
                    if (jsonObject.has("status")) {
                        jsonObject.getString("status");
                    }
                    if (jsonObject.has("info")) {
                        jsonObject.getString("info");
                    }


                    // The response must contain a data object with division and church arrays. If
                    // either is missing, a JSONException ends parsing, and any divisions already
                    // added stay in the list.
                    JSONObject dataObject = jsonObject.getJSONObject("data");
                    JSONArray divisionArray = dataObject.getJSONArray("division");
                    for (int i = 0; i < divisionArray.length(); i++) {
                        JSONObject eachDivision = divisionArray.getJSONObject(i);
                        // Each element has its own try, so an entry missing a key is skipped while
                        // the other entries still load.
                        try {
                            String id = eachDivision.getString("id");
                            String name = eachDivision.getString("name");
                            String shortname = eachDivision.getString("shortname");
                            ArrayList<String> divisionDetails = new ArrayList<String>();
                            divisionDetails.add(id);
                            divisionDetails.add(name);
                            divisionDetails.add(shortname);
                            divisions.add(divisionDetails);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                    JSONArray churchArray = dataObject.getJSONArray("church");
                    for (int j = 0; j < churchArray.length(); j++) {
                        JSONObject eachChurch = churchArray.getJSONObject(j);
                        // Every listed key must be present or this church is dropped. The order of
                        // the add calls below fixes the indexes that populateSpinner reads.
                        try {
                            String id = eachChurch.getString("id");
                            String name = eachChurch.getString("name");
                            String placeid = eachChurch.getString("placeid");
                            String placename = eachChurch.getString("placename");
                            String parish = eachChurch.getString("parish");
                            String establishedyear = eachChurch.getString("establishedyear");
                            String address = eachChurch.getString("address");
                            String latitude = eachChurch.getString("latitude");
                            String longitude = eachChurch.getString("longitude");
                            String description = eachChurch.getString("description");
                            String churchhistory = eachChurch.getString("churchhistory");
                            ArrayList<String> churchDetails = new ArrayList<String>();

                            churchDetails.add(id);
                            churchDetails.add(name);
                            churchDetails.add(placeid);
                            churchDetails.add(placename);
                            churchDetails.add(parish);
                            churchDetails.add(establishedyear);
                            churchDetails.add(address);
                            churchDetails.add(latitude);
                            churchDetails.add(longitude);
                            churchDetails.add(description);
                            churchDetails.add(churchhistory);

                            churches.add(churchDetails);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {

            // Runs on the UI thread after doInBackground, so touching views is allowed here.
            progressBar.setVisibility(View.GONE);
            try {
                // The spinner is built only when at least one division arrived, even though it
                // shows churches. With divisions but no churches, it gets an empty adapter.
                if (divisions.size() != 0)
                    populateSpinner(GmailSignupActivity.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Static helper that works directly on the activity's fields. It appends to churchIds,
     * placeNames and churchNames without clearing them first.
     */
    public static void populateSpinner(GmailSignupActivity gmailSignupActivity) {

        if(gmailSignupActivity.churches.size()!= 0){
            try {
                for (int i = 0; i < gmailSignupActivity.churches.size(); i++) {

                    ArrayList<String> eachChurch = gmailSignupActivity.churches.get(i);

                    // These three fields serve as scratch here. After the loop they hold the last
                    // church, until the spinner listener overwrites churchId.
                    gmailSignupActivity.churchId = eachChurch.get(0);
                    gmailSignupActivity.placeName = eachChurch.get(3);
                    gmailSignupActivity.churchName = eachChurch.get(1);

                    gmailSignupActivity.churchIds.add(gmailSignupActivity.churchId);
                    gmailSignupActivity.placeNames.add(gmailSignupActivity.placeName);
                    gmailSignupActivity.churchNames.add(gmailSignupActivity.churchName);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        gmailSignupActivity.placeSpinner = (Spinner) gmailSignupActivity.findViewById(R.id.place_Spinner);

         // The adapter shows churchNames, so spinner position n matches index n of churchIds. For
         // example, picking the third row selects churchIds.get(2).
         ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(
                 gmailSignupActivity.getApplicationContext(),
                R.layout.support_simple_spinner_dropdown_item, android.R.id.text1, gmailSignupActivity.churchNames);

        dataAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);

        gmailSignupActivity.placeSpinner.setAdapter(dataAdapter);

        // Keeps churchId in step with the chosen row. Until a selection callback arrives, churchId
        // keeps the last id from the loop above.
        gmailSignupActivity.placeSpinner.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(android.widget.AdapterView<?> spinner, android.view.View view, int position, long id) {
                gmailSignupActivity.churchId = gmailSignupActivity.churchIds.get(position);
            }

            @Override
            public void onNothingSelected(android.widget.AdapterView<?> spinner) {
            }
        });
    }

    //reading the value entered in the EditText and validating
    public boolean validateAndSubmit() {
        // Returns false without sending anything when a field fails. Otherwise it gathers device
        // details, starts SignupTask when online, and returns true even when it only shows the
        // offline toast.
        boolean valid = true;
        try {
            userName = userNameEdit.getText().toString().trim();
            email = emailEdit.getText().toString().trim();
            mobile = mobileEdit.getText().toString().trim();
            churchName = churchNameEdit.getText().toString().trim();

            if (userName.isEmpty()) {

                userNameEdit.setError("Enter the Name");
                valid = false;
            } else {
                userNameEdit.setError(null);
                valid = true;
            }


            // The email must match Android's EMAIL_ADDRESS pattern. The isEmpty test simply
            // catches the blank case first.
            if (email.isEmpty() || !android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                emailEdit.setError("enter a valid email address");
                valid = false;
            } else {
                emailEdit.setError(null);
            }


            // Only the length is checked: exactly 10 characters after trimming. For example,
            // 9876543210 passes and 987654321 fails.
            if (mobile.isEmpty() || mobile.length() != 10) {
                mobileEdit.setError("Enter Valid Mobile Number");
                valid = false;
            } else {
                mobileEdit.setError(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!valid) {
            return false;
        }

        // device type of the device
        if (MiddlewareInterface.isTablet(getApplicationContext())) {
            deviceType = "Tablet";
        } else {
            deviceType = "Mobile";
        }
        // ANDROID_ID is a per-device identifier string taken from secure settings.
        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        deviceOs = "Android";
        osVersion = getOsVersion();

        try {

            // When offline, only a toast is shown, and the method still returns true.
            if (MiddlewareInterface.isOnline(getApplicationContext())) {
                SignupTask signupTask = new SignupTask();
                signupTask.execute();
            } else {
                Toast.makeText(getApplicationContext(), "No Network Connection Available !!!", Toast.LENGTH_LONG).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return valid;
    }

    // Post method using HttpURLConnection
    public String postForm(String urlString, Map<String, String> params) throws IOException {
        // Builds a url-encoded body from params, posts it, and returns the response lines joined
        // together for HTTP 200, or an empty string for any other code. IO failures propagate to
        // the caller.
        URL url;
        try {
            url = new URL(urlString);
        } catch (MalformedURLException e) {
            // A malformed address becomes an unchecked IllegalArgumentException, which
            // SignupTask's outer catch also traps.
            throw new IllegalArgumentException("invalid url: " + urlString);
        }
        StringBuilder bodyBuilder = new StringBuilder();
        Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();

		/*
         * constructing the body (the parameters): the values are url-encoded
		 */
        while (iterator.hasNext()) {
            Map.Entry<String, String> param = iterator.next();
            // Keys are written as-is and only values are encoded, so a null value becomes the text
            // null through String.valueOf. For a map {a=x y, b=1}, the body is a=x+y&b=1, in the
            // map's iteration order.
            bodyBuilder.append(param.getKey()).append('=')
                    .append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
            if (iterator.hasNext()) {
                bodyBuilder.append('&');
            }
        }
        String body = bodyBuilder.toString();
        System.out.println("Posting '" + body + "' to " + url
                + "ServerUtillis");
        // getBytes uses the platform default charset. The encoded body and the literal keys here
        // are ASCII, so the byte count matches the fixed streaming length set below.
        byte[] bytes = body.getBytes();
        HttpURLConnection conn = null;
        String str = "";
        int responseCodesssssss;
        try {
            Log.e("URL", "> " + url);

            conn = (HttpURLConnection) url.openConnection();
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            // Fixed-length streaming sends exactly bytes.length bytes without buffering the whole
            // body first.
            conn.setFixedLengthStreamingMode(bytes.length);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type",
                    "application/x-www-form-urlencoded;charset=" + "UTF-8");
            // post the request
            OutputStream out = conn.getOutputStream();
            out.write(bytes);
            out.close();

            // handle the response
            int status = conn.getResponseCode();
            responseCodesssssss = status;
            // A non-200 body is never read, so the caller sees an empty string, the same as an
            // empty 200 reply.
            if (status == 200) {
                BufferedReader in = new BufferedReader(new InputStreamReader(
                        conn.getInputStream()));
                StringBuffer sb = new StringBuffer();
                String tem = "";
                // readLine drops line breaks, so a multi-line body comes back as one line.
                while ((tem = in.readLine()) != null) {
                    sb.append(tem);
                }
                str = sb.toString();
                in.close();
            } else {
                str = "";
            }
            Log.d("statusss", responseCodesssssss + "");
        } finally {
            // Runs even when writing or reading throws, so the connection is always released.
            if (conn != null) {
                conn.disconnect();
            }
        }

        if (responseCodesssssss == 200) {

            return str;
        } else {
            return "";
        }


    }

    /**
     * Signup task as background task
     */
    public class SignupTask extends AsyncTask<String, Void, String> {

        /**
         * Runs on the UI thread. onPostExecute hides the bar again whatever the outcome.
         */
        @Override
        public void onPreExecute() {
            try {
                progressBar.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public String doInBackground(String... params) {
            // Signup endpoint on the same base address as the church data.
            String contactUrl = MiddlewareInterface.ourwebsite + "projects_final/churchapp/api/webservice/membersignup/format/json";
            String eachResponse = "";
            String result = null;
            String sn_id;

            PreferenceManager.getDefaultSharedPreferences(GmailSignupActivity.this).getString("membertype", "");
            // snid comes from the gid preference and is an empty string when unset.
            sn_id = PreferenceManager.getDefaultSharedPreferences(GmailSignupActivity.this).getString("gid", "");
            try {
                Map<String, String> nameValuePairs = new HashMap<String, String>();

                nameValuePairs.put("logintype", "G");
                nameValuePairs.put("snid", sn_id);

                nameValuePairs.put("usertype", "4");
                nameValuePairs.put("username", userName);
                nameValuePairs.put("email", email);
                nameValuePairs.put("phoneno", mobile);
                // No password is sent for this login type. These two keys are posted as the text
                // null.
                nameValuePairs.put("password", null);
                nameValuePairs.put("confirmpassword", null);
                nameValuePairs.put("church", churchId);
                nameValuePairs.put("regid", regId);
                nameValuePairs.put("devicetype", deviceType);
                nameValuePairs.put("deviceid", deviceId);
                nameValuePairs.put("deviceos", deviceOs);
                nameValuePairs.put("osversion", osVersion);

                // Runs on the background thread. A thrown IOException skips everything below and
                // leaves result null.
                eachResponse = postForm(contactUrl, nameValuePairs);

                Log.d("responseGamilSignup", eachResponse);
                if (!eachResponse.equalsIgnoreCase("")) {

                    // The raw reply is saved under responseGamilSignup with commit, which writes
                    // synchronously. The value read back is the text just stored.
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(GmailSignupActivity.this).edit();
                    editor.putString("responseGamilSignup", eachResponse);
                    editor.commit();
                    String responseGmail = PreferenceManager.getDefaultSharedPreferences(GmailSignupActivity.this).getString("responseGamilSignup", eachResponse);
                    JSONObject jsonObject = new JSONObject(responseGmail);
                    try {
                        if (jsonObject.has("status")) {
                            // status must be an integer string, and only 1 sets result, which lets
                            // onPostExecute move on. It also stores pastor_signin_layout true and
                            // logintype S. With status 0, result stays null and the form remains
                            // open.
                            int status = Integer.parseInt(jsonObject.getString("status"));

                            if (status == 1) {
                                result = eachResponse;
                                PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit()
                                        .putBoolean("pastor_signin_layout", true).putString("logintype","S").commit();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        if (jsonObject.has("info")) {
                            String info = jsonObject.getString("info");
                            // A toast must be shown from the UI thread, so the server's info text
                            // is posted back through runOnUiThread.
                            runOnUiThread(() -> Toast.makeText(getApplicationContext(), info, Toast.LENGTH_SHORT).show());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        public void onPostExecute(String response) {

            try {
                // A null response, from a failed post or any status other than 1, leaves the user
                // on the form.
                progressBar.setVisibility(View.GONE);

                if (response != null) {
                    Intent intent = new Intent(getApplicationContext(), MemberAccountActivation.class);
                    startActivity(intent);
                    finish();
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }


    }

    public String getOsVersion() {

        String release = Build.VERSION.RELEASE;
        int sdkVersion = Build.VERSION.SDK_INT;

        // For example, SDK 30 with release 11 gives Android SDK: 30 (11).
        return "Android SDK: " + sdkVersion + " (" + release + ")";
    }
}
