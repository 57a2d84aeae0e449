/*
 * Shows a list of messages for the signed-in pastor. On creation it gathers device details and
 * starts MessageLoadTask, which posts them with the stored pastor id and type to a profile web
 * service and turns the returned notifications into rows of seven strings. Those rows replace the
 * shared messages list, which the inner adapter reads to build one view per message. The adapter
 * opens one row at a time using the activity's expanded and expandedPosition fields, and back
 * press closes an open row before leaving. Tapping add starts SendMessageActivity with request
 * code 131, and its return reloads the list.
 */
package com.soltanex.Church.Pastor;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.soltanex.middleware.MiddlewareInterface;

import com.book.tamilbible.R;
import com.soltanex.activity.HomePageActivity;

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

public class MessageListActivity extends AppCompatActivity  {	
	
	public ListView messageList;
	public TextView emptyText;
	public ProgressBar progressBar;
	public MessageAdapter adapter;
	/**
	 * Each inner list holds id, userid, title, description, image, notifytype and notifydate in
	 * that order, as filled by MessageLoadTask; the adapter reads indexes 2, 3 and 6.
	 */
	public ArrayList<ArrayList<String>> messages;
	/**
	 * True while a row is shown open; expandedPosition is the row last tapped, and it stays -1
	 * until a row is clicked.
	 */
	public Boolean expanded = false;
	public int expandedPosition = -1;
	/**
	 * Last status parsed from the server; it stays -1 until a response carries a "status" key, and
	 * onPostExecute only sets up the list when it equals 1.
	 */
	public int status = -1; 
	/**
	 * Sent with every load request, so collectDeviceInfo must run before MessageLoadTask starts.
	 */
	public String deviceId;
	public String deviceType;
	public String deviceOs;
	public String osVersion;
	
