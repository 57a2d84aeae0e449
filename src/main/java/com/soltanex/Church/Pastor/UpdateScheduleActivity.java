/*
 * Lets a pastor edit an existing schedule entry and send the changes to a web service. onCreate
 * fills the form from a string list passed in the launching Intent and parses its date and times
 * into two Calendar fields; the pickers set up by setupPickers update both the visible text and
 * those calendars. On submit, validateInput copies the form into fields and checks the calendars,
 * then UpdateScheduleTask posts those fields through postRequest off the main thread and stores
 * the server status. onPostExecute uses that status to decide whether to close the screen. The
 * activity and its task share all of this state through public fields, not parameters.
 */
package com.soltanex.Church.Pastor;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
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
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TimePicker;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class UpdateScheduleActivity extends AppCompatActivity {

    public EditText titleEdit,descriptionEdit,startTimeEdit,endTimeEdit,scheduleDateEdit;
    /**
     * Filled by onCreate (scheduleId) and validateInput (the rest), then read by
     * UpdateScheduleTask on its background thread, so validateInput must run before each task is
     * started.
     */
    public String serviceUrl,title,description,startTime,endTime,dateTime,scheduleId,deviceType,deviceId,deviceOs,osVersion;
    public ProgressBar progressBar;
    public Button addButton;
    public Calendar nowCalendar = Calendar.getInstance();
    /**
     * Start and end moments of the schedule; validateInput checks these calendars, not the text in
     * the edit fields, so every picker must update both.
     */
    public Calendar startCalendar = Calendar.getInstance();
    public Calendar endCalendar = Calendar.getInstance();
    /**
     * status stays -1 until a server reply carrying "status" is parsed, and it keeps its last
     * value across submits; viewMode is 131 when the caller asked for result code 131 to be
     * returned.
     */
    public int status = -1,viewMode = -1,selectedYear,selectedMonth,selectedDay;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_schedule);
        // The endpoint is built once from the shared site base and reused by every submit.
        serviceUrl = MiddlewareInterface.ourwebsite + "projects_final/churchapp/api/webservice/updateschedule/format/json";
        // Any exception in this block skips the remaining setup steps after it, including the
        // submit listener and setupPickers.
        try{
            titleEdit = (EditText)findViewById(R.id.title_edt);
            descriptionEdit = (EditText)findViewById(R.id.description_edt);
            startTimeEdit = (EditText)findViewById(R.id.startTime_edt);
            endTimeEdit = (EditText)findViewById(R.id.endTime_edt);
            scheduleDateEdit = (EditText)findViewById(R.id.scheduleDate_edt);
            addButton = (Button)findViewById(R.id.addScheduleBtn);
            progressBar = (ProgressBar)findViewById(R.id.progressBarChurch);
            ImageView toolbarBackBtn = (ImageView)findViewById(R.id.title_icon);
            toolbarBackBtn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // When viewMode is 131 the caller gets result code 131 with the original
                    // Intent; otherwise normal back navigation runs and no result code is set
                    // here.
                    if(viewMode == 131){
                        Intent returnIntent = getIntent();
                        setResult(131, returnIntent);
                        finish();
                    }else{
                        onBackPressed();
                    }
                }
            });
            Intent intent = getIntent();
            // Expected layout of the list: index 0 is the schedule id, 2 the title, 3 the
            // description, 4 the date as dd-MM-yyyy, 5 the start time and 6 the end time.
            ArrayList<String> scheduleData = (ArrayList<String>) intent.getSerializableExtra("scheduledata");
            titleEdit.setText(scheduleData.get(2));
            descriptionEdit.setText(scheduleData.get(3));
            startTimeEdit.setText(scheduleData.get(5));
            endTimeEdit.setText(scheduleData.get(6));
            scheduleDateEdit.setText(scheduleData.get(4));
            // the schedule's own date and times, until the pickers change them
            try{
                // The pattern matches the text the pickers produce, for example date "05-03-" plus
                // the year and time "06:05 Pm" joined by a space; if parsing fails the calendars
                // keep the current moment.
                SimpleDateFormat scheduleFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.ENGLISH);
                startCalendar.setTime(scheduleFormat.parse(scheduleData.get(4) + " " + scheduleData.get(5)));
                endCalendar.setTime(scheduleFormat.parse(scheduleData.get(4) + " " + scheduleData.get(6)));
            }catch(Exception e){
                e.printStackTrace();
            }
            scheduleId = scheduleData.get(0);
            ImageView backBtn = (ImageView)findViewById(R.id.dash_board);
            // Same result handling as the toolbar back icon.
            backBtn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if(viewMode == 131){
                        Intent returnIntent = getIntent();
                        setResult(131, returnIntent);
                        finish();
                    }else{
                        onBackPressed();
                    }
                }
            });
            // Read after the listeners are attached, which is fine because they only consult
            // viewMode when clicked.
            viewMode = getIntent().getIntExtra("isViewSchedule", -1);
            addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // validateInput also fills the fields the task sends, so it has to run before
                    // the task is created.
                    Boolean valids = validateInput();
                    try{
                        if(valids){
                            try{
                                // Without a connection no task starts and no request is sent.
                                if (MiddlewareInterface.isOnline(getApplicationContext())) {
                                    UpdateScheduleTask task = new UpdateScheduleTask();
                                    task.execute();
                                } else {
                                    Toast.makeText(getApplicationContext(), "No Network Connection Available !!!", Toast.LENGTH_LONG).show();
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                }
            });
            setupPickers();
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Returns false only through the two early returns: a blank field, or a time check that fails;
     * an exception caught below still returns true.
     */
    public Boolean validateInput() {
        Boolean valid = true;
        try{
            title = titleEdit.getText().toString().trim();
            description = descriptionEdit.getText().toString().trim();
            endTime = endTimeEdit.getText().toString().trim();
            startTime = startTimeEdit.getText().toString().trim();
            dateTime = scheduleDateEdit.getText().toString().trim();

            // Fields are trimmed first, so text made only of spaces counts as empty.
            if (title.isEmpty() || description.isEmpty() || startTime.isEmpty() || endTime.isEmpty() || dateTime.isEmpty()) {
                Toast.makeText(getApplicationContext(),"Please fill all fields", Toast.LENGTH_SHORT).show();
                return false;
            }else{
                // The start must not lie in the past and the end must be strictly after the start;
                // for example start 10:00 and end 10:00 on the same day is rejected, while end
                // 10:01 passes.
                if(startCalendar.getTimeInMillis() < System.currentTimeMillis() || endCalendar.getTimeInMillis() <= startCalendar.getTimeInMillis()){
                    Toast.makeText(getApplicationContext(), "Invalid date and time", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
            // The device details below are gathered only after validation succeeds and are sent
            // with the update.
            if (MiddlewareInterface.isTablet(getApplicationContext())){
                deviceType = "Tablet";
            }else{
                deviceType = "Mobile";
            }
            deviceId = Settings.Secure.getString(getContentResolver(),Settings.Secure.ANDROID_ID);
            deviceOs = "Android";
            osVersion = this.getDeviceInfo();
        }catch(Exception e){
            e.printStackTrace();
        }
        return valid;
    }
    /**
     * The AsyncTask result type is unused; doInBackground always returns null and reports its
     * outcome through the status field and toasts.
     */
    public class UpdateScheduleTask extends AsyncTask<String, String, String> {
        @Override
        public String doInBackground(String... args) {
            try{
                // An empty string is sent as the user id when no pastor id has been stored.
                String pastorID = PreferenceManager.getDefaultSharedPreferences(UpdateScheduleActivity.this).getString("pastorid", "");
                Map<String, String> scheduleParams = new HashMap<String, String>();
                scheduleParams.put("userid", pastorID);
                scheduleParams.put("title", title);
                scheduleParams.put("description", description);
                scheduleParams.put("datetime", dateTime);
                scheduleParams.put("starttime", startTime);
                scheduleParams.put("endtime", endTime);
                scheduleParams.put("scheduleid", scheduleId);
                scheduleParams.put("devicetype", deviceType);
                scheduleParams.put("deviceid", deviceId);
                scheduleParams.put("deviceos", deviceOs);
                scheduleParams.put("osversion", osVersion);

                String addScheduleResponse = null;
                try{
                    // An IOException is turned into an empty response so it takes the same failure
                    // path as a non-200 reply; an IllegalArgumentException from a bad URL is
                    // caught by the outer catch instead, with no toast.
                    addScheduleResponse = postRequest(serviceUrl,scheduleParams);
                }catch(IOException e){
                    e.printStackTrace();
                    addScheduleResponse = "";
                }
                Log.d("responseUpdateSchedule",addScheduleResponse);
                // Only a non-empty body is parsed; an empty one means the request failed or the
                // server answered with a status other than 200.
                if (!addScheduleResponse.equalsIgnoreCase("")) {
                    // The raw reply is saved under "responseUpdateSchedule" and then read back, so
                    // the JSON parsed here is the stored copy.
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(UpdateScheduleActivity.this).edit();
                    editor.putString("responseUpdateSchedule", addScheduleResponse);
                    editor.commit();
                    String resp = PreferenceManager.getDefaultSharedPreferences(UpdateScheduleActivity.this).getString("responseUpdateSchedule", addScheduleResponse);

                    JSONObject scheduleJsonObject = new JSONObject(resp);

                    try{
                        if(scheduleJsonObject.has("status")) {
                            // The status value is read as a string and parsed, so both 1 and "1"
                            // give 1; a non-numeric value throws and leaves status unchanged.
                            int scheduleStatus = Integer.parseInt(scheduleJsonObject.getString("status"));
                            status = scheduleStatus;
                        }
                    }catch(Exception e){
                        e.printStackTrace();
                    }

                    try{
                        if(scheduleJsonObject.has("info")){
                            String info = scheduleJsonObject.getString("info");
                            // Toasts must be shown on the main thread, so the server's info
                            // message is posted there from the background thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getApplicationContext(), info, Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                }else{
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getApplicationContext(), "Unable to update schedule, please try again", Toast.LENGTH_SHORT).show();
                        }
                    });
                }

            }catch(Exception e){
                e.printStackTrace();
            }
            return null;
        }
        /**
         * Runs on the main thread before doInBackground starts.
         */
        public void onPreExecute() {
            try{
                progressBar.setVisibility(View.VISIBLE);
            }catch(Exception e){
                e.printStackTrace();
            }
        }

        @Override
        public void onPostExecute(String file_url) {
            try {
                progressBar.setVisibility(View.GONE);
                // Only status 1 closes the screen; any other value leaves the form open so the
                // user can retry.
                if(status == 1){
                    if(viewMode == 131){
                        // Mirrors the back buttons: callers that passed mode 131 get result code
                        // 131 when the update succeeds.
                        Intent returnIntent = getIntent();
                        setResult(131, returnIntent);
                    }

                    finish();
                }
            }catch(Exception e){
                e.printStackTrace();
            }
        }
    }
    /**
     * Sends the pairs as a URL-encoded form POST and returns the body only for HTTP 200, with ""
     * for any other status; an IOException propagates after the connection is closed.
     */
    public String postRequest(String urlString, Map<String, String> pairs) throws IOException {
        URL url;
        try {
            url = new URL(urlString);
        } catch (MalformedURLException e) {
            // A malformed address becomes an unchecked exception, so callers catching only
            // IOException do not see it.
            throw new IllegalArgumentException("invalid url: " + urlString);
        }
        StringBuilder bodyBuilder = new StringBuilder();
        Iterator<Map.Entry<String, String>> iterator = pairs.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> param = iterator.next();
            // Values are encoded but keys are not, and a null value is sent as the text "null";
            // for example title "Sunday Mass" becomes title=Sunday+Mass. Pair order follows the
            // map's iteration order.
            bodyBuilder.append(param.getKey()).append('=')
                    .append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
            if (iterator.hasNext()) {
                bodyBuilder.append('&');
            }
        }
        String body = bodyBuilder.toString();
        Log.v("ServerUtillis", "Posting '" + body + "' to " + url);
        // Since every value is URL-encoded, the body is plain ASCII, so the byte count equals the
        // character count for ASCII keys.
        byte[] bytes = body.getBytes();
        HttpURLConnection conn = null;
        int status = 0;
        StringBuffer sb = new StringBuffer();
        try {
            Log.e("URL", "> " + url);

            conn = (HttpURLConnection) url.openConnection();
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            // The exact length is declared up front, so the bytes written below must be exactly
            // this array.
            conn.setFixedLengthStreamingMode(bytes.length);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type",
                    "application/x-www-form-urlencoded;charset=UTF-8");
            OutputStream out = conn.getOutputStream();
            out.write(bytes);
            out.close();

            status = conn.getResponseCode();

            if (status == 200) {
                BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                String line = null;
                // readLine drops line breaks, so a multi-line reply is joined into one line; this
                // does not affect JSON parsing.
                while ((line = br.readLine()) != null) {
                    sb.append(line);
                }
                br.close();
            }else {
                sb = new StringBuffer();
            }
            Log.d("statusss", status + "");
        } finally {
            // The connection is released even when writing or reading throws.
            if (conn != null) {
                conn.disconnect();
            }
        }
        if (status != 200) {
            return "";
        } else {
            return sb.toString();
        }
    }
    /**
     * Attaches picker dialogs to the date and time fields; each picker writes formatted text and
     * updates the matching calendar fields.
     */
    public void setupPickers(){
        try{
            scheduleDateEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Calendar newCalendar = Calendar.getInstance();
                    // The picker always opens on today's date, not on the schedule's current date.
                    selectedYear = newCalendar.get(Calendar.YEAR);
                    selectedMonth = newCalendar.get(Calendar.MONTH);
                    selectedDay = newCalendar.get(Calendar.DAY_OF_MONTH);
                    DatePickerDialog datePickerDialog = new DatePickerDialog(UpdateScheduleActivity.this, R.style.DialogTheme,new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            // Only the day is changed on both calendars; the hours and minutes
                            // chosen earlier are kept.
                            startCalendar.set(Calendar.YEAR, year);
                            startCalendar.set(Calendar.MONTH, monthOfYear);
                            startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                            endCalendar.set(Calendar.YEAR, year);
                            endCalendar.set(Calendar.MONTH, monthOfYear);
                            endCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                            selectedYear = year;
                            // DatePicker months start at 0, so 1 is added for display; monthOfYear
                            // 2 with day 5 gives "05-03-" followed by the year.
                            selectedMonth = monthOfYear + 1;
                            selectedDay = dayOfMonth;
                            String daySelected = String.valueOf(selectedDay);
                            String monthSelected = String.valueOf(selectedMonth);
                            if(selectedDay <= 9){
                                daySelected = new StringBuilder().append("0").append(selectedDay).toString();
                            }
                            if(selectedMonth <= 9){
                                monthSelected = new StringBuilder().append("0").append(monthSelected).toString();
                            }
                            scheduleDateEdit.setText(daySelected + "-" + monthSelected + "-" + selectedYear);
                        }
                    },selectedYear, selectedMonth, selectedDay);
                    // Days before today cannot be picked; times earlier today are still caught by
                    // validateInput.
                    datePickerDialog.getDatePicker().setMinDate(newCalendar.getTimeInMillis());
                    datePickerDialog.show();
                }
            });
            endTimeEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Calendar mcurrentTime = Calendar.getInstance();
                    int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                    int minute = mcurrentTime.get(Calendar.MINUTE);
                    TimePickerDialog mTimePicker;
                    // The dialog opens at the current time in 24-hour mode, and the chosen hour is
                    // stored on the calendar before it is converted for display.
                    mTimePicker = new TimePickerDialog(UpdateScheduleActivity.this, R.style.DialogTheme,new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                            String minutes = String.valueOf(selectedMinute);
                            String hours = String.valueOf(selectedHour);
                            String timeType = "";
                            endCalendar.set(Calendar.HOUR_OF_DAY, selectedHour);
                            endCalendar.set(Calendar.MINUTE, selectedMinute);
                            // 24-hour to 12-hour conversion: 0 becomes 12 Am, 1 to 11 stay Am, 12
                            // stays 12 Pm, and 13 to 23 lose 12 and are Pm; for example 18:05
                            // gives "06:05 Pm".
                            if(selectedHour >= 12){
                                timeType = "Pm";
                                if(selectedHour > 12){
                                    selectedHour = selectedHour - 12;
                                }
                                hours = String.valueOf(selectedHour);
                                minutes = String.valueOf(selectedMinute);
                            }else{
                                timeType = "Am";
                                if(selectedHour == 0){
                                    selectedHour = 12;
                                    hours = String.valueOf(selectedHour);
                                }
                            }
                            // Hours and minutes are padded to two digits, so 0:30 shows as "12:30
                            // Am" and 9:07 as "09:07 Am".
                            if(selectedHour <= 9){
                                hours = new StringBuilder().append("0").append(selectedHour).toString();
                            }
                            if(selectedMinute <= 9){
                                minutes = new StringBuilder().append("0").append(selectedMinute).toString();
                            }
                            endTimeEdit.setText(hours + ":" + minutes + " " + timeType);
                        }
                    }, hour, minute, true);
                    mTimePicker.setTitle("Pick Time");
                    mTimePicker.show();
                }
            });
            startTimeEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Calendar mcurrentTime = Calendar.getInstance();
                    int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                    int minute = mcurrentTime.get(Calendar.MINUTE);
                    TimePickerDialog mTimePicker;
                    mTimePicker = new TimePickerDialog(UpdateScheduleActivity.this, R.style.DialogTheme,new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                            String minutes = String.valueOf(selectedMinute);
                            String hours = String.valueOf(selectedHour);
                            String timeType = "";
                            // Same steps as the end time picker, but applied to startCalendar and
                            // startTimeEdit.
                            startCalendar.set(Calendar.HOUR_OF_DAY, selectedHour);
                            startCalendar.set(Calendar.MINUTE, selectedMinute);
                            if(selectedHour >= 12){
                                timeType = "Pm";
                                if(selectedHour > 12){
                                    selectedHour = selectedHour - 12;
                                }
                                hours = String.valueOf(selectedHour);
                                minutes = String.valueOf(selectedMinute);
                            }else{
                                timeType = "Am";
                                if(selectedHour == 0){
                                    selectedHour = 12;
                                    hours = String.valueOf(selectedHour);
                                }
                            }
                            if(selectedHour <= 9){
                                hours = new StringBuilder().append("0").append(selectedHour).toString();
                            }
                            if(selectedMinute <= 9){
                                minutes = new StringBuilder().append("0").append(selectedMinute).toString();
                            }
                            startTimeEdit.setText(hours + ":" + minutes + " " + timeType);
                        }
                    }, hour, minute, true);
                    mTimePicker.setTitle("Pick Date");
                    mTimePicker.show();
                }
            });
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Returns text such as "Android SDK: 30 (11)", from the API level followed by the release
     * name.
     */
    public String getDeviceInfo(){
        String OS_version = android.os.Build.VERSION.RELEASE; // Version number
        int OSVersion = android.os.Build.VERSION.SDK_INT; // API Level
        String OS = "Android SDK: " + OSVersion + " (" + OS_version + ")";
        return OS;
    }

}
