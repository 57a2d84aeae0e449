/*
 * Fetches the signed-in member's profile from a web service and fills a set of read-only text
 * views with it. onCreate collects device details, then starts ProfileFetchTask. The task reads
 * the member id and type from default shared preferences, posts them with the device details
 * through postFormData, caches the raw reply in preferences and records its status. Back on the UI
 * thread, a status of 1 makes showProfileData parse the cached reply into the views. Tapping the
 * update area opens the edit screen with request code 131, and its return triggers the same fetch
 * again.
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

public class MemberProfileActivity extends AppCompatActivity {
    public TextView userIdView;
    public TextView divisionIdView;
    public TextView divisionNameView;
    public TextView divisionShortNameView;
    public TextView dioceseIdView;
    public TextView dioceseNameView;
    public TextView parishIdView;
    public TextView parishNameView;
    public TextView churchIdView;
    public TextView churchNameView;
    public TextView usernameView;
    public TextView mobileView;
    public TextView emailView;
    public TextView addressView;
    public RelativeLayout updateLayout;
    public String deviceType;
    /**
     * Status parsed from the last reply, -1 until a reply carrying a status arrives. It is never
     * reset between fetches, so a later fetch that gets no usable reply keeps the earlier value.
     */
    public int responseStatus = -1;
    /**
     * collectDeviceInfo fills these device fields before the first fetch, and every request sends
     * them.
     */
    public String deviceId;
    public String deviceOs;
    public String osVersion;
    public ProgressBar progressBar;


    /**
     * Posts data as a URL-encoded form and returns the response body, or an empty string for any
     * status other than 200; network errors propagate as IOException. Only values are encoded
     * while keys are appended as they are, and pairs follow the map's iteration order, which a
     * HashMap does not fix. For example {userid=7, usertype=a b} becomes userid=7&usertype=a+b, in
     * either pair order. A malformed url becomes IllegalArgumentException rather than IOException.
     */
    public String postFormData(String url, Map<String, String> data) throws IOException {
        URL endpoint;
        try {
            endpoint = new URL(url);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException("invalid url: " + url);
        }
        // Build the form-encoded request body
        StringBuilder bodyBuilder = new StringBuilder();
        // Checking hasNext after each pair puts '&' only between pairs, never at the end; an empty
        // map gives an empty body.
        Iterator<Map.Entry<String, String>> iterator = data.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> param = iterator.next();
            // String.valueOf turns a null value into the text null rather than failing.
            bodyBuilder.append(param.getKey()).append('=')
                    .append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
            if (iterator.hasNext()) {
                bodyBuilder.append('&');
            }
        }
        String body = bodyBuilder.toString();
        Log.v("ServerUtillis", "Posting '" + body + "' to " + endpoint);
        // The byte array is built first because fixed-length streaming needs the exact byte count
        // before the body is written.
        byte[] bytes = body.getBytes();
        HttpURLConnection conn = null;
        String line;
        String line1;
        try {

            Log.e("URL", "> " + endpoint);

            conn = (HttpURLConnection) endpoint.openConnection();
            conn.setDoOutput(true);
            conn.setUseCaches(false);

            // Declaring the length up front lets the body stream without buffering; writing a
            // different number of bytes than this count makes the request fail.
            conn.setFixedLengthStreamingMode(bytes.length);
            conn.setRequestMethod("POST");

            conn.setRequestProperty("Content-Type",
                    "application/x-www-form-urlencoded;charset=UTF-8");
            OutputStream out = conn.getOutputStream();
            out.write(bytes);
            out.close();
            StringBuffer response = new StringBuffer();
            int status = conn.getResponseCode();
            // Non-200 replies are not read, and the empty string tells callers that nothing usable
            // came back.
            if (status == HttpURLConnection.HTTP_OK) {
                BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                // readLine strips line breaks, so a multi-line reply is joined into one line; JSON
                // parsing is unaffected by this.
                while ((line1 = in.readLine()) != null) {
                    response.append(line1);
                }
                in.close();
                line = response.toString();
            } else {
                line = "";
            }
            Log.d("statusss", status + "");

        } finally {
            // Disconnect runs on success, on a non-200 status and on exceptions alike.
            if (conn != null) {
                conn.disconnect();
            }
        }
        return line;
    }


    /**
     * Any return from the edit screen started with code 131 refetches the profile, whatever its
     * result code, so edits show without reopening this screen.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == 131) {
                ProfileFetchTask profileFetchTask = new ProfileFetchTask();
                profileFetchTask.execute(new String[0]);
            }

        } catch (Exception e) {
            Toast.makeText(MemberProfileActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.memberprofile);

        try {
            userIdView = findViewById(R.id.mUserId_TV);
            divisionIdView = findViewById(R.id.mDivisionid_tv);
            divisionNameView = findViewById(R.id.mDivisionNameTV);
            divisionShortNameView = findViewById(R.id.mDivisionShortname_TV);
            dioceseIdView = findViewById(R.id.mDioceseId_TV);
            dioceseNameView = findViewById(R.id.mDioceseName_TV);
            parishIdView = findViewById(R.id.mParishId_TV);
            parishNameView = findViewById(R.id.mParishname_TV);
            churchIdView = findViewById(R.id.mChurchId_TV);
            churchNameView = findViewById(R.id.mChurchname_TV);
            usernameView = findViewById(R.id.mUsername_TV);
            mobileView = findViewById(R.id.mMobileno_TV);
            emailView = findViewById(R.id.mMmail_TV);
            addressView = findViewById(R.id.mAddress_TV);
            updateLayout = findViewById(R.id.memberUpdate);
            progressBar = findViewById(R.id.progressBarChurch);

            ImageView titleIcon = findViewById(R.id.title_icon);
            titleIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            ImageView dashboardIcon = findViewById(R.id.dash_board);
            dashboardIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            updateLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), UpdateMemberProfile.class);
                    // Request code 131 must match the check in onActivityResult.
                    startActivityForResult(intent, 131);

                }
            });
            // Device fields must be set before the task starts, since doInBackground reads them.
            collectDeviceInfo();
            ProfileFetchTask profileFetchTask = new ProfileFetchTask();
            profileFetchTask.execute(new String[0]);

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Raw AsyncTask whose work flows through the activity's fields and shared preferences, not
     * through parameters; doInBackground always returns null.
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
        public Object doInBackground(Object[] objects) {
            try {
                // Missing preference entries fall back to empty strings, which are still sent.
                String memberType = PreferenceManager.getDefaultSharedPreferences(MemberProfileActivity.this).getString("membertype", "");
                String memberId = PreferenceManager.getDefaultSharedPreferences(MemberProfileActivity.this).getString("memberid", "");
                String url = MiddlewareInterface.ourwebsite + "projects_final/churchapp/api/webservice/userprofiledata/format/json";
                Map<String, String> data = new HashMap<String, String>();
                data.put("userid", memberId);
                data.put("usertype", memberType);
                data.put("devicetype", deviceType);
                data.put("deviceid", deviceId);
                data.put("deviceos", deviceOs);
                data.put("osversion", osVersion);

                String responseMemberData = "";
                try {
                    // On an IOException the reply stays empty, so nothing is cached and
                    // responseStatus is left as it was.
                    responseMemberData = postFormData(url, data);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Log.d("responseMemberData", "length " + responseMemberData.length());
                if (!responseMemberData.equalsIgnoreCase("")) {
                    SharedPreferences sharedpreferences = PreferenceManager.getDefaultSharedPreferences(MemberProfileActivity.this);
                    SharedPreferences.Editor editor = sharedpreferences.edit();
                    // The raw reply is cached before its status is checked; showProfileData later
                    // reads it from preferences, not from this local variable.
                    editor.putString("responseMemberData", responseMemberData);
                    editor.commit();
                    // Reading back right after commit yields the text just stored, with the local
                    // reply as fallback.
                    String response = PreferenceManager.getDefaultSharedPreferences(MemberProfileActivity.this).getString("responseMemberData", responseMemberData);
                    JSONObject responseJson = new JSONObject(response);
                    try {
                        if (responseJson.has("status")) {
                            // The status is read as a string and parsed, so a non-numeric value
                            // throws here, is caught, and leaves responseStatus unchanged.
                            responseStatus = Integer.parseInt(responseJson.getString("status"));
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

        @Override
        public void onPostExecute(Object o) {
            String str = (String) o;
            try {
                progressBar.setVisibility(View.GONE);
                if (responseStatus == 1) {
                    showProfileData();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void collectDeviceInfo() {
        // isTablet decides only the label sent to the server.
        deviceType = MiddlewareInterface.isTablet(getApplicationContext()) ? "Tablet" : "Mobile";
        // ANDROID_ID is the platform's per-device identifier string, sent as deviceid.
        deviceId = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
        deviceOs = "Android";
        osVersion = buildOsVersion();
    }

    public String buildOsVersion() {
        // For example, on SDK level 30 with release 11 this gives "Android SDK: 30 (11)".
        return "Android SDK: " + Build.VERSION.SDK_INT + " (" + Build.VERSION.RELEASE + ")";

    }

    /**
     * Reads the cached reply instead of taking it as a parameter, so it shows whatever the last
     * successful fetch stored. Each view is set only when its key exists, so a missing key leaves
     * that view's earlier text and a reply without userprofiledata changes nothing. Key spellings
     * such as divsionname must match the server's JSON exactly.
     */
    public void showProfileData() {
        try {
            String response = PreferenceManager.getDefaultSharedPreferences(MemberProfileActivity.this).getString("responseMemberData", "");
            JSONObject responseJson = new JSONObject(response);
            if (responseJson.has("userprofiledata")) {
                JSONObject profileJson = responseJson.getJSONObject("userprofiledata");
                if (profileJson.has("userid")) {
                    userIdView.setText(profileJson.getString("userid"));
                }
                if (profileJson.has("divisionid")) {
                    divisionIdView.setText(profileJson.getString("divisionid"));
                }
                if (profileJson.has("divsionname")) {
                    divisionNameView.setText(profileJson.getString("divsionname"));
                }
                if (profileJson.has("divsionshortname")) {
                    divisionShortNameView.setText(profileJson.getString("divsionshortname"));
                }
                if (profileJson.has("dioceseid")) {
                    dioceseIdView.setText(profileJson.getString("dioceseid"));
                }
                if (profileJson.has("diocesename")) {
                    dioceseNameView.setText(profileJson.getString("diocesename"));
                }
                if (profileJson.has("parishid")) {
                    parishIdView.setText(profileJson.getString("parishid"));
                }
                if (profileJson.has("parishname")) {
                    parishNameView.setText(profileJson.getString("parishname"));
                }
                if (profileJson.has("churchid")) {
                    churchIdView.setText(profileJson.getString("churchid"));
                }
                if (profileJson.has("churchname")) {
                    churchNameView.setText(profileJson.getString("churchname"));
                }
                if (profileJson.has("username")) {
                    usernameView.setText(profileJson.getString("username"));
                }
                if (profileJson.has("mobileno")) {
                    mobileView.setText(profileJson.getString("mobileno"));
                }
                if (profileJson.has("email")) {
                    emailView.setText(profileJson.getString("email"));
                }
                if (profileJson.has("address")) {
                    addressView.setText(profileJson.getString("address"));
                }
            }


        } catch (Exception e) {
            e.printStackTrace();

        }
    }


}
