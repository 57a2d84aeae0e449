/*
 * Shows the signed-in pastor's profile. onCreate binds the text views, records device details and
 * starts ProfileFetchTask. That task posts the stored pastorid and pastortype, with the device
 * fields, as a form to the userprofiledata endpoint through postForm. A non-empty reply is saved
 * under responsePastorData in the default preferences and its status is copied into the status
 * field; onPostExecute then calls populateProfile, which parses the saved reply and fills the
 * views, or it shows a toast. Tapping the update area opens UpdatePastorProfileActivity with
 * request code 131, and a return with that code runs the fetch again.
 */
package com.soltanex.Church.Pastor;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.book.tamilbible.R;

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

import org.json.JSONObject;

public class PastorProfileActivity extends AppCompatActivity {

    public TextView userIdTV,dioceseNameTV,divisionNameTV,divisionShortNameTV,parishNameTV,churchIdTV,churchNameTV;

    public TextView userNameTV,mobileNoTV,emailTV,dobTV,faxTV,websiteTV,addressTV,fatherNameTV,motherNameTV,educationTV,ordinationDateTV;

    public TextView ministryTV,ordainedByTV,messageTV,historyTV;

    public ProgressBar progressBar;
    public RelativeLayout pastorUpdateLayout;

    /**
     * Set once in onCreate and sent with every fetch. If their setup throws they stay null, and
     * postForm then sends the literal text null, because it encodes String.valueOf of each value.
     */
    public String deviceId,deviceType, deviceOs, osVersion;

