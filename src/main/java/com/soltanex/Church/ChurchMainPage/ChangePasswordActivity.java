/*
 * Lets a signed-in member or pastor change their password. A save click runs collectInputs, which
 * reads and trims both fields, stops with a toast when either is empty, and fills the device
 * fields; if the device is online, SubmitPasswordTask then posts everything through sendPost. The
 * background step writes the reply's numeric status into lastStatus, and onPostExecute reads it on
 * the UI thread to open ChurchMainActivity and finish when it is 1. The raw reply is also saved
 * under "responseSignup" in the default preferences, and any "info" text in it is shown as a
 * toast.
 */
package com.soltanex.Church.ChurchMainPage;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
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

public class ChangePasswordActivity extends AppCompatActivity {

    public ProgressBar progressBar;
    public EditText currentPasswordField, newPasswordField;
    public Button saveButton;
    /**
     * Set by collectInputs on the UI thread and read later by the background task, so they hold
     * the trimmed values from the most recent click.
     */
    public String currentPassword,newPassword;

    /**
     * Filled in collectInputs only after both password fields pass the empty check, and sent with
     * every request.
     */
    public String deviceType, deviceOs, osVersion;
    public String deviceId;


    public String serviceUrl = MiddlewareInterface.ourwebsite + "projects_final/churchapp/api/webservice/changepassword/format/json";

    /**
     * -1 until a reply carries a parsable status. It is written only in that case and never reset,
     * so a later reply without a status leaves the earlier value in place.
     */
    public int lastStatus=-1;

    /**
     * Posts params as an x-www-form-urlencoded body and returns the reply body for HTTP 200, or ""
     * for any other status. A malformed url becomes IllegalArgumentException, and network errors
     * propagate as IOException after the connection is closed.
     */
    public String sendPost(String url, Map<String, String> params) throws IOException {
        URL obj;
        try {
            obj = new URL(url);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException("invalid url: " + url);
        }

        StringBuilder bodyBuilder = new StringBuilder();
        // Entries come in the map's iteration order, which for a HashMap is not the order they
        // were put in.
        Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();

		/*Looping params*/
        while (iterator.hasNext()) {
            Map.Entry param = iterator.next();
            // Only values are URL-encoded, not keys, and String.valueOf turns a null value into
            // the text "null". For example {"newpassword": "a b&c"} becomes newpassword=a+b%26c.
            bodyBuilder.append((String) param.getKey()).append('=')
                    .append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
            if (iterator.hasNext()) {
                bodyBuilder.append('&');
            }
        }

        String body = bodyBuilder.toString();

        Log.v("ServerUtillis", "Posting to " + obj);

        // The length of this array is what the fixed-length streaming mode below expects, so the
        // same array must be what gets written.
        byte[] bytes = body.getBytes();

        HttpURLConnection conn = null;
        String res = "";
        int status = 0;

        try {
            Log.e("URL", "> " + obj);

            conn = (HttpURLConnection) obj.openConnection();
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            // Writing more or fewer bytes than declared here makes the connection fail.
            conn.setFixedLengthStreamingMode(bytes.length);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type",
                    "application/x-www-form-urlencoded;charset=UTF-8");

            OutputStream out = conn.getOutputStream();
            out.write(bytes);
            out.close();

            // Reading the status is what completes the request and waits for the server's reply.
            status = conn.getResponseCode();

            if (status == 200) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                String inputLine;
                StringBuffer ress = new StringBuffer();

                // readLine drops line breaks, so a reply spread over several lines comes back as
                // one joined string.
                while ((inputLine = reader.readLine()) != null) {
                    ress.append(inputLine);
                }

                reader.close();
                res = ress.toString();
            }

