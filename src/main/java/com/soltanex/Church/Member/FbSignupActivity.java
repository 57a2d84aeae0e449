/*
 * Collects a member's name, email, mobile number and chosen church, then posts them with device
 * details as a URL-encoded form to the church web service. On create, ChurchDataTask fetches
 * divisions and churches in the background, and when churches arrive setupPlaceSpinner fills the
 * church spinner, whose selection sets churchId. Tapping signup runs submitSignup, which validates
 * the fields and starts SignupTask, which calls postForm and reads status and info from the JSON
 * reply. A status of 1 stores login flags in default preferences and opens
 * MemberAccountActivation.
 */
package com.soltanex.Church.Member;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.soltanex.middleware.HttpFetcher;
import com.soltanex.middleware.MiddlewareInterface;

import com.book.tamilbible.R;
import com.soltanex.Church.Member.MemberAccountActivation;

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
import org.json.JSONException;
import org.json.JSONObject;

public class FbSignupActivity extends AppCompatActivity
{
	public EditText userNameEdit, emailEdit, mobileEdit, churchNameEdit;
	public Button signupButton;
	public String email, churchName, userName, mobileNumber, regId, churchId,
			deviceId, osVersion, deviceType, deviceOs, placeId;
	public ProgressBar progressBar;
	/**
	 * Each divisions row holds id, name and shortname; each churches row holds eleven strings in
	 * the order id, name, placeid, placename, parish, establishedyear, address, latitude,
	 * longitude, description, churchhistory. ChurchDataTask fills both off the main thread.
	 */
	public ArrayList<ArrayList<String>> divisions = new ArrayList<>(), churches = new ArrayList<>();
	/**
	 * These three lists are filled together in one loop, so index i in each refers to the same
	 * church, which lets a spinner position index churchIds directly.
	 */
	public ArrayList<String> churchIds = new ArrayList<>(),
			churchNames = new ArrayList<>(), placeNames=new ArrayList<>();
	public String placeName;
	public Spinner placeSpinner;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fb_login_layout);
		try
		{
			userNameEdit = (EditText) findViewById(R.id.userName_edt);
			emailEdit = (EditText) findViewById(R.id.email_edt);
			mobileEdit = (EditText) findViewById(R.id.mobileno_edt);
			churchNameEdit = (EditText) findViewById(R.id.churchname_edt);
			signupButton = (Button) findViewById(R.id.fbsignup);
			progressBar = (ProgressBar) findViewById(R.id.progressBarChurch);
			// The spinner is filled only when this task finishes; if signup is tapped before then,
			// churchId is still null and postForm sends it as an empty value.
			ChurchDataTask task = new ChurchDataTask();
			task.execute();
			signupButton.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
					submitSignup();
				}

			});
			// Load device Registration ID
			loadRegId();

			ImageView title_icon = (ImageView) findViewById(R.id.title_icon);
			title_icon.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
					onBackPressed();
				}

			});
			ImageView dash_board = (ImageView) findViewById(R.id.dash_board);
			dash_board.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
					onBackPressed();
				}

			});
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Copies id (index 0), name (index 1) and placename (index 3) of every church into the
	 * parallel lists, then binds the names to the spinner. The loop leaves churchId set to the
	 * last church's id until a selection overwrites it, and the lists are never cleared, so a
	 * second call would append duplicates.
	 */
	public static void setupPlaceSpinner(FbSignupActivity parent)
	{
		if (parent.churches.size() != 0)
		{
			try
			{
				for (int i = 0; i < parent.churches.size(); i++)
				{
					ArrayList<String> church = parent.churches.get(i);
					parent.churchId = church.get(0);
					parent.placeName = church.get(3);
					parent.churchName = church.get(1);
					parent.churchIds.add(parent.churchId);
					parent.placeNames.add(parent.placeName);
					parent.churchNames.add(parent.churchName);
				}
			} catch (Exception e)
			{
				e.printStackTrace();
			}
		}

		// Creating adapter for spinner
		parent.placeSpinner = (Spinner) parent.findViewById(R.id.place_Spinner);
		ArrayAdapter<String> adapter = new ArrayAdapter<>(
				parent.getApplicationContext(),
				androidx.appcompat.R.layout.support_simple_spinner_dropdown_item,
				android.R.id.text1, parent.churchNames);
		adapter.setDropDownViewResource(androidx.appcompat.R.layout.support_simple_spinner_dropdown_item);
		parent.placeSpinner.setAdapter(adapter);
		parent.placeSpinner.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(android.widget.AdapterView<?> spinner, android.view.View view, int position, long id) {
				// Valid because the adapter is backed by churchNames, which lines up index for
				// index with churchIds.
				parent.churchId = parent.churchIds.get(position);
			}

			@Override
			public void onNothingSelected(android.widget.AdapterView<?> spinner) {
			}
		});
	}

	/**
	 * Each check sets its own error so every bad field is marked at once, and any failure makes
	 * the method return false without posting. The church name is read but not checked. A true
	 * return means the form passed, not that it was sent: offline it only shows a toast.
	 */
	public boolean submitSignup()
	{
		boolean validate = true;
		try
		{
			userName = userNameEdit.getText().toString().trim();
			email = emailEdit.getText().toString().trim();
			mobileNumber = mobileEdit.getText().toString().trim();
			churchName = churchNameEdit.getText().toString().trim();

			if (userName.isEmpty())
			{
				userNameEdit.setError("Enter the Name");
				validate = false;
			} else
			{
				userNameEdit.setError(null);
				validate = true;
			}

			if (email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches())
			{
				emailEdit.setError("enter a valid email address");
				validate = false;
			} else
			{
				emailEdit.setError(null);
			}

			// Length is counted after trimming only the ends, so "98765 43210" has 11 characters
			// and fails.
			if (mobileNumber.isEmpty() || mobileNumber.length() != 10)
			{
				mobileEdit.setError("Enter Valid Mobile Number");
				validate = false;
			} else
			{
				mobileEdit.setError(null);
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		}

		// Device details are gathered before the validity check, so they are set even when the
		// form is rejected.
		deviceType = MiddlewareInterface.isTablet(getApplicationContext())?"Tablet":"Mobile";
		deviceId = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
		deviceOs = "Android";
		osVersion = getOsVersion();
		// Do not submit an invalid form
		if (!validate)
		{
			return false;
		}
		try
		{
			if (MiddlewareInterface.isOnline(getApplicationContext()))
			{
				SignupTask task = new SignupTask();
				task.execute(new String[0]);
			} else
			{
				Toast.makeText(getApplicationContext(),
						"No Network Connection Available !!!",
						Toast.LENGTH_LONG).show();
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		return validate;
	}

	/**
	 * Returns the raw response only when the server reports status 1; every other outcome yields
	 * null.
	 */
	public class SignupTask extends AsyncTask<String, Void, String>
	{
		@Override
		public void onPreExecute()
		{

		}

		@Override
		public String doInBackground(String... strings)
		{
			JSONObject jsonobject;
			String responseSignup = "";
			String signupResult = null;
			String membertype = PreferenceManager.getDefaultSharedPreferences(FbSignupActivity.this).getString("membertype","");
			String snid = PreferenceManager.getDefaultSharedPreferences(FbSignupActivity.this).getString("snid","");
			try
			{
				// Post the signup form
				Map<String, String> data = new HashMap<String, String>();
				data.put("logintype", "F");
				data.put("snid", snid);
				data.put("usertype", "4");
				data.put("username", userName);
				data.put("email", email);
				data.put("phoneno", mobileNumber);
				// postForm turns null values into empty strings, so these go out as "password="
				// and "confirmpassword=".
				data.put("password", null);
				data.put("confirmpassword", null);
				data.put("church", churchId);
				data.put("regid", regId);
				data.put("devicetype", deviceType);
				data.put("deviceid", deviceId);
				data.put("deviceos", deviceOs);
				data.put("osversion", osVersion);
				responseSignup = postForm(
						MiddlewareInterface.ourwebsite + "projects_final/churchapp/api/webservice/membersignup/format/json",
						data);
				Log.d("responseSignup", "" + responseSignup);

				// An empty response means postForm got a non-200 status; an IOException from
				// postForm is caught by the outer handler and also leaves the result null.
				if (!responseSignup.equalsIgnoreCase(""))
				{
					// The reply is saved under "responseSignup" and read back with the same text
					// as fallback, so the parsed JSON always matches what was just received.
					SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(FbSignupActivity.this).edit();
					editor.putString("responseSignup", responseSignup);
					editor.commit();
					String responseSignupPreference = PreferenceManager.getDefaultSharedPreferences(FbSignupActivity.this).getString("responseSignup", responseSignup);

					jsonobject = new JSONObject(responseSignupPreference);
					try
					{
						if (jsonobject.has("status"))
						{
							// The status arrives as a string; a non-numeric value throws here, but
							// the local catch keeps the info toast below from being skipped.
							int status = Integer.parseInt(jsonobject.getString("status"));
							if(status==1)
							{
								signupResult = responseSignup;
								// commit writes synchronously, which is acceptable here because
								// this runs on the background thread.
								PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit()
										.putBoolean("pastor_signin_layout", true)
										.putString("logintype", "S")
										.commit();
							}
						}
					}catch (Exception e)
					{
						e.printStackTrace();
					}

					try
					{
						if (jsonobject.has("info"))
						{
							String info = jsonobject.getString("info");
							// Toasts must be shown on the main thread, so the message is posted
							// there; it appears whatever the status was.
							runOnUiThread(() -> Toast.makeText(getApplicationContext(), info, Toast.LENGTH_SHORT).show());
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
			return signupResult;
		}

		@Override
		public void onPostExecute(String s)
		{
			try
			{
				// A null result means the signup failed, so the user stays on this screen.
				if (s == null)
				{
					return;
				}
				Intent signin_intent = new Intent(getApplicationContext(),MemberAccountActivation.class);
				startActivity(signin_intent);
			} catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}

	public String postForm(String url, Map<String, String> data) throws IOException
	{
		String response = "";
		String logTag = "ServerUtillis", charset = "UTF-8", contentType = "application/x-www-form-urlencoded;charset="
				+ charset;
		URL postUrl;
		try
		{
			postUrl = new URL(url);
		} catch (MalformedURLException e)
		{
			throw new IllegalArgumentException("invalid url: " + url);
		}

		StringBuilder bodyBuilder = new StringBuilder();
		Iterator<Map.Entry<String, String>> iterator = data.entrySet()
				.iterator();
		while (iterator.hasNext())
		{
			Map.Entry<String, String> param = iterator.next();
			bodyBuilder.append(param.getKey()).append('=')
					.append(URLEncoder.encode(param.getValue() == null ? "" : param.getValue(), charset));
			if (iterator.hasNext())
			{
				bodyBuilder.append('&');
			}
		}
		String body = bodyBuilder.toString();
		Log.v(logTag, "Posting '" + body + "' to " + postUrl);
		// After URL encoding the body is plain ASCII for these keys, so the byte count equals the
		// character count needed by the fixed-length mode below.
		byte[] bytes = body.getBytes();
		HttpURLConnection conn = null;
		try
		{
			Log.e("URL", "> " + postUrl);

			conn = (HttpURLConnection) postUrl.openConnection();
			conn.setDoOutput(true);
			conn.setUseCaches(false);
			// The server is told this exact length up front; writing a different number of bytes
			// would make the request fail.
			conn.setFixedLengthStreamingMode(bytes.length);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", contentType);

			// post the request
			OutputStream out = conn.getOutputStream();
			out.write(bytes);
			out.close();

			// handle the response
			int status = conn.getResponseCode();
			if (status == 200)
			{
				BufferedReader reader = new BufferedReader(
						new InputStreamReader(conn.getInputStream()));
				String inputLine;
				StringBuffer responseGzip = new StringBuffer();
				// readLine drops line breaks, so a multi-line reply is joined into one line, which
				// still parses as JSON.
				while ((inputLine = reader.readLine()) != null)
				{
					responseGzip.append(inputLine);
				}
				reader.close();
				response = responseGzip.toString();
			}
			Log.d("statusss", "" + status);
		} finally
		{
			// Runs even when writing or reading throws, so the connection is always released.
			if (conn != null)
			{
				conn.disconnect();
			}
		}
		return response;
	}

	/**
	 * Shows the progress bar, downloads the church data, and on completion hides the bar and
	 * builds the spinner.
	 */
	public class ChurchDataTask extends AsyncTask<Void, Void, Void>
	{

		@Override
		public void onPreExecute()
		{
			super.onPreExecute();
			try
			{
				progressBar.setVisibility(View.VISIBLE);
			} catch (Exception e)
			{
				e.printStackTrace();
			}
		}

		@Override
		public Void doInBackground(Void... nothing)
		{
			JSONObject jsonObject, jodata;
			JSONArray jaDistrict, jsonarray;
			HttpFetcher http = new HttpFetcher();
			String result = http
					.fetch(MiddlewareInterface.ourwebsite + "projects_final/churchapp/api/webservice/churchappdata/format/json");
			String info, status;
			// A null fetch result skips parsing, leaving both lists empty so no spinner is set up.
			if (result != null)
			{
				try
				{
					jsonObject = new JSONObject(result);
					if (jsonObject.has("status"))
					{
						status = jsonObject.getString("status");
					}
					if (jsonObject.has("info"))
					{
						info = jsonObject.getString("info");
					}
					// A missing "data" object or "division" array throws here and is caught below,
					// which also skips the church parsing.
					jodata = jsonObject.getJSONObject("data");
					jaDistrict = jodata.getJSONArray("division");
					for (int i = 0; i < jaDistrict.length(); i++)
					{
						// The per-entry catch drops only the entry missing a field, so the others
						// are still kept.
						try
						{
							JSONObject jo = jaDistrict.getJSONObject(i);
							String divisionId = jo.getString("id");
							String divisionName = jo.getString("name");
							String divisionShortName = jo.getString("shortname");
							ArrayList<String> divisionArray = new ArrayList<String>();
							divisionArray.add(divisionId);
							divisionArray.add(divisionName);
							divisionArray.add(divisionShortName);
							divisions.add(divisionArray);
						} catch (Exception e)
						{
							e.printStackTrace();
						}
					}

					jsonarray = jodata.getJSONArray("church");
					for (int i = 0; i < jsonarray.length(); i++)
					{
						try
						{
							JSONObject jsonobject = jsonarray.getJSONObject(i);
							String churchId = jsonobject.getString("id");
							String churchName = jsonobject.getString("name");
							String placeid = jsonobject.getString("placeid");
							String placeName = jsonobject
									.getString("placename");
							String parish = jsonobject.getString("parish");
							String estdYear = jsonobject
									.getString("establishedyear");
							String address = jsonobject.getString("address");
							String latitude = jsonobject.getString("latitude");
							String longitude = jsonobject.getString("longitude");
							String description = jsonobject
									.getString("description");
							String churchHistory = jsonobject
									.getString("churchhistory");
							ArrayList<String> churchArray = new ArrayList<String>();
							churchArray.add(churchId);
							churchArray.add(churchName);
							churchArray.add(placeid);
							churchArray.add(placeName);
							churchArray.add(parish);
							churchArray.add(estdYear);
							churchArray.add(address);
							churchArray.add(latitude);
							churchArray.add(longitude);
							churchArray.add(description);
							churchArray.add(churchHistory);
							churches.add(churchArray);
						} catch (Exception e)
						{
							e.printStackTrace();
						}
					}
				} catch (JSONException e)
				{
					e.printStackTrace();
				}
			}
			return null;
		}

		@Override
		public void onPostExecute(Void result)
		{
			// The bar is hidden in every case; with no parsed churches the spinner gets no adapter
			// and churchId stays null.
			progressBar.setVisibility(View.GONE);
			try
			{
				if (churches.size() != 0)
				{
					setupPlaceSpinner(FbSignupActivity.this);
				}
			} catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * Reads the token stored under "regId" in the private "ah_firebase" preferences; if none was
	 * stored it is null and is posted as an empty value.
	 */
	public final void loadRegId()
	{
		final SharedPreferences prefs = getApplicationContext()
				.getSharedPreferences("ah_firebase", 0);
		// Fetching the device token from shared preferences
		regId = prefs.getString("regId", null);
		Log.e("ContentValues", "Firebase reg id: " + regId);
	}

	/**
	 * Combines the API level and release name, for example level 30 with release "11" gives
	 * "Android SDK: 30 (11)".
	 */
	public String getOsVersion()
	{
		String release = Build.VERSION.RELEASE;
		int sdkVersion = Build.VERSION.SDK_INT;
		String sdkVersionString = "Android SDK: " + sdkVersion + " (" + release
				+ ")";
		return sdkVersionString;
	}
}