    /**
     * Status parsed from the last reply, with -1 meaning none was parsed yet. It is written by
     * doInBackground on the worker thread and read by onPostExecute on the UI thread, and only the
     * value 1 leads to populateProfile.
     */
    public int status=-1;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_profile);

        // Any failure while binding views or listeners is printed here; if it happens before the
        // fetch line, no fetch is started.
        try {
            userIdTV= (TextView) findViewById(R.id.userId_TV);
            divisionNameTV= (TextView) findViewById(R.id.divisionNameTV);
            divisionShortNameTV= (TextView) findViewById(R.id.divisionShortname_TV);
            dioceseNameTV= (TextView) findViewById(R.id.dioceseName_TV);
            parishNameTV= (TextView) findViewById(R.id.parishname_TV);
            churchIdTV= (TextView) findViewById(R.id.churchId_TV);
            churchNameTV= (TextView) findViewById(R.id.churchname_TV);
            userNameTV= (TextView) findViewById(R.id.username_TV);
            mobileNoTV= (TextView) findViewById(R.id.Mobileno_TV);
            emailTV= (TextView) findViewById(R.id.email_TV);
            dobTV= (TextView) findViewById(R.id.dob_TV);
            faxTV= (TextView) findViewById(R.id.fax_TV);
            websiteTV= (TextView) findViewById(R.id.website_TV);
            addressTV= (TextView) findViewById(R.id.address_TV);
            fatherNameTV= (TextView) findViewById(R.id.fathername_TV);
            motherNameTV= (TextView) findViewById(R.id.mothername_TV);
            educationTV= (TextView) findViewById(R.id.education_TV);
            ordinationDateTV= (TextView) findViewById(R.id.ordinationdate_TV);

            ministryTV= (TextView) findViewById(R.id.ministry_TV);
            ordainedByTV= (TextView) findViewById(R.id.ordainedby_TV);
            messageTV= (TextView) findViewById(R.id.message_TV);
            historyTV= (TextView) findViewById(R.id.history_TV);
            pastorUpdateLayout= (RelativeLayout) findViewById(R.id.pastorUpdate);

            progressBar= (ProgressBar) findViewById(R.id.progressBarChurch);
            ImageView backIcon= (ImageView) findViewById(R.id.title_icon);
            backIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            ImageView dashboardIcon= (ImageView) findViewById(R.id.dash_board);
            dashboardIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            pastorUpdateLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent updatePage= new Intent(getApplicationContext(), UpdatePastorProfileActivity.class);
                    // The request code 131 is what onActivityResult matches to trigger a refetch;
                    // the extra carries the same number to the update screen.
                    updatePage.putExtra("isPastorProfile",131);
                    startActivityForResult(updatePage,131);
                }
            });
            // A separate try, so a failure reading device details still lets the fetch below run,
            // with those fields left null.
            try{
                deviceType = MiddlewareInterface.isTablet(getApplicationContext()) ? "Tablet" : "Mobile";
                // The ANDROID_ID from secure settings is sent as the device id.
                deviceId = android.provider.Settings.Secure.getString(this.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
                deviceOs = "Android";
                osVersion =  getDeviceInfo();
            }catch (Exception e){
                e.printStackTrace();
            }
            // Started only after the device fields are set, because doInBackground reads them when
            // it builds the request.
            new ProfileFetchTask().execute();

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Sends params as an application/x-www-form-urlencoded POST and returns the response text, or
     * an empty string for any status other than 200. Keys are written as they are and only values
     * are URL-encoded as UTF-8; an empty map gives an empty body. For example {userid=7,
     * deviceos=Android} becomes userid=7&deviceos=Android, in the HashMap's iteration order. A
     * malformed URL becomes IllegalArgumentException, while connection and stream errors propagate
     * as IOException.
     */
    public String postForm(String url, Map<String, String> params) throws IOException {
        URL address;
        try {
            address = new URL(url);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException("invalid url: " + url);
        }
        StringBuilder bodyBuilder = new StringBuilder();
        Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
        // constructs the POST body using the parameters
        while (iterator.hasNext()) {
            Map.Entry<String, String> param = iterator.next();
            bodyBuilder.append(param.getKey()).append('=')
                    .append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
            // The ampersand goes only between pairs, so the body never ends with a separator.
            if (iterator.hasNext()) {
                bodyBuilder.append('&');
            }
        }
        String body = bodyBuilder.toString();
        Log.v("ServerUtillis", "Posting '" + body + "' to " + address);
        byte[] bytes = body.getBytes();
        HttpURLConnection conn = null;
        // Starts at 400, so an empty string is returned unless a 200 is actually read.
        int status=400;
        String msg="";
        try {
            Log.e("URL", "> " + address);
            conn = (HttpURLConnection) address.openConnection();
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            // Fixed-length streaming sends this byte count as the content length, so the bytes
            // written below must match it exactly.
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
            // Only a 200 reply body is read, and its lines are joined without line breaks.
            if (status == 200) {
                //success
                BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                StringBuffer sb = new StringBuffer();
                String line;
                while ((line = rd.readLine()) != null) {
                    sb.append(line);
                }
                rd.close();
                msg=sb.toString();
            }

            Log.d("statusss",status+"");
        }finally {
            // Runs even when an IOException propagates, so the connection is always released.
            if (conn != null) {

                conn.disconnect();

            }
        }
        if (status==200){
            return msg;
        }else {
            return "";
        }
    }

    /**
     * Any return carrying request code 131 triggers a fresh fetch, whatever the result code is.
     * Errors here are shown as a toast rather than only printed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try{
            super.onActivityResult(requestCode, resultCode, data);
            if(requestCode==131){
                new ProfileFetchTask().execute();
            }
        }catch(Exception ex){
            Toast.makeText(this,ex.toString(),Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the text sent as osversion; for example, API level 30 with release 11 gives "Android
     * SDK: 30 (11)".
     */
    public String getDeviceInfo() {

        String osVersion = Build.VERSION.RELEASE;
        return "Android SDK: " + Build.VERSION.SDK_INT + " (" + osVersion + ")";
    }

    /**
     * A raw AsyncTask whose result object is unused. It reports back only through the status field
     * and the reply stored in preferences.
     */
    public class ProfileFetchTask extends AsyncTask {

        @Override
        public void onPreExecute() {
            try {
                progressBar.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public Object doInBackground(Object... params) {
            try {
                // These values are written by the sign-in screen when its reply carries userid and
                // usertype; they are empty strings if no sign-in stored them.
                String pastorId = PreferenceManager.getDefaultSharedPreferences(PastorProfileActivity.this).getString("pastorid", "");
                String pastorType = PreferenceManager.getDefaultSharedPreferences(PastorProfileActivity.this).getString("pastortype", "");
                Map<String, String> datatoRegister = new HashMap<>();
                datatoRegister.put("usertype", pastorType);
                datatoRegister.put("userid", pastorId);
                datatoRegister.put("devicetype", deviceType);
                datatoRegister.put("deviceid", deviceId);
                datatoRegister.put("deviceos", deviceOs);
                datatoRegister.put("osversion", osVersion);

                // An IOException leaves this empty, which skips parsing and leaves status
                // unchanged.
                String responseString = "";
                try {
                    responseString = postForm(MiddlewareInterface.ourwebsite + "projects_final/churchapp/api/webservice/userprofiledata/format/json", datatoRegister);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Log.d("responsePastorData", "length " + responseString.length());
                if (!responseString.equalsIgnoreCase("")) {
                    // The reply is saved before parsing because populateProfile reads it back from
                    // preferences rather than from this task. commit writes synchronously, which
                    // is acceptable on this worker thread.
                    SharedPreferences.Editor editoProfile = PreferenceManager.getDefaultSharedPreferences(PastorProfileActivity.this).edit();
                    editoProfile.putString("responsePastorData", responseString);
                    editoProfile.commit();

                    // Reads back the value just committed; the default is the same string, so
                    // either path parses this reply.
                    String responseStringSignup = PreferenceManager.getDefaultSharedPreferences(PastorProfileActivity.this).getString("responsePastorData", responseString);
                    JSONObject responseObject = new JSONObject(responseStringSignup);

                    try {
                        if (responseObject.has("status")) {
                            String statusVal = responseObject.getString("status");
                            // The status arrives as a string; a non-numeric value throws
                            // NumberFormatException, which is caught below and leaves status as it
                            // was.
                            int statVal = Integer.parseInt(statusVal);
                            status = statVal;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                            if (responseObject.has("info")) {
                                responseObject.getString("info");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                    }
                                });
                            }
                        } catch(Exception e){
                            e.printStackTrace();
                        }

                    }

                }catch(Exception e){
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onPostExecute (Object s){
                try {
                    progressBar.setVisibility(View.GONE);
                    // A status of 1 is the only value that fills the views; anything else,
                    // including no parsed reply, shows the failure toast.
                    if (status == 1) {
                        populateProfile();
                    } else {
                        Toast.makeText(PastorProfileActivity.this, "Unable to load profile", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
    }
    /**
     * Parses the saved reply again on the UI thread and copies each field of userprofiledata into
     * its view. Each key is optional, so a missing key leaves that view's previous text. getString
     * turns numbers into text, so {"userprofiledata":{"userid":12}} shows 12. Any JSON error stops
     * the rest of the copying and is only printed.
     */
    public final void populateProfile() {
        try{
            String responseStringSignup = PreferenceManager.getDefaultSharedPreferences(PastorProfileActivity.this).getString("responsePastorData", "");
            JSONObject responseObject = new JSONObject(responseStringSignup);

            // Without a userprofiledata object nothing on screen changes.
            if (responseObject.has("userprofiledata")) {
                JSONObject profileObject=responseObject.getJSONObject("userprofiledata");

                if (profileObject.has("userid")) {
                    String userId = profileObject.getString("userid");
                    userIdTV.setText(userId);
                }
                if (profileObject.has("diocesename")) {
                    String dioceseName = profileObject.getString("diocesename");
                    dioceseNameTV.setText(dioceseName);
                }
                if (profileObject.has("divsionname")) {
                    String divisionName = profileObject.getString("divsionname");
                    divisionNameTV.setText(divisionName);
                }
                if (profileObject.has("divsionshortname")) {
                    String divisionShortName = profileObject.getString("divsionshortname");
                    divisionShortNameTV.setText(divisionShortName);
                }

                if (profileObject.has("parishname")) {
                    String parishName = profileObject.getString("parishname");
                    parishNameTV.setText(parishName);
                }
                if (profileObject.has("churchid")) {
                    String churchIdVal = profileObject.getString("churchid");
                    churchIdTV.setText(churchIdVal);
                }
                if (profileObject.has("churchname")) {
                    String churchName = profileObject.getString("churchname");
                    churchNameTV.setText(churchName);
                }
                if (profileObject.has("username")) {
                    String userName = profileObject.getString("username");
                    userNameTV.setText(userName);
                }
                if (profileObject.has("mobileno")) {
                    String mobileNo = profileObject.getString("mobileno");
                    mobileNoTV.setText(mobileNo);
                }

                if (profileObject.has("email")) {
                    String email = profileObject.getString("email");
                    emailTV.setText(email);
                }
                if (profileObject.has("parishname")) {
                    String parishName = profileObject.getString("parishname");
                    parishNameTV.setText(parishName);
                }
                if (profileObject.has("dob")) {
                    String dob = profileObject.getString("dob");
                    dobTV.setText(dob);
                }

                if (profileObject.has("fax")) {
                    String fax = profileObject.getString("fax");
                    faxTV.setText(fax);
                }
                if (profileObject.has("website")) {
                    String webSite = profileObject.getString("website");
                    websiteTV.setText(webSite);
                }
                if (profileObject.has("address")) {
                    String address = profileObject.getString("address");
                    addressTV.setText(address);
                }
                if (profileObject.has("fathername")) {
                    String fatherName = profileObject.getString("fathername");
                    fatherNameTV.setText(fatherName);
                }
                if (profileObject.has("mothername")) {
                    String motherName = profileObject.getString("mothername");
                    motherNameTV.setText(motherName);
                }
                if (profileObject.has("education")) {
                    String education = profileObject.getString("education");
                    educationTV.setText(education);
                }
                if (profileObject.has("ordinationdate")) {
                    String ordinationDate = profileObject.getString("ordinationdate");
                    ordinationDateTV.setText(ordinationDate);
                }
                if (profileObject.has("ministry")) {
                    String ministry = profileObject.getString("ministry");
                    ministryTV.setText(ministry);
                }

                if (profileObject.has("ordainedby")) {
                    String ordainedBy = profileObject.getString("ordainedby");
                    ordainedByTV.setText(ordainedBy);
                }
                if (profileObject.has("message")) {
                    String message = profileObject.getString("message");
                    messageTV.setText(message);
                }
                if (profileObject.has("history")) {
                    String history = profileObject.getString("history");
                    historyTV.setText(history);
                }

            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    }
