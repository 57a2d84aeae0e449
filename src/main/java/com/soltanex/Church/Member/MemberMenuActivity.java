/*
 * Shows a five-cell member menu and, once created, loads the member's profile from a web service
 * on a background task. The task posts the stored member id and type together with device details,
 * and parses the JSON reply into notification rows, schedule rows and profile fields kept on the
 * activity. A tap on a grid cell, when online, opens the profile, message list, schedule list or
 * password screen, passing the parsed lists as extras, or runs a sign-out post. Both tasks share
 * postRequest and the device fields set by initDeviceAndLoad. A sign-out status of 1 clears the
 * stored ids and returns to the church main screen.
 */
package com.soltanex.Church.Member;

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
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Its public fields are written by UserProfileTask and SignOutTask on worker threads. They are
 * read on the UI thread by openMenuItem, onPostExecute and onBackPressed.
 */
public class MemberMenuActivity extends AppCompatActivity
{

    public GridView gridView;
    public String deviceType;
    public String deviceId;
    public String deviceOs;
    public String osVersion;
    public ProgressBar progressBar;
    /**
     * Copied from the stored "memberid" preference when the profile task runs. A non-empty value
     * makes onBackPressed finish with result code 101.
     */
    public String memberId;
    /**
     * Stays -1 until SignOutTask parses a numeric "status". Sign-out's onPostExecute acts only
     * when it equals 1.
     */
    public int signInStatus=-1;

   /**
    * Stays null until a reply containing userprofiledata is parsed. Each row holds seven strings
    * in the order id, userid, title, description, image, notifytype, notifydate.
    * MemberMessageDetailActivity reads them by these indexes.
    */
   public ArrayList<ArrayList<String>> notifications;
    /**
     * Stays null until parsed. Each row holds nine strings in the order id, userid, title,
     * description, datetime, starttime, endtime, isnotify, notifydate.
     */
    public ArrayList<ArrayList<String>> schedules;


    /**
     * Each successful profile parse appends one row and nothing clears the list, so repeated loads
     * in the same instance accumulate rows.
     */
    public ArrayList<ArrayList<String>> profileRows=new ArrayList<>();
    /**
     * Holds thirteen values in fixed positions: user id, the division, diocese, parish and church
     * ids and names (the division also has a short name), then user name, mobile number and email.
     */
    public ArrayList<String> profileRow;


    /**
     * Each of these profile fields is assigned only when its key is present, so a key missing from
     * a later reply keeps the earlier value, or null on the first load.
     */
    public String userId;
    public String divisionId;
    public String divisionName;
    public String divisionShortName;
    public String dioceseId;
    public String dioceseName;
    public String parishId;
    public String parishName;
    public String churchId;
    public String churchName;
    public String userName;

    public String mobileNo;
    public String email;
    public String address;


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or every lookup returns null.
        setContentView(R.layout.member_menu);

