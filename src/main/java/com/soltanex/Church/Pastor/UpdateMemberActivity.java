/*
 * Edits an existing member record and sends the changes to the server. onCreate fills the form
 * from a string list passed in the launching intent, then wires the buttons, the gender toggles
 * and a date picker. Submitting runs submitUpdate, which geocodes the zipcode on a worker thread
 * and then, on the UI thread, runs validateInput to copy the form and device details into fields.
 * UpdateMemberTask reads those fields, posts them through postForm and parses the JSON reply into
 * the shared status field. The screen returns result code 131 when the server status is 1, and 222
 * when the user leaves by back, the title icon or the dashboard icon.
 */
package com.soltanex.Church.Pastor;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * UpdateMemberActivity class that act as the
 * UI element for updating member data on the server
 */
public class UpdateMemberActivity extends AppCompatActivity {
    /**
     * Form inputs bound in onCreate; validateInput reads their trimmed text into the matching
     * string fields below.
     */
    public EditText nameEditText;
    public EditText emailEditText;
    public EditText townEditText;
    public EditText cityEditText;
    public EditText zipcodeEditText;
    public EditText phoneEditText;
    /**
     * Submits the edited form by calling submitUpdate.
     */
    public Button addMemberButton;
    public RadioButton maleRadioButton;
    public RadioButton femaleRadioButton;

    /**
     * Coordinates of the first geocoder match for the zipcode, stored as strings by geocodeZipcode
     * and sent as the latitude and longitude form values; they stay null until a lookup finds a
     * match.
     */
    public String latitude;
    public String longitude;
    /**
     * Snapshot of the form taken by validateInput just before UpdateMemberTask posts it; the task
     * reads these fields, not the views.
     */
    public String username;
    public String email;
    public String town;
    public String city;
    public String zipcode;
    public String mobileNo;
    /**
     * Server status from the last parsed reply, written in doInBackground and read in
     * onPostExecute; it starts at -1 so the screen stays open until a reply carries status 1.
     */
    public int status=-1;
    public EditText addressEditText;
    public EditText dobEditText;

    /**
     * Record id taken from position 0 of the intent list and sent as memberid.
     */
    public String memberId;

    /**
     * Either "Male" or "Female" once validateInput has seen a checked radio button; it stays null
     * if none was ever checked, which validation rejects.
     */
    public String gender;

    /**
     * Date parts used to seed the date picker; after a pick, month holds the 1-based month used in
     * the displayed text.
     */
    public int year;
    public int month;
    public int day;
    public String dob;
    public String address;
    /**
     * Device details filled in by validateInput and posted along with the member data.
     */
    public String deviceType;
    public String deviceId;
    public String deviceOs;
    public String osVersion;

    public ProgressBar progressBar;

