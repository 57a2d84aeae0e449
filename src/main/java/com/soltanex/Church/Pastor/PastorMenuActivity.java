/*
 * Shows a seven-tile pastor menu grid, loads the signed-in pastor's profile, member, notification
 * and schedule lists from a web service, and routes each tap either to a matching screen or to
 * sign-out. onCreate wires the grid and calls setupScreen, which fills the device fields and, when
 * online, starts ProfileLoadTask. That task posts through postForm on a worker thread and stores
 * the parsed lists in activity fields, which startMenuItem later passes to child screens as
 * extras. Child screens open with request code 101, and any that finishes with result 101 triggers
 * a fresh profile load. SignOutTask posts to a sign-out endpoint and, on status 1, clears the
 * stored ids and returns to ChurchMainActivity; both tasks share the progress bar and overwrite
 * the "responseSignup" preference with their latest raw reply.
 */
package com.soltanex.Church.Pastor;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.book.tamilbible.R;
import com.soltanex.Church.ChurchMainPage.ChangePasswordActivity;
import com.soltanex.Church.ChurchMainPage.ChurchMainActivity;

import com.soltanex.middleware.StringUtils;
import com.soltanex.middleware.MiddlewareInterface;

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

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Most fields are written by ProfileLoadTask on a worker thread and read by click handlers on the
 * main thread, so a tap made before a load finishes sees the previous values, or null on the first
 * load.
 */
public class PastorMenuActivity extends AppCompatActivity {
    public GridView gridView;
    public ProgressBar progressBar;
    /**
     * Stays -1 until a sign-out reply with a numeric status arrives; SignOutTask sets it in the
     * background, and onPostExecute acts only when it equals 1.
     */
    public int loginStatus = -1;
    public String userName;
    public String mobileNo;
    public String email;
    public String userId;
    public String divisionId;
    public String divisionName;
    public String divisionShortName;
    public String dioceseId;
    public String dioceseName;
    public String parishId;
    public String parishName;
    public String dob;
    public String churchId;
    public String churchName;
    public String website;
    public String fax;
    public String address;
    public String fatherName;
    public String motherName;
    public String education;
    public String ordinationDate;
    public String ministry;
    public String ordainedBy;
    public String message;
    public String history;
    /**
     * These four device fields are set in setupScreen before any task starts, and both the profile
     * and sign-out requests send them.
     */
    public String deviceType;
    public String deviceId;
    public String deviceOs;
    public String osVersion;
    public ImageView headerImage, dashboardImage;
    /**
     * Read from the "pastorid" preference on each profile load; a non-empty value makes back and
     * header taps finish with result 101 instead of doing a plain back.
     */
    public String pastorId;
    public ArrayList<String> profileRow;
    /**
     * The only list created up front; ProfileLoadTask appends one profileRow per successful parse
     * and never clears it, so after two loads it holds two rows.
     */
    public ArrayList<ArrayList<String>> profileRows = new ArrayList<ArrayList<String>>();
    /**
     * notificationData, scheduleData and membersData stay null until a profile load parses them;
     * each row is a list of strings in a fixed column order, with position as the only way to
     * identify a column.
     */
    public ArrayList<ArrayList<String>> notificationData;
    public ArrayList<ArrayList<String>> scheduleData;
    public ArrayList<ArrayList<String>> membersData;

    /**
     * Static entry used by the grid's click listener; it only forwards the tapped position to
     * startMenuItem.
     */
    public static void openMenuItem(PastorMenuActivity pastorMenuActivity, int i) {
        pastorMenuActivity.startMenuItem(i);
    }

