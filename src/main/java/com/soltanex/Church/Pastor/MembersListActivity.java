/*
 * Shows a pastor's member list fetched from a web service and lets the pastor open, edit or delete
 * members. onCreate reads device info, then LoadMembersTask posts the stored pastor id and type
 * and fills the shared members list, which MembersAdapter renders row by row. A row tap either
 * opens a detail screen or, in selection mode, toggles that row's menu, whose edit and delete
 * items start UpdateMemberActivity or DeleteMemberTask. Child screens are started with request
 * code 131, and onActivityResult reloads the list when that code returns, as does a delete whose
 * status is 1. Both tasks send their requests through postRequest.
 */
package com.soltanex.Church.Pastor;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;

import com.soltanex.middleware.MiddlewareInterface;

import com.book.tamilbible.R;
import com.soltanex.fab.FloatingActionButton;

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
import java.util.Map.Entry;

import org.json.JSONArray;
import org.json.JSONObject;

public class MembersListActivity extends AppCompatActivity implements OnClickListener {
	public ImageView dashBoardIcon;
	public ImageView titleIcon;
	public MembersAdapter adapter;
	/**
	 * Each inner list holds one member's fields in the order LoadMembersTask adds them; index 0 is
	 * the id and index 3 the name, which are the indices the adapter and the delete handler read.
	 */
	public ArrayList<ArrayList<String>> members;
	/**
	 * When true, a tap on a row toggles its menu instead of opening details, and a back press
	 * clears it before leaving the screen.
	 */
	public Boolean selectionMode = false;
	public ListView listView;
	/**
	 * Row whose menu was last toggled; -1 means none, and edit or content taps reset it to -1 when
	 * they close a menu.
	 */
	public int selectedPosition = -1;
	public ProgressBar progressBar;
	public TextView emptyTextView;
	/**
	 * Id of the member to delete, set by a row's delete handler just before DeleteMemberTask runs.
	 */
	public String memberId;
	public String deviceType;
	public String deviceId;
	public String osVersion;
	public String osName;
	public String deviceOs;
	/**
	 * Last status parsed from a delete reply; it starts at -1 and keeps its value until another
	 * reply carries a status.
	 */
	public int responseStatus = -1;

	/**
	 * Sends map as a form-encoded POST and returns the body on HTTP 200, or an empty string for
	 * any other status; I/O errors propagate to the caller.
	 */
	public String postRequest(String serverURL, Map<String, String> map)
			throws IOException {

		URL url;
		try {
			url = new URL(serverURL);
		} catch (MalformedURLException e) {
			throw new IllegalArgumentException("invalid url: " + serverURL);
		}

		StringBuilder bodyBuilder = new StringBuilder();
		Iterator<Entry<String, String>> iterator = map.entrySet().iterator();

		// constructs the POST body using the parameters
		while (iterator.hasNext()) {
			Entry<String, String> param = iterator.next();
			// Only values are URL-encoded and keys are appended as given; a null value becomes the
			// text null through String.valueOf, and HashMap iteration order sets the parameter
			// order. For example {name: "a b"} becomes name=a+b.
			bodyBuilder.append(param.getKey()).append('=')
					.append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
			// The separator goes only between pairs, so two entries give k1=v1&k2=v2 with no
			// trailing ampersand.
			if (iterator.hasNext()) {
				bodyBuilder.append('&');
			}
		}

		String body = bodyBuilder.toString();

		Log.v("ServerUtillis", "Posting '" + body + "' to " + url);

		// After URL encoding the body is plain ASCII, so its byte count equals its length and
		// matches the fixed streaming length set below.
		byte[] bytes = body.getBytes();

		HttpURLConnection conn = null;
		String responsej = "";
		int status;
		try {
			Log.e("URL", "> " + url);

			conn = (HttpURLConnection) url.openConnection();
			conn.setDoOutput(true);
			conn.setUseCaches(false);
			// Fixed-length mode requires exactly this many bytes to be written before the response
			// is read.
			conn.setFixedLengthStreamingMode(bytes.length);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type",
					"application/x-www-form-urlencoded;charset=UTF-8");

			// posts the request

			OutputStream out = conn.getOutputStream();
			out.write(bytes);
			out.close();

			// handle the response
			status = conn.getResponseCode();

			// the body is read only on success
			if (status == 200) {

				// Reading the response.
				BufferedReader rd = new BufferedReader(
						new InputStreamReader(conn.getInputStream()));
				StringBuffer sb = new StringBuffer();
				String line;

				// readLine drops line breaks, so a multi-line body is joined into one line; JSON
				// parsing is unaffected by this.
				while ((line = rd.readLine()) != null) {
					sb.append(line);
				}

				rd.close();
				responsej = sb.toString();
			}

			Log.d("statusss", status + "");

		}
		finally {
			// The disconnect runs even when the request throws, so the connection is released
			// before the IOException reaches the caller.
			if (conn != null) {

				conn.disconnect();
			}
		}
		// Reached only when no exception was thrown, so status is always assigned here.
		if (status != 200) {

			responsej = "";
		}

