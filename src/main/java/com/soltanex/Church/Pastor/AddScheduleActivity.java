/*
 * Lets a pastor fill in a schedule entry (title, description, date, start and end time, notify
 * flag) and posts it to a web service as a URL-encoded form. The date and time pickers fill both
 * the text fields and two Calendar fields, and validateInput checks those Calendars before any
 * request is made. The add button runs validateInput, then a network check, then SaveScheduleTask.
 * That task calls sendPost on a background thread and records the server's status in
 * responseStatus. onPostExecute reads that status to decide whether to close the screen. The
 * launching intent's isViewSchedule extra decides whether closing returns a result code or opens
 * the pastor menu.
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
import androidx.appcompat.widget.SwitchCompat;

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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class AddScheduleActivity extends AppCompatActivity {

    /**
     * View references are assigned in onCreate; every listener and the background task read them
     * through these fields, so they must be bound before setupPickers or any click.
     */
    public EditText titleInput, descriptionInput, startTimeInput, endTimeInput, scheduleDateInput;
    public Button addButton;
    public SwitchCompat notifySwitch;
    public ProgressBar progressBar;
    /**
     * Trimmed copies of the text inputs, refreshed by validateInput just before each save;
     * doInBackground sends these values, not the live field text.
     */
    public String title, description, startTime, endTime, scheduleDate;
    /**
     * Device details filled in by validateInput after the checks pass, then sent with every save
     * request.
     */
    public String deviceType, deviceId, deviceOs, osVersion;
    public String apiUrl = MiddlewareInterface.ourwebsite + "projects_final/churchapp/api/webservice/addschedule/format/json";
    /**
     * Reset to the current date each time the date field is clicked, then overwritten in
     * onDateSet; after a pick, pickedMonth is one-based, not the Calendar's zero-based month.
     */
    public int pickedYear, pickedMonth, pickedDay;


    /**
     * The start and end Calendars begin at the moment the activity is created; the pickers only
     * overwrite date, hour and minute, so seconds and milliseconds keep that creation time.
     */
    public Calendar nowCalendar = Calendar.getInstance();
    public Calendar startCalendar = Calendar.getInstance();
    public Calendar endCalendar = Calendar.getInstance();

    /**
     * Stays -1 until a server reply carries a "status" value; onPostExecute treats only 1 as
     * success.
     */
    public int responseStatus = -1;

    /**
     * Copied from the "isViewSchedule" intent extra in onCreate; the value 131 makes the back
     * icons and a successful save return result code 131 instead of navigating elsewhere.
     */
    public int isViewSchedule = -1;

    /**
     * Raw AsyncTask: onPreExecute and onPostExecute run on the UI thread, doInBackground on a
     * worker, which is why its toasts go through runOnUiThread.
     */
    public class SaveScheduleTask extends AsyncTask {

        @Override
        public void onPreExecute() {
            try {
                progressBar.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Hides the progress bar whatever the outcome; only when doInBackground set responseStatus
         * to 1 does it finish the screen, either handing 131 back to the caller or opening
         * PastorMenuActivity first.
         */
        @Override
        public void onPostExecute(Object result) {
            String response = (String) result;
            try {
                progressBar.setVisibility(View.GONE);
                if (responseStatus == 1) {
                    if (isViewSchedule == 131) {
                        Intent intent = getIntent();

                        setResult(131, intent);
                    } else {
                        Intent intent = new Intent(getApplicationContext(), PastorMenuActivity.class);
                        startActivity(intent);
                    }
                    finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Builds the form fields, posts them, and parses the JSON reply into responseStatus plus a
         * toast; it returns resMessage, which onPostExecute ignores in favour of the shared
         * responseStatus field.
         */
        @Override
        public Object doInBackground(Object[] arg0) {
            String resMessage = null;
            try {
                // The pastor id comes from default shared preferences and falls back to an empty
                // string when absent.
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(AddScheduleActivity.this);
                String pastorid = prefs.getString("pastorid", "");

                Map<String, String> setPostValues = new HashMap<String, String>();
                setPostValues.put("userid", pastorid);
                setPostValues.put("title", title);
                setPostValues.put("description", description);
                setPostValues.put("datetime", scheduleDate);
                setPostValues.put("starttime", startTime);
                setPostValues.put("endtime", endTime);
                setPostValues.put("devicetype", deviceType);
                setPostValues.put("deviceid", deviceId);
                setPostValues.put("deviceos", deviceOs);
                setPostValues.put("osversion", osVersion);
                // The switch state is sent as "1" or "0"; it is read on the worker thread at send
                // time.
                setPostValues.put("isnotify", notifySwitch.isChecked() ? "1" : "0");

                // Starts empty so that a failed post, which only logs and toasts, skips the
                // parsing block below.
                String response = "";
                try {
                    response = sendPost(apiUrl, setPostValues);
                } catch (IOException e1) {
                    e1.printStackTrace();
                    runOnUiThread(() -> Toast.makeText(getApplicationContext(), "Unable to save schedule, please try again", Toast.LENGTH_SHORT).show());
                }
                Log.d("responseSignup", response);
                // sendPost also returns "" for any non-200 status, so an error reply is handled
                // like a network failure here, without a parse attempt.
                if (!response.equalsIgnoreCase("")) {
                    // The reply is saved under "responseSignup" with commit, which writes
                    // synchronously on this worker thread, and is then read back to parse it.
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(AddScheduleActivity.this).edit();
                    editor.putString("responseSignup", response);
                    editor.commit();
                    SharedPreferences prefsResponse = PreferenceManager.getDefaultSharedPreferences(AddScheduleActivity.this);
                    String myJson = prefsResponse.getString("responseSignup", response);
                    // A body that is not valid JSON throws here and falls to the outer catch,
                    // which shows the generic failure toast.
                    JSONObject obAdd = new JSONObject(myJson);

                    try {
                        if (obAdd.has("status")) {
                            String status = obAdd.getString("status");
                            // A non-numeric status throws NumberFormatException, which the inner
                            // catch swallows, so responseStatus keeps its previous value.
                            responseStatus = Integer.parseInt(status);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        if (obAdd.has("info")) {
                            // The server's "info" text is shown as given, whether the save
                            // succeeded or not.
                            final String info = obAdd.getString("info");

                            // show the server's message to the user
                            runOnUiThread(() -> Toast.makeText(getApplicationContext(), info, Toast.LENGTH_SHORT).show());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


            } catch (Exception e) {
                e.printStackTrace();
                // Catches anything the steps above throw, such as a JSON parse error, so the task
                // always returns and onPostExecute still hides the progress bar.
                runOnUiThread(() -> Toast.makeText(getApplicationContext(), "Unable to save schedule, please try again", Toast.LENGTH_SHORT).show());
            }
            return resMessage;
        }

    }

    /**
     * Sends the map as an application/x-www-form-urlencoded POST and returns the body of a 200
     * reply, joined line by line without line breaks, or "" for any other status. An I/O error is
     * thrown to the caller after the connection is released.
     */
    public String sendPost(String url, Map<String, String> post) throws IOException {
        URL obj;
        try {
            obj = new URL(url);
        } catch (MalformedURLException e) {
            // A malformed address becomes an unchecked IllegalArgumentException, which
            // doInBackground's outer catch handles instead of the IOException catch.
            throw new IllegalArgumentException("invalid url: " + url);
        }
        // Keys are appended raw and only values are encoded; HashMap gives no fixed field order,
        // which form decoding does not need.
        StringBuilder bodyBuilder = new StringBuilder();
        Iterator<Map.Entry<String, String>> iterator = post.entrySet().iterator();
        // constructs the POST body using the parameters
        while (iterator.hasNext()) {
            Map.Entry<String, String> param = iterator.next();
            // String.valueOf turns a null value into the text "null"; a title such as "Prayer
            // Meeting" is encoded as "Prayer+Meeting".
            bodyBuilder.append(param.getKey()).append('=')
                    .append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
            if (iterator.hasNext()) {
                bodyBuilder.append('&');
            }
        }
        String body = bodyBuilder.toString();
        Log.v("ServerUtillis", "Posting '" + body + "' to " + obj);
        // getBytes uses the platform default charset; its length must match what is written,
        // because fixed-length streaming mode below requires the exact byte count.
        byte[] bytes = body.getBytes();
        HttpURLConnection conn = null;
        StringBuffer urlResponseBuffer = null;
        int status = 0;
        try {
            Log.e("URL", "> " + obj);
            conn = (HttpURLConnection) obj.openConnection();
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            // Fixed-length mode streams the body with a Content-Length header instead of buffering
            // it, and the connection fails if a different number of bytes is written.
            conn.setFixedLengthStreamingMode(bytes.length);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
            // post the request
            OutputStream out = conn.getOutputStream();
            out.write(bytes);
            out.close();
            // handle the response
            status = conn.getResponseCode();
            // Only 200 counts as success; any other code, including other 2xx codes, yields an
            // empty result without reading the error stream.
            if (status == 200) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                urlResponseBuffer = new StringBuffer();
                String s;
                while ((s = reader.readLine()) != null) {
                    urlResponseBuffer.append(s);
                }
                reader.close();
            } else {
                urlResponseBuffer = new StringBuffer("");
            }
            Log.d("statusss", "" + status);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        // For a 200 reply the buffer is always set before this line, so the null starting value is
        // never dereferenced on that path.
        return status == 200 ? urlResponseBuffer.toString() : "";
    }

    /**
     * Copies the trimmed inputs into the shared string fields, rejects empty fields, a start time
     * earlier than now, or an end time not after the start, and only then fills the device fields.
     * The checks use the Calendars set by the pickers, not the displayed text; for example, a
     * start at 10:00 and an end at 09:30 on the same day fails the end-after-start test.
     */
    public Boolean validateInput() {
        try {
            title = titleInput.getText().toString().trim();
            description = descriptionInput.getText().toString().trim();
            endTime = endTimeInput.getText().toString().trim();
            startTime = startTimeInput.getText().toString().trim();
            scheduleDate = scheduleDateInput.getText().toString().trim();

            // Any blank field stops here with a toast before the time checks; the second check
            // requires now ≤ start < end in milliseconds.
            if (title.isEmpty() || description.isEmpty() || startTime.isEmpty() || endTime.isEmpty() || scheduleDate.isEmpty()) {
                Toast.makeText(getApplicationContext(), "Please fill all fields", Toast.LENGTH_SHORT).show();
                return false;
            } else if (startCalendar.getTimeInMillis() < System.currentTimeMillis() || endCalendar.getTimeInMillis() <= startCalendar.getTimeInMillis()) {
                Toast.makeText(getApplicationContext(), "Invalid date and time", Toast.LENGTH_SHORT).show();
                return false;
            }

            // Device details are gathered only after validation succeeds, so a rejected attempt
            // leaves them unchanged.
            deviceType = MiddlewareInterface.isTablet(getApplicationContext()) ? "Tablet" : "Mobile";
            // Settings.Secure.ANDROID_ID is the platform's per-device identifier string, sent as
            // "deviceid".
            deviceId = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
            deviceOs = "Android";
            osVersion = getDeviceOsInfo();

        } catch (Exception e) {
            e.printStackTrace();

        }
        return true;
    }

    /**
     * Binds the views, wires the two back icons and the add button, reads the intent extras and
     * installs the pickers; a failure anywhere in the try block is only logged, and the wiring
     * after it is skipped.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_schedule);
        try {
            titleInput = (EditText) findViewById(R.id.title_edt);
            descriptionInput = (EditText) findViewById(R.id.description_edt);
            startTimeInput = (EditText) findViewById(R.id.startTime_edt);
            endTimeInput = (EditText) findViewById(R.id.endTime_edt);
            scheduleDateInput = (EditText) findViewById(R.id.scheduleDate_edt);
            addButton = (Button) findViewById(R.id.addScheduleBtn);
            notifySwitch = (SwitchCompat) findViewById(R.id.notifySwitch);
            progressBar = (ProgressBar) findViewById(R.id.progressBarChurch);
            ImageView titleLeftIcon = (ImageView) findViewById(R.id.title_icon);
            // Both the title icon and the dashboard icon behave alike: with isViewSchedule 131
            // they return result 131 with the launching intent, otherwise they act as the system
            // back action.
            titleLeftIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isViewSchedule == 131) {
                        Intent intent = getIntent();

                        setResult(131, intent);
                        finish();
                    } else onBackPressed();
                }
            });

            // The "membersdata" list from the intent gates saving: the add button refuses to
            // proceed while it is empty.
            ArrayList membersData = (ArrayList) getIntent().getSerializableExtra("membersdata");

            ImageView dashBoard = findViewById(R.id.dash_board);
            dashBoard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isViewSchedule == 131) {
                        Intent intent = getIntent();

                        setResult(131, intent);
                        finish();
                    } else onBackPressed();

                }
            });
            // Read after the listeners are created, which is fine because the listeners read
            // isViewSchedule only when clicked.
            isViewSchedule = getIntent().getIntExtra("isViewSchedule", -1);

            addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Order of checks on click: members present, then validateInput, then
                    // connectivity, and only then a new SaveScheduleTask.
                    if(membersData.size() != 0){
                        Boolean input = validateInput();
                        try {
                            if (input) {
                                try {
                                    boolean internetStatus = MiddlewareInterface.isOnline(getApplicationContext());
                                    if (internetStatus) {
                                        // Each click that passes the checks starts a separate task
                                        // instance, since an AsyncTask can run only once.
                                        new SaveScheduleTask().execute();
                                    } else {
                                        Toast.makeText(getApplicationContext(), "No Network Connection Available !!!", Toast.LENGTH_LONG).show();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "Please add members to continue", Toast.LENGTH_LONG).show();
                    }
                }
            });
            // Installed last, so the input fields are already bound when their click listeners are
            // attached.
            setupPickers();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Attaches dialog pickers to the date and time fields. Each pick writes both the displayed
     * text and the matching fields of startCalendar or endCalendar, which validateInput later
     * compares.
     */
    public void setupPickers() {
        try {
            scheduleDateInput.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Get Current Date
                    final Calendar c = Calendar.getInstance();
                    // The dialog always opens on today's date rather than the last pick.
                    pickedYear = c.get(Calendar.YEAR);
                    pickedMonth = c.get(Calendar.MONTH);
                    pickedDay = c.get(Calendar.DAY_OF_MONTH);

                    DatePickerDialog datePickerDialog = new DatePickerDialog(AddScheduleActivity.this, R.style.DialogTheme,
                            new DatePickerDialog.OnDateSetListener() {

                                @Override
                                public void onDateSet(DatePicker view, int year, int month, int day) {
                                    // The date is applied to both Calendars, keeping start and end
                                    // on the same day; their hour and minute fields are untouched.
                                    startCalendar.set(Calendar.YEAR, year);
                                    startCalendar.set(Calendar.MONTH, month);
                                    startCalendar.set(Calendar.DAY_OF_MONTH, day);
                                    endCalendar.set(Calendar.YEAR, year);
                                    endCalendar.set(Calendar.MONTH, month);
                                    endCalendar.set(Calendar.DAY_OF_MONTH, day);

                                    // DatePicker months are zero-based, so one is added for
                                    // display: day 5 with month index 2 is shown as "05-03-"
                                    // followed by the year, in day-month-year order.
                                    pickedYear = year;
                                    pickedMonth = month + 1;
                                    pickedDay = day;
                                    String monthWithZero = String.valueOf(pickedDay);
                                    String yearWithZero = String.valueOf(pickedMonth);
                                    if (pickedDay <= 9) {
                                        monthWithZero = "0" + pickedDay;
                                    }
                                    if (pickedMonth <= 9) {
                                        yearWithZero = "0" + yearWithZero;
                                    }
                                    String dateDisplay = monthWithZero + "-"
                                            + yearWithZero + "-" + pickedYear;
                                    scheduleDateInput.setText(dateDisplay);

                                }
                            }, pickedYear, pickedMonth, pickedDay);

                    // Setting the minimum date to the current moment blocks past days in the
                    // dialog; a past time on today is still possible and is rejected in
                    // validateInput.
                    datePickerDialog.getDatePicker().setMinDate(c.getTimeInMillis());
                    datePickerDialog.show();

                }
            });
            endTimeInput.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Get Current Time
                    final Calendar c = Calendar.getInstance();
                    // The end-time dialog starts at the current hour and minute and uses a 24-hour
                    // view (the last argument is true), while the field shows a 12-hour text.
                    int mHour = c.get(Calendar.HOUR_OF_DAY);
                    int mMinute = c.get(Calendar.MINUTE);
                    TimePickerDialog timePickerDialog = new TimePickerDialog(AddScheduleActivity.this, R.style.DialogTheme, new TimePickerDialog.OnTimeSetListener() {

                        @Override
                        public void onTimeSet(TimePicker view, int hourOfDay,
                                              int minute) {
                            String status = "Am";
                            String hourWithZero = String.valueOf(hourOfDay);
                            String minuteWithZero = String.valueOf(minute);

                            // endCalendar receives the 0–23 hour before the conversion below
                            // alters hourOfDay for display.
                            endCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                            endCalendar.set(Calendar.MINUTE, minute);

                            // 24-hour to 12-hour display: 13:05 becomes "01:05 Pm", 12:00 stays
                            // "12:00 Pm", 0:30 becomes "12:30 Am", and 9:07 becomes "09:07 Am".
                            if (hourOfDay > 12) {
                                hourOfDay = hourOfDay - 12;
                                hourWithZero = String.valueOf(hourOfDay);
                                minuteWithZero = String.valueOf(minute);
                                status = "Pm";
                            } else if (hourOfDay == 12) {
                                status = "Pm";
                            } else if (hourOfDay == 0) {
                                hourOfDay = 12;
                                hourWithZero = String.valueOf(hourOfDay);
                            }
                            // Pads a one-digit hour or minute with a leading zero, so the text is
                            // always two digits, a colon, two digits and the Am/Pm marker.
                            if (hourOfDay <= 9) {
                                hourWithZero = "0" + hourOfDay;
                            }
                            if (minute <= 9) {
                                minuteWithZero = "0" + minute;
                            }
                            endTimeInput.setText(hourWithZero + ":"
                                    + minuteWithZero + " " + status);
                        }
                    }, mHour, mMinute, true);
                    timePickerDialog.setTitle("Pick Time");
                    timePickerDialog.show();


                }
            });

            // Same behaviour as the end-time picker, but it writes startCalendar and
            // startTimeInput.
            startTimeInput.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Get Current Time
                    final Calendar c = Calendar.getInstance();
                    int mHour = c.get(Calendar.HOUR_OF_DAY);
                    int mMinute = c.get(Calendar.MINUTE);
                    TimePickerDialog timePickerDialog = new TimePickerDialog(AddScheduleActivity.this, R.style.DialogTheme, new TimePickerDialog.OnTimeSetListener() {

                        @Override
                        public void onTimeSet(TimePicker view, int hourOfDay,
                                              int minute) {
                            String status = "Am";
                            String hourWithZero = String.valueOf(hourOfDay);
                            String minuteWithZero = String.valueOf(minute);
                            // Set before the 12-hour conversion, so startCalendar keeps the real
                            // 0–23 hour that validateInput compares against the current time.
                            startCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                            startCalendar.set(Calendar.MINUTE, minute);

                            if (hourOfDay > 12) {
                                hourOfDay = hourOfDay - 12;
                                hourWithZero = String.valueOf(hourOfDay);
                                minuteWithZero = String.valueOf(minute);
                                status = "Pm";
                            } else if (hourOfDay == 12) {
                                status = "Pm";
                            } else if (hourOfDay == 0) {
                                hourOfDay = 12;
                                hourWithZero = String.valueOf(hourOfDay);
                            }
                            if (hourOfDay <= 9) {
                                hourWithZero = "0" + hourOfDay;
                            }
                            if (minute <= 9) {
                                minuteWithZero = "0" + minute;
                            }
                            startTimeInput.setText(hourWithZero + ":"
                                    + minuteWithZero + " " + status);

                        }
                    }, mHour, mMinute, true);
                    timePickerDialog.setTitle("Pick Time");
                    timePickerDialog.show();


                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Formats the SDK level and release string into one label sent as "osversion": level n with
     * release r gives "Android SDK: n (r)".
     */
    public String getDeviceOsInfo() {
        String res = "";
        String release = Build.VERSION.RELEASE;
        int sdkVersion = Build.VERSION.SDK_INT;
        res = "Android SDK: " + sdkVersion + " (" + release + ")";

        return res;
    }
}