        // If a view lookup or listener setup throws, the trace is printed and the activity stays
        // open with only the steps done so far.
        try
        {

            RelativeLayout memberUpdate = (RelativeLayout) this.findViewById(R.id.memberUpdate);
            gridView = (GridView) this.findViewById(R.id.gridViewChurch);
            progressBar = (ProgressBar) this.findViewById(R.id.progressBarChurch);

            ImageView titleIcon = (ImageView) this.findViewById(R.id.title_icon);
            // Both header icons route through onBackPressed, so they follow its result-code-101
            // rule.
            titleIcon.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    onBackPressed();
                }
            });

            ImageView dashBoardIcon = (ImageView) this.findViewById(R.id.dash_board);
            dashBoardIcon.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    onBackPressed();
                }
            });


            // The adapter reads its labels from the member_menu_item string array, using the
            // application context it is given.
            gridView.setAdapter(new MenuGridAdapter(getApplicationContext()));
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener()
            {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                {
                    try
                    {

                        // Connectivity is checked at tap time; when offline, a toast is shown and
                        // no screen opens.
                        if (MiddlewareInterface.isOnline(getApplicationContext()))
                        {
                            openMenuItem(position);
                        }else
                        {
                            Toast.makeText(getApplicationContext(), "No Network Connection Available !!!", Toast.LENGTH_SHORT).show();
                        }


                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    }

                }
            });

            // Runs after progressBar is looked up, because UserProfileTask's onPreExecute makes
            // that bar visible.
            initDeviceAndLoad();


        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Fills the four device fields that both tasks post, then starts the profile load only when
     * online. When offline, notifications and schedules stay null.
     */
    public void initDeviceAndLoad()
    {
        if (MiddlewareInterface.isTablet(getApplicationContext()))
        {
            deviceType = "Tablet";
        } else
        {
            deviceType = "Mobile";
        }

        // ANDROID_ID is the per-device identifier string from the system settings provider.
        deviceId = Settings.Secure.getString(getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        deviceOs = "Android";
        osVersion = buildOsVersion();

        try
        {

            if (MiddlewareInterface.isOnline(getApplicationContext()))
            {
                new UserProfileTask().execute();
            } else
            {
                Toast.makeText(getApplicationContext(), "No Network Connection Available !!!", Toast.LENGTH_LONG).show();
            }

        } catch (Exception e)
        {
            e.printStackTrace();
        }


    }

    /**
     * Example: SDK level 30 with release "11" gives "Android SDK: 30 (11)".
     */
    public String buildOsVersion()
    {
        int sdkVersion = Build.VERSION.SDK_INT;
        String version = Build.VERSION.RELEASE;
        return "Android SDK: " + sdkVersion + " (" + version + ")";
    }


    /**
     * Sends data as a form-encoded POST. It returns the response body only for HTTP 200 and
     * returns "" for any other status. A malformed URL becomes an IllegalArgumentException, and
     * connection or stream IOExceptions propagate to the caller.
     */
    public String postRequest(final String url, final Map<String, String> data) throws IOException
    {


        final String charset = "UTF-8";

        final URL u;
        try
        {
            u = new URL(url);
        } catch (final MalformedURLException e)
        {
            throw new IllegalArgumentException("invalid url: " + url);
        }

        // Constructing the body

        final StringBuilder bodyBuilder = new StringBuilder();
        final Iterator<Map.Entry<String, String>> iterator = data.entrySet().iterator();

// add parameters
        while (iterator.hasNext())
        {
            final Map.Entry<String, String> param = iterator.next();
            // Only values are URL-encoded; keys are appended as written. String.valueOf turns a
            // null value into the text "null". Example: {userid=5, deviceos=Android} gives
            // userid=5&deviceos=Android, in HashMap order.
            bodyBuilder.append(param.getKey()).append('=').append(URLEncoder.encode(String.valueOf(param.getValue()), charset));

            // The '&' is added only when another pair follows, so the body never ends with a
            // separator.
            if (iterator.hasNext())
            {
                bodyBuilder.append('&');
            }
        }

        final String body = bodyBuilder.toString();

        Log.v("ServerUtillis", "Posting '" + body + "' to " + u);
        // The same array gives both the declared fixed length and the bytes written. They must
        // match, or the write fails.
        final byte[] bytes = body.getBytes();


        HttpURLConnection conn = null;
        int status = 0;


        String serverResponse = "";


        try
        {
            Log.e("URL", "> " + u);

            conn = (HttpURLConnection) u.openConnection();

            conn.setDoOutput(true);
            conn.setUseCaches(false);
            // Fixed-length mode streams the body without buffering it and requires exactly
            // bytes.length bytes to be written.
            conn.setFixedLengthStreamingMode(bytes.length);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset="+charset);
// post the request
            OutputStream out = conn.getOutputStream();
            out.write(bytes);
            out.close();

// handle the response
            status = conn.getResponseCode();

            if (status == 200)
            {
                BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                String inputLine;
                StringBuffer res = new StringBuffer();
                // readLine strips line terminators, so a multi-line reply is joined into one
                // string with no newlines.
                while ((inputLine = in.readLine()) != null)
                {
                    res.append(inputLine);
                }
                in.close();
                serverResponse = res.toString();

            }
            else
            {
                serverResponse = "";
            }
            Log.d("statusss","" + status);
        }
        finally
        {
            // Runs whether the request succeeded or an IOException is propagating, so the
            // connection is always released.
            if (conn != null)
            {
                conn.disconnect();
            }
        }

        if (status == 200)
        {
            return serverResponse;
        }
        else
        {
            serverResponse = "";
            return serverResponse;
        }


    }


    /**
     * Raw AsyncTask that always returns null from doInBackground. onPreExecute shows the spinner,
     * doInBackground fetches and parses the profile, and onPostExecute hides the spinner.
     */
    public class UserProfileTask extends AsyncTask
    {
        @Override
        public void onPreExecute()
        {
            try
            {
                progressBar.setVisibility(View.VISIBLE);

            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        @Override
        public Object doInBackground(Object[] params)
        {
            try
            {
                String responseUserData = "";

                final String url = MiddlewareInterface.ourwebsite + "projects_final/churchapp/api/webservice/userprofiledata/format/json";

                // Both values come from the default shared preferences and default to "" when
                // absent.
                String passMemberType=PreferenceManager.getDefaultSharedPreferences(MemberMenuActivity.this).getString("membertype","");
                String passSaveId=PreferenceManager.getDefaultSharedPreferences(MemberMenuActivity.this).getString("memberid","");
                // Set on the worker thread here and read later by onBackPressed on the UI thread.
                memberId=passSaveId;





                Map<String, String> postDataParams = new HashMap<String, String>();

                postDataParams.put("userid",passSaveId);
                postDataParams.put("usertype",passMemberType);

                postDataParams.put("devicetype", deviceType);
                postDataParams.put("deviceid", deviceId);
                postDataParams.put("deviceos", deviceOs);
                postDataParams.put("osversion", osVersion);

                try
                {
                    // On IOException a toast is posted to the UI thread. The response stays "", so
                    // all parsing below is skipped.
                    responseUserData = postRequest(url, postDataParams);
                } catch (IOException e)
                {
                    e.printStackTrace();
                    runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            Toast.makeText(getApplicationContext(), "Unable to load profile. Please try again.", Toast.LENGTH_LONG).show();
                        }
                    });
                }

                Log.d("responseUserData", "length " + responseUserData.length());


                // An empty string means either a failed request or a non-200 status.
                if (!responseUserData.equalsIgnoreCase(""))
                {
                    // The reply is saved synchronously with commit, which is acceptable on this
                    // worker thread, then read back. The default equals the value just written.
                    SharedPreferences.Editor editService = PreferenceManager.getDefaultSharedPreferences(MemberMenuActivity.this).edit();
                    editService.putString("responseUserData",responseUserData);
                    editService.commit();

                    String passResponse = PreferenceManager.getDefaultSharedPreferences(MemberMenuActivity.this).getString("responseUserData", responseUserData);
                    // Malformed JSON throws here and is caught by the outer handler, leaving every
                    // list and field from earlier loads unchanged.
                    JSONObject jsonObjectUserData=new JSONObject(passResponse);



                    try
                    {
                        // Wrapped in its own try so a missing or non-numeric status cannot stop
                        // the profile parsing below.
                        if(jsonObjectUserData.has("status"))
                        {
                            String userPrifileMessageStatus=jsonObjectUserData.getString("status");
                            // A non-numeric status throws NumberFormatException, which is caught.
                            // Only the value 1 writes pastor_signin_layout=true and logintype="S".
                            if(Integer.parseInt(userPrifileMessageStatus) == 1)
                            {
                                PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putBoolean("pastor_signin_layout", true).putString("logintype", "S").commit();
                            }
                        }
                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }

                    try
                    {
                        if(jsonObjectUserData.has("info"))
                        {
                            jsonObjectUserData.getString("info");
                            runOnUiThread(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                }
                            });
                        }
                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }


                    // The userprofiledata object must hold both the notificationdata and the
                    // scheduledata arrays. If either is missing, getJSONArray throws and the
                    // profile fields below are not read.
                    if(jsonObjectUserData.has("userprofiledata"))
                    {
                        JSONObject jsonObjectData=jsonObjectUserData.getJSONObject("userprofiledata");

                        JSONArray notificationDataJsonArray=jsonObjectData.getJSONArray("notificationdata");

                        // Replaced on each load rather than appended to. If a later row fails, the
                        // list keeps the rows added before it.
                        notifications=new ArrayList<>();

                        for(int i=0;i<notificationDataJsonArray.length();i++){


                            JSONObject jsonNotification=notificationDataJsonArray.getJSONObject(i);
                            ArrayList<String> notificationRows=new ArrayList<>();

                            // getString throws on any missing key, which stops the whole parse at
                            // this row. Example: if the third entry lacks "image", notifications
                            // keeps two rows and schedules is not rebuilt.
                            String id=jsonNotification.getString("id");
                            String userid=jsonNotification.getString("userid");
                            String title=jsonNotification.getString("title");
                            String description=jsonNotification.getString("description");
                            String image=jsonNotification.getString("image");
                            String notifytype=jsonNotification.getString("notifytype");
                            String notifydate=jsonNotification.getString("notifydate");


                            notificationRows.add(id);
                            notificationRows.add(userid);
                            notificationRows.add(title);
                            notificationRows.add(description);
                            notificationRows.add(image);
                            notificationRows.add(notifytype);
                            notificationRows.add(notifydate);

                            notifications.add(notificationRows);

                        }

                        JSONArray scheduleDataJsonArray=jsonObjectData.getJSONArray("scheduledata");
                        // Schedule rows are built the same way, so a missing key in any entry
                        // stops parsing before the profile fields are read.
                        schedules=new ArrayList<>();
                        for(int j=0;j<scheduleDataJsonArray.length();j++){

                            JSONObject jsonSchedule=scheduleDataJsonArray.getJSONObject(j);
                            ArrayList<String> scheduleRows=new ArrayList<>();

                            String id=jsonSchedule.getString("id");
                            String userid=jsonSchedule.getString("userid");
                            String title=jsonSchedule.getString("title");
                            String description=jsonSchedule.getString("description");
                            String datetime=jsonSchedule.getString("datetime");
                            String starttime=jsonSchedule.getString("starttime");
                            String endtime=jsonSchedule.getString("endtime");
                            String isnotify=jsonSchedule.getString("isnotify");
                            String notifydate=jsonSchedule.getString("notifydate");

                            scheduleRows.add(id);
                            scheduleRows.add(userid);
                            scheduleRows.add(title);
                            scheduleRows.add(description);
                            scheduleRows.add(datetime);
                            scheduleRows.add(starttime);
                            scheduleRows.add(endtime);
                            scheduleRows.add(isnotify);
                            scheduleRows.add(notifydate);

                            schedules.add(scheduleRows);

                        }



                        // The profile keys are read from the same userprofiledata object that
                        // holds the two arrays.
                        if(jsonObjectUserData.has("userprofiledata"))
                        {
                            JSONObject jsonObjectMemberProfileData=jsonObjectUserData.getJSONObject("userprofiledata");
                            profileRow=new ArrayList<>();


                            if(jsonObjectMemberProfileData.has("userid"))
                            {
                                userId=jsonObjectMemberProfileData.getString("userid");
                            }

                            if(jsonObjectMemberProfileData.has("divisionid"))
                            {
                                divisionId=jsonObjectMemberProfileData.getString("divisionid");
                            }

                            // Keys are matched exactly as spelled here. If the server's spelling
                            // differs, has() returns false and the field keeps its old value.
                            if(jsonObjectMemberProfileData.has("divsionname"))
                            {
                                divisionName=jsonObjectMemberProfileData.getString("divsionname");
                            }

                            if(jsonObjectMemberProfileData.has("divsionshortname"))
                            {
                                divisionShortName=jsonObjectMemberProfileData.getString("divsionshortname");
                            }

                            if(jsonObjectMemberProfileData.has("dioceseid"))
                            {
                                dioceseId=jsonObjectMemberProfileData.getString("dioceseid");
                            }

                            if(jsonObjectMemberProfileData.has("diocesename"))
                            {
                                dioceseName=jsonObjectMemberProfileData.getString("diocesename");
                            }

                            if(jsonObjectMemberProfileData.has("parishid"))
                            {
                                parishId=jsonObjectMemberProfileData.getString("parishid");
                            }

                            if(jsonObjectMemberProfileData.has("parishname"))
                            {
                                parishName=jsonObjectMemberProfileData.getString("parishname");
                            }

                            if(jsonObjectMemberProfileData.has("churchid"))
                            {
                                churchId=jsonObjectMemberProfileData.getString("churchid");
                            }

                            if(jsonObjectMemberProfileData.has("churchname"))
                            {
                                churchName=jsonObjectMemberProfileData.getString("churchname");
                            }

                            if(jsonObjectMemberProfileData.has("username"))
                            {
                                userName=jsonObjectMemberProfileData.getString("username");
                            }

                            if(jsonObjectMemberProfileData.has("address"))
                            {
                                address=jsonObjectMemberProfileData.getString("address");
                            }

                            if(jsonObjectMemberProfileData.has("mobileno"))
                            {
                                mobileNo=jsonObjectMemberProfileData.getString("mobileno");
                            }

                            if(jsonObjectMemberProfileData.has("email"))
                            {
                                email=jsonObjectMemberProfileData.getString("email");
                            }


                            // Values are added even when null, so every row keeps thirteen entries
                            // at fixed positions.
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
                            profileRow.add(email);

                            profileRows.add(profileRow);
                        }




                    }

                }



            } catch (Exception e)
            {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        public void onPostExecute(Object o)
        {
            String responseUserData=(String)o;
            try
            {
                // The spinner is hidden whether the load succeeded or not.
                progressBar.setVisibility(View.GONE);


            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Supplies five fixed cells. Each position doubles as the item and its id.
     */
    public class MenuGridAdapter extends BaseAdapter
    {
        public LayoutInflater inflater = null;
        public Context context;


        public MenuGridAdapter(Context context)
        {
            this.context = context;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount()
        {
            // The count must not exceed the length of the member_menu_item array. A larger
            // position throws in getView, is caught, and leaves that cell's text and icon unset.
            return 5;
        }

        @Override
        public Object getItem(int position)
        {
            return position;
        }

        @Override
        public long getItemId(int position)
        {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            // A new cell is inflated on every call rather than reusing convertView.
            View item = inflater.inflate(R.layout.usermenu_gridview_adapter_layout, null);

            try
            {
                String[] memberMenuItems = context.getResources().getStringArray(R.array.member_menu_item);

                TextView menuText = (TextView) item.findViewById(R.id.gridItemTv);
                ImageView menuIcon = (ImageView) item.findViewById(R.id.gridItemImg);
                menuText.setText(memberMenuItems[position]);

                // The icon order must match openMenuItem's dispatch: 0 profile, 1 messages, 2
                // schedules, 3 password, 4 sign-out.
                if (position == 0)
                {
                    menuIcon.setImageResource(R.drawable.member_ic);

                } else if (position == 1)
                {
                    menuIcon.setImageResource(R.drawable.view_message_ic);
                } else if (position == 2)
                {
                    menuIcon.setImageResource(R.drawable.view_schedules_ic);
                } else if (position == 3)
                {
                    menuIcon.setImageResource(R.drawable.change_pasword_ic);
                } else if (position == 4)
                {
                    menuIcon.setImageResource(R.drawable.logout_ic);
                }
            } catch (Exception e)
            {
                e.printStackTrace();
            }
            return item;
        }
    }

    /**
     * Dispatches on the grid position alone, so reordering the adapter cells requires the same
     * change here.
     */
    public final void openMenuItem(int position)
    {
        try
        {


            if (position == 0)
            {
                startActivity(new Intent(getApplicationContext(), MemberProfileActivity.class));
            }else if (position == 1)
            {
                Intent intentMessage=new Intent(getApplicationContext(), MemberMessageListActivity.class);
                // The list travels as a Serializable extra and is null if the profile load has not
                // yet filled it.
                intentMessage.putExtra("membermessage",notifications);
                startActivity(intentMessage);
            } else if (position == 2)
            {
                Intent intentSchedule=new Intent(getApplicationContext(), MemberScheduleListActivity.class);
                intentSchedule.putExtra("memberscheduledata",schedules);
                startActivity(intentSchedule);
            } else if (position == 3)
            {
                startActivity(new Intent(getApplicationContext(), ChangePasswordActivity.class));

            } else if (position == 4)
            {
                try
                {
                    // Connectivity is checked again before signing out, even though the tap
                    // handler already checked.
                    if (MiddlewareInterface.isOnline(getApplicationContext()))
                    {
                        new SignOutTask().execute();
                    } else
                    {
                        Toast.makeText(getApplicationContext(), "No Network Connection Available !!!", Toast.LENGTH_LONG).show();
                    }

                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }


    }

    /**
     * Posts a sign-out request for the stored member or pastor id. onPostExecute reacts only
     * through the shared signInStatus field, because doInBackground always returns null.
     */
    public class SignOutTask extends AsyncTask
    {
        @Override
        public void onPreExecute()
        {
            try
            {
                progressBar.setVisibility(View.VISIBLE);

            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        @Override
        public Object doInBackground(Object[] params)
        {
            try
            {
                final String url = MiddlewareInterface.ourwebsite + "projects_final/churchapp/api/webservice/signout/format/json";
                String responseSignup = "";
                String passWithValue="";
                // This local variable hides the activity's userId field, so the profile value is
                // not used here.
                String userId="";

                Map<String, String> postDataParams = new HashMap<String, String>();

                SharedPreferences sharedPreferenceUser=PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                passWithValue = sharedPreferenceUser.getString("memberid", "");
                userId = sharedPreferenceUser.getString("pastorid", "");

                // Prefer the member id; fall back to the pastor id
                if (passWithValue == null || passWithValue.equalsIgnoreCase(""))
                {
                    // When both ids are empty, no userid pair is sent. Example: memberid "" and
                    // pastorid "7" post userid=7.
                    if (userId == null || userId.equalsIgnoreCase(""))
                    {

                    } else
                    {
                        postDataParams.put("userid", userId);
                    }

                } else
                {
                    postDataParams.put("userid", passWithValue);
                }

                postDataParams.put("devicetype", deviceType);
                postDataParams.put("deviceid", deviceId);
                postDataParams.put("deviceos", deviceOs);
                postDataParams.put("osversion", osVersion);

                try
                {
                    responseSignup = postRequest(url, postDataParams);
                } catch (IOException e)
                {
                    e.printStackTrace();
                }

                Log.d("responseSignup",responseSignup);


                if (!responseSignup.equalsIgnoreCase(""))
                {
                    // The sign-out reply is stored the same way as the profile reply and then read
                    // back before parsing.
                    SharedPreferences.Editor editService = PreferenceManager.getDefaultSharedPreferences(MemberMenuActivity.this).edit();
                    editService.putString("responseSignup",responseSignup);
                    editService.commit();

                   String passResponse = PreferenceManager.getDefaultSharedPreferences(MemberMenuActivity.this).getString("responseSignup", responseSignup);
                    JSONObject jsonObject=new JSONObject(passResponse);

                    try
                    {
                        if(jsonObject.has("status"))
                        {
                            String signOutStatus=jsonObject.getString("status");
                            int statusInt=Integer.parseInt(signOutStatus);
                            // Written on the worker thread and read in onPostExecute. A
                            // non-numeric status throws before this assignment, so the previous
                            // value (initially -1) remains.
                            signInStatus=statusInt;

                            if(statusInt == 1)
                            {
                                PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putBoolean("pastor_signin_layout", true).putString("logintype", "S").commit();
                            }
                        }
                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }

                    try
                    {
                        if(jsonObject.has("info"))
                        {
                            String signOutInfo=jsonObject.getString("info");
                            final String finalSignOutInfo = signOutInfo;
                            // The server's info text is shown through runOnUiThread, because a
                            // toast must be created on the UI thread.
                            runOnUiThread(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    try
                                    {
                                        Toast.makeText(getApplicationContext(), finalSignOutInfo, Toast.LENGTH_SHORT).show();
                                    } catch (Exception e)
                                    {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }



            } catch (Exception e)
            {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        public void onPostExecute(Object o)
        {
            String responseSignup=(String)o;
            try
            {
                progressBar.setVisibility(View.GONE);

                // Only status 1 clears the ids and leaves the menu. Any other result keeps the
                // menu open with the spinner hidden.
                if(signInStatus==1)
                {
                    SharedPreferences.Editor editPastor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
                    // Removing memberid means a later profile load posts an empty userid. apply
                    // writes the change asynchronously.
                    editPastor.remove("pastorid");
                    editPastor.remove("memberid");
                    editPastor.apply();

                    Intent intentChurch=new Intent(getApplicationContext(), ChurchMainActivity.class);
                    startActivity(intentChurch);
                    // Finishing removes the menu from the back stack, so back from the main screen
                    // does not return here.
                    finish();

                }




            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }


    /**
     * Once the profile task has set a non-empty memberId, this finishes with result code 101 and
     * the original intent. Before that, memberId is null and the default back action runs.
     */
    @Override
    public void onBackPressed()
    {

        if(memberId != null && !memberId.equalsIgnoreCase(""))
        {
            setResult(101,getIntent());
            finish();
        }else
        {
            super.onBackPressed();
        }
    }
}
