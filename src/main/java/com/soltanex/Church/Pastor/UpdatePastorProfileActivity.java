/*
 * Lets a pastor edit a stored profile and send it to a web service. onCreate binds the form, fills
 * it through loadProfile from the JSON saved in the default SharedPreferences, and wires the
 * submit button and the date pickers. On submit, validateInput copies and checks the form into the
 * string fields and collects device details, then UpdateProfileTask posts them through postForm on
 * a background thread. The task shares the outer fields: it reads the form strings and writes
 * status, which onPostExecute checks to decide whether to return result 131 and close.
 */
package com.soltanex.Church.Pastor;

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
import android.widget.DatePicker;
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
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * Screen holding the profile form, its validation and the upload task that posts it.
 */
public class UpdatePastorProfileActivity extends AppCompatActivity {

    /**
     * validateInput fills most of these strings from the form. diocese and parish are filled only
     * by loadProfile from the stored profile JSON, so the upload sends them unchanged.
     */
    public String parish, diocese, phoneNo, email, name,fax,website,address,ordinationDate,ministry,ordainedBy,fatherName,motherName,education,message,dob,history,churchName;
    /**
     * Device details gathered at the end of a successful validateInput and posted with the
     * profile.
     */
    public String deviceId, deviceOs, osVersion, deviceType;
    public ProgressBar progressBar;
    public EditText dobField,ordinationDateField,nameField,phoneNoField,emailField,faxField,websiteField,addressField,ministryField,ordainedByField,fatherNameField,motherNameField,educationField,messageField,historyField,secondDateField,thirdDateField,churchNameField;
    public Button detailButton;
    /**
     * status stays -1 until a server reply with a numeric status arrives. The selected date parts
     * are shared by every date picker, and each click resets them to today.
     */
    public int status = -1,selectedYear,selectedMonth,selectedDay;
    /**
     * Request code from the launching intent, or -1 when the extra is absent. Only the value 131
     * makes a successful update close the screen.
     */
    public int isPastorProfile;

    /**
     * Wraps the default back handling so that any exception it throws is printed instead of
     * crashing the activity.
     */
    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or every lookup returns null.
        setContentView(R.layout.priestprofileupdate);