	public void collectDeviceInfo() {
		if(MiddlewareInterface.isTablet(getApplicationContext()))
			this.deviceType = "Tablet";
		else
			this.deviceType = "Mobile";
		this.deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
		this.deviceOs = "Android";
		this.osVersion = HomePageActivity.getOsVersion();
	}
	/**
	 * Joins the map into key=value pairs in the map's iteration order and posts them as a form
	 * body. It returns the response text for a 200 status and "" for any other status, wraps a
	 * malformed URL in IllegalArgumentException, and lets IOException propagate.
	 */
	public String postForm(String strUrl, Map<String, String> params) throws IOException {
		URL url;
		try {
			url = new URL(strUrl);
		} 
		catch (MalformedURLException e) {
			throw new IllegalArgumentException("invalid url: " + strUrl);
		}
		StringBuilder bodyBuilder = new StringBuilder();
		Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
		// constructs the POST body using the parameters
		while (iterator.hasNext()) {
			Map.Entry<String, String> param = iterator.next();
			bodyBuilder.append(param.getKey()).append('=').append(param.getValue());
			// An ampersand goes only between pairs, so {a=1, b=2} becomes "a=1&b=2" with no
			// trailing separator.
			if (iterator.hasNext()) {
				bodyBuilder.append('&');
			}
		}
		
		String body = bodyBuilder.toString();
		Log.v("ServerUtillis", "Posting '" + body + "' to " + url);
		byte[] bytes = body.getBytes();
		HttpURLConnection conn = null;
		int status = 0;
		String respWithoutJSON = "";
		try {
			Log.e("URL", "> " + url);
			conn = (HttpURLConnection) url.openConnection();
			conn.setDoOutput(true);
			conn.setUseCaches(false);
			// The streaming length comes from the encoded byte count, so exactly bytes.length
			// bytes must be written below.
			conn.setFixedLengthStreamingMode(bytes.length);
			conn.setRequestMethod("POST");
			conn.setRequestProperty( "Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
			// post the request
			OutputStream out = conn.getOutputStream();
			out.write(bytes);
			out.close();
			
			// handle the response
			status = conn.getResponseCode();
			// If responce is 200 (success) then execute following code to store output
			if (status == 200)
			{
				BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
				StringBuffer sb = new StringBuffer();
				String line; 
				// readLine drops line terminators, so a multi-line response is joined into one
				// line.
				while ((line = reader.readLine()) != null) {
					sb.append(line);
				}
				reader.close();
				respWithoutJSON = sb.toString();
			}
			else
				respWithoutJSON = "";
			Log.d("statusss", "" + status);
		} 
		finally {
			// The connection is released whether the request succeeds or throws.
			if (conn != null) {
				conn.disconnect();
			}
		}
		if (status != HttpURLConnection.HTTP_OK) {
			return "";
		}
		return respWithoutJSON;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		try {			
			super.onActivityResult(requestCode, resultCode, data);
			// 131 is the request code used when opening SendMessageActivity, so any result from
			// that screen, whatever its result code, reloads the list.
			if(requestCode == 131)
			{			
				new MessageLoadTask().execute();
			}
		}
		catch(Exception ex)
		{
			Toast.makeText(this, ex.toString(), Toast.LENGTH_SHORT).show();
		}
	}
	
	@Override
	public void onBackPressed() {
		
		try{
			if(expanded)
			{
				
				// Clearing the flag and refreshing makes getView draw every row collapsed, so this
				// back press closes the open row instead of leaving the activity.
				expanded = false;
				expanded = Boolean.valueOf(false);
				adapter.notifyDataSetChanged();
			}else
			{
				super.onBackPressed();
			}
		}catch(Exception le){
			le.printStackTrace();
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.viewmessages);			
		
		try{
			messageList = (ListView) findViewById(R.id.viewMessageList);
			progressBar = (ProgressBar) findViewById(R.id.progressBarChurch);	
			emptyText = (TextView) findViewById(R.id.emptyItemTv);	
			ImageView homeIcon = (ImageView) findViewById(R.id.title_icon);
			// The home and dashboard icons both go through onBackPressed, so an open row is
			// collapsed before the screen is left.
			homeIcon.setOnClickListener(new android.view.View.OnClickListener() {
				
				public void onClick(View v) {
					onBackPressed();

				}
			});
			ImageView dhboard = (ImageView) findViewById(R.id.dash_board);
			dhboard.setOnClickListener(new android.view.View.OnClickListener() {
				
				public void onClick(View v) {
					onBackPressed();

				}
			});

			// The device fields are set on this thread before execute, so doInBackground sees
			// them; the second call further down sets the same values again.
			collectDeviceInfo();
			new MessageLoadTask().execute();
			// Member data from the launching intent is passed unchanged to SendMessageActivity.
			final ArrayList<HashMap<String,String>> membersData = (ArrayList<HashMap<String, String>>) getIntent().getSerializableExtra("membersdata");
			final ImageView addBtn = (ImageView)findViewById(R.id.addMessageBtn);
			addBtn.setOnClickListener(new android.view.View.OnClickListener() {					
				public void onClick(View v) {
					try{
						Intent obj = new Intent(getApplicationContext(), SendMessageActivity.class);
						obj.putExtra("membersdata", membersData);
						obj.putExtra("isViewMessage", 131);
						startActivityForResult(obj, 131);							
					}
					catch(Exception ex)
					{
						ex.printStackTrace();
					}
				}
			});	
			collectDeviceInfo();
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}
	
	/**
	 * Loads messages off the UI thread. The progress bar is shown before the request and hidden
	 * afterwards, and results reach onPostExecute through the task's fields because doInBackground
	 * always returns null.
	 */
	public class MessageLoadTask extends AsyncTask<String, Integer, String>
	{		
		
		@Override
		public void onPreExecute() {
			try{
				progressBar.setVisibility(View.VISIBLE);
			}catch(Exception le){
				le.printStackTrace();
			}
		}		
 
		@Override
		public String doInBackground(String... arg0) {
			try
			{
				// Both values come from default shared preferences and are sent as "" when absent.
				String pastorId = PreferenceManager.getDefaultSharedPreferences(MessageListActivity.this).getString("pastorid", ""); 
				String userType = PreferenceManager.getDefaultSharedPreferences(MessageListActivity.this).getString("pastortype", "");
				Map<String,String> params = new HashMap<String, String>();
				params.put("usertype", userType);
				params.put("userid", pastorId);
				
				params.put("devicetype", deviceType);
				params.put("deviceid", deviceId);
				params.put("deviceos", deviceOs);
				params.put("osversion", osVersion);

				
				String userDataUrl = MiddlewareInterface.ourwebsite + "projects_final/churchapp/api/webservice/userprofiledata/format/json";
				String responseMessageData = "";
				try {
					responseMessageData = postForm(userDataUrl, params);
				} catch (IOException e) {
					// A failed request leaves the response as "", so parsing is skipped and
					// loadedMessages stays null.
					e.printStackTrace();
				}
				Log.d("responseMessageData", "length " + responseMessageData.length());
				if(!responseMessageData.equalsIgnoreCase(""))
				{
					// The raw response is saved under "responseMessageData" and read back, so the
					// parsed value is the one just committed.
					SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(MessageListActivity.this).edit();
					editor.putString("responseMessageData", responseMessageData);
					editor.commit();
					String userDataPref = PreferenceManager.getDefaultSharedPreferences(MessageListActivity.this).getString("responseMessageData", responseMessageData);
					jsonResponse = new JSONObject(userDataPref);
					try
					{
						if(jsonResponse.has("status"))
						{
							// The status is read as a string and parsed; if parsing fails, the
							// previous status is kept.
							int stat = Integer.parseInt(jsonResponse.getString("status"));
							status=stat;
						}
					}
					catch(Exception ex)
					{
						ex.printStackTrace();
					}
					
					try
					{
						if(jsonResponse.has("info"))
						{
							info = jsonResponse.getString("info");
							// Toasts must be shown on the UI thread, and doInBackground runs on a
							// worker thread.
							runOnUiThread(new Runnable() {						
								public void run() {
									Toast.makeText(MessageListActivity.this, info, Toast.LENGTH_SHORT).show();
								}
							});
						}
					}catch(Exception toe)
					{
						toe.printStackTrace();
					}
					if(jsonResponse.has("userprofiledata"))
					{
						JSONObject userProfileData = jsonResponse.getJSONObject("userprofiledata");
						// A missing "notificationdata" array throws before loadedMessages is
						// assigned. A row missing any key stops the loop, leaving only the rows
						// parsed so far.
						JSONArray notificationData = userProfileData.getJSONArray("notificationdata");
						loadedMessages = new ArrayList<ArrayList<String>>();
						for(int count=0; count<notificationData.length(); count++)
						{
							JSONObject iObj = notificationData.getJSONObject(count);
							ArrayList<String> aList = new ArrayList<String>();
							aList.add(iObj.getString("id"));
							aList.add(iObj.getString("userid"));
							aList.add(iObj.getString("title"));
							aList.add(iObj.getString("description"));
							aList.add(iObj.getString("image"));
							aList.add(iObj.getString("notifytype"));
							aList.add(iObj.getString("notifydate"));
							loadedMessages.add(aList);
						}
					}					
				}
			}
			catch(Exception ex)
			{
				ex.printStackTrace();
			}
			return null;
		}
		
		private JSONObject jsonResponse;
		private String info = "";
		private ArrayList<ArrayList<String>> loadedMessages;
		@Override
		public void onPostExecute(String result) {
			try{
				progressBar.setVisibility(View.GONE);
				// A null result keeps the earlier messages on screen.
				if(loadedMessages != null)
				{
					messages = loadedMessages;
					if(adapter != null)
						adapter.notifyDataSetChanged();
				}
				// The adapter is created only when the status is 1 and at least one message
				// exists; with status 1 and no messages, the empty text is shown instead.
				if(status==1)
				{
					if(messages.size()==0)
						emptyText.setVisibility(View.VISIBLE);
					else
					{					
						emptyText.setVisibility(View.GONE);
						adapter = new MessageAdapter(getApplicationContext());
						messageList.setAdapter(adapter);					
					}
				}
			}catch(Exception le){
				le.printStackTrace();
			}
		}		
	}
	
	public class MessageAdapter extends BaseAdapter
	{
		public LayoutInflater inflater=null;
		public MessageAdapter(Context context)
		{
			inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}
		
		/**
		 * The count comes from the activity's messages list, so replacing that list changes what
		 * the adapter shows.
		 */
		public int getCount() {
			return messages.size();
		}
		
		public Object getItem(int position) {
			return position;
		}
		
		public long getItemId(int position) {
			return position;
		}
		
		public class ViewHolder{
			public TextView membersName;
			public TextView content;
			public TextView subject;
			public TextView dateTime;
			public ImageView expandImage;
			public LinearLayout contentLayout;
		}
		
		public View getView(final int position, View convertView, ViewGroup parent) 
		{
			// convertView is ignored, so each call inflates a new row with its own holder.
			final ViewHolder holder = new ViewHolder();
			View rowView = null;
			try{
				rowView = inflater.inflate(R.layout.view_message_adapter_layout, null);
			}catch(Exception e)
			{
				e.printStackTrace();
			}
			try{
				holder.membersName = (TextView)rowView.findViewById(R.id.membersNameTv);
				holder.subject = (TextView)rowView.findViewById(R.id.msgSubjectTv);
				holder.content = (TextView)rowView.findViewById(R.id.msgContentTv);
				holder.expandImage = (ImageView)rowView.findViewById(R.id.expandCollapseImg);
				holder.dateTime = (TextView)rowView.findViewById(R.id.msgDateAnTimeTv);
				holder.contentLayout = (LinearLayout) rowView.findViewById(R.id.messageContentLayout);
				
				holder.subject.setText(messages.get(position).get(2));
				holder.content.setText(messages.get(position).get(3));
				// The date is split on spaces and its first two parts are joined with three
				// spaces, so "X Y" is shown as "X   Y". A value with fewer than two parts throws,
				// is caught below, and leaves the row partly filled.
				String[] dateAndTimeTxt = messages.get(position).get(6).split(" ");
				String dateAndTimeText = dateAndTimeTxt[0] + "   " + dateAndTimeTxt[1];
				holder.dateTime.setText(dateAndTimeText);
				
				holder.membersName = (TextView)rowView.findViewById(R.id.membersNameTv);
				// The name view shows the same title string as the subject.
				holder.membersName.setText(messages.get(position).get(2));
				rowView.setOnClickListener(new android.view.View.OnClickListener() {
					
					public void onClick(View v) {
						// Tapping the row that was last tapped toggles it based on its content
						// visibility, and tapping any other row opens it. The refresh then
						// rebuilds every row from expanded and expandedPosition.
						if(expandedPosition==position)
						{
							if(holder.contentLayout.getVisibility()==View.VISIBLE)
							{
								messageList.setItemChecked(position, false);
								expanded = false;
							}
							else
							{
								messageList.setItemChecked(position, true);
								expanded = true;
							}
						}
						else
						{
							messageList.setItemChecked(position, true);
							expanded = true;
						}
						notifyDataSetChanged();
						expandedPosition = position;						
					}
				});
				
				// clicks on the expanded content are consumed without action
				holder.contentLayout.setOnClickListener(new android.view.View.OnClickListener() {
					
					public void onClick(View v) {
					}
				});
				
				if(expanded)
				{
					if(expandedPosition==position)
					{
						// The row was just inflated, so this check reads the layout's initial
						// visibility, not a state kept from earlier draws.
						if(holder.contentLayout.getVisibility()!=View.VISIBLE)
						{
							holder.expandImage.setImageResource(R.drawable.collapse_msg_ic);
							holder.contentLayout.setVisibility(View.VISIBLE);						
						}
						else
						{
							holder.expandImage.setImageResource(R.drawable.ecpand_msg_ic);
							holder.contentLayout.setVisibility(View.GONE);
						}
					}
					else
					{
						holder.expandImage.setImageResource(R.drawable.ecpand_msg_ic);
						holder.contentLayout.setVisibility(View.GONE);
					}
				}
				else
				{		
					// While nothing is expanded, every row is unchecked and drawn collapsed.
					messageList.setItemChecked(position, false);
					holder.contentLayout.setVisibility(View.GONE);
					holder.expandImage.setImageResource(R.drawable.ecpand_msg_ic);		
					expanded = false;
				}
			}
			catch(Exception ex)
			{
				ex.printStackTrace();
			}
			return rowView;		   
		}
	}
}
