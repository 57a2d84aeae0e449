/*
 * Takes an activation code, posts it with device details to the activation endpoint, then opens
 * MemberSigninActivity. The button calls submitActivation, which reads the code, fills the device
 * fields, and starts ActivationTask when MiddlewareInterface reports a connection. The task sends
 * the form through postForm, stores any non-empty reply in the default preferences under
 * responseSignup, and shows its info message. onPostExecute opens the sign-in screen once the task
 * ends, whatever the reply was.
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

public class MemberAccountActivation extends AppCompatActivity {

    /**
     * Built once when the activity is created, from the shared base address in
     * MiddlewareInterface.
     */
    public String activationUrl = MiddlewareInterface.ourwebsite + "projects_final/churchapp/api/webservice/useractivation/format/json";
    /**
     * Set by submitActivation on the UI thread just before ActivationTask starts, which then reads
     * them in the background.
     */
    public String activationCode, deviceType, deviceId, deviceOs, osVersion;
    public EditText activationCodeEdit;
    public Button activationButton;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_activation);

        activationCodeEdit = (EditText) findViewById(R.id.Activationcode);
        activationButton = (Button) findViewById(R.id.Activation_btn);

        activationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitActivation();
            }
        });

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
    }

    /**
     * An empty code sets an error on the field. The steps below run either way.
     */
    public void submitActivation() {
        activationCode = activationCodeEdit.getText().toString().trim();

        try {
            if (activationCode.isEmpty()) {
                activationCodeEdit.setError("enter a activation code");
            }
        } catch (Exception e) {
            e.printStackTrace();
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
            if (MiddlewareInterface.isOnline(getApplicationContext())) {
                ActivationTask activationTask = new ActivationTask();
                activationTask.execute();
            } else {
                Toast.makeText(getApplicationContext(), "No Network Connection Available !!!", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    // Post method using HttpURLConnection
    public String postForm(String urlString, Map<String, String> params) throws IOException {
        URL url;
        try {
            url = new URL(urlString);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException("invalid url: " + urlString);
        }
        StringBuilder bodyBuilder = new StringBuilder();
        Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();

        /**
         * constructing the body (the parameters): the values are url-encoded
         */
        while (iterator.hasNext()) {
            Map.Entry<String, String> param = iterator.next();
            // Keys are written as-is and only values are encoded. For {activationcode=ab 1}, the
            // pair becomes activationcode=ab+1.
            bodyBuilder.append(param.getKey()).append('=')
                    .append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
            if (iterator.hasNext()) {
                bodyBuilder.append('&');
            }
        }
        String body = bodyBuilder.toString();
        System.out.println("Posting to " + url
                + "ServerUtillis");
        byte[] bytes = body.getBytes();
        HttpURLConnection conn = null;
        String str = "";
        int responseCodesssssss;
        try {
            Log.e("URL", "> " + url);

            conn = (HttpURLConnection) url.openConnection();
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            conn.setFixedLengthStreamingMode(bytes.length);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset="
                    + "UTF-8");
            // post the request
            OutputStream out = conn.getOutputStream();
            out.write(bytes);
            out.close();

            // handle the response
            int status = conn.getResponseCode();
            responseCodesssssss = status;
            // A non-200 body is never read, so the caller sees an empty string.
            if (status == 200) {
                BufferedReader in = new BufferedReader(
                        new InputStreamReader(conn.getInputStream()));
                StringBuffer sb = new StringBuffer();
                String tem = "";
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
            // Runs even when the post throws, so the connection is always released.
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
     * Its onPreExecute does nothing, and doInBackground always returns null, so onPostExecute does
     * not use the result.
     */
    public class ActivationTask extends AsyncTask<String, Void, String> {

        @Override
        public void onPreExecute() {

        }

        @Override
        public String doInBackground(String... params) {
            String contactUrl = activationUrl;
            String responseActivation = "";
            try {
                Map<String, String> nameValuePairs = new HashMap<String, String>();
                nameValuePairs.put("activationcode", activationCode);
                nameValuePairs.put("devicetype", deviceType);
                nameValuePairs.put("deviceid", deviceId);
                nameValuePairs.put("deviceos",deviceOs);
                nameValuePairs.put("osversion",osVersion);

                try {
                    // An IOException is caught here and leaves responseActivation empty, so the
                    // reply handling below is skipped.
                    responseActivation = postForm(contactUrl, nameValuePairs);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Log.d("responseSignup", responseActivation);

                if (!responseActivation.equalsIgnoreCase("")) {
                    // The reply is saved under responseSignup with commit, which writes
                    // synchronously before being read back and parsed.
                    SharedPreferences.Editor editor =
                            PreferenceManager.getDefaultSharedPreferences(MemberAccountActivation.this).edit();
                    editor.putString("responseSignup", responseActivation);
                    editor.commit();

                    String responseSignup =
                            PreferenceManager.getDefaultSharedPreferences(MemberAccountActivation.this).getString("responseSignup", responseActivation);
                    JSONObject jsonObject = new JSONObject(responseSignup);
                    try {
                        if (jsonObject.has("status")) {
                            int status = Integer.parseInt(jsonObject.getString("status"));
                            Toast.makeText(getApplicationContext(), status, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Has its own try, so the info message still shows when reading status throws.
                    try {
                        if (jsonObject.has("info")) {
                            String info = jsonObject.getString("info");
                            // A toast must be shown from the UI thread, so the info text is posted
                            // back through runOnUiThread.
                            runOnUiThread(() -> Toast.makeText(getApplicationContext(), info, Toast.LENGTH_SHORT).show());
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
        public void onPostExecute(String response) {
            try {

                // Opens sign-in whether or not activation succeeded. finish is not called, so this
                // screen stays in the back stack.
                Intent intent = new Intent(getApplicationContext(), MemberSigninActivity.class);
                startActivity(intent);
            } catch (Exception e) {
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