		return responsej;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		try {

			super.onActivityResult(requestCode, resultCode, intent);
			// Add, detail and edit screens are all launched with 131, so returning from any of
			// them reloads the list whatever the result code.
			if (requestCode == 131) {
				new LoadMembersTask().execute();
			}
		} catch (Exception e) {
			Toast.makeText(MembersListActivity.this, e.toString(),
					Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onBackPressed() {
		try {
			// The first back press only leaves selection mode and redraws the rows to hide the
			// open menu; the next press leaves the screen.
			if (selectionMode) {
				selectionMode = false;
				adapter.notifyDataSetChanged();
			} else
				super.onBackPressed();
		} catch (Exception r) {
			r.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Both header icons act like the back key, so they also leave selection mode first.
		switch (id) {
		case R.id.dash_board:
			this.onBackPressed();
			break;
		case R.id.title_icon:
			this.onBackPressed();
			break;

		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_members_list);
		// Device fields must be set before LoadMembersTask starts, because its request sends them.
		initDeviceInfo();
		try {
			listView = (ListView) findViewById(R.id.viewMembersList);

			progressBar = (ProgressBar) findViewById(R.id.progressBarMember);

			FloatingActionButton cancelFAB = (FloatingActionButton) findViewById(R.id.cancelFab);
			FloatingActionButton deleteFAB = (FloatingActionButton) findViewById(R.id.deleteFAB);
			ToggleButton deleteMemberBTN = (ToggleButton) findViewById(R.id.deletememberBtn);
			TextView cancelTV = (TextView) findViewById(R.id.cancelTV);
			TextView deleteTV = (TextView) findViewById(R.id.deleteTV);
			emptyTextView = (TextView) findViewById(R.id.emptyTextTv);
			ImageView addmember = (ImageView) findViewById(R.id.addMemberBtn);
			addmember.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					try {

						Intent addMemberIntent = new Intent(
								getApplicationContext(),
								AddmembersActivity.class);

						// The add screen shares request code 131, so its return triggers a reload
						// in onActivityResult.
						startActivityForResult(addMemberIntent, 131);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
			// The load starts before the header icons get their listeners; if any lookup above
			// throws, neither the load nor the icon listeners are set up.
			new LoadMembersTask().execute();

			titleIcon = (ImageView) findViewById(R.id.title_icon);
			titleIcon.setOnClickListener(this);
			dashBoardIcon = (ImageView) findViewById(R.id.dash_board);
			dashBoardIcon.setOnClickListener(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String getOsVersion() {
		String release = android.os.Build.VERSION.RELEASE;
		int sdkVersion = android.os.Build.VERSION.SDK_INT;
		// For example SDK 30 with release 11 gives Android SDK: 30 (11).
		return "Android SDK: " + sdkVersion + " (" + release + ")";
	}

	/**
	 * Posts a delete request for memberId and reloads the list when the reply's status is 1.
	 */
	public class DeleteMemberTask extends AsyncTask<String, Void, String> {
		@Override
		public void onPostExecute(String result) {

			try {
				progressBar.setVisibility(View.GONE);
				// responseStatus is written by doInBackground on the worker thread and read here
				// on the UI thread after it finishes; it is not reset, so an earlier 1 still
				// counts when a later reply has no status.
				if (responseStatus == 1) {
					// Clearing selection mode before the reload makes the new rows draw with their
					// menus hidden.
					selectionMode = false;

					new LoadMembersTask().execute();

				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

		@Override
		public void onPreExecute() {
			try {
				progressBar.setVisibility(View.VISIBLE);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public String doInBackground(String... params) {
			// Builds the delete parameters from the stored pastor id, memberId and the device
			// fields, posts them, and shows status and info as toasts; it returns null, so
			// onPostExecute relies only on responseStatus.
			String url = "";
			try {
				SharedPreferences spf = PreferenceManager
						.getDefaultSharedPreferences(MembersListActivity.this);
				String priestId = spf.getString("pastorid", "");
				url = MiddlewareInterface.ourwebsite + "projects_final/churchapp/api/webservice/deletemember/format/json";

				Map<String, String> params1 = new HashMap<String, String>();

				params1.put("priestid", priestId);
				params1.put("memberid", memberId);
				params1.put("devicetype", deviceType);
				params1.put("deviceid", deviceId);
				params1.put("deviceos", osName);
				params1.put("osversion", osVersion);

				String responseSignup = "";
				try {
					responseSignup = postRequest(url, params1);
				} catch (IOException e1) {

					// On an I/O error the reply stays empty, so no JSON parsing happens and
					// responseStatus keeps its previous value.
					e1.printStackTrace();
					final String error = e1.toString();
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(getApplicationContext(), error,
									Toast.LENGTH_SHORT).show();
						}
					});
				}
				Log.d("responseSignup", responseSignup);
				if (!responseSignup.equalsIgnoreCase("")) {

					// The reply is saved under responseSignup and read straight back, so the
					// parsed text is the string just received.
					SharedPreferences prefs = PreferenceManager
							.getDefaultSharedPreferences(MembersListActivity.this);
					Editor editor = prefs.edit();
					editor.putString("responseSignup", responseSignup);
					editor.commit();
					String responseText = PreferenceManager
							.getDefaultSharedPreferences(MembersListActivity.this)
							.getString("responseSignup", responseSignup);
					JSONObject values = new JSONObject(responseText);

					try {

						if (values.has("status")) {
							String statusString = values.getString("status");
							int status = 0;
							// A non-numeric status throws here and is caught below, leaving
							// responseStatus unchanged; info is still shown because it has its own
							// try.
							status = Integer.parseInt(statusString);
							responseStatus = status;
							final String statusText = String.valueOf(status);
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									Toast.makeText(getApplicationContext(),
											statusText, Toast.LENGTH_SHORT).show();
								}
							});
						}
					} catch (Exception e) {

						e.printStackTrace();
					}

					try {
						if (values.has("info")) {

							final String info = values.getString("info");
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									Toast.makeText(getApplicationContext(),
											info, Toast.LENGTH_SHORT).show();
								}
							});
						}

					} catch (Exception e) {

						e.printStackTrace();
					}

				}
			}

			catch (Exception e) {
				e.printStackTrace();

			}

			return null;
		}
	}

	/**
	 * Fills the four device fields that both tasks send; deviceOs is not assigned here.
	 */
	public void initDeviceInfo() {

		deviceType = MiddlewareInterface.isTablet(getApplicationContext()) ? "Tablet"
				: "Mobile";
		deviceId = Settings.Secure.getString(getContentResolver(),
				Settings.Secure.ANDROID_ID);
		osName = "Android";
		osVersion = getOsVersion();

	}

	/**
	 * Fetches the pastor's members from the userprofiledata endpoint and shows either the list or
	 * the empty text.
	 */
	public class LoadMembersTask extends AsyncTask<String, Void, String> {
		@Override
		public void onPostExecute(String result) {

			try {

				progressBar.setVisibility(View.GONE);
				// members is assigned by a runnable posted to the UI thread while doInBackground
				// runs, so that assignment runs before this method; after a failed load members
				// keeps whatever value it had.
				if (members == null || members.size() == 0) {
					emptyTextView.setVisibility(View.VISIBLE);

				} else {
					// A new adapter is built on each non-empty load, so rows are rebuilt from the
					// current members list.
					adapter = new MembersAdapter(getApplicationContext());
					listView.setAdapter(adapter);
					emptyTextView.setVisibility(View.GONE);

				}

			} catch (Exception e) {
				e.printStackTrace();
			}

		}

		@Override
		public void onPreExecute() {
			try {
				progressBar.setVisibility(View.VISIBLE);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public String doInBackground(String... params) {

			try {
				SharedPreferences spf = PreferenceManager
						.getDefaultSharedPreferences(MembersListActivity.this);
				// The stored pastor id and type become userid and usertype; missing preferences
				// send empty strings.
				String priestId = spf.getString("pastorid", "");
				String pastortype = PreferenceManager
						.getDefaultSharedPreferences(MembersListActivity.this)
						.getString("pastortype", "");
				Map<String, String> params1 = new HashMap<String, String>();
				params1.put("usertype", pastortype);
				params1.put("userid", priestId);

				params1.put("devicetype", deviceType);
				params1.put("deviceid", deviceId);
				params1.put("deviceos", osName);
				params1.put("osversion", osVersion);

				String responseSignup = "";
				try {
					responseSignup = postRequest(
							MiddlewareInterface.ourwebsite + "projects_final/churchapp/api/webservice/userprofiledata/format/json",
							params1);
				} catch (IOException e1) {

					e1.printStackTrace();
				}
				// the response holds member passwords, so only its size is logged
				Log.d("responseSignup", "received " + responseSignup.length()
						+ " chars");
				// An empty reply, from an I/O error or a non-200 status, skips parsing and leaves
				// members untouched.
				if (!responseSignup.equalsIgnoreCase("")) {

					JSONObject values = new JSONObject(responseSignup);

					try {

						if (values.has("status")) {
							String statusString = values.getString("status");
							int status = 0;
							status = Integer.parseInt(statusString);
						}
					} catch (Exception e) {

						e.printStackTrace();
					}

					try {
						if (values.has("info")) {

							final String info = values.getString("info");
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
								}
							});
						}

					} catch (Exception e) {

						e.printStackTrace();
					}

					// Only replies holding userprofiledata.membersdata replace the list; a missing
					// field in any member throws and aborts the whole load.
					if (values.has("userprofiledata")) {

						JSONObject userprofiledata = values
								.getJSONObject("userprofiledata");
						JSONArray membersArray = userprofiledata
								.getJSONArray("membersdata");

						final ArrayList<ArrayList<String>> loaded = new ArrayList<ArrayList<String>>();
						ArrayList<String> info;
						JSONObject member;
						// Field order fixes the indices other code reads, 0 for id and 3 for name;
						// address is stored at both 1 and 13, so each row holds 23 strings.
						for (int i = 0; i < membersArray.length(); i++) {
							member = membersArray.getJSONObject(i);
							info = new ArrayList<String>();
							info.add(member.getString("id"));
							info.add(member.getString("address"));
							info.add(member.getString("usercode"));
							info.add(member.getString("name"));
							info.add(member.getString("email"));
							info.add(member.getString("mobileno"));
							info.add(member.getString("password"));
							info.add(member.getString("dob"));
							info.add(member.getString("gender"));
							info.add(member.getString("fathername"));
							info.add(member.getString("mothername"));
							info.add(member.getString("profileimage"));
							info.add(member.getString("education"));
							info.add(member.getString("address"));
							info.add(member.getString("fax"));
							info.add(member.getString("website"));
							info.add(member.getString("divisionid"));
							info.add(member.getString("dioceseid"));
							info.add(member.getString("parishid"));
							info.add(member.getString("churchid"));
							info.add(member.getString("villagetown"));
							info.add(member.getString("citydistrict"));
							info.add(member.getString("pincode"));

							loaded.add(info);

						}
						// The list is built off the UI thread and swapped in on it, so the adapter
						// never reads a half-filled list.
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								members = loaded;
								if (adapter != null) {
									adapter.notifyDataSetChanged();
								}
							}
						});

					}

				}
			}

			catch (Exception e) {
				e.printStackTrace();

			}

			return null;
		}
	}

	/**
	 * Draws one row per entry of the activity's members list and wires each row's menu, edit,
	 * delete and open handlers.
	 */
	public class MembersAdapter extends BaseAdapter {
		public LayoutInflater inflater = null;

		public MembersAdapter(Context context) {
			new SparseBooleanArray();
			inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public int getCount() {

			// Reads the activity's members directly, so members must be set before this adapter is
			// attached.
			return members.size();
		}

		@Override
		public Object getItem(int position) {

			// Returns the position itself rather than the member; handlers needing data index
			// members directly.
			return position;
		}

		@Override
		public long getItemId(int position) {

			return position;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {

			View gridViewAdapterLayout;
			final ViewHolder holder = new ViewHolder();
			// A new row is inflated on every call and convertView is ignored, so each row's views
			// and listeners belong to that call alone.
			gridViewAdapterLayout = inflater.inflate(
					R.layout.members_listview_adapter_layout, null);

			try {
				holder.nameText = (TextView) gridViewAdapterLayout

				.findViewById(R.id.membersNameTv);
				holder.nameText.setText(members.get(position).get(3));
				// the row is tagged with the member id
				gridViewAdapterLayout.setTag(R.id.memberid, members.get(
						position).get(0));

				holder.notesMenuLayout = (RelativeLayout) gridViewAdapterLayout
						.findViewById(R.id.notesMenuBtnLayout);
				RelativeLayout verseListLayout = (RelativeLayout) gridViewAdapterLayout
						.findViewById(R.id.membersItemLayout);
				holder.contentLayout = (RelativeLayout) gridViewAdapterLayout
						.findViewById(R.id.contentItemLayout);

				holder.memberMenuLayout = (RelativeLayout) gridViewAdapterLayout
						.findViewById(R.id.memberListMenulayout);

				holder.editLayout = (LinearLayout) gridViewAdapterLayout
						.findViewById(R.id.editItemLayout);

				holder.deleteLayout = (LinearLayout) gridViewAdapterLayout
						.findViewById(R.id.deleteItemLayout);

				// Tapping the selected row's button while its menu is open turns selection mode
				// off; any other tap checks this row and turns it on. For example with row 2
				// selected, tapping row 5 sets selectedPosition to 5 and the redraw shows the menu
				// only on row 5.
				holder.notesMenuLayout.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						try {

							if (selectedPosition == position) {

								if (holder.memberMenuLayout.getVisibility() == View.VISIBLE) {

									listView.setItemChecked(position, false);

									selectionMode = false;
									MembersAdapter.this.notifyDataSetChanged();
								} else {
									listView.setItemChecked(position, true);
									selectionMode = true;
									MembersAdapter.this.notifyDataSetChanged();
								}
							} else {
								listView.setItemChecked(position, true);
								selectionMode = true;
								MembersAdapter.this.notifyDataSetChanged();
							}
							selectedPosition = position;

						} catch (Exception e) {
							e.printStackTrace();
						}
					}

				});

				// During a redraw only the selected row flips its menu relative to how the freshly
				// inflated layout shows it; every other row hides its menu.
				if (selectionMode) {

					if (selectedPosition == position) {

						if (holder.memberMenuLayout.getVisibility() != View.VISIBLE) {
							holder.memberMenuLayout.setVisibility(View.VISIBLE);
						} else {
							holder.memberMenuLayout.setVisibility(View.GONE);
						}

					} else {
						holder.memberMenuLayout.setVisibility(View.GONE);
					}

				} else {
					// Outside selection mode every row is unchecked and its menu hidden.
					listView.setItemChecked(position, false);
					holder.memberMenuLayout.setVisibility(View.GONE);

					selectionMode = false;
				}
				gridViewAdapterLayout.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						// In selection mode a row tap acts like the menu button; otherwise it
						// opens the detail screen.
						if (selectionMode) {

							if (selectedPosition == position) {

								if (holder.memberMenuLayout.getVisibility() == View.VISIBLE) {

									listView.setItemChecked(position, false);

									selectionMode = false;
								} else {
									listView.setItemChecked(position, true);
									selectionMode = true;
								}
							} else {
								listView.setItemChecked(position, true);
								selectionMode = true;
							}

							MembersAdapter.this.notifyDataSetChanged();
							selectedPosition = position;

						} else {
							Intent intent = new Intent(
									getApplicationContext(),
									MembersDetailActivity.class);
							// The full members list travels as an extra, with listposition telling
							// the detail screen which entry to show.
							intent.putExtra("membersdata", members);
							intent.putExtra("listposition", position);

							startActivityForResult(intent, 131);
						}
					}
				});
				holder.deleteLayout.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						try {

							// The id at index 0 goes into the shared field that DeleteMemberTask
							// reads when it builds its request.
							memberId = members.get(position).get(0);
							new DeleteMemberTask().execute();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
				holder.editLayout.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						try {

							// An open menu is hidden and the selection cleared before the edit
							// screen opens with this member's fields.
							if (holder.memberMenuLayout.getVisibility() == View.VISIBLE) {
								holder.memberMenuLayout.setVisibility(View.GONE);
								selectedPosition = -1;
							}
							Intent addMember = new Intent(
									getApplicationContext(),
									UpdateMemberActivity.class);
							addMember.putExtra("memberdata",
									members.get(position));
							startActivityForResult(addMember, 131);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
				holder.contentLayout.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						try {

							// A tap on the content first closes an open menu; only a tap with the
							// menu closed opens the detail screen.
							if (holder.memberMenuLayout.getVisibility() == View.VISIBLE) {
								holder.memberMenuLayout.setVisibility(View.GONE);
								selectedPosition = -1;
							} else {
								Intent intent = new Intent(
										getApplicationContext(),
										MembersDetailActivity.class);
								intent.putExtra("membersdata", members);
								intent.putExtra("listposition", position);

								startActivityForResult(intent, 131);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});

			}

			catch (Exception e) {
				e.printStackTrace();
			}

			return gridViewAdapterLayout;
		}

		/**
		 * Holds the views found for one row; it is never stored on the row, so it lives only as
		 * long as the listeners that capture it.
		 */
		public class ViewHolder {
			public TextView nameText;
			public RelativeLayout notesMenuLayout, contentLayout,
					memberMenuLayout;
			public LinearLayout editLayout, deleteLayout;
		}
	}
}
