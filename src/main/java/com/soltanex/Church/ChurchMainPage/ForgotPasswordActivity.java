/*
 * Sends a password reset request for an email the user types in. The activity is itself the submit
 * button's click listener, so a click goes to submitForm. submitForm checks that the email is not
 * empty, fills the device fields and, if the device is online, starts SubmitResetTask, which posts
 * the email and device details to the forgetpassword endpoint through sendPost. The reply is saved
 * under "responseSignup" in the default preferences, and its "info" text is shown as a toast.
 * Nothing on this screen changes after the reply arrives.
 */
package com.soltanex.Church.ChurchMainPage;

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

public class ForgotPasswordActivity extends AppCompatActivity implements View.OnClickListener {


    public EditText emailField;
    public Button submitButton;
    /**
     * Taken as typed, without trimming, so a field holding only spaces passes the empty check.
     */
    public String email;

    /**
     * Filled by submitForm just before the task starts and read by the task in the background.
     */
    public String deviceType, deviceOs, osVersion;
    public String deviceId;

    public String serviceUrl = MiddlewareInterface.ourwebsite + "projects_final/churchapp/api/webservice/forgetpassword/format/json";

    /**
     * Posts params as an x-www-form-urlencoded body and returns the body of a 200 reply, or ""
     * otherwise. Unlike the change-password copy, its verbose log line includes the encoded body.
     */
    public String sendPost(String url, Map<String, String> params) throws IOException {
        URL obj;
        try {
            obj = new URL(url);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException("invalid url: " + url);
        }

        StringBuilder bodyBuilder = new StringBuilder();
        Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();

		/*Looping params*/
        while (iterator.hasNext()) {
            // Values are URL-encoded but keys are not. A null value is sent as the text "null",
            // for example deviceid=null when ANDROID_ID is unavailable.
            Map.Entry param = iterator.next();
            bodyBuilder.append((String) param.getKey()).append('=')
                    .append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
            if (iterator.hasNext()) {
                bodyBuilder.append('&');
            }
        }

        String body = bodyBuilder.toString();

        Log.v("ServerUtillis", "Posting '" + body + "' to " + obj);

        byte[] bytes = body.getBytes();

        HttpURLConnection conn = null;
        String res = "";
        int status = 0;

        try {
            Log.e("URL", "> " + obj);

            conn = (HttpURLConnection) obj.openConnection();
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            // The declared length must match the bytes written below, or the connection fails.
            conn.setFixedLengthStreamingMode(bytes.length);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type",
                    "application/x-www-form-urlencoded;charset=UTF-8");

            OutputStream out = conn.getOutputStream();
            out.write(bytes);
            out.close();

            // Reading the status sends the request and blocks until the server answers.
            status = conn.getResponseCode();

            if (status == 200) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                String inputLine;
                StringBuffer ress = new StringBuffer();

                // Line breaks are dropped, so a reply spread over several lines comes back as one
                // string.
                while ((inputLine = reader.readLine()) != null) {
                    ress.append(inputLine);
                }

                reader.close();
                res = ress.toString();
            }

            Log.d("statusss", status + "");

        } finally {

            // Runs on every path, including when an exception is on its way out to the caller.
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
        setContentView(R.layout.forgot_password);

       try {
           emailField = (EditText) findViewById(R.id.Email_edt);

           submitButton = (Button) findViewById(R.id.Save_btn);
           // The activity's own onClick handles the button, so this screen has no separate
           // listener for the form.
           submitButton.setOnClickListener(this);

           // Both header icons close the screen through the back action.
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
       }catch (Exception e){
           e.printStackTrace();
       }
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    /**
     * Registered only on the submit button, so every click here means a submit.
     */
    @Override
    public void onClick(View v) {
        submitForm();
    }



    /**
     * Submitting the form
     */
    public void submitForm() {



        email = emailField.getText().toString();

        try {
            // An empty email marks the field with an error, and the request is not sent.
            if (email.isEmpty())
            {
                emailField.setError("Please enter correct email ID");
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached only when the email is non-empty, and filled on the UI thread before the task
        // reads these fields.
        deviceType = MiddlewareInterface.isTablet(getApplicationContext()) ? "Tablet" : "Mobile";
        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        deviceOs = "Android";
        osVersion = getOsVersionInfo();

        try {
            // When offline, only a long toast is shown and no request is made.
            if (MiddlewareInterface.isOnline(getApplicationContext())) {
                new SubmitResetTask().execute();
            } else {
                Toast.makeText(getApplicationContext(), "No Network Connection Available !!!", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Sends the reset request. Nothing is done before or after the background work, so feedback
     * comes from the toast of the reply's info, or a failure toast when no reply is received.
     */
    public class SubmitResetTask extends AsyncTask<String, Void, String> {

        @Override
        public void onPreExecute() {
        }

        @Override
        public String doInBackground(String... args) {

            String message = null;

            try {
                // Unlike the change-password request, this one sends no user id; the email alone
                // identifies the account.
                Map<String, String> postParameters = new HashMap<>();
                postParameters.put("email", email);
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

                if (!responseSignup.equalsIgnoreCase("")) {
                    // The reply is saved and then read back with itself as the default, so
                    // TmpSignup equals the reply just stored.
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(ForgotPasswordActivity.this).edit();
                    editor.putString("responseSignup", responseSignup);
                    editor.commit();

                    SharedPreferences mainSetting = PreferenceManager.getDefaultSharedPreferences(ForgotPasswordActivity.this);
                    String TmpSignup = mainSetting.getString("responseSignup", responseSignup);
                    // A reply that is not a JSON object throws here, which the outer catch
                    // absorbs, so neither status nor info is handled.
                    JSONObject jobObj = new JSONObject(TmpSignup);
                    int status=0;
                    try {
                        if (jobObj.has("status")) {
                            // The status arrives as text and is parsed to an int. A non-numeric
                            // value is caught just below and leaves status at 0.
                            status = Integer.parseInt(jobObj.getString("status"));
                            Toast.makeText(getApplicationContext(),status,Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                            e.printStackTrace();
                    }

                    try {
                        if (jobObj.has("info")) {
                            String info = jobObj.getString("info");

                            // This runs on a background thread, so the toast is posted to the UI
                            // thread.
                            runOnUiThread(() -> Toast.makeText(getApplicationContext(), info, Toast.LENGTH_SHORT).show());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                } else {
                    // An empty string from sendPost covers both a non-200 status and a caught
                    // IOException, and both end here.
                    runOnUiThread(() -> Toast.makeText(getApplicationContext(), "Password reset request failed, please try again", Toast.LENGTH_SHORT).show());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return message;
        }

        @Override
        public void onPostExecute(String message) {
        }
    }

    /**
     * Same format as the change-password screen, for example "Android SDK: 30 (11)".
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

}
