/*
 * Shows one schedule entry passed in through the launching Intent and lets the user delete it on
 * the server. onCreate binds the text views, fills them from the Intent's list of schedule rows,
 * and wires a delete button that runs DeleteScheduleTask. The task posts the displayed schedule
 * id, the stored pastor id and the device fields through postForm. It toasts the returned status
 * and info and records the status in the shared status field. Back on the UI thread, a status of 1
 * sets result code 131 and closes the activity.
 */
package com.soltanex.Church.Pastor;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.book.tamilbible.R;
import com.soltanex.middleware.MiddlewareInterface;

import com.soltanex.middleware.StringUtils;


import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class ScheduleDetailActivity extends AppCompatActivity {
    public ProgressBar progressBar;
    public TextView scheduleIdView, userIdView, titleView, descriptionView, dateView, startTimeView, endTimeView, notifyDateView;
    public String deviceType, deviceOs, osVersion, deviceId;
    /**
     * Last status parsed from a delete response, -1 until a response with a numeric status
     * arrives. It is written on the background thread and read in onPostExecute, which AsyncTask
     * runs after doInBackground finishes.
     */
    public int status = -1;

    /**
     * Sends map as a form-encoded POST and returns the response body, or an empty string for any
     * HTTP code other than 200. A malformed url becomes IllegalArgumentException, and connection
     * or stream failures propagate as IOException.
     */
    public String postForm(String url, Map<String, String> map) throws IOException {
        URL realURL;
        try {
            realURL = new URL(url);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(StringUtils.concat("invalid url: ", url));
        }
        StringBuilder sb = new StringBuilder();
        Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();
        // Pairs are joined with '&' only between entries, so the last one has no trailing
        // separator. The order follows the map's iteration order, which for a HashMap is
        // unspecified.
        while (iterator.hasNext()) {
            Map.Entry<String, String> param = iterator.next();
            sb.append((String) StringUtils.appendPair(sb, param.getKey(), '=', param));
            if (iterator.hasNext()) {
                sb.append('&');
            }
        }
        String paramString = sb.toString();

        byte[] postBytes = StringUtils.formatLogBytes("Posting '", paramString, "' to ", realURL, "ServerUtillis");

        HttpURLConnection conn = null;
        try {
            Log.e("URL", "> " + realURL);
            conn = (HttpURLConnection) realURL.openConnection();
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            // The fixed length must equal the number of bytes written below, so the whole body is
            // built before the connection opens.
            conn.setFixedLengthStreamingMode(postBytes.length);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
            // post the request
            OutputStream out = conn.getOutputStream();
            out.write(postBytes);
            out.close();

            // handle the response
            int status = conn.getResponseCode();

            // If response is not success
            String response = "";
            if (status == 200) {
                BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                StringBuffer result = new StringBuffer();
                String line = "";
                // readLine drops line terminators, so a multi-line body comes back joined without
                // them.
                while ((line = rd.readLine()) != null) {
                    result.append(line);
                }
                rd.close();
                response = result.toString();
            }
            Log.d("statusss", "" + status);
            if (status != 200) {
                return "";
            }

            return response;
        } finally {
            // Disconnect runs on every exit path, including the empty return for a non-200 code
            // and any thrown exception.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.schedule_detail_layout);
        try {
            // Views are bound before populateFields because it writes into them.
            scheduleIdView = (TextView) findViewById(R.id.scheduleId_TV);
            userIdView = (TextView) findViewById(R.id.scheduleUserid_tv);
            titleView = (TextView) findViewById(R.id.titleTV);
            descriptionView = (TextView) findViewById(R.id.scheduleDescription_TV);
            dateView = (TextView) findViewById(R.id.scheduleDate_TV);
            startTimeView = (TextView) findViewById(R.id.scheduleStartTime_TV);
            endTimeView = (TextView) findViewById(R.id.scheduleEndTime_TV);
            notifyDateView = (TextView) findViewById(R.id.scheduleNotifyDate_TV);
            progressBar = (ProgressBar) findViewById(R.id.progressBarSchedule);

            populateFields();


            ImageView title = (ImageView) findViewById(R.id.title_icon);
            title.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            ImageView dash_board = (ImageView)findViewById(R.id.dash_board);
            dash_board.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            Button deleteSchduleBtn = (Button)findViewById(R.id.deleteScheduleBtn);
            // Each click starts a new task instance, since an AsyncTask can be executed only once.
            deleteSchduleBtn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    try {
                        DeleteScheduleTask deleteScheduleTask = new DeleteScheduleTask();
                        deleteScheduleTask.execute(new String[0]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void populateFields() {
        try{
            // Expects the Intent to carry a list of rows and the index of the row to show. A
            // missing list, or a missing position that defaults to -1, throws here or in get. The
            // catch swallows it and leaves the views unfilled.
            ArrayList<ArrayList<String>> scheduleMainList = (ArrayList<ArrayList<String>>) getIntent ().getSerializableExtra ("scheduledata");
            int currentPosition = getIntent().getIntExtra("scheduleposition", -1);
            ArrayList<String> listofItems = scheduleMainList.get(currentPosition);
            // Each row needs at least nine entries. Indexes 0 to 6 are shown in order, index 7 is
            // skipped and index 8 is the notify date.
            String scheduleId = listofItems.get(0);
            String userId = listofItems.get(1);
            String title = listofItems.get(2);
            String description = listofItems.get(3);
            String scheduleDate = listofItems.get(4);
            String startTime = listofItems.get(5);
            String endTime = listofItems.get(6);
            String notifyDate = listofItems.get(8);

            scheduleIdView.setText(scheduleId);
            userIdView.setText(userId);
            titleView.setText(title);
            descriptionView.setText(description);
            dateView.setText(scheduleDate);
            startTimeView.setText(startTime);
            endTimeView.setText(endTime);
            notifyDateView.setText(notifyDate);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public class DeleteScheduleTask extends AsyncTask {
        @Override
        public void onPreExecute() {
           try{
               progressBar.setVisibility(View.VISIBLE);
           }catch (Exception e){
               e.printStackTrace();
           }
        }
        @Override
        public Object doInBackground(Object[] objects) {
            String[] params = (String[])objects;
            try{

                // The pastor id comes from default shared preferences and falls back to an empty
                // string when it was never saved.
                String userid = PreferenceManager.getDefaultSharedPreferences(ScheduleDetailActivity.this).getString("pastorid", "");
                Map<String, String> map = new HashMap<String, String>();
                map.put("userid",userid);
                // The schedule id is read back from the text view filled by populateFields, so the
                // delete request depends on that view's content.
                map.put("scheduleid",scheduleIdView.getText().toString());
                map.put("devicetype",deviceType);
                map.put("deviceid",deviceId);
                map.put("deviceos",deviceOs);
                map.put("osversion", osVersion);


                String result = "";
                // An IOException is only logged. result stays empty, so the parsing block below is
                // skipped and status keeps its earlier value.
                try {
                    result = postForm(MiddlewareInterface.ourwebsite + "projects_final/churchapp/api/webservice/deleteschedule/format/json", map);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Log.d("responseSignup", result);
                if (!result.equalsIgnoreCase("")) {
                    // The raw response is saved under responseSignup and then read back from the
                    // same preferences, with result as the default, before parsing.
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(ScheduleDetailActivity.this).edit();
                    editor.putString("responseSignup", result);
                    editor.commit();

                    String responseSignup = PreferenceManager.getDefaultSharedPreferences(ScheduleDetailActivity.this).getString("responseSignup", result);
                    JSONObject json = new JSONObject(responseSignup);
                    try {
                        if (json.has("status")) {
                            // The status is read as a string and parsed, so "1" becomes 1. A
                            // non-numeric value throws into the catch below and the field is not
                            // updated.
                            int status = (Integer.parseInt(json.getString("status")));
                            ScheduleDetailActivity.this.status = status;

                            // Toasts are posted to the UI thread because doInBackground runs off
                            // it.
                            ScheduleDetailActivity.this.runOnUiThread(() -> Toast.makeText(getApplicationContext(), String.valueOf(status), Toast.LENGTH_SHORT).show());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // info is handled in its own try, so a failure while parsing status does
                        // not suppress this message.
                        if (json.has("info")) {
                            final String info = (json.getString("info"));
                            ScheduleDetailActivity.this.runOnUiThread(() -> Toast.makeText(getApplicationContext(), info, Toast.LENGTH_SHORT).show());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }catch(Exception e){
                e.printStackTrace();
            }
            return null;
        }
        @Override
        public void onPostExecute(Object o) {
            String result = (String)o;
            try{
                progressBar.setVisibility(View.GONE);
                // Only status 1 closes the screen, returning the launching Intent to the caller
                // with result code 131. Any other value, including the initial -1, leaves the
                // detail view open with the progress bar hidden.
                if (status == 1) {
                    Intent returnIntent = getIntent();
                    setResult(131, returnIntent);
                    finish();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

}
