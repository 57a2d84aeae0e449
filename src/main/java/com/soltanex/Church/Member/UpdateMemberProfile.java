/*
 * Lets a church member edit their profile and send it to the web service. On start it fills the
 * form from the member JSON cached in default shared preferences and sets up the gender radios,
 * back icons and date-of-birth picker. Pressing update runs validateForm, which copies the inputs
 * into activity fields and adds device details. If the device is online, UpdateProfileTask then
 * posts those fields through postForm on a background thread. The task caches the reply, shows its
 * status and info as toasts, and if the status is 1 it closes the screen with result code 131.
 */
package com.soltanex.Church.Member;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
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
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class UpdateMemberProfile extends AppCompatActivity {

    public ProgressBar progressBar;
    /**
     * Form inputs, bound once in onCreate; loadProfile fills them and validateForm reads them.
     */
    public EditText nameEdit,emailEdit,dobEdit,phoneEdit,addressEdit,townEdit,cityEdit,zipEdit,fatherEdit,motherEdit,churchEdit;
    public RadioButton maleRadio,femaleRadio;
    public Button updateButton;
    /**
     * Values captured by validateForm and read by UpdateProfileTask.doInBackground, so validation
     * must run before each task starts.
     */
    public String userName,gender,dateOfBirth,phoneNo,email,fatherName,motherName,town,city,zipCode,address,churchName,deviceType,deviceId,deviceOs,osVersion;
    /**
     * Date parts the picker works with; dobMonth holds a zero-based month while the dialog opens
     * and a one-based month after a date is chosen.
     */
    public int dobYear,dobMonth,dobDay;
    /**
     * Server status code from the last update; onPostExecute closes the screen only when it equals
     * 1.
     */
    public int status;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.updatemember);
        // Start at -1 so no reply has yet been counted as a success of 1.
        status = -1;

        // If any view is missing from the layout, the exception goes to the catch below, which
        // skips the rest of the setup, including loadProfile and the date picker.
        try {
            updateButton = findViewById(R.id.updatemember);
            nameEdit = findViewById(R.id. membername);
            dobEdit = findViewById(R.id.dateofbirth_edt);
            EditText genderEdit = findViewById(R.id.gender_edt);
            phoneEdit = findViewById(R.id.memberphoneNo);
            emailEdit = findViewById(R.id.memberEmail);
            addressEdit =  findViewById(R.id.memberaddress_edt);
            fatherEdit = findViewById(R.id.mFathername);
            motherEdit = findViewById(R.id.mMothername);
            townEdit = findViewById(R.id.membertown);
            cityEdit = findViewById(R.id.membercity);
            zipEdit = findViewById(R.id.memberzipcode);
            churchEdit = findViewById(R.id.memberChurchName);
            progressBar = findViewById(R.id.progressBarChurch);
            maleRadio = findViewById(R.id.maleRadioBtn);
            femaleRadio = findViewById(R.id.feMaleRadioBtn);

            // Clicking male clears female, so the two radios act as one choice even though no
            // shared group is set here.
            maleRadio.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (femaleRadio.isChecked()) {
                        femaleRadio.setChecked(false);
                        maleRadio.setChecked(true);
                    }
                }
            });


            // Clicking female clears male; the change listener below does the same when female is
            // checked by code, as loadProfile does.
            femaleRadio.setOnClickListener(new View.OnClickListener(){
                public void onClick(View v) {
                    if(maleRadio.isChecked()) {
                        maleRadio.setChecked(false);

                    }
                }
            });

            femaleRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener () {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
                    try {
                        if (maleRadio.isChecked()) {
                            maleRadio.setChecked(false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            ImageView title_icon = findViewById(R.id.title_icon);
            title_icon.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onBackPressed();
                        }
                    }
            );

            ImageView dash_board = findViewById(R.id.dash_board);
            dash_board.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onBackPressed();
                        }
                    }
            );

            // Validation fills the shared fields first, and the task starts only when validation
            // passes and a network is available.
            updateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Boolean validate = validateForm();
                    if (validate) {
                        try {
                            boolean connected = MiddlewareInterface.isOnline(getApplicationContext());
                            if (connected) {
                                UpdateProfileTask task = new UpdateProfileTask();
                                task.execute();
                            } else {
                                Toast.makeText(getApplicationContext(),"No Network Connection Available !!!", Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
            });

            // Prefill comes before the picker is wired, so a cached birth date shows as plain text
            // until the user picks a new one.
            loadProfile();
            setupDatePicker();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each tap on the birth-date field opens a fresh dialog, so no earlier choice carries over
     * between taps.
     */
    public void setupDatePicker() {
        try {
            dobEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Open the picker on today's date
                    Calendar mcurrentDate = Calendar.getInstance();
                    // Calendar months are zero-based, which matches the month index the
                    // DatePickerDialog expects for its starting date.
                    dobYear = mcurrentDate.get(Calendar.YEAR);
                    dobMonth = mcurrentDate.get(Calendar.MONTH);
                    dobDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);

                    // The maximum date is taken from mcurrentDate while it still holds the moment
                    // of the tap, so future dates can't be picked; the listener only changes it
                    // later, after a date is set.
                    DatePickerDialog mDatePicker = new DatePickerDialog(UpdateMemberProfile.this, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
                        public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
                            mcurrentDate.set(Calendar.YEAR, selectedyear);
                            mcurrentDate.set(Calendar.MONTH, selectedmonth);
                            mcurrentDate.set(Calendar.DAY_OF_MONTH, selectedday);
                            dobYear = selectedyear;
                            // Shift to a one-based month for display; for example, picking 5 March
                            // 1990 gives selectedmonth 2, so dobMonth becomes 3 and the field
                            // shows "05-03-1990".
                            dobMonth = selectedmonth + 1;
                            dobDay = selectedday;
                            String strDate = String.valueOf(dobDay);
                            String strMonth = String.valueOf(dobMonth);
                            // Pad day and month to two digits so the text is always in dd-MM-yyyy
                            // form.
                            if (dobDay <= 9) {
                                strDate = "0" + dobDay;
                            }
                            if (dobMonth <= 9) {
                                strMonth = "0" + strMonth;
                            }
                            dobEdit.setText(strDate + "-" + strMonth + "-" + dobYear);
                        }
                    }, dobYear, dobMonth, dobDay);

                    //set max date & time to datepicker
                    mDatePicker.getDatePicker().setMaxDate(mcurrentDate.getTimeInMillis());
                    mDatePicker.show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Returns false after showing a toast at the first failed check, in this order: required
     * fields, email format, phone length. Otherwise it records device details and returns true.
     * The church name is read but isn't required.
     */
    public Boolean validateForm() {
        Boolean valid = true;
        try {
            userName = nameEdit.getText().toString().trim();
            dateOfBirth = dobEdit.getText().toString().trim();
            // The gender field is only set here when a radio is checked; with neither checked it
            // keeps its earlier value, which is null the first time, so the null check below is
            // needed.
            if (maleRadio.isChecked()) {
                gender = "Male";
            } else if (femaleRadio.isChecked()) {
                gender = "Female";
            }
            phoneNo = phoneEdit.getText().toString().trim();
            email = emailEdit.getText().toString().trim();
            fatherName = fatherEdit.getText().toString().trim();
            motherName = motherEdit.getText().toString().trim();
            town = townEdit.getText().toString().trim();
            city = cityEdit.getText().toString().trim();
            zipCode = zipEdit.getText().toString().trim();
            address = addressEdit.getText().toString().trim();
            churchName = churchEdit.getText().toString().trim();

            if (userName.isEmpty() || dateOfBirth.isEmpty() || gender == null || gender.isEmpty() || phoneNo.isEmpty() || email.isEmpty() || fatherName.isEmpty()
                    || motherName.isEmpty() || town.isEmpty() || city.isEmpty() || zipCode.isEmpty() || address.isEmpty()) {
                Toast.makeText(getApplicationContext(), "Please fill all fields", Toast.LENGTH_LONG).show();
                return false;
            } else if (!(!TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches())) {
                Toast.makeText(getApplicationContext(), "Invalid Email", Toast.LENGTH_LONG).show();
                return false;
            } else if (phoneNo.length() < 10) {
                Toast.makeText(getApplicationContext(), "Invalid Mobile No", Toast.LENGTH_LONG).show();
                return false;
            } else {
                if (MiddlewareInterface.isTablet(getApplicationContext())) {
                    deviceType = "Tablet";
                } else {
                    deviceType = "Mobile";
                }
                // The per-device ANDROID_ID from secure settings is sent to the server as
                // deviceid.
                deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
                deviceOs = "Android";
                osVersion = getOsVersion();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return valid;
    }

    /**
     * Builds a label from the SDK level and release string, for example "Android SDK: <level>
     * (<release>)".
     */
    public String getOsVersion() {
        String release = Build.VERSION.RELEASE;
        int sdkVersion = Build.VERSION.SDK_INT;

        return "Android SDK: " + sdkVersion + " (" + release + ")";
    }

    /**
     * Sends the form as a URL-encoded POST and returns the response body joined into one string
     * when the server answers HTTP 200, or "" for any other status. I/O errors are passed on to
     * the caller after the connection is closed.
     */
    public String postForm(String url, Map<String, String> form) throws IOException {
        HttpURLConnection conn = null;

        StringBuilder responseString = new StringBuilder();

        URL uri;
        try {
            uri = new URL(url);
        } catch (MalformedURLException e) {
            // A bad URL becomes an unchecked IllegalArgumentException, so a catch for IOException
            // in the caller does not handle it.
            throw new IllegalArgumentException("invalid url: " + url);
        }

        StringBuilder bodyBuilder = new StringBuilder();
        // Pairs follow the map's iteration order, which is unordered for a HashMap, and are joined
        // with '&' only between entries.
        Iterator<Map.Entry<String, String>> iterator = form.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<String, String> param = iterator.next();
            // Keys and values are percent-encoded as UTF-8, so {"city":"New Town"} becomes
            // "city=New+Town"; a null value becomes the text "null".
            bodyBuilder.append(URLEncoder.encode(String.valueOf(param.getKey()), "UTF-8"))
                    .append('=')
                    .append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
            if (iterator.hasNext()) {
                bodyBuilder.append('&');
            }
        }

        String strPost = bodyBuilder.toString();
        // The encoded body contains only ASCII characters, so its byte count equals its character
        // count, which is the length declared below.
        byte[] bodyBytes = strPost.getBytes();
        int status;
        try {
            Log.e("ServerUtillis", "Posting '" + strPost + "' to " + uri);
            Log.e("URL", "> " + uri);
            conn = (HttpURLConnection) uri.openConnection();
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            // Declaring the exact length lets the body stream without buffering; the write must
            // produce exactly that many bytes.
            conn.setFixedLengthStreamingMode(bodyBytes.length);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
            OutputStream out = conn.getOutputStream();
            out.write(bodyBytes);
            out.close();
            // handle the response
            status = conn.getResponseCode();
            // read the body only on success
            if (status == HttpURLConnection.HTTP_OK) {
                // The body is read only for HTTP 200; other statuses leave responseString empty.
                BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                StringBuffer response = new StringBuffer();
                String line = "";
                // readLine removes line breaks, so a response spread over several lines is joined
                // without separators.
                while ((line = reader.readLine()) != null) {
                    response.append(line);
                }
                reader.close();
                responseString.append(response.toString());
            }
            Log.d("statusss", "" + status);
        } finally {
            // Disconnect runs on success and on an I/O error alike, so the connection is released
            // before any exception reaches the caller.
            if (conn != null) {
                conn.disconnect();
            }
        }

        if (status != HttpURLConnection.HTTP_OK)
            return "";
        return responseString.toString();
    }

    /**
     * Fills the form from the member JSON stored under "responseMemberData". Only keys present
     * inside "userprofiledata" are copied, and if there is no cached entry or the parse fails, the
     * catch leaves the fields as they are.
     */
    public final void loadProfile() {
        try {
            SharedPreferences getPrefs = PreferenceManager.getDefaultSharedPreferences(UpdateMemberProfile.this);
            // A null default means a missing entry reaches the JSON parse, whose failure is
            // handled by the catch at the end.
            String response = getPrefs.getString("responseMemberData", null);
            JSONObject json = new JSONObject(response);

            if (json.has("userprofiledata")) {
                JSONObject ob1 = json.getJSONObject("userprofiledata");
                if (ob1.has("dob")) {
                    String ss = ob1.getString("dob");
                    dobEdit.setText(ss);
                }
                // Gender is matched ignoring case; any value other than Male or Female leaves both
                // radios unchecked, and validateForm will then ask the user to fill all fields.
                if (ob1.has("gender")) {
                    String ss = ob1.getString("gender");
                    if (ss.equalsIgnoreCase("Male")) {
                        maleRadio.setChecked(true);
                    } else if (ss.equalsIgnoreCase("Female")) {
                        femaleRadio.setChecked(true);
                    }
                }
                if (ob1.has("username")) {
                    String ss = ob1.getString("username");
                    nameEdit.setText(ss);
                }
                if (ob1.has("mobileno")) {
                    String ss = ob1.getString("mobileno");
                    phoneEdit.setText(ss);
                }

                if (ob1.has("churchname")) {
                    String ss = ob1.getString("churchname");
                    churchEdit.setText(ss);
                }

                if (ob1.has("email")) {
                    String ss = ob1.getString("email");
                    emailEdit.setText(ss);
                }

                if (ob1.has("address")) {
                    String ss = ob1.getString("address");
                    addressEdit.setText(ss);
                }

                if (ob1.has("fathername")) {
                    String ss = ob1.getString("fathername");
                    fatherEdit.setText(ss);
                }

                if (ob1.has("mothername")) {
                    String ss = ob1.getString("mothername");
                    motherEdit.setText(ss);
                }

                if (ob1.has("villagetown")) {
                    String ss = ob1.getString("villagetown");
                    townEdit.setText(ss);
                }

                if (ob1.has("citydistrict")) {
                    String ss = ob1.getString("citydistrict");
                    cityEdit.setText(ss);
                }

                if (ob1.has("pincode")) {
                    String ss = ob1.getString("pincode");
                    zipEdit.setText(ss);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Runs the profile update: onPreExecute shows the spinner, doInBackground posts the form and
     * reads the reply off the UI thread, and onPostExecute hides the spinner and closes the screen
     * on success.
     */
    public class UpdateProfileTask extends AsyncTask<String, String, String> {

        @Override
        public void onPreExecute() {
            try {
                // The spinner stays visible until onPostExecute hides it, whether the update
                // succeeded or not.
                progressBar.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Display progress
        }

        @Override
        public String doInBackground(String... strings) {
            try {
                String memberId = "";
                SharedPreferences getPrefs = PreferenceManager.getDefaultSharedPreferences(UpdateMemberProfile.this);
                // The stored member id becomes the userid; if none is saved, an empty id is sent.
                memberId = getPrefs.getString("memberid", "");
                // This value is sent as the usertype field and is the same on every update.
                String userStatus = "4";
                final Map<String, String> forms = new HashMap<String, String>();
                forms.put("userid", memberId);
                forms.put("usertype", userStatus);
                forms.put("username", userName);
                forms.put("church", churchName);
                forms.put("dob", dateOfBirth);
                forms.put("gender", gender);
                forms.put("phoneno", phoneNo);
                forms.put("email", email);
                forms.put("fathername", fatherName);
                forms.put("mothername", motherName);
                forms.put("villagetown", town);
                forms.put("citydistrict", city);
                forms.put("pincode", zipCode);
                forms.put("address", address);
                forms.put("deviceid", deviceId);
                forms.put("deviceos", deviceOs);
                forms.put("osversion", osVersion);
                forms.put("devicetype", deviceType);
                String response = "";
                try {
                    // Posts to the update endpoint under the shared site base; this runs on the
                    // worker thread, as network calls must on Android.
                    response = postForm(MiddlewareInterface.ourwebsite + "projects_final/churchapp/api/webservice/updateuserprofile/format/json", forms);
                } catch (IOException e) {
                    e.printStackTrace();
                    // On an I/O failure the response stays "", so the parsing below is skipped and
                    // status keeps its earlier value. A toast is posted to the UI thread because
                    // Toast can't be shown from here.
                    runOnUiThread(
                            () -> Toast.makeText(getApplicationContext(), "Profile update failed. Please try again.", Toast.LENGTH_LONG).show());
                }
                Log.d("responseMemberUpdate", response);
                // An empty string means a non-200 reply or an I/O failure; only a non-empty body
                // is cached and parsed.
                if (!response.equalsIgnoreCase("")) {
                    // commit writes the preferences synchronously, which is acceptable here
                    // because this code already runs off the UI thread.
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(UpdateMemberProfile.this).edit();
                    editor.putString("responseMemberUpdate", response);
                    editor.commit();

                    SharedPreferences getPrefsData = PreferenceManager.getDefaultSharedPreferences(UpdateMemberProfile.this);
                    // The value is read back from the entry just written, with the response itself
                    // as fallback, so the parsed text is this reply either way.
                    String responseData = getPrefsData.getString("responseMemberUpdate", response);
                    JSONObject json = new JSONObject(responseData);
                    try {
                        if (json.has("status")) {
                            // The status may arrive as text; a value that isn't a number throws
                            // into the catch, which leaves status unchanged and shows no status
                            // toast.
                            status = Integer.parseInt(json.getString("status"));
                            final String statusText = String.valueOf(status);
                            runOnUiThread(
                                    () -> Toast.makeText(getApplicationContext(), statusText, Toast.LENGTH_SHORT).show());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        // The server's info message is shown separately, so a missing or bad
                        // status does not block it.
                        if (json.has("info")) {
                            String info = json.getString("info");
                            runOnUiThread(
                                    () -> Toast.makeText(getApplicationContext(), info, Toast.LENGTH_SHORT).show());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The result is always null; onPostExecute relies on the shared status field, not on
            // this return value.
            return null;
        }

        @Override
        public void onPostExecute(String file_url) {
            // hide the progress bar once done
            try {
                // The spinner is hidden first, so it also disappears when the update fails and the
                // screen stays open.
                progressBar.setVisibility(View.GONE);
                // Only a server status of 1 ends the screen; the caller receives result code 131
                // together with the intent that started this activity.
                if (status == 1) {
                    // return result code 131 to the caller and close this activity
                    Intent intent = getIntent();
                    setResult(131, intent);
                    finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
