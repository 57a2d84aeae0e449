/*
 * Signs a pastor in with email and password. The login button validates input, which also captures
 * device details, and if the device is online it runs SigninTask. SigninTask posts fixed user and
 * login types, the registration id read at startup, the credentials and the device fields to the
 * signin endpoint through postForm. From a non-empty reply it stores userid, usertype and a
 * signed-in flag in the default preferences, and shows any info text. On status 1 it opens
 * PastorMenuActivity, and a 101 result from there, or a back press after a user id arrived,
 * finishes this screen with result 101.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.book.tamilbible.R;
import com.soltanex.Church.Member.MemberAccountActivation;
import com.soltanex.Church.ChurchMainPage.ForgotPasswordActivity;
import com.soltanex.Church.Member.MemberSigninActivity;
import com.soltanex.Church.Member.PastorAndMemberRegisterActivity;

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

public class PastorSigninActivity extends AppCompatActivity {

    public EditText emailEdt,passwordEdt;

    public Button loginButton,registerButton;
    public TextView forgotPasswordTV;

    public String email,password;
    public String signinUrl=MiddlewareInterface.ourwebsite + "projects_final/churchapp/api/webservice/signin/format/json";
    /**
     * pastorId is set only when a sign-in reply carries userid; onBackPressed uses it to tell the
     * caller that a sign-in happened.
     */
    public String pastorId,deviceId,deviceType, deviceOs, osVersion,regId;
    /**
     * Reset to -1 at the start of each attempt, so an earlier success cannot carry over.
     */
    public int status=-1;
    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pastor_signin_layout);
        emailEdt= (EditText) findViewById(R.id.emailId_edt);
        passwordEdt= (EditText) findViewById(R.id.password_edt);
        forgotPasswordTV= (TextView) findViewById(R.id.forgotpassword_TV);
        loginButton= (Button) findViewById(R.id.loginButton);
        TextView signupButton= (TextView) findViewById(R.id.link_signup);
        registerButton= (Button) findViewById(R.id.RegisterButton);
        progressBar= (ProgressBar) findViewById(R.id.progressBarChurch);
        final TextView activateTv= (TextView) findViewById(R.id.activateAccountTv);

        try {
            ImageView backIcon = (ImageView) findViewById(R.id.title_icon);
            backIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            ImageView dashboardIcon = (ImageView) findViewById(R.id.dash_board);
            dashboardIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            loginButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hides the soft keyboard before validation so that error hints and toasts
                    // stay visible.
                    MemberSigninActivity.hideKeyboard(getApplicationContext(),v);
                    if (validateInput()) {
                        try {
                            // No task is started while offline; only a toast is shown.
                            if (MiddlewareInterface.isOnline(getApplicationContext())){
                                new SigninTask().execute();
                            }else{
                                Toast.makeText(getApplicationContext(), "No Network Connection Available !!!",Toast.LENGTH_LONG).show();
                            }
                        }catch(Exception e){
                            e.printStackTrace();
                        }
                    }
                }
            });  int userType = getIntent().getIntExtra("userType", 0);
               // Opens MemberAccountActivation for accounts that still need activating.
               activateTv.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       Intent signInPage = new Intent(getApplicationContext(), MemberAccountActivation.class);
                       startActivity(signInPage);

                   }
               });
            registerButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent signInPage = new Intent(getApplicationContext(), PastorAndMemberRegisterActivity.class);
                    // Passes userType 1 to the shared registration screen.
                    signInPage.putExtra("userType",1);
                    startActivity(signInPage);
                }
            });
            forgotPasswordTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent forgotpasspage= new Intent(getApplicationContext(), ForgotPasswordActivity.class);
                    startActivity(forgotpasspage);
                }
            });

            // The registration id is read once, at creation, and reused by every sign-in attempt
            // from this screen.
            registerFirebaseId();

        }catch(Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Reads regId from the private ah_firebase preferences, opened with mode 0. If it was never
     * stored, regId stays null and is sent as the text null.
     */
    public final void registerFirebaseId() {
        try {
            SharedPreferences pref = getApplicationContext().getSharedPreferences("ah_firebase", 0);
             regId =  pref.getString("regId", null);
            Log.e("ContentValues", "Firebase reg id: " + regId);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public Boolean validateInput(){
        Boolean isInput = true;
        try {
        email = emailEdt.getText().toString().trim();
        password = passwordEdt.getText().toString().trim();

        if (email.isEmpty() || !android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            emailEdt.setError("Enter valid email");
            return false;
        } else {
            emailEdt.setError(null);
        }

        if (password.isEmpty()) {
            passwordEdt.setError("Enter Password");
            return false;
        } else {
            passwordEdt.setError(null);
        }

        deviceType = MiddlewareInterface.isTablet(getApplicationContext()) ? "Tablet" : "Mobile";
        deviceId = android.provider.Settings.Secure.getString(this.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        deviceOs = "Android";
        osVersion =  getDeviceInfo();

    }catch(Exception e){
        e.printStackTrace();
    }
        return isInput;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Static, and gives the same format as the profile screen, for example "Android SDK: 30 (11)".
     */
    public static String getDeviceInfo() {

        String osVersion = Build.VERSION.RELEASE;
        return "Android SDK: " + Build.VERSION.SDK_INT + " (" + osVersion + ")";
    }
    public class SigninTask extends AsyncTask {

        @Override
        public void onPreExecute() {
            try {
                status = -1;
                progressBar.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public Object doInBackground(Object... params) {
            try {
                Map<String, String> datatoRegister = new HashMap<>();
                // usertype and logintype are fixed values for pastor sign-in; logintype S is also
                // what gets stored on success.
                datatoRegister.put("usertype", "3");
                datatoRegister.put("logintype", "S");
                datatoRegister.put("username", email);
                datatoRegister.put("regid", regId);
                datatoRegister.put("password", password);
                datatoRegister.put("devicetype", deviceType);
                datatoRegister.put("deviceid", deviceId);
                datatoRegister.put("deviceos", deviceOs);
                datatoRegister.put("osversion", osVersion);


                String responseString = "";
                try {
                    // An IOException leaves this empty, so nothing is stored, status stays -1 and
                    // no screen opens.
                    responseString = postForm(signinUrl, datatoRegister);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Log.d("responseSignup", responseString);
                if (!responseString.equalsIgnoreCase("")) {
                    // The raw reply is kept under responseSignup before its fields are parsed.
                    SharedPreferences.Editor editoSignup = PreferenceManager.getDefaultSharedPreferences(PastorSigninActivity.this).edit();
                    editoSignup.putString("responseSignup", responseString);
                    editoSignup.commit();
                    String responseStringSignup = PreferenceManager.getDefaultSharedPreferences(PastorSigninActivity.this).getString("responseSignup", responseString);
                    JSONObject responseObject = new JSONObject(responseStringSignup);//LoginResponse

                    try {
                        // Each field is parsed in its own try, so a bad userid does not stop
                        // usertype or status from being read.
                        if (responseObject.has("userid")) {
                            String pastorIdAPI = responseObject.getString("userid");
                            SharedPreferences.Editor editorPastorId=PreferenceManager.getDefaultSharedPreferences(PastorSigninActivity.this).edit();
                            editorPastorId.putString("pastorid",pastorIdAPI);
                            // Also kept in this field so that a back press can report the sign-in
                            // to the caller.
                            pastorId=pastorIdAPI;
                            editorPastorId.commit();


                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        if (responseObject.has("usertype")) {
                            // Stored as pastortype, which the profile screen sends back as
                            // usertype.
                            String pastortype = responseObject.getString("usertype");
                            SharedPreferences.Editor editorPastorId=PreferenceManager.getDefaultSharedPreferences(PastorSigninActivity.this).edit();
                            editorPastorId.putString("pastortype",pastortype);
                            editorPastorId.commit();

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        if (responseObject.has("status")) {
                            String statusVal = responseObject.getString("status");
                            int statVal = Integer.parseInt(statusVal);
                            status = statVal;

                            // Only status 1 sets the pastor_signin_layout flag to true and
                            // logintype to S; other statuses leave any earlier values in place.
                            if(statVal==1){
                                PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putBoolean("pastor_signin_layout",true).putString("logintype","S").commit();

                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        if (responseObject.has("info")) {
                            final String info = responseObject.getString("info");
                            // doInBackground runs on a worker thread, so the toast is posted to
                            // the UI thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getApplicationContext(),info,Toast.LENGTH_LONG).show();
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
            return null;
        }

        @Override
        public void onPostExecute(Object s) {
            try {
                progressBar.setVisibility(View.GONE);
                // Only status 1 moves on; the menu opens with request code 101.
                if(status==1){
                    Intent stepPage = new Intent(getApplicationContext(), PastorMenuActivity.class);
                    startActivityForResult(stepPage,101);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the same form POST as the profile screen: values are URL-encoded as UTF-8, pairs are
     * joined with ampersands, and an empty string is returned for any non-200 status. A malformed
     * URL becomes IllegalArgumentException, while I/O errors propagate to SigninTask, which
     * catches them.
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
            if (iterator.hasNext()) {
                bodyBuilder.append('&');
            }
        }
        String body = bodyBuilder.toString();
        // the body carries the password, so it is not logged
        Log.v("ServerUtillis", "Posting to " + address);
        byte[] bytes = body.getBytes();
        HttpURLConnection conn = null;
        int status=400;
        String msg="";
        try {
            Log.e("URL", "> " + address);
            conn = (HttpURLConnection) address.openConnection();
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            // The byte count announced here must equal what is written below, or the request
            // fails.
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
            // Disconnects on success and when an exception propagates.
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Matches the result code, not the request code: when the menu finishes with 101, this
            // screen passes 101 on to its own caller and closes.
            if(resultCode==101){
                try {
                    setResult(101, getIntent());
                    finish();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Once a reply carried a user id, back returns result 101 instead of doing a plain back.
        if(pastorId!=null && !pastorId.equalsIgnoreCase("")){
            setResult(101, getIntent());
            finish();
        }else{
            super.onBackPressed();
        }
    }
}