        // All setup shares one try block, so an exception in any step skips the steps after it.
        try{

            detailButton= (Button)findViewById(R.id.priedtdetailButton);
            nameField= (EditText)findViewById(R.id.priestName_edt);
            dobField= (EditText)findViewById(R.id.priestDob_edt);
            phoneNoField= (EditText)findViewById(R.id.priestPhoneNo_edt);
            emailField= (EditText)findViewById(R.id.priestEmail_edt);
            faxField= (EditText)findViewById(R.id.priestFax_edt);
            websiteField= (EditText)findViewById(R.id.priestWebsite_edt);
            addressField= (EditText)findViewById(R.id.priestAddress_edt);
            ordinationDateField= (EditText)findViewById(R.id.ordinationdate_edt);
            ministryField= (EditText)findViewById(R.id.ministry_edt);
            ordainedByField= (EditText)findViewById(R.id.ordainedby_edt);
            fatherNameField= (EditText)findViewById(R.id.fatherName_edt);
            motherNameField= (EditText)findViewById(R.id.motherName_edt);
            educationField= (EditText)findViewById(R.id.education_edt);
            messageField= (EditText)findViewById(R.id.message_edt);
            historyField= (EditText)findViewById(R.id.history_edt);
            churchNameField= (EditText)findViewById(R.id.priestChurchName_edt);


            progressBar = (ProgressBar) findViewById(R.id.progressBarChurch);

            Intent intent=getIntent();

            // Read once here and compared later in onPostExecute.
            isPastorProfile=intent.getIntExtra("isPastorProfile",-1);


            // Both header icons act like the system back button.
            ImageView ivBack = (ImageView)UpdatePastorProfileActivity.this.findViewById(R.id.title_icon);
            ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            ImageView mainBack = (ImageView)UpdatePastorProfileActivity.this.findViewById(R.id.dash_board);
            mainBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            // Runs before the listeners are attached, so the form already shows stored values when
            // it first appears.
            loadProfile();

            detailButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A task starts only when validation passes and the device is online. The
                    // fields it posts were set by this validateInput call, so the order cannot be
                    // reversed.
                    if(validateInput() == true ){
                        try{
                            if (MiddlewareInterface.isOnline(getApplicationContext())){
                                // Each tap starts a new task, since an AsyncTask instance can be
                                // executed only once.
                                new UpdateProfileTask().execute(new String[0]);
                            }else{
                                Toast.makeText(getApplicationContext(),"No Network Connection Available !!!",Toast.LENGTH_LONG).show();
                            }
                        }catch (Exception e){e.printStackTrace();}
                    }

                }
            });

            setupDatePickers();



        }catch (Exception e){e.printStackTrace();}

    }

    /**
     * Copies every form field into the string fields, trimmed, and checks them in order: required
     * fields, then email, then phone. The first failing check shows a toast and returns false. On
     * success it also fills the device fields and returns true.
     */
    public Boolean validateInput(){
        Boolean status = true;
        try{
            name = UpdatePastorProfileActivity.this.nameField.getText().toString().trim();
            dob = UpdatePastorProfileActivity.this.dobField.getText().toString().trim();
            phoneNo = UpdatePastorProfileActivity.this.phoneNoField.getText().toString().trim();
            email = UpdatePastorProfileActivity.this.emailField.getText().toString().trim();
            fax = UpdatePastorProfileActivity.this.faxField.getText().toString().trim();
            website = UpdatePastorProfileActivity.this.websiteField.getText().toString().trim();
            address = UpdatePastorProfileActivity.this.addressField.getText().toString().trim();
            ordinationDate = UpdatePastorProfileActivity.this.ordinationDateField.getText().toString().trim();
            ministry = UpdatePastorProfileActivity.this.ministryField.getText().toString().trim();
            ordainedBy = UpdatePastorProfileActivity.this.ordainedByField.getText().toString().trim();
            history = UpdatePastorProfileActivity.this.historyField.getText().toString().trim();
            fatherName = UpdatePastorProfileActivity.this.fatherNameField.getText().toString().trim();
            motherName = UpdatePastorProfileActivity.this.motherNameField.getText().toString().trim();
            education = UpdatePastorProfileActivity.this.educationField.getText().toString().trim();
            message = UpdatePastorProfileActivity.this.messageField.getText().toString().trim();
            churchName = UpdatePastorProfileActivity.this.churchNameField.getText().toString().trim();

            // history is the only form field not required here, so an empty history still passes.
            if (name.isEmpty()|| dob.isEmpty()|| phoneNo.isEmpty()|| email.isEmpty()|| fax.isEmpty()|| website.isEmpty()|| address.isEmpty()|| ordinationDate.isEmpty()|| ministry.isEmpty()|| ordainedBy.isEmpty()|| fatherName.isEmpty()|| motherName.isEmpty()|| education.isEmpty()|| message.isEmpty()|| churchName.isEmpty()){
                Toast.makeText(getApplicationContext(),"Please fill all fields",Toast.LENGTH_LONG).show();
                return false;

            }else  if (!(!TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches())) {

                Toast.makeText(getApplicationContext(),"Invalid Email",Toast.LENGTH_LONG).show();
                return false;
            }else  if (phoneNo.length() <10 ){
                Toast.makeText(getApplicationContext(),"Invalid Mobile No",Toast.LENGTH_LONG).show();
                return false;
            }


            deviceType = (MiddlewareInterface.isTablet(getApplicationContext()))? "Tablet" : "Mobile";
            // ANDROID_ID is the per-device identifier from secure settings and is sent as
            // deviceid.
            deviceId = Settings.Secure.getString(getContentResolver(),Settings.Secure.ANDROID_ID);
            deviceOs = "Android";
            osVersion = getSystemVersion();




        }catch (Exception e){e.printStackTrace();}
        return status;



    }

    /**
     * Sends the map as a URL-encoded form POST and returns the body, or an empty string when the
     * status is anything but 200. A bad URL is turned into an IllegalArgumentException, and
     * connection errors surface as IOException to the caller. The connection is always
     * disconnected in the finally block.
     */
    public String postForm(String requestURL, Map<String, String> postDataParams) throws IOException {
        URL url;
        String response = "";
        try {
            // MalformedURLException is rethrown as an unchecked exception, so callers that catch
            // only IOException will not catch it.
            url = new URL( requestURL);
        }catch(MalformedURLException e){
            throw new IllegalArgumentException("invalid url: "+ requestURL);
        }
        StringBuilder bodyBuilder = new StringBuilder();
        Iterator<Map.Entry<String, String>> iterator = postDataParams.entrySet().iterator();
        // Constructing the body (the parameters in the request)
        while (iterator.hasNext()) {
            Map.Entry<String, String> param = iterator.next();
            // Keys and values are encoded with UTF-8, so a space becomes a plus sign. For example,
            // a map holding a to x y and b to 1 gives a=x+y&b=1, with an ampersand only between
            // pairs. A null value is sent as the text null.
            bodyBuilder.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
            if (iterator.hasNext()) {
                bodyBuilder.append('&');
            }
        }
        String coutput = bodyBuilder.toString();
        // The byte count from this array sizes the fixed-length streaming mode below, so the body
        // written must be exactly these bytes.
        byte[] postDataBytes = coutput.getBytes();

        Log.e("ServerUtillis", "Posting '"+ coutput+ "' to " + url);
        HttpURLConnection conn = null;
        int statuss=0;
        try{
            Log.e("URL", "> " + url);

            conn = (HttpURLConnection) url.openConnection();
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            // Fixed-length mode sends a Content-Length header and streams the body without
            // buffering it. Writing more or fewer bytes than declared makes the request fail.
            conn.setFixedLengthStreamingMode(postDataBytes.length);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");

            OutputStream out = conn.getOutputStream();
            out.write(postDataBytes);
            out.close();

            // getResponseCode sends the request and waits for the reply. An error status such as
            // 500 does not throw here; it falls to the empty response.
            int status = conn.getResponseCode();
            statuss=status;
            if (status == HttpURLConnection.HTTP_OK) {
                // Lines are joined without their line breaks, which is harmless for a JSON body.
                BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                StringBuffer res = new StringBuffer();
                String line;
                while ((line = br.readLine()) != null) {
                    res.append(line);
                }
                br.close();

                response=res.toString();
            } else {
                response="";

            }
            Log.d("statusss",statuss+"");

            return (statuss != HttpURLConnection.HTTP_OK)? "":response;
        }finally {
            if (conn != null) {
                conn.disconnect();
            }
        }

    }


    /**
     * Background upload of the validated profile. onPreExecute shows the progress bar on the UI
     * thread, doInBackground posts and parses the reply off the UI thread, and onPostExecute hides
     * the bar and may finish the activity.
     */
    public class UpdateProfileTask extends AsyncTask {

        @Override
        public Object doInBackground(Object[] objects) {
            try{

                // Identity of the signed-in pastor, saved elsewhere in the default preferences.
                // When missing, both values are empty strings.
                String pastorId = PreferenceManager.getDefaultSharedPreferences(UpdatePastorProfileActivity.this).getString("pastorid","");
                String pastorType = PreferenceManager.getDefaultSharedPreferences(UpdatePastorProfileActivity.this).getString("pastortype","");

                // The keys are the form parameter names the web service reads. The values come
                // from the outer fields set by loadProfile and validateInput.
                Map<String, String> postDataParamss=new HashMap<String, String>();
                postDataParamss.put("userid",pastorId);
                postDataParamss.put("usertype",pastorType);
                postDataParamss.put("diocese",diocese);
                postDataParamss.put("parish",parish);
                postDataParamss.put("username",name);
                postDataParamss.put("dob",dob);
                postDataParamss.put("phoneno",phoneNo);
                postDataParamss.put("email",email);
                postDataParamss.put("churchname",churchName);
                postDataParamss.put("fax",fax);
                postDataParamss.put("website",website);
                postDataParamss.put("address",address);
                postDataParamss.put("ordinationdate",ordinationDate);
                postDataParamss.put("ministry",ministry);
                postDataParamss.put("ordainedby",ordainedBy);
                postDataParamss.put("fathername",fatherName);
                postDataParamss.put("mothername",motherName);
                postDataParamss.put("education",education);
                postDataParamss.put("message",message);
                postDataParamss.put("history",history);
                postDataParamss.put("deviceid",deviceId);
                postDataParamss.put("deviceos",deviceOs);
                postDataParamss.put("osversion",osVersion);
                postDataParamss.put("devicetype",deviceType);

                String ress="";
                try {
                    // The base address comes from MiddlewareInterface.ourwebsite, with the update
                    // endpoint path added to it.
                    ress= postForm(MiddlewareInterface.ourwebsite + "projects_final/churchapp/api/webservice/updateuserprofile/format/json",  postDataParamss);
                }catch (IOException e){
                    e.printStackTrace();
                    // Toasts need the main thread, so failures and messages from this background
                    // method are posted with runOnUiThread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(UpdatePastorProfileActivity.this ,"Update failed, please try again", Toast.LENGTH_LONG).show();
                        }
                    });
                }
                Log.d("responsePastorUpdate",ress);


                // An empty reply means a non-200 status or a network failure, and parsing is
                // skipped. status then keeps its earlier value.
                if (!ress.equalsIgnoreCase("")){

                    // The raw reply is stored under responseUserUpdate with a synchronous commit,
                    // then read back and parsed.
                    SharedPreferences.Editor saveMemberTaskResponse = PreferenceManager.getDefaultSharedPreferences(UpdatePastorProfileActivity.this).edit();
                    saveMemberTaskResponse.putString("responseUserUpdate",ress);
                    saveMemberTaskResponse.commit();
                    String responsee = PreferenceManager.getDefaultSharedPreferences(UpdatePastorProfileActivity.this).getString("responseUserUpdate",ress);

                    // A reply that is not valid JSON throws here, and the outer catch ends the
                    // task with status unchanged.
                    JSONObject jsonOBJ = new JSONObject(responsee);

                    try{
                        if(jsonOBJ.has("status")){
                            final String status = jsonOBJ.getString("status");
                            // Writes the outer status field that onPostExecute reads. A value that
                            // is not an integer throws before this assignment, and the catch below
                            // leaves status as it was.
                            UpdatePastorProfileActivity.this.status = Integer.parseInt(status);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getApplicationContext() ,status, Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }catch (Exception e){e.printStackTrace();}

                    try{
                        // info is a message from the server that is shown to the user as is.
                        if(jsonOBJ.has("info")){
                            final String info = jsonOBJ.getString("info");
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(UpdatePastorProfileActivity.this ,info, Toast.LENGTH_SHORT).show();
                                }
                            });

                        }
                    }catch (Exception e){e.printStackTrace();}
                }

            }catch (Exception e){e.printStackTrace();}
            return null;
        }

        @Override
        public void onPostExecute(Object o) {
            try{

                progressBar.setVisibility(View.GONE);

                // Only a server status of 1 and a launch with request code 131 close the screen.
                // Any other result leaves the form open for another try.
                if (status == 1 && isPastorProfile==131){

                    // The launching intent is passed back as the result data, together with result
                    // code 131.
                    Intent returnIntent = getIntent();
                    setResult(131, returnIntent);
                    finish();
                }



            }catch (Exception e){e.printStackTrace();}
        }

        @Override
        public void onPreExecute() {
            try{
                progressBar.setVisibility(View.VISIBLE);
            }catch (Exception e){e.printStackTrace();}
        }
    }


    /**
     * Attaches a date picker dialog to each date field. Every listener resets the shared selected
     * fields to today before opening the dialog, and the chosen date is written back as
     * day-month-year with day and month padded to two digits. All four listeners share one try
     * block, so an exception while attaching one skips those after it.
     */
    public void setupDatePickers() {
        try {
            dobField.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Calendar cal = Calendar.getInstance();
                    // Calendar.MONTH is zero-based, which is what the DatePickerDialog constructor
                    // expects.
                    selectedYear = cal.get(Calendar.YEAR);
                    selectedMonth = cal.get(Calendar.MONTH);
                    selectedDay = cal.get(Calendar.DAY_OF_MONTH);

                    DatePickerDialog datePickerDialog = new DatePickerDialog(UpdatePastorProfileActivity.this, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            Calendar newDate = Calendar.getInstance();
                            newDate.set(year, monthOfYear, dayOfMonth);

                            selectedYear = year;
                            // The picker also reports the month zero-based, so one is added for
                            // display. For example, day 5 and monthOfYear 2 become 05-03 followed
                            // by the year.
                            selectedMonth = monthOfYear + 1;
                            selectedDay = dayOfMonth;

                            String day = String.valueOf(selectedDay);
                            String month = String.valueOf(selectedMonth);


                            if (selectedDay <= 9) {
                                day = "0" + selectedDay;
                            }

                            if (selectedMonth <= 9) {
                                month = "0" + month;
                            }

                            dobField.setText(day + "-" + month + "-" + selectedYear);
                        }

                    }, selectedYear, selectedMonth, selectedDay);

                    // The limit is now, so a birth date in the future cannot be chosen.
                    datePickerDialog.getDatePicker().setMaxDate(cal.getTimeInMillis());
                    datePickerDialog.show();
                }
            });

            ordinationDateField.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Calendar cal = Calendar.getInstance();
                    selectedYear = cal.get(Calendar.YEAR);
                    selectedMonth = cal.get(Calendar.MONTH);
                    selectedDay = cal.get(Calendar.DAY_OF_MONTH);

                    DatePickerDialog datePickerDialog = new DatePickerDialog(UpdatePastorProfileActivity.this, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            Calendar newDate = Calendar.getInstance();
                            newDate.set(year, monthOfYear, dayOfMonth);

                            selectedYear = year;
                            selectedMonth = monthOfYear + 1;
                            selectedDay = dayOfMonth;

                            String day = String.valueOf(selectedDay);
                            String month = String.valueOf(selectedMonth);


                            if (selectedDay <= 9) {
                                day = "0" + selectedDay;
                            }

                            if (selectedMonth <= 9) {
                                month = "0" + month;
                            }

                            ordinationDateField.setText(day + "-" + month + "-" + selectedYear);
                        }

                    }, selectedYear, selectedMonth, selectedDay);

                    // Ordination dates are also limited to today or earlier.
                    datePickerDialog.getDatePicker().setMaxDate(cal.getTimeInMillis());
                    datePickerDialog.show();
                }
            });


            secondDateField.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Calendar cal = Calendar.getInstance();
                    selectedYear = cal.get(Calendar.YEAR);
                    selectedMonth = cal.get(Calendar.MONTH);
                    selectedDay = cal.get(Calendar.DAY_OF_MONTH);

                    DatePickerDialog datePickerDialog = new DatePickerDialog(UpdatePastorProfileActivity.this, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            Calendar newDate = Calendar.getInstance();
                            newDate.set(year, monthOfYear, dayOfMonth);

                            selectedYear = year;
                            selectedMonth = monthOfYear + 1;
                            selectedDay = dayOfMonth;

                            String day = String.valueOf(selectedDay);
                            String month = String.valueOf(selectedMonth);


                            if (selectedDay <= 9) {
                                day = "0" + selectedDay;
                            }

                            if (selectedMonth <= 9) {
                                month = "0" + month;
                            }

                            secondDateField.setText(day + "-" + month + "-" + selectedYear);
                        }

                    }, selectedYear, selectedMonth, selectedDay);

                    // Limited to today or earlier, like the other pickers.
                    datePickerDialog.getDatePicker().setMaxDate(cal.getTimeInMillis());
                    datePickerDialog.show();
                }
            });

            thirdDateField.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Calendar cal = Calendar.getInstance();
                    selectedYear = cal.get(Calendar.YEAR);
                    selectedMonth = cal.get(Calendar.MONTH);
                    selectedDay = cal.get(Calendar.DAY_OF_MONTH);

                    DatePickerDialog datePickerDialog = new DatePickerDialog(UpdatePastorProfileActivity.this, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            Calendar newDate = Calendar.getInstance();
                            newDate.set(year, monthOfYear, dayOfMonth);

                            selectedYear = year;
                            selectedMonth = monthOfYear + 1;
                            selectedDay = dayOfMonth;

                            String day = String.valueOf(selectedDay);
                            String month = String.valueOf(selectedMonth);


                            if (selectedDay <= 9) {
                                day = "0" + selectedDay;
                            }

                            if (selectedMonth <= 9) {
                                month = "0" + month;
                            }

                            thirdDateField.setText(day + "-" + month + "-" + selectedYear);
                        }

                    }, selectedYear, selectedMonth, selectedDay);
                    // This dialog is shown without the maximum date limit used by the other
                    // pickers.
                    datePickerDialog.show();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a readable OS label. For example, SDK level 29 with release 10 gives Android SDK: 29
     * (10).
     */
    public String getSystemVersion() {
        String version = Build.VERSION.RELEASE;
        return "Android SDK: " + Build.VERSION.SDK_INT + " (" + version + ")";
    }

    /**
     * Fills the form from the profile JSON stored under responsePastorData, inside its
     * userprofiledata object. When nothing is stored, the JSONObject constructor throws, the catch
     * swallows it and the form stays blank. getString throws on a missing key, which stops filling
     * at that point, so the fields after it, including diocese and parish, are left unset.
     */
    public final void loadProfile(){
        try{

            String responsePastorData = PreferenceManager.getDefaultSharedPreferences(UpdatePastorProfileActivity.this).getString("responsePastorData",null);
            JSONObject jsonOBJ = new JSONObject(responsePastorData);

            if(jsonOBJ.has("userprofiledata")) {

                JSONObject userData = jsonOBJ.getJSONObject("userprofiledata");

                emailField.setText(userData.getString("email"));
                churchNameField.setText(userData.getString("churchname"));

                nameField.setText(userData.getString("username"));
                // The stored profile uses the key mobileno, while the update posts the same value
                // as phoneno.
                phoneNoField.setText(userData.getString("mobileno"));
                dobField.setText(userData.getString("dob"));
                faxField.setText(userData.getString("fax"));

                websiteField.setText(userData.getString("website"));
                addressField.setText(userData.getString("address"));
                fatherNameField.setText(userData.getString("fathername"));
                motherNameField.setText(userData.getString("mothername"));
                educationField.setText(userData.getString("education"));

                ordinationDateField.setText(userData.getString("ordinationdate"));
                ministryField.setText(userData.getString("ministry"));
                ordainedByField.setText(userData.getString("ordainedby"));
                messageField.setText(userData.getString("message"));
                historyField.setText(userData.getString("history"));
                // These ids are not shown on the form. They are kept only so that
                // UpdateProfileTask can post them back.
                diocese = userData.getString("dioceseid");
                parish = userData.getString("parishid");

            }

        }catch (Exception e){e.printStackTrace();}
    }


}