    /**
     * Endpoint for the update call, appended to the base address held by MiddlewareInterface.
     */
    public String updateMemberUrl = MiddlewareInterface.ourwebsite + "projects_final/churchapp/api/webservice/updatemember/format/json";

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_member_layout);

        // Every view lookup and listener below sits in one try block, so an exception, such as
        // from a missing memberdata extra, is printed and any later setup in the block is skipped.
        try {
            progressBar = findViewById(R.id.progressBar);
            nameEditText = findViewById(R.id.membername);
            emailEditText = findViewById(R.id.memberEmail);
            townEditText = findViewById(R.id.membertown);
            cityEditText = findViewById(R.id.membercity);
            zipcodeEditText = findViewById(R.id.memberzipcode);
            addMemberButton = findViewById(R.id.AddMember);
            phoneEditText = findViewById(R.id.memberphoneNo);
            dobEditText = findViewById(R.id.dateofbirth_edt);
            TextView genderTv = findViewById(R.id.genderTv);
            addressEditText = findViewById(R.id.memberaddress_edt);
            RelativeLayout pastorEditMenu =  findViewById(R.id.pastor_edit_menu);
            ImageView title_icon =  findViewById(R.id.title_icon);
            maleRadioButton =  findViewById(R.id.maleRadioBtn);
            femaleRadioButton =  findViewById(R.id.feMaleRadioBtn);

            Geocoder geoCoder  = new Geocoder(this);

            // The title icon, the dashboard icon and the back button all end the screen the same
            // way, returning result code 222 with the launching intent as data.
            title_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent databack = getIntent();
                    setResult(222,databack);
                    finish();
                }
            });

            ImageView dashBoard = findViewById(R.id.dash_board);
            dashBoard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent databack = getIntent();
                    setResult(222, databack);
                    finish();
                }
            });

            // The click only starts the chain; the post happens after the zipcode and form checks
            // in submitUpdate pass.
            addMemberButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
                    submitUpdate();
				}
			});

            // The caller passes the member as a positional string list; the indices read here (0,
            // 1, 3, 4, 5, 7, 8, 20, 21, 22) need at least 23 entries, otherwise get throws and the
            // remaining setup is skipped.
            Intent i = getIntent();
            ArrayList<String> memberData = (ArrayList<String>) i.getSerializableExtra("memberdata");

            nameEditText.setText(memberData.get(3));
            emailEditText.setText(memberData.get(4));
            dobEditText.setText(memberData.get(7));

            // Gender text is matched ignoring case; any other value leaves the buttons as the
            // layout set them, so validation may then ask for a gender.
            if(memberData.get(8).equalsIgnoreCase("Male")){
                maleRadioButton.setChecked(true);
                femaleRadioButton.setChecked(false);
            }else if(memberData.get(8).equalsIgnoreCase("Female")){
                maleRadioButton.setChecked(false);
                femaleRadioButton.setChecked(true);
            }

            phoneEditText.setText(memberData.get(5));
            addressEditText.setText(memberData.get(1));

            townEditText.setText(memberData.get(20));
            cityEditText.setText(memberData.get(21));
            zipcodeEditText.setText(memberData.get(22));


            // Kept for UpdateMemberTask, which sends it as the memberid value.
            memberId = memberData.get(0);

            // Male and female are kept mutually exclusive by hand: clicking male clears female,
            // and clicking or checking female clears male.
            maleRadioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(femaleRadioButton.isChecked()){
                        femaleRadioButton.setChecked(false);
                        maleRadioButton.setChecked(true);
                    }
                }
            });

            femaleRadioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(maleRadioButton.isChecked()){
                        maleRadioButton.setChecked(false);
                    }
                }
            });

            // Fires on every change of the female button, checked or unchecked, and clears male if
            // it is set; the male click handler re-checks male right after clearing female, so a
            // male click still ends with male selected.
            femaleRadioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    try {
                        if (maleRadioButton.isChecked()) {
                            maleRadioButton.setChecked(false);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            });


            dobEditText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The picker opens on today's date and cannot go past it, because its maximum
                    // is set from this same Calendar.
                    final Calendar c = Calendar.getInstance();
                    year = c.get(Calendar.YEAR);
                    month = c.get(Calendar.MONTH);
                    day = c.get(Calendar.DAY_OF_MONTH);

                    DatePickerDialog dpd = new DatePickerDialog(UpdateMemberActivity.this, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            // Here year and dayOfMonth are the parameters, while day and month in
                            // the text are the activity fields just assigned, so picking 5 March
                            // 2020 (monthOfYear 2) shows "5-3-2020".
                            Calendar newDate = Calendar.getInstance();
                            newDate.set(year, monthOfYear, dayOfMonth);
                            UpdateMemberActivity.this.year = year;
                            // DatePicker months run from 0, so one is added for the day-month-year
                            // text.
                            UpdateMemberActivity.this.month = monthOfYear + 1;
                            UpdateMemberActivity.this.day = dayOfMonth;
                            dobEditText.setText(day
                                        + "-" + (month) + "-" + year);
                        }
                    }, year, month, day);
                    dpd.getDatePicker().setMaxDate(c.getTimeInMillis());
                    dpd.show();

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * submitUpdate method that posts the entered member details
     *  to the server through URL
     */
    public  void submitUpdate(){
        try{


            // The length check uses the untrimmed text; a six-character zipcode is required before
            // any geocoding is tried.
            final String zipCode = zipcodeEditText.getText().toString();
            if(zipCode.length() == 6){
                // Geocoder lookups block on the network, so they run on a new thread and the
                // result is handed back to the UI thread, where the toasts and the AsyncTask start
                // must happen.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        final Boolean isZipcodeOk = geocodeZipcode(zipCode);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    if(isZipcodeOk){
                                        // validateInput also fills the fields the task sends, so
                                        // it must run before UpdateMemberTask is executed.
                                        Boolean isOk = validateInput();
                                        if(isOk) {
                                            // With no connection nothing is sent and the user is
                                            // told so.
                                            if (MiddlewareInterface.isOnline(
                                                    getApplicationContext())) {
                                                new UpdateMemberTask().execute();
                                            } else {
                                                Toast.makeText(getApplicationContext(),
                                                        "No Network Connection Available !!!", Toast.LENGTH_LONG)
                                                        .show();
                                            }
                                        }
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                }).start();
            }else{
                Toast.makeText(getApplicationContext(),
                        "Invalid Zipcode !!!", Toast.LENGTH_LONG)
                        .show();
            }





        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     *this method check if the user entered values are valid or not in the edit text
     *
     * @return true if values are valid, else return false
     */
    public final Boolean validateInput(){
        // isValid is never changed, so the result is false only through one of the early returns
        // below; checks run in order and stop at the first failure, each with its own toast.
        Boolean isValid = true;
        try{
            // Trimmed copies of each field are stored for UpdateMemberTask even when a later check
            // fails.
            username = nameEditText.getText().toString()
                    .trim();
            email = emailEditText.getText().toString().trim();
            town = townEditText.getText().toString()
                    .trim();
            mobileNo = phoneEditText.getText().toString()
                    .trim();
            city = cityEditText.getText().toString().trim();
            zipcode = zipcodeEditText.getText().toString().trim();
            dob = dobEditText.getText().toString().trim();
            address = addressEditText.getText().toString().trim();
            // If neither button is checked, gender keeps whatever it held before, which is null on
            // first use.
            if(maleRadioButton.isChecked()){
                gender = "Male";
            }else if(femaleRadioButton.isChecked()){
                gender = "Female";
            }

            // Name and mobile number are required, email must match the platform pattern, and the
            // mobile number must be exactly 10 characters, so "98765 43210" with its space is 11
            // and rejected.
            if (username.isEmpty() || mobileNo.isEmpty()) {
                Toast.makeText(getApplicationContext(),
                        "please fill required fields", Toast.LENGTH_LONG)
                        .show();
                return false;
            }else if (!isValidEmail(email)) {
                Toast.makeText(getApplicationContext(),
                        "Invalid Email",
                        Toast.LENGTH_LONG).show();
                return false;
            }else if (mobileNo.isEmpty() || mobileNo.length() != 10) {
                Toast.makeText(getApplicationContext(),
                        "Invalid Mobile number",
                        Toast.LENGTH_LONG).show();
                return false;
            }
            else if(gender == null || gender.isEmpty()){
                Toast.makeText(getApplicationContext(),
                        "Please select` gender",
                        Toast.LENGTH_LONG).show();
                return false;
            }
            else if(zipcode.length() != 6){
                Toast.makeText(getApplicationContext(),
                        "Invalid zipcode",
                        Toast.LENGTH_LONG).show();
                return false;
            }
            // Device type, id, OS name and OS version are set only after every check passes, and
            // travel with the member data in the post.
            if (MiddlewareInterface.isTablet(getApplicationContext())) {
                deviceType = "Tablet";

            } else {
                deviceType = "Mobile";
            }

            // ANDROID_ID gives the per-device identifier sent as deviceid.
            deviceId = android.provider.Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            deviceOs = "Android";

            osVersion = getOsVersion();


        }catch (Exception e){
            e.printStackTrace();
        }
        return isValid;
    }

    // true when the text is non-empty and looks like an e-mail address
    private static boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * this method posts the given values as a form to the url
     *
     * @param url
     *            in which the details need to be posted
     * @param params
     *            that contains the detail values of a member
     * @return string response
     */

    public String postForm(String url, Map<String, String> params) throws IOException {
        URL targetUrl;
        try {
            // A malformed address becomes an IllegalArgumentException rather than the declared
            // IOException.
            targetUrl = new URL(url);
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

        Log.v("ServerUtillis", "Posting '" + body + "' to " + targetUrl);
        // Fixed-length streaming is set from bytes.length, so this array must be exactly what is
        // written; on Android the default charset is UTF-8, matching the declared content type.
        byte[] bytes = body.getBytes();

        HttpURLConnection conn = null;
        try {
            Log.e("URL", "> " + targetUrl);

            conn = (HttpURLConnection) targetUrl.openConnection();
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            conn.setFixedLengthStreamingMode(bytes.length);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type",
                    "application/x-www-form-urlencoded;charset=UTF-8");
            // post the request
            OutputStream out = conn.getOutputStream();
            out.write(bytes);
            out.close();
            String inputLine;
            String result = "";
            // Only HTTP 200 is read; any other status returns an empty string, which the caller
            // treats as no reply.
            int status = conn.getResponseCode();

            if (status == HttpURLConnection.HTTP_OK) {
                BufferedReader in = new BufferedReader(
                        new InputStreamReader(conn.getInputStream()));
                StringBuffer responseBody = new StringBuffer();
                // readLine drops line breaks, so a multi-line reply is joined into one line before
                // it is returned.
                while ((inputLine = in.readLine()) != null) {
                    responseBody.append(inputLine);
                }
                in.close();
                result = responseBody.toString();
            }

            Log.d("statusss", status + "");

            // handle the response
            if (status != HttpURLConnection.HTTP_OK) {

                return "";
            } else {


                return result;
            }
        } finally {
            // The connection is released on every path, including when an exception leaves the
            // method.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * This method that geocode the zip code entered by user
     *
     * @param zipcode which needs to be validated
     * @return true if the zipcode is valid, else false
     */
    public final Boolean geocodeZipcode(String zipcode){
        // Returns false only when the lookup succeeds but finds nothing; an IOException from the
        // geocoder is printed and the zipcode is accepted, leaving latitude and longitude as they
        // were.
        boolean isOk = true;
        try{
            Geocoder geocoder = new Geocoder(this);
            List<Address> list = null;
                try {
                    // Asks for at most one match; only the first is used for coordinates.
                    list = geocoder.getFromLocationName(zipcode, 1);

                if(list != null && !list.isEmpty()){
                    Address address = list.get(0);
                    latitude  = String.valueOf(address.getLatitude());
                    longitude = String.valueOf(address.getLongitude());

                }else{
                    // This runs on the worker thread started by submitUpdate, so the toast is
                    // posted to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(UpdateMemberActivity.this,"Invalid zipcode", Toast.LENGTH_LONG).show();
                        }
                    });
                    return false;
                }}
                catch (IOException e) {
                    e.printStackTrace();
                }

        }catch (Exception e){
            e.printStackTrace();
        }
        return isOk;
    }



    /**
     * UpdateMemberTask inner class asynch task for request to server as bg process
     *
     */
    public class UpdateMemberTask extends AsyncTask<String, Object, String> {

        /**
         * {@inheritDoc}
         */
        @Override
        public String doInBackground(String... selectedTabList) {
            try{


                // The priest id comes from the default shared preferences under pastorid, with an
                // empty string when it was never stored.
                SharedPreferences shareGetPastorId = PreferenceManager.getDefaultSharedPreferences(UpdateMemberActivity.this);
                String pastorid = shareGetPastorId.getString("pastorid", "");
                shareGetPastorId = PreferenceManager.getDefaultSharedPreferences(UpdateMemberActivity.this);
                 String memberid = shareGetPastorId.getString("memberid", "");
                // Values come from the fields filled by validateInput and geocodeZipcode, plus the
                // fixed usertype 4 and logintype S.
                Map<String, String> nameValuePairs = new HashMap<String, String>();
                nameValuePairs.put("priestid", pastorid);
                nameValuePairs.put("usertype", "4");
                nameValuePairs.put("logintype", "S");
                nameValuePairs.put("memberid", memberId);
                nameValuePairs.put("username", username);
                nameValuePairs.put("email", email);
                nameValuePairs.put("mobileno", mobileNo);
                nameValuePairs.put("dob", dob);
                nameValuePairs.put("gender", gender);
                nameValuePairs.put("villagetown", town);
                nameValuePairs.put("latitude", latitude);
                nameValuePairs.put("longitude", longitude);
                nameValuePairs.put("citydistrict", city);
                nameValuePairs.put("pincode", zipcode);
                nameValuePairs.put("address", address);
                nameValuePairs.put("devicetype", deviceType);
                nameValuePairs.put("deviceid", deviceId);
                nameValuePairs.put("deviceos", deviceOs);
                nameValuePairs.put("osversion", osVersion);
                String response = "";
                try {
                    // A failed request is treated the same as a non-200 reply: response stays
                    // empty, nothing below runs, and status keeps its old value.
                    response = postForm(updateMemberUrl,
                            nameValuePairs);
                } catch (IOException e) {
                    e.printStackTrace();
                    response = "";
                }
                Log.d("responseUpdateMember",response);

                if(!response.equalsIgnoreCase("")){
                    // The raw reply is committed to shared preferences under responseUpdateMember
                    // and then read back, so the text parsed is what was just stored.
                    SharedPreferences.Editor shpEd = PreferenceManager.getDefaultSharedPreferences(UpdateMemberActivity.this).edit();
                    shpEd.putString("responseUpdateMember",response);
                    shpEd.commit();
                    SharedPreferences shareGetResponse = PreferenceManager.getDefaultSharedPreferences(UpdateMemberActivity.this);
                    String result = shareGetResponse.getString("responseUpdateMember", response);

                                // A reply that is not a JSON object throws here and is caught by
                                // the outer handler, leaving status unchanged.
                                JSONObject resultJsonObjects = new JSONObject(
                                        result);
                                try {
                                    if (resultJsonObjects.has("status")) {
                                        // The status is read as a string and parsed, so "1" and 1
                                        // both give 1; a non-numeric value is printed and ignored.
                                        status = Integer.parseInt(resultJsonObjects.getString("status"));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                try {
                                    if (resultJsonObjects.has("info")) {
                                        final String info = resultJsonObjects.getString("info");
                                        // doInBackground runs off the UI thread, so the server's
                                        // info message is shown through runOnUiThread.
                                        runOnUiThread(new Runnable() {
                                             public void run() {
                                                try {
                                                    Toast toast = Toast.makeText(getApplicationContext(),info, Toast.LENGTH_LONG);
                                                    toast.show();
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    );

                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                }


            }catch (Exception e){
                e.printStackTrace();
            }

            // onPostExecute decides from the status field, not from this return value.
            return null;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void onPostExecute(String result) {
            try{
                // Runs on the UI thread after doInBackground, so the status written there is
                // visible here.
                progressBar.setVisibility(View.GONE);

                    // Status 1 closes the screen with result code 131; any other value leaves the
                    // form open for another try.
                    if(status == 1){
                        Intent databack = getIntent();
                        setResult(131,databack);
                        finish();
                    }

            }catch (Exception e){
                e.printStackTrace();
            }

        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void onPreExecute() {
            try{
                // The bar stays visible until onPostExecute hides it.
                progressBar.setVisibility(View.VISIBLE);}
            catch (Exception e){
                e.printStackTrace();
            }
        }

    }

    public String getOsVersion() {
        // Builds text like "Android SDK: 30 (11)" from the API level and release name, sent as
        // osversion.
        String release = Build.VERSION.RELEASE;
        int sdkVersion = Build.VERSION.SDK_INT;
        return "Android SDK: " + sdkVersion + " (" + release +")";
    }

    /**
     * when back button is pressed
     */
    @Override
    public void onBackPressed() {
        // Back returns the same 222 result as the title and dashboard icons.
        Intent databack = getIntent();
        setResult(222,databack);
        finish();
        return;
    }
}