    /**
     * Sends data as a form POST and returns the body of a 200 reply, or an empty string for any
     * other status. A malformed url becomes IllegalArgumentException; connection and I/O failures
     * propagate as IOException, which both tasks catch and report with a toast.
     */
    public String postForm(String url, Map<String, String> data) throws IOException {
        String response = "";
        URL urlConnect;
        try {
            urlConnect = new URL(url);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(StringUtils.concat("invalid url: ",url));
        }
        // Entries are joined in the map's iteration order; both callers pass a HashMap, whose
        // order is not the insertion order.
        StringBuilder bodyBuilder = new StringBuilder();
        Iterator<Map.Entry<String, String>> iterator = data.entrySet().iterator();
        // constructs the POST body using the parameters
        while (iterator.hasNext()) {
            Map.Entry<String, String> param = iterator.next();
            bodyBuilder.append(StringUtils.appendPair(bodyBuilder,param.getKey(), '=', param));
            // The '&' goes only between entries, so a two-entry map gets one separator and an
            // empty map gives an empty body.
            if (iterator.hasNext()) {
                bodyBuilder.append('&');
            }
        }
        String body = bodyBuilder.toString();
        // This byte array is what gets written to the stream, so its length, not the body string's
        // length, must set the fixed streaming length below.
        byte[] bytes = StringUtils.formatLogBytes("Posting '", body, "' to ", urlConnect, "ServerUtillis");
        HttpURLConnection conn = null;
        try {
            Log.e("URL", "> " + urlConnect);
            conn = (HttpURLConnection) urlConnect.openConnection();
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            // A fixed length lets the body stream without buffering; writing a different number of
            // bytes than declared makes the write or close fail with an IOException.
            conn.setFixedLengthStreamingMode(bytes.length);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type",
                    "application/x-www-form-urlencoded;charset=UTF-8");
            // post the request
            OutputStream out = conn.getOutputStream();
            out.write(bytes);
            out.close();
            // handle the response
            int status = conn.getResponseCode();

            // Only status 200 reads the body; every other status leaves response empty, which both
            // tasks treat as no answer.
            if (status == 200) {
                // InputStreamReader uses the platform default charset here, which on Android is
                // UTF-8.
                BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                StringBuffer result = new StringBuffer();
                String line = "";
                // readLine drops the line breaks, so a multi-line reply is joined into one string;
                // JSON parsing is unaffected.
                while ((line = rd.readLine()) != null) {
                    result.append(line);
                }
                rd.close();
                response = result.toString();
            }
            Log.d("statusss", "" + status);

        } finally {
            // Disconnect runs on the success, non-200 and exception paths alike.
            if (conn != null) {
                conn.disconnect();
            }
        }
        return response;
    }

    /**
     * Device fields are filled first because ProfileLoadTask reads them in doInBackground, and
     * once execute is called the task may run at any moment.
     */
    public void setupScreen() {
        try {

            deviceType = MiddlewareInterface.isTablet(getApplicationContext())?"Tablet":"Mobile";
            // The secure per-device id is sent as deviceid with both the profile and sign-out
            // requests.
            deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            deviceOs = "Android";
            osVersion = getOsVersionInfo();
            try {
                // When offline no load starts, and the lists keep their current values, which are
                // null on first launch.
                if (MiddlewareInterface.isOnline(getApplicationContext())) {
                    new ProfileLoadTask().execute();
                } else {
                    Toast.makeText(getApplicationContext(), "No Network Connection Available !!!", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            headerImage = findViewById(R.id.title_icon);

            headerImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // With no pastor id yet (empty preference, or no load has run) the tap does
                    // nothing; otherwise the screen closes with result 101, the same rule
                    // onBackPressed applies.
                    if (pastorId != null && !pastorId.equalsIgnoreCase("")) {
                        // The intent that launched this screen is handed back as the result data.
                        Intent intent = getIntent();
                        setResult(101, intent);
                        finish();
                    }

                }
            });

            dashboardImage = findViewById(R.id.dash_board);


            // The dashboard icon goes through onBackPressed, so it follows the same pastor-id
            // check as the header icon.
            dashboardImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    onBackPressed();

                }
            });


        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Maps grid position to an action: 0 messages, 1 schedules, 2 members, 3 church edit, 4
     * profile, 5 password change, 6 sign-out. The positions match MenuAdapter's labels and icons,
     * so a change on one side needs the same change on the other.
     */
    public final void startMenuItem(int i) {

        Intent intent = null;
        try {
            if (i == 0) {
                intent = new Intent(getApplicationContext(), MessageListActivity.class);
                // Each ArrayList goes in as a Serializable extra; if no profile load has finished
                // yet, these fields are null and the child receives a null extra.
                intent.putExtra("notificationdata", notificationData);
                intent.putExtra("membersdata", membersData);
            } else if (i == 1) {
                intent = new Intent(getApplicationContext(), ScheduleListActivity.class);
                intent.putExtra("scheduledata", scheduleData);
                intent.putExtra("membersdata", membersData);
            } else if (i == 2) {
                intent = new Intent(getApplicationContext(), MembersListActivity.class);
                intent.putExtra("membersdata", membersData);
            } else if (i == 3) {
                // churchId is set only by a parsed profile, so before that the extra is null.
                intent = new Intent(getApplicationContext(), PastorEditChurchActivity.class).putExtra("churchid", churchId);
            } else if (i == 4) {
                intent = new Intent(getApplicationContext(), PastorProfileActivity.class);
            } else if (i == 5) {
                intent = new Intent(getApplicationContext(), ChangePasswordActivity.class);
            } else if (i == 6) {
                // Sign-out starts a task instead of a screen, leaving intent null so nothing is
                // launched below.
                try {
                    if (MiddlewareInterface.isOnline(getApplicationContext())) {
                        new SignOutTask().execute();
                    } else {
                        Toast.makeText(getApplicationContext(), "No Network Connection Available !!!", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A position outside 0 to 6 also leaves intent null and does nothing.
            if (intent != null) {
                // Every screen uses request code 101; onActivityResult checks only the result
                // code, not this value.
                startActivityForResult(intent, 101);
            }

        } catch (Exception e) {
            e.printStackTrace();

        }


    }

    /**
     * i is the request code and i2 the result code; any child that finishes with result 101
     * triggers a full profile reload, which refreshes the lists passed to later screens.
     */
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        try {
            super.onActivityResult(i, i2, intent);
            if (i2 == 101) {
                try {
                    if (MiddlewareInterface.isOnline(getApplicationContext())) {
                        new ProfileLoadTask().execute();
                    } else {
                        Toast.makeText(getApplicationContext(), "No Network Connection Available !!!", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();

        }
    }


    /**
     * With a pastor id loaded, back returns result 101 to whatever started this screen and
     * finishes it; without one, the default back handling runs.
     */
    @Override
    public void onBackPressed() {
        if (pastorId != null && !pastorId.equalsIgnoreCase("")) {
            Intent intent = getIntent();
            setResult(101, intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The progress bar must be found before setupScreen, because setupScreen may start
     * ProfileLoadTask, whose onPreExecute shows the bar at once on the main thread.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.pastor_menu);
        try {
            gridView = findViewById(R.id.gridViewChurch);
            this.progressBar = findViewById(R.id.progressBarChurch);
            gridView.setAdapter(new MenuAdapter(getApplicationContext()));
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override // android.widget.AdapterView.OnItemClickListener
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {

                    try {
                        // The network check runs on each tap, so even screens that need no request
                        // here, such as profile or password change, cannot be opened while
                        // offline.
                        if (MiddlewareInterface.isOnline(getApplicationContext())) {
                            openMenuItem(PastorMenuActivity.this, i);
                        } else {
                            Toast.makeText(getApplicationContext(), "No Network Connection Available !!!", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                    }

                }
            });

            setupScreen();

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Serves a fixed seven-cell grid whose items are just their positions; labels come from the
     * pastor_menu_item string array, and icons are chosen by position.
     */
    public class MenuAdapter extends BaseAdapter {
        public Context context;
        public LayoutInflater inflater = null;

        public MenuAdapter(Context context2) {
            this.context = context2;
            this.inflater = (LayoutInflater) context2.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override // android.widget.Adapter
        public int getCount() {
            // Must stay in step with startMenuItem's branches and with the length of
            // pastor_menu_item; an array shorter than seven throws inside getView.
            return 7;
        }

        @Override // android.widget.Adapter
        public Object getItem(int i) {
            // The item is the position boxed as an Integer and carries no other data.
            return i;
        }

        @Override // android.widget.Adapter
        public long getItemId(int i) {
            return i;
        }

        @Override // android.widget.Adapter
        public View getView(int i, View view, ViewGroup viewGroup) {
            // The recycled view argument is ignored, so each call inflates a new cell.
            View inflate = this.inflater.inflate(R.layout.usermenu_gridview_adapter_layout, (ViewGroup) null);
            try {
                // The label array is reloaded from resources on every call.
                String[] stringArray = this.context.getResources().getStringArray(R.array.pastor_menu_item);
                RelativeLayout gridItemlayout = inflate.findViewById(R.id.gridItemlayout);
                TextView textView = inflate.findViewById(R.id.gridItemTv);
                ImageView imageView = inflate.findViewById(R.id.gridItemImg);
                // If the array has fewer than i+1 entries this throws; the catch logs it, and the
                // cell comes back with neither text nor icon.
                textView.setText(stringArray[i]);
                if (i == 0) {
                    imageView.setImageResource(R.drawable.view_message_ic);
                } else if (i == 1) {
                    imageView.setImageResource(R.drawable.view_schedules_ic);
                } else if (i == 2) {
                    imageView.setImageResource(R.drawable.view_member_ic);
                } else if (i == 3) {
                    imageView.setImageResource(R.drawable.church_details_ic);
                } else if (i == 4) {
                    imageView.setImageResource(R.drawable.pastor_ic);
                } else if (i == 5) {
                    imageView.setImageResource(R.drawable.change_pasword_ic);
                } else if (i == 6) {
                    imageView.setImageResource(R.drawable.logout_ic);
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
            return inflate;
        }
    }

    /**
     * Shows the progress bar, posts the profile request in the background, fills the activity's
     * lists and profile fields from the reply, then hides the bar. Results travel only through
     * activity fields, not through the task's return value.
     */
    public class ProfileLoadTask extends AsyncTask<String, Void, String> {
        @Override // android.os.AsyncTask
        public void onPreExecute() {
            try {
                PastorMenuActivity.this.progressBar.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();

            }
        }

        @Override
        public final String doInBackground(String... strArr) {
            // str starts empty, so a failed post leaves it empty and skips all parsing.
            String str = "";
            try {
                // Assigns the activity's pastorId field, which back and header handling depend on;
                // it is read again from preferences on every load.
                pastorId = PreferenceManager.getDefaultSharedPreferences(PastorMenuActivity.this).getString("pastorid", str);
                String string = PreferenceManager.getDefaultSharedPreferences(PastorMenuActivity.this).getString("pastortype", str);
                Map<String,String> map = new HashMap<String,String>();
                //usertype / userid / devicetype / deviceid / deviceos / osversion
                map.put("usertype",string);
                map.put("userid",pastorId);
                map.put("devicetype",deviceType);
                map.put("deviceid",deviceId);
                map.put("deviceos",deviceOs);
                map.put("osversion",osVersion);
                try {
                    str = PastorMenuActivity.this.postForm(MiddlewareInterface.ourwebsite + "projects_final/churchapp/api/webservice/userprofiledata/format/json",map);
                } catch (IOException e) {
                    e.printStackTrace();
                    // The toast goes through runOnUiThread because this code runs on the worker
                    // thread.
                    PastorMenuActivity.this.runOnUiThread(() -> Toast.makeText(getApplicationContext(), "Unable to load profile. Please try again.", Toast.LENGTH_LONG).show());

                }
                Log.d("responseSignup", "length " + str.length());
                // An empty reply, from a non-200 status or a failed post, leaves every field as it
                // was.
                if (!str.equalsIgnoreCase("")) {
                    // The raw reply is saved under "responseSignup" with a synchronous commit and
                    // then read back, so parsing uses the text just written; SignOutTask writes
                    // the same key, so the stored value is whichever reply came last.
                    SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(PastorMenuActivity.this).edit();
                    edit.putString("responseSignup", str);
                    edit.commit();
                    String JSONResponse = PreferenceManager.getDefaultSharedPreferences(PastorMenuActivity.this).getString("responseSignup", str);
                    // Text that is not a JSON object throws here and is caught by the outer
                    // handler, skipping all parsing.
                    JSONObject root = new JSONObject(JSONResponse);
                    try {
                        if (root.has("status")) {
                            // The status is parsed but its value is not kept; a non-numeric status
                            // only logs.
                            Integer.parseInt(root.getString("status"));
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();

                    }
                    try {
                        if (root.has("info")) {
                            // The profile's answer is shown, as the sign-out's is.
                            final String info = root.getString("info");

                            PastorMenuActivity.this.runOnUiThread(() -> Toast.makeText(getApplicationContext(), info, Toast.LENGTH_SHORT).show());


                        }
                    } catch (Exception e3) {
                        e3.printStackTrace();

                    }
                    try {
                        // A missing key inside userprofiledata throws and jumps to the catch,
                        // leaving already assigned lists in place; for example, if scheduledata is
                        // absent, membersData and notificationData are new but scheduleData keeps
                        // its previous value.
                        if (root.has("userprofiledata")) {
                            JSONObject jSONObject = root.getJSONObject("userprofiledata");
                            JSONArray jSONArray = jSONObject.getJSONArray("membersdata");
                            // Each member row holds 23 strings by position, from id at 0 to
                            // pincode at 22; address is read into both position 1 and position 13.
                            membersData = new ArrayList<ArrayList<String>>();
                            for (int i = 0; i < jSONArray.length(); i++) {
                                JSONObject obj = jSONArray.getJSONObject(i);
                                ArrayList<String> data = new ArrayList<String>();
                                data.add(obj.getString("id"));
                                data.add(obj.getString("address"));
                                data.add(obj.getString("usercode"));
                                data.add(obj.getString("name"));
                                data.add(obj.getString("email"));
                                data.add(obj.getString("mobileno"));
                                data.add(obj.getString("password"));
                                data.add(obj.getString("dob"));
                                data.add(obj.getString("gender"));
                                data.add(obj.getString("fathername"));
                                data.add(obj.getString("mothername"));
                                data.add(obj.getString("profileimage"));
                                data.add(obj.getString("education"));
                                data.add(obj.getString("address"));
                                data.add(obj.getString("fax"));
                                data.add(obj.getString("website"));
                                data.add(obj.getString("divisionid"));
                                data.add(obj.getString("dioceseid"));
                                data.add(obj.getString("parishid"));
                                data.add(obj.getString("churchid"));
                                data.add(obj.getString("villagetown"));
                                data.add(obj.getString("citydistrict"));
                                data.add(obj.getString("pincode"));
                                membersData.add(data);
                            }
                            JSONArray jSONArray2 = jSONObject.getJSONArray("notificationdata");
                            // Notification rows have seven columns: id, userid, title,
                            // description, image, notifytype and notifydate, in that order.
                            notificationData = new ArrayList<ArrayList<String>>();
                            for (int i = 0; i < jSONArray2.length(); i++) {
                                JSONObject obj = jSONArray2.getJSONObject(i);
                                ArrayList<String> data = new ArrayList<String>();
                                data.add(obj.getString("id"));
                                data.add(obj.getString("userid"));
                                data.add(obj.getString("title"));
                                data.add(obj.getString("description"));
                                data.add(obj.getString("image"));
                                data.add(obj.getString("notifytype"));
                                data.add(obj.getString("notifydate"));
                                notificationData.add(data);
                            }
                            JSONArray jSONArray3 = jSONObject.getJSONArray("scheduledata");
                            // Schedule rows have nine columns, with datetime, starttime and
                            // endtime at 4 to 6, isnotify at 7 and notifydate at 8.
                            scheduleData = new ArrayList<ArrayList<String>>();
                            for (int i = 0; i < jSONArray3.length(); i++) {
                                JSONObject obj = jSONArray3.getJSONObject(i);
                                ArrayList<String> data = new ArrayList<String>();
                                data.add(obj.getString("id"));
                                data.add(obj.getString("userid"));
                                data.add(obj.getString("title"));
                                data.add(obj.getString("description"));
                                data.add(obj.getString("datetime"));
                                data.add(obj.getString("starttime"));
                                data.add(obj.getString("endtime"));
                                data.add(obj.getString("isnotify"));
                                data.add(obj.getString("notifydate"));
                                scheduleData.add(data);
                            }
                            if (root.has("userprofiledata")) {
                                JSONObject obj = root.getJSONObject("userprofiledata");
                                profileRow = new ArrayList<String>();
                                // Each key is read with getString, so one missing key aborts the
                                // rest: the fields before it are updated, and the ones after it
                                // keep their old values.
                                userId = obj.getString("userid");
                                divisionId = obj.getString("divisionid");
                                divisionName = obj.getString("divsionname");
                                divisionShortName = obj.getString("divsionshortname");
                                dioceseId = obj.getString("dioceseid");
                                dioceseName = obj.getString("diocesename");
                                parishId = obj.getString("parishid");
                                parishName = obj.getString("parishname");
                                churchId = obj.getString("churchid");
                                email = obj.getString("email");
                                churchName = obj.getString("churchname");
                                userName = obj.getString("username");
                                mobileNo = obj.getString("mobileno");
                                dob = obj.getString("dob");
                                fax = obj.getString("fax");
                                website = obj.getString("website");
                                address = obj.getString("address");
                                fatherName = obj.getString("fathername");
                                motherName = obj.getString("mothername");
                                education = obj.getString("education");
                                ordinationDate = obj.getString("ordinationdate");
                                ministry = obj.getString("ministry");
                                ordainedBy = obj.getString("ordainedby");
                                message = obj.getString("message");
                                history = obj.getString("history");
                                // profileRow order differs from the read order: churchName sits at
                                // 9 right after churchId, and email at 13 after dob; for example,
                                // profileRow.get(10) is userName and get(24) is history, 25
                                // entries in all.
                                profileRow.add(userId);
                                profileRow.add(divisionId);
                                profileRow.add(divisionName);
                                profileRow.add(divisionShortName);
                                profileRow.add(dioceseId);
                                profileRow.add(dioceseName);
                                profileRow.add(parishId);
                                profileRow.add(parishName);
                                profileRow.add(churchId);
                                profileRow.add(churchName);
                                profileRow.add(userName);
                                profileRow.add(mobileNo);
                                profileRow.add(dob);
                                profileRow.add(email);
                                profileRow.add(fax);
                                profileRow.add(website);
                                profileRow.add(address);
                                profileRow.add(fatherName);
                                profileRow.add(motherName);
                                profileRow.add(education);
                                profileRow.add(ordinationDate);
                                profileRow.add(ministry);
                                profileRow.add(ordainedBy);
                                profileRow.add(message);
                                profileRow.add(history);
                                // The row is appended rather than replacing the list, so
                                // profileRows grows by one row per successful load.
                                profileRows.add(profileRow);
                            }
                        }
                    } catch (Exception e4) {
                        e4.printStackTrace();

                    }
                }
            } catch (Exception e5) {
                e5.printStackTrace();

            }
            // Null is returned on every path, and onPostExecute ignores its argument.
            return null;
        }

        /**
         * The bar is hidden whether or not the load succeeded, since doInBackground catches all of
         * its own exceptions.
         */
        @Override
        public void onPostExecute(String str) {
            try {
                PastorMenuActivity.this.progressBar.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    }

    // Sign out
    public class SignOutTask extends AsyncTask<String, Void, String> {
        /**
         * The sign-out task shows the shared progress bar while its request runs.
         */
        @Override // android.os.AsyncTask
        public void onPreExecute() {
            try {
                PastorMenuActivity.this.progressBar.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();

            }
        }

        /**
         * Builds the sign-out form and records the server's status in loginStatus for
         * onPostExecute to act on.
         */
        @Override
        public final String doInBackground(String... strArr) {
            String str = "";
            try {
                Map<String, String> map = new HashMap<String, String>();
                SharedPreferences SP = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                // These locals shadow the activity's userId and pastorId fields; only the
                // preferences are consulted here.
                String userId = SP.getString("memberid", "");
                String pastorId = SP.getString("pastorid", "");
                // A stored member id takes precedence over a pastor id; with neither stored, no
                // userid key is sent at all.
                if (userId != null && !userId.equalsIgnoreCase(("")))
                    map.put("userid",userId);
                else if (pastorId != null && !pastorId.equalsIgnoreCase(""))
                    map.put("userid",pastorId);
                map.put("devicetype",deviceType);
                map.put("deviceid",deviceId);
                map.put("deviceos",deviceOs);
                map.put("osversion",osVersion);

                try {
                    str = PastorMenuActivity.this.postForm(MiddlewareInterface.ourwebsite + "projects_final/churchapp/api/webservice/signout/format/json",map);
                } catch (IOException e2) {
                    e2.printStackTrace();
                    PastorMenuActivity.this.runOnUiThread(() -> Toast.makeText(getApplicationContext(), "Unable to sign out. Please try again.", Toast.LENGTH_LONG).show());

                }
                Log.d("responseSignup", str);
                // An empty reply leaves loginStatus unchanged (initially -1), so no sign-out
                // follows.
                if (!str.equalsIgnoreCase("")) {
                    SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(PastorMenuActivity.this).edit();
                    edit.putString("responseSignup", str);
                    edit.commit();
                    String JSONResponse = PreferenceManager.getDefaultSharedPreferences(PastorMenuActivity.this).getString("responseSignup", str);
                    JSONObject root = new JSONObject(JSONResponse);
                    try {
                        if (root.has("status")) {
                            // A non-numeric status throws NumberFormatException, which is logged,
                            // and loginStatus keeps its prior value.
                            loginStatus = Integer.parseInt(root.getString("status"));
                            if (loginStatus == 1) {
                                SharedPreferences.Editor edit2 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
                                // On success, the sign-in layout flag and login type "S" are
                                // committed before onPostExecute removes the ids.
                                edit2.putBoolean("pastor_signin_layout", true).putString("logintype",  "S");
                                edit2.commit();
                            }
                        }
                    } catch (Exception e3) {
                        e3.printStackTrace();

                    }
                    try {
                        if (root.has("info")) {
                            final String info = root.getString("info");

                            PastorMenuActivity.this.runOnUiThread(() -> Toast.makeText(getApplicationContext(), info, Toast.LENGTH_SHORT).show());

                        }
                    } catch (Exception e4) {
                        e4.printStackTrace();

                    }
                }
            } catch (Exception e5) {
                e5.printStackTrace();

            }
            return null;
        }

        /**
         * Runs on the main thread after doInBackground returns, so it sees the loginStatus written
         * there.
         */
        @Override
        public void onPostExecute(String str) {
            try {
                PastorMenuActivity.this.progressBar.setVisibility(View.GONE);
                // Status 1 removes both stored ids, opens ChurchMainActivity and finishes this
                // screen; any other status leaves the user here.
                if (loginStatus == 1) {
                    SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();

                    edit.remove("pastorid");
                    edit.remove("memberid");
                    // apply writes to disk asynchronously, unlike the commit calls elsewhere, but
                    // the in-memory preferences change at once, so the next screen already reads
                    // both ids as absent.
                    edit.apply();

                    Intent intent = new Intent(getApplicationContext(), ChurchMainActivity.class);
                    startActivity(intent);
                    finish();
                }
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    }

    /**
     * Passes the API level integer and the release name to StringUtils.concat with label pieces to
     * form the osversion value sent with each request.
     */
    public String getOsVersionInfo() {
        String release = Build.VERSION.RELEASE;
        int sdkVersion = Build.VERSION.SDK_INT;
        return StringUtils.concat("Android SDK: ", sdkVersion, " (", release, ")");
    }

}
