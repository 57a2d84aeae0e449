/*
 * Registers this device for push messages and shows the registration state on screen. onCreate
 * first loads the stored registration id into regId and its TextView; once there is an id,
 * registerDevice posts it on a worker thread together with the device type, ANDROID_ID and OS
 * details to a web service through postRequest. The server's JSON reply decides whether the
 * screen closes and what toast is shown.
 * A broadcast receiver, built in onCreate and attached in onResume, refreshes the id view and
 * registers the new id when registration completes, and shows the text of incoming push messages.
 */
package com.soltanex.Church.Services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.soltanex.middleware.MiddlewareInterface;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.book.tamilbible.R;
import com.google.firebase.messaging.FirebaseMessaging;
import com.soltanex.Church.ChurchMainPage.ChurchMainActivity;
import com.soltanex.Church.Pastor.PastorSigninActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class FirebaseActivity extends AppCompatActivity {
  public String deviceId;
  /**
   * Uses ChurchMainActivity's simple name rather than this class's, so log lines written here
   * appear under that tag.
   */
  public static final String logTag = ChurchMainActivity.class.getSimpleName();
  public TextView regIdText;
  public  String osVersion;
  public TextView pushMessageText;
  public BroadcastReceiver registrationReceiver;
  public String deviceType;
  /**
   * Set only by loadRegistrationId from shared preferences; registerDevice sends whatever value
   * this holds when it runs, and is started only once it holds an id.
   */
  public String regId;

  /**
   * Runs synchronously on the calling thread, and in this class that is a worker thread started
   * from onCreate or the receiver. It collects the device fields, posts them, and acts on the
   * reply. Any failure ends in a logged stack trace, never an exception to the caller.
   */
  public void registerDevice(){
    if(MiddlewareInterface.isTablet(getApplicationContext()))
      deviceType = "Tablet";
    else
      deviceType = "Mobile";
    deviceId = Settings.Secure.getString(getContentResolver(),
      Settings.Secure.ANDROID_ID);
    osVersion = PastorSigninActivity.getDeviceInfo();
    Map params = new HashMap();
    params.put("userid", PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("memberid",
        PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("pastorid", "")));
    params.put("regid", regId);
    params.put("devicetype", deviceType);
    params.put("deviceid", deviceId);
    params.put("deviceos", "Android");
    params.put("osversion", osVersion);

    String loginurl = MiddlewareInterface.ourwebsite + "christianity/api/webservice/fcmregister/format/json";

    String response = "";
    try {
      // On an IOException the response stays empty, so the method skips everything after the log
      // call.
      response = postRequest(loginurl, params);
    } catch (IOException e) {
      e.printStackTrace();
    }

    Log.d("responseSignup", response);
    // An empty string comes from a non-200 reply or a failed request; nothing is stored or shown
    // in that case.
    if (response.equalsIgnoreCase("")) {

    } else {

      SharedPreferences.Editor editor = PreferenceManager
        .getDefaultSharedPreferences(FirebaseActivity.this).edit();
      editor.putString("responseSignup", response);
      editor.commit();
      // Reading the key straight back after commit returns the text just written, so outPut holds
      // the same value as response.
      String outPut = PreferenceManager.getDefaultSharedPreferences(FirebaseActivity.this).getString(
        "responseSignup", response);
      JSONObject results = null;
      String status, info = null;
      try {
        results = new JSONObject(outPut);
        if (results.has("status")) {
          status = results.getString("status");
          // parseInt throws on a non-numeric status; the catch below swallows that, and the info
          // toast is then skipped too.
          int statusId = Integer.parseInt(status);
          // For a reply of {"status":"1","info":"Done"} the activity finishes and the toast Done
          // still appears, because finish() does not stop this method.
          if (statusId == 1) {
            runOnUiThread(FirebaseActivity.this::finish);
          }
        }
        if (results.has("info")) {
          info = results.getString("info");

          final String finalInfo = info;
          // Posted to the main thread, so the toast is shown there whichever thread calls
          // registerDevice.
          runOnUiThread(new Runnable() {
            @Override
            public void run() {
              Toast.makeText(FirebaseActivity.this.getApplicationContext(), finalInfo, Toast.LENGTH_SHORT).show();
            }
          });

        }
      } catch (Exception e) {
        e.printStackTrace();
      }

    }

  }

  /**
   * The receiver calls this when registration completes, which reloads regId and updates the id
   * text.
   */
  public static void updateRegistrationView(FirebaseActivity firebaseActivity) {
    firebaseActivity.loadRegistrationId();
  }

  /**
   * Sends params as a form-encoded POST and returns the whole response body on HTTP 200, or an
   * empty string for any other status. I/O failures reach the caller as exceptions.
   */
  public String postRequest(String sStringUrl, Map<String, String> params) throws IOException {
    URL url = null;
    try {
      url = new URL(sStringUrl);
    } catch (MalformedURLException e) {
      // Rethrown as an unchecked exception, so a caller that catches only IOException does not
      // catch a bad URL.
      throw new IllegalArgumentException("invalid url: " + sStringUrl);
    }

    StringBuilder bodyBuilder = new StringBuilder();
    Iterator iterator = params.entrySet().iterator();

    // Pairs are joined as key=value with '&' only between pairs. For example {userid=7, regid=abc}
    // gives userid=7&regid=abc, in HashMap iteration order, with no encoding. A null value becomes
    // the text null.
    while (iterator.hasNext()) {
      Map.Entry param = (Map.Entry) iterator.next();
      bodyBuilder.append(((String) param.getKey())).append('=')
        .append((param.getValue()));
      if (iterator.hasNext()) {
        bodyBuilder.append('&');
      }
    }

    String body = bodyBuilder.toString();
    HttpURLConnection conn = null;

    String responseContent;
    int responseCode;
    try {
      Log.v("ServerUtillis", "Posting '" + body + "' to " + url);
      byte[] bytes = body.getBytes();
      Log.e("URL", "> " + url);
      conn = (HttpURLConnection) url.openConnection();
      conn.setDoOutput(true);
      conn.setUseCaches(false);
      // The announced length comes from bytes, so exactly those bytes must be written below.
      conn.setFixedLengthStreamingMode(bytes.length);
      conn.setRequestMethod("POST");
      conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
      OutputStream out = conn.getOutputStream();
      out.write(bytes);
      out.close();
      responseCode = conn.getResponseCode();
      if (responseCode == HttpURLConnection.HTTP_OK) {
        BufferedReader in = new BufferedReader(
          new InputStreamReader(conn.getInputStream()));
        String content;
        StringBuffer sb = new StringBuffer();
        // readLine strips line breaks, so a multi-line reply is joined into one line.
        while ((content = in.readLine()) != null) {
          sb.append(content);
        }
        in.close();
        responseContent = sb.toString();

      } else {
        responseContent = "";
      }

      Log.d("statusss", "" + responseCode);
    }
    catch (Throwable e)
    {
      // The connection is released before the exception is rethrown. On success it is released
      // after the try instead.
      if (conn != null)
        conn.disconnect();

      throw e;
    }

    conn.disconnect();
    if (responseCode == HttpURLConnection.HTTP_OK)
    {
      return responseContent;
    }
    else
    {
      return "";
    }


  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.firebase_layout);

    // Thread checks are relaxed to permit everything on the main thread.
    if (Build.VERSION.SDK_INT > 9)
    {
      StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
      StrictMode.setThreadPolicy(policy);
    }

    regIdText = (TextView) findViewById(R.id.txt_reg_id);
    pushMessageText = (TextView) findViewById(R.id.txt_push_message);

    registrationReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        // On completion, the device follows the topic with "global" before the id view is
        // refreshed from preferences.
        if (intent.getAction().equals("registrationComplete")) {
          FirebaseMessaging.getInstance().subscribeToTopic("global");
          FirebaseActivity.updateRegistrationView(FirebaseActivity.this);
          new Thread(FirebaseActivity.this::registerDevice).start();
        } else if (intent.getAction().equals("pushNotification")) {
          // The message extra is shown both as a long toast and in pushMessageText.
          String str = intent.getStringExtra("message");
          Toast.makeText(FirebaseActivity.this.getApplicationContext(), "Push notification: " + str, Toast.LENGTH_LONG).show();
          pushMessageText.setText(str);
        }
      }
    };

    // Must run before registerDevice, which sends the regId field this call fills.
    loadRegistrationId();
    if (!TextUtils.isEmpty(regId))
      new Thread(this::registerDevice).start();
  }

  @Override
  public void onPause() {
    // Makes the single-argument call that pairs with the two calls in onResume, once the screen
    // leaves the foreground.
    LocalBroadcastManager.getInstance(this).unregisterReceiver(registrationReceiver);
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    // The receiver is handed over once per action filter each time the screen resumes. It must
    // already exist, and onCreate always builds it first.
    LocalBroadcastManager.getInstance(this).registerReceiver(registrationReceiver,
                                        new IntentFilter("registrationComplete"));

    LocalBroadcastManager.getInstance(this).registerReceiver(registrationReceiver,
                                        new IntentFilter("pushNotification"));

    ((android.app.NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancelAll();
  }
  /**
   * Reads regId from the "ah_firebase" preferences, with null when absent. isEmpty treats both
   * null and an empty string as not received.
   */
  public final void loadRegistrationId() {
    regId = getApplicationContext().getSharedPreferences("ah_firebase", 0).getString("regId", null);
    Log.e(logTag, "Firebase reg id: " + regId);
    if (!TextUtils.isEmpty(regId))
      regIdText.setText("Firebase Reg Id: " + regId);
    else
      regIdText.setText("Firebase Reg Id is not received yet!");
  }
}