            Log.d("statusss", status + "");

        } finally {

            if (conn != null) {
                conn.disconnect();
            }

        }

        // handle the response
        if (status != 200) {
            res = "";
        }

        return res;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_password);

        try {
            currentPasswordField = (EditText) findViewById(R.id.currentpaswrd_edt);
            newPasswordField = (EditText) findViewById(R.id.newpassword_edt);
            progressBar = (ProgressBar) findViewById(R.id.progressBar);

            saveButton = (Button) findViewById(R.id.Save_btn);

            // Every click that passes validation while online starts a new task, and nothing here
            // disables the button while one is running.
            saveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    try {

                        if (collectInputs()) {
                            if (MiddlewareInterface.isOnline(getApplicationContext())) {
                                new SubmitPasswordTask().execute();
                            } else

                            {
                                Toast.makeText(getApplicationContext(), "No Network Connection Available !!!", Toast.LENGTH_LONG).show();

                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

            // Both header icons just go back, closing this screen.
            ImageView menuBtn = (ImageView) findViewById(R.id.title_icon);
            menuBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();

                }
            });

            ImageView backBtn = (ImageView) findViewById(R.id.dash_board);
            backBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows the progress bar, posts the change in the background, then hides it. The returned
     * string is always null, so the outcome reaches onPostExecute only through lastStatus.
     */
    public class SubmitPasswordTask extends AsyncTask<String, Void, String> {

        @Override
        public void onPreExecute() {
            try {
                progressBar.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public String doInBackground(String... args) {

            String message = null;

            try {

                SharedPreferences mainSettings = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

                // Both ids come from the default preferences. A non-empty memberid wins over
                // pastorid, and if both are empty no userid key is sent at all.
                String memberId = mainSettings.getString("memberid", "");
                String pastorId = mainSettings.getString("pastorid", "");

                Map<String, String> postParameters = new HashMap<>();


                if ((memberId != null) && (!memberId.equalsIgnoreCase(""))) {
                    postParameters.put("userid", memberId);

                } else if((pastorId != null) && (!pastorId.equalsIgnoreCase(""))){
                    postParameters.put("userid", pastorId);
                }
                postParameters.put("currentpassword", currentPassword);
                postParameters.put("newpassword", newPassword);
                postParameters.put("devicetype", deviceType);
                postParameters.put("deviceid", deviceId);
                postParameters.put("deviceos", deviceOs);
                postParameters.put("osversion", osVersion);

                String responseSignup = "";

                try {
                    responseSignup = sendPost(serviceUrl, postParameters);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                Log.d("responseSignup", responseSignup);

                // An empty string here means a failed request or a non-200 reply, and both show
                // a failure toast. Anything else must be a JSON object, or the outer catch
                // swallows the parse error.
                if (!responseSignup.equalsIgnoreCase("")) {
                    // The reply is committed to preferences and then read straight back with
                    // itself as the default, so TmpSignup holds the same text as responseSignup.
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(ChangePasswordActivity.this).edit();
                    editor.putString("responseSignup", responseSignup);
                    editor.commit();

                    SharedPreferences mainSetting = PreferenceManager.getDefaultSharedPreferences(ChangePasswordActivity.this);
                    String TmpSignup = mainSetting.getString("responseSignup", responseSignup);
                    // A reply that is not a JSON object throws here and skips the status and info
                    // handling entirely.
                    JSONObject jobObj = new JSONObject(TmpSignup);

                    try {
                        if (jobObj.has("status")) {
                            String status = jobObj.getString("status");
                            // The status arrives as text, so "1" becomes 1. Non-numeric text
                            // throws NumberFormatException, which is caught just below and leaves
                            // lastStatus unchanged.
                            lastStatus = Integer.parseInt(status);

                            if (lastStatus == 1) {
                                // A successful change records these sign-in flags before
                                // onPostExecute navigates away.
                                PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putBoolean("pastor_signin_layout", true).putString("logintype","S").commit();
                            }
                        }
                    } catch (Exception e) {
                            e.printStackTrace();
                    }

                    try {
                        if (jobObj.has("info")) {
                            String info = jobObj.getString("info");
                            // doInBackground runs off the main thread, so the toast is posted to
                            // the UI thread.
                            runOnUiThread(() -> Toast.makeText(getApplicationContext(), info, Toast.LENGTH_SHORT).show());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                } else {
                    runOnUiThread(() -> Toast.makeText(getApplicationContext(), "Unable to change password. Please try again.", Toast.LENGTH_SHORT).show());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return message;
        }

        @Override
        public void onPostExecute(String message) {

            try {
                progressBar.setVisibility(View.GONE);
                // Any value other than 1, including the initial -1 after a failed request, keeps
                // the user on this screen.
                if (lastStatus == 1) {

                    Intent intent = new Intent(getApplicationContext(), ChurchMainActivity.class);
                    startActivity(intent);
                    finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Formats SDK level and release, for example SDK_INT 30 with release "11" gives "Android SDK:
     * 30 (11)". It returns "" only if reading those values throws.
     */
    public String getOsVersionInfo() {
        String osVersionStr = "";
        try {
            String osRelease = Build.VERSION.RELEASE;
            int osSdkInt = Build.VERSION.SDK_INT;
            osVersionStr = "Android SDK: " + osSdkInt + " (" + osRelease + ")";
        } catch (Exception e) {
            e.printStackTrace();
        }

        return osVersionStr;
    }


    /**
     * Returns false only when a trimmed field is empty. Otherwise it returns true, even if looking
     * up the device details throws, because isFormValid is never changed.
     */
    public Boolean collectInputs() {

        Boolean isFormValid = true;
        try {
            currentPassword = currentPasswordField.getText().toString().trim();
            newPassword = newPasswordField.getText().toString().trim();

            if (currentPassword.isEmpty()) {
                Toast.makeText(getApplicationContext(), "Please fill current password", Toast.LENGTH_SHORT).show();
                return false;
            } else if (newPassword.isEmpty()) {
                Toast.makeText(getApplicationContext(), "Please fill new password", Toast.LENGTH_SHORT).show();
                return false;
            }


            // Device type comes from MiddlewareInterface.isTablet, and the id is the Android
            // settings ANDROID_ID.
            deviceType = MiddlewareInterface.isTablet(getApplicationContext()) ? "Tablet" : "Mobile";
            deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            deviceOs = "Android";
            osVersion = getOsVersionInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isFormValid;
    }

}
