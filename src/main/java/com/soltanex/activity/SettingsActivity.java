/*
 * Lets the user change reading settings (font size, day or night colours, the daily verse
 * notification time and switch, screen brightness) and back up or restore bookmarks, notes and
 * chapter data with a server. onCreate wires the controls, reading their starting values from
 * default SharedPreferences and static MiddlewareInterface state; the listeners then write changes
 * back through MiddlewareInterface and the preferences. Backup and restore run as AsyncTasks: the
 * UI thread gathers local data or applies results, while doInBackground sends a form POST through
 * post() and parses the JSON reply. Both flows need the "login" preference to be true and a
 * connection; otherwise they show a toast, or set a MiddlewareInterface flag and open
 * LoginActivity.
 */
package com.soltanex.activity;

import android.app.TimePickerDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.app.ActionBar;

import com.book.tamilbible.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.inmobi.monetization.IMBanner;
import com.inmobi.monetization.IMBannerListener;
import com.inmobi.monetization.IMErrorCode;
import com.soltanex.BaseActivity;
import com.soltanex.LoginAndBackup.LoginActivity;
import com.soltanex.database.DataBaseHelper;
import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.versenotification.VerseNotificationHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 'SettingsActivity' activity will be used to change the application settings
 * like font size, night mode, notifications, brightness and backup.
 */
public class SettingsActivity extends BaseActivity
{

	ImageButton btn_defaulttxts;
	TextView Lobster, Playfair, robotosans;

	/**
	 * Last font seekbar value after clamping to at least 12. It stays 0 until onProgressChanged
	 * first runs and is applied only when the touch ends.
	 */
	private int fontsize;

	public TextView font_txt;
	public int count = 5;
	public int a = 5, b = 6, c = 7, d = 8, e = 9;
	Button btn, btn_cancel;

	TextView fontsizetext;
	SeekBar fontbar;

	DataBaseHelper db;

	TextView defaultfont;


	TextView gentium;
	ToggleButton nighticon, notifyicon;

	Cursor cursor;
	Button timing;


	String deviceType, devideId, OS, version;

	private int mHour, mMinute;

	Switch btnPushOnOff;

	/**
	 * Screen brightness on the system 0–255 scale. It starts from the system setting, then follows
	 * the brightness seekbar, clamped to at least 20.
	 */
	private int brightness;

	private ContentResolver cResolver;

	private Window window;

	public int counter;

	/**
	 * Static, so the value outlives this activity instance. onCreate reloads it from the "notify"
	 * preference (default true) and the notification switch updates it; the time picker checks it
	 * before scheduling.
	 */
	static boolean allowNotify = true;

	public int flag;

	static boolean bookChange;
	static int bookPosition;

	Button btnBackup, btnRestore ;

	public ProgressBar progressBar;

	Switch Nighttglbtn;


	String ipAdderss;


	/**
	 * backupBookmark is built by getBookmark for upload; the get* fields receive the server's
	 * restore reply and are parsed by the restore methods in onPostExecute.
	 */
	String  backupBookmark, getBookmarkBackup, getBackupChapter, getNotesBackup;

	/**
	 * Filled from the database by getBookMarkAndNotes on the UI thread before the backup request
	 * is sent.
	 */
	String requestChapterBackup, requestNotesbackup, getBackupDate;

	String getBackupID;

	AdView adviews;

	LinearLayout linearad;
	IMBanner bannerAdView;
	com.facebook.ads.AdView fbBannerAd;

	/**
	 * Shared MiddlewareInterface instance used here for font size, font colour and font style
	 * updates.
	 */
	MiddlewareInterface AMI = MiddlewareInterface.GetInstance();


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_settings);
		// Custom action bar: the title view comes from titleview_fav, and both its back image and
		// its dashboard image act as the back button.
		try {
			LayoutInflater inflator = (LayoutInflater) this
					.getSystemService(LAYOUT_INFLATER_SERVICE);
			View v = inflator.inflate(R.layout.titleview_fav, null);
			RelativeLayout fullLayout = (RelativeLayout) v.findViewById(R.id.fulllayout);
			RelativeLayout relative_parent=(RelativeLayout)v.findViewById(R.id.relative_parent);
			ImageView img = (ImageView) v.findViewById(R.id.search_backimg);
			TextView tv = (TextView) v.findViewById(R.id.title);
			tv.setTextSize(25);
			tv.setText(R.string.settings);
			tv.setTypeface(MiddlewareInterface.tf);
			img.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onBackPressed();
				}
			});
			ImageView imgDashBoard = (ImageView) v.findViewById(R.id.search_dashboard);
			imgDashBoard.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onBackPressed();
				}
			});
			final ActionBar abar = this.getSupportActionBar();
			abar.setCustomView(v);
			abar.setDisplayShowCustomEnabled(true);
			abar.setDisplayOptions(ActionBar.DISPLAY_USE_LOGO
					| ActionBar.DISPLAY_SHOW_HOME
					| ActionBar.DISPLAY_SHOW_CUSTOM);
			abar.setDisplayShowHomeEnabled(false);
			abar.setBackgroundDrawable(new ColorDrawable(Color
					.parseColor("#d2e6ff")));
			// linearad is looked up inside this try block, so if an earlier step here throws, the
			// ad container stays null for the ad call below.
			linearad = (LinearLayout) findViewById(R.id.linear_ad);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		try
		{
			try
			{
				// serviceProvider "1" selects a Google banner; any other value selects a Facebook
				// banner, both placed into linearad.
				if(MiddlewareInterface.serviceProvider.equalsIgnoreCase("1"))
				{
					MiddlewareInterface.showGoogleAd(SettingsActivity.this, linearad, MiddlewareInterface.googleBannerAd , MiddlewareInterface.bannerType);
				} else {
					MiddlewareInterface.showFbAd(SettingsActivity.this, linearad, MiddlewareInterface.fbBannerAd , MiddlewareInterface.bannerType);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			RelativeLayout fontLayout = (RelativeLayout) findViewById(R.id.fontset);
			// Both flags start false each time this screen is created; the buttons set them again
			// only when they send the user to LoginActivity.
			MiddlewareInterface.backupClick = false;
			MiddlewareInterface.restoreClick = false;

			progressBar = (ProgressBar) findViewById(R.id.progressBar);
			btnRestore = (Button) findViewById(R.id.restore_btn);
			btnRestore.setTypeface(MiddlewareInterface.PlayfairDisplay_Regular);
			btnBackup = (Button) findViewById(R.id.backup_btn);
			btnBackup.setTypeface(MiddlewareInterface.PlayfairDisplay_Regular);


			// A failed database open leaves db null; getBookMarkAndNotes checks for that, while
			// getBookmark and the restore methods rely on their catch blocks.
			try {
				db = new DataBaseHelper(this);
			} catch (IOException e) {
				e.printStackTrace();
			}

			// deviceType, devideId, OS and version are sent with both backup and restore requests
			// as device fields.
			if (MiddlewareInterface.isTablet(getApplicationContext())) {
				deviceType = "Tablet";
			} else {
				deviceType = "Mobile";
			}

			devideId = getDeviceID();

			OS = "Android";

			version = getAndroidVersion();

			ipAdderss = "";

			// Backup path: logged in and online starts postBookmarkBackup; logged in but offline
			// only shows a toast; not logged in sets backupClick and opens LoginActivity.
			btnBackup.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

						Boolean loginStatus = settings.getBoolean("login", false);

						if (loginStatus.booleanValue() == true) {
							if (MiddlewareInterface.isOnline(getApplicationContext())) {
								new postBookmarkBackup().execute("");
							} else {
								Toast.makeText(getApplicationContext(), "No internet connection...", Toast.LENGTH_LONG).show();
							}
						} else {
							MiddlewareInterface.backupClick = true;
							Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
							startActivity(intent);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});

			// Same gating as backup, but it starts postRestoreValues and sets restoreClick when a
			// login is needed.
			btnRestore.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
						Boolean loginStatus = settings.getBoolean("login", false);
						if (loginStatus.booleanValue() == true) {
							if (MiddlewareInterface.isOnline(getApplicationContext())) {
								new postRestoreValues().execute("");
							} else {
								Toast.makeText(getApplicationContext(), "No internet connection...", Toast.LENGTH_LONG).show();
							}
						} else {
							MiddlewareInterface.restoreClick = true;
							Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
							startActivity(intent);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});

			btn_cancel = (Button) findViewById(R.id.btn_cancel);

			btn_defaulttxts = (ImageButton) findViewById(R.id.btn_defaulttxts);
			font_txt = (TextView) findViewById(R.id.txt_font_new);

			// font_txt and fontsizetext start from the in-memory size in
			// MiddlewareInterface.lIntFontSize, not from the "fontsize" preference.
			int textSize = MiddlewareInterface.lIntFontSize;
			font_txt.setText(String.valueOf(textSize));
			fontsizetext = (TextView) findViewById(R.id.fontsizetext);
			fontsizetext.setTypeface(MiddlewareInterface.PlayfairDisplay_Regular);

			TextView fontsettext = (TextView) findViewById(R.id.Reading1);

			TextView fontsettext1 = (TextView) findViewById(R.id.fonttxt1);
			TextView fontsettext2 = (TextView) findViewById(R.id.Device);
			TextView fontsettext3 = (TextView) findViewById(R.id.Reading);
			TextView fontsettext4 = (TextView) findViewById(R.id.timing);
			TextView RestoreText = (TextView) findViewById(R.id.restore_text);

			fontsettext.setTypeface(MiddlewareInterface.PlayfairDisplay_Regular);

			fontsettext1.setTypeface(MiddlewareInterface.PlayfairDisplay_Regular);
			fontsettext2
					.setTypeface(MiddlewareInterface.PlayfairDisplay_Regular);
			fontsettext3
					.setTypeface(MiddlewareInterface.PlayfairDisplay_Regular);

			RestoreText.setTypeface(MiddlewareInterface.PlayfairDisplay_Regular);

			fontsettext4
					.setTypeface(MiddlewareInterface.PlayfairDisplay_Regular);
			SharedPreferences selectredFontstyle = PreferenceManager
					.getDefaultSharedPreferences(this);
			String reslutnew = selectredFontstyle.getString("fontstyle", "null");

			nighticon = (ToggleButton) findViewById(R.id.nighticon);

			notifyicon = (ToggleButton) findViewById(R.id.notifyicon);

			fontbar = (SeekBar) findViewById(R.id.fontbar);

			// The bar runs 0–30, and onProgressChanged raises anything up to 12 to 12, so the
			// usable sizes are 12–30.
			fontbar.setMax(30);
			fontbar.setProgress(MiddlewareInterface.lIntFontSize);

			// fontsizetext previews the size by drawing its own number at that size.
			fontsizetext.setText(String.valueOf(MiddlewareInterface.lIntFontSize));
			fontsizetext.setTextSize(MiddlewareInterface.lIntFontSize);

			fontbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {
					try {
						// The size is applied only when the finger lifts, so dragging does not
						// rewrite the preference on each step. OnCancel ignores values below 12,
						// such as the initial 0 when no progress change has arrived.
						OnCancel(fontsize);
						fontsizetext.setText(String.valueOf(fontsize));
						fontsizetext.setTextSize(fontsize);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onStartTrackingTouch(SeekBar seekBar) {

				}

				@Override
				public void onProgressChanged(SeekBar seekBar, int progress,
											  boolean fromUser) {
					try {

						// font size never goes below 12
						if (progress <= 12) {
							fontsize = 12;
						} else {
							fontsize = progress;
						}

					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});

			btn_defaulttxts.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					// Spins the reset icon 180 degrees about its centre in 400 ms; setFillAfter
					// keeps it in the rotated position afterward.
					final RotateAnimation rotateAnimation = new RotateAnimation(0,
							180, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
							RotateAnimation.RELATIVE_TO_SELF, 0.5f);
					rotateAnimation.setDuration(400);

					rotateAnimation.setFillAfter(true);
					rotateAnimation.setInterpolator(new LinearInterpolator());

					btn_defaulttxts.startAnimation(rotateAnimation);

					RefreshAds();
					// Resets to the fixed default 18. The seekbar, preview text,
					// MiddlewareInterface and the "fontsize" preference are all updated so they
					// agree; setProgress also fires onProgressChanged when the value changes,
					// which sets fontsize to 18.
					fontbar.setProgress(18);
					fontsizetext.setText("18");
					fontsizetext.setTextSize(18);

					AMI.setFontsize(SettingsActivity.this, 18, counter);
					font_txt.setText("18");
					onResume();
					SharedPreferences settings = PreferenceManager
							.getDefaultSharedPreferences(SettingsActivity.this);
					SharedPreferences.Editor editor = settings.edit();
					editor.putInt("fontsize", 18);
					editor.commit();
				}
			});

			btn = (Button) findViewById(R.id.btn_ok);

			// counter is passed unchanged to each AMI.setFontsize call in this class.
			counter = 5;
			timing = (Button) findViewById(R.id.time);

			timing.setTypeface(MiddlewareInterface.PlayfairDisplay_Regular);
			// The picker's starting hour and minute come from the clock, captured once here, not
			// from the saved notification time.
			final Calendar c = Calendar.getInstance();
			mHour = c.get(Calendar.HOUR_OF_DAY);
			mMinute = c.get(Calendar.MINUTE);

			// Reads the saved time with "06:00" as the default, then writes it straight back so
			// the preference exists afterward.
			String notificationtimeHour = PreferenceManager
					.getDefaultSharedPreferences(getApplicationContext())
					.getString("notificationtime", "06:00");

			SharedPreferences settings1 = PreferenceManager
					.getDefaultSharedPreferences(getApplicationContext());
			SharedPreferences.Editor editor = settings1.edit();
			editor.putString("notificationtime", notificationtimeHour);
			editor.commit();
			// The stored 24-hour text is parsed and shown on the button in 12-hour form with a
			// day-half marker, e.g. "18:30" becomes "06:30 PM" in an English locale.
			SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
			Date dt = null;
			try {
				dt = sdf.parse(notificationtimeHour);
			} catch (ParseException e) {
				e.printStackTrace();
			}

			SimpleDateFormat sdfs = new SimpleDateFormat("hh:mm aa");

			String textviewTime=sdfs.format(dt);

			timing.setText(textviewTime);

			timing.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					try {
						// Launch Time Picker Dialog
						TimePickerDialog tpd = new TimePickerDialog(
								SettingsActivity.this,
								new TimePickerDialog.OnTimeSetListener() {

									@Override
									public void onTimeSet(TimePicker view,
														  int hourOfDay, int minute) {
										// Hourstr is zero-padded for storage, e.g. 7 and 5 give
										// "07:05", while notificationtimeHour stays unpadded
										// ("7:5") and is only parsed for display.
										String Hourstr = hourformat(hourOfDay,
												minute);
										String notificationtimeHour = hourOfDay
												+ ":" + minute;
										SimpleDateFormat sdf = new SimpleDateFormat(
												"HH:mm");
										Date dt = null;
										try {
											dt = sdf.parse(notificationtimeHour);
										} catch (ParseException e) {
											e.printStackTrace();
										}

										SimpleDateFormat sdfs = new SimpleDateFormat("hh:mm aa");

										String textviewTime=sdfs.format(dt);

										SharedPreferences settings1 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
										SharedPreferences.Editor editor = settings1.edit();
										editor.putString("notificationtime", Hourstr);
										editor.commit();

										// The scheduler receives the unpadded hour and minute
										// strings, e.g. "7" and "5".
										String hour = String.valueOf(hourOfDay);
										String minute1 = String.valueOf(minute);

										timing.setText(textviewTime);

										// The chosen time is saved even when notifications are
										// off. allowNotify is static, is loaded from the "notify"
										// preference when the screen opens, and then changes
										// through the notification switch.
										if (allowNotify)
										{
											// Schedules the repeating verse notification at the
											// chosen time and enables the verse boot receiver.
											VerseNotificationHelper.scheduleRepeatingRTCNotificationVerse(getApplicationContext(),hour,minute1);

											VerseNotificationHelper.enableBootReceiverVerse(getApplicationContext());
										}
									}
								}, mHour, mMinute, false);
						tpd.show();
					} catch (Exception e) {
						e.printStackTrace();
					}

				}
			});


			SharedPreferences sharedPreferences = PreferenceManager
					.getDefaultSharedPreferences(getApplicationContext());
			// These two preferences drive the two switches and their matching icons; "notify"
			// defaults to true and "daynight" to false.
			boolean value= sharedPreferences.getBoolean("notify", true);
			allowNotify = value;
			boolean datValue= sharedPreferences.getBoolean("daynight", false);


			Nighttglbtn = (Switch) findViewById(R.id.Nighttglbtn);

			// The checked state is set before the listeners are attached, so restoring it here
			// does not call Night, Day or NotificationChangedTrue.
			Nighttglbtn.setChecked(datValue);
			nighticon.setChecked(datValue);

			// When the night switch turns on, it applies Night and checks nighticon; when it turns
			// off, it applies Day and unchecks nighticon.
			Nighttglbtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
					if (b) {
						Night();
						nighticon.setChecked(true);
					} else {
						Day();
						nighticon.setChecked(false);
					}
				}
			});

			btnPushOnOff = (Switch) findViewById(R.id.toggleButton1);
			btnPushOnOff.setChecked(value);
			notifyicon.setChecked(value);
			// NotificationChangedTrue saves the switch state to "notify" and syncs notifyicon;
			// allowNotify is updated right after so the time picker sees the new state.
			btnPushOnOff.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
					if(b){
						NotificationChangedTrue(b);
						allowNotify = true;
					}else{
						NotificationChangedTrue(b);
						allowNotify = false;
					}
				}
			});


			SeekBar brightbar = (SeekBar) findViewById(R.id.brightbar);
			try {
				cResolver = getContentResolver();
				window = getWindow();

				// Uses the system 0–255 range, so seekbar progress maps directly onto
				// SCREEN_BRIGHTNESS.
				brightbar.setMax(255);
				brightbar.setKeyProgressIncrement(1);
				try {
					// If the setting cannot be read, brightness keeps its default of 0 and the
					// seekbar starts at 0.
					brightness = Settings.System.getInt(cResolver,
							Settings.System.SCREEN_BRIGHTNESS);
				} catch (Settings.SettingNotFoundException e) {
					Log.e("Error", "Cannot access system brightness");
					e.printStackTrace();
				}
				brightbar.setProgress(brightness);
				brightbar
						.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

							@Override
							public void onStopTrackingTouch(SeekBar seekBar) {

								try {
									// Writing system settings needs the WRITE_SETTINGS grant.
									// Without it, the user is sent to the system screen for this
									// package and no brightness change is made this time.
									if (Settings.System.canWrite(getApplicationContext())) {
										changeBrightness();
									} else {
										// ask the user for the write-settings permission
										Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
										intent.setData(Uri.parse("package:" + getPackageName()));
										intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
										startActivity(intent);
										String msg = "Enable App Permission to access the Mobile brightness";
										Toast.makeText(SettingsActivity.this, msg, Toast.LENGTH_LONG).show();
									}
								} catch (Exception e) {
									e.printStackTrace();
								}
							}

							// Writes the value to the system setting and also sets this window's
							// brightness as a fraction, e.g. 128 / 255 ≈ 0.50, so the change shows
							// at once in this window.
							public void changeBrightness()
							{
								android.provider.Settings.System.putInt(cResolver,
										android.provider.Settings.System.SCREEN_BRIGHTNESS,
										brightness);
								WindowManager.LayoutParams layoutpars = window.getAttributes();
								layoutpars.screenBrightness = brightness / (float) 255;
								window.setAttributes(layoutpars);
								Settings.System.putInt(getContentResolver(),
										Settings.System.SCREEN_BRIGHTNESS,
										brightness);
							}

							@Override
							public void onStartTrackingTouch(SeekBar seekBar) {

							}

							@Override
							public void onProgressChanged(SeekBar seekBar,
														  int progress, boolean fromUser) {

								// brightness never goes below 20
								if (progress <= 20) {
									brightness = 20;
								} else {
									brightness = progress;
								}

							}
						});

			} catch (Exception e) {
				e.printStackTrace();
			}

			// fontsettings
			btn_cancel.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

				}
			});

			// The OK button steps the font size up by 2 through OnOk.
			btn.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					OnOk();
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Handles a ToggleButton with id toggleButton1: it copies the button's state to notifyicon and
	 * to the "notify" preference, then re-runs onResume.
	 */
	View.OnClickListener myclicklistener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			try{
				if (view.getId() == R.id.toggleButton1) {
					boolean on = ((ToggleButton) view).isChecked();
					notifyicon.setChecked(on);
					if (on) {
						SharedPreferences settings1 = PreferenceManager
								.getDefaultSharedPreferences(getApplicationContext());
						SharedPreferences.Editor editor = settings1.edit();
						editor.putBoolean("notify", true);
						editor.commit();
						onResume();
					}
					else {
						SharedPreferences settings1 = PreferenceManager
								.getDefaultSharedPreferences(getApplicationContext());
						SharedPreferences.Editor editor = settings1.edit();
						editor.putBoolean("notify", false);
						editor.commit();
						onResume();
					}
				}
			}catch (Exception ex){
				ex.printStackTrace();
			}

		}
	};

	private void fontstylebutton(String string) {

	}

	/**
	 * This method is used to change the 'Application Font Style'.
	 *
	 * @param appliedFont
	 *            - font Style
	 */
	private void fontchange(String appliedFont) {
		SharedPreferences settings = PreferenceManager
				.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString("fontstyle", appliedFont);
		editor.commit();
		AMI.fontstylecheck(getApplicationContext());
	}

	/**
	 * Zero-pads both parts to two digits and joins them with a colon, e.g. (9, 0) gives "09:00".
	 * The final return is reached only if formatting throws.
	 */
	private String hourformat(int hr, int min) {
		String hour = null, minute = null, str;
		try {
			String tempString1 = String.format("%02d", hr);
			String tempString2 = String.format("%02d", min);
			hour = String.format(tempString1, hr);
			minute = String.format(tempString2, min);

			str = hour + ":" + minute;

			return str;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return hour + ":" + minute;
	}

	/**
	 * Applies a font size chosen on the seekbar. A value of 12 or more goes to AMI.setFontsize, to
	 * the "fontsize" preference and to font_txt; smaller values are ignored.
	 */
	private void OnCancel(int fontSizes) {
		try {
			int textSize = MiddlewareInterface.lIntFontSize;
			if (fontSizes >= 12) {

				AMI.setFontsize(SettingsActivity.this, fontSizes, counter);
				onResume();

				SharedPreferences settings = PreferenceManager
						.getDefaultSharedPreferences(this);
				SharedPreferences.Editor editor = settings.edit();
				editor.putInt("fontsize", fontSizes);
				editor.commit();

				font_txt.setText("" + fontSizes);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Raises the current size by 2 with a cap of 30: 18 becomes 20 and is saved, while 30 would
	 * give 32, so nothing changes.
	 */
	private void OnOk() {
		try {
			int textSize = MiddlewareInterface.lIntFontSize;
			textSize = textSize + 2;
			if (textSize <= 30) {
				AMI.setFontsize(SettingsActivity.this, textSize, counter);

				onResume();
				font_txt.setText("" + textSize);
				SharedPreferences settings = PreferenceManager
						.getDefaultSharedPreferences(this);
				SharedPreferences.Editor editor = settings.edit();
				editor.putInt("fontsize", textSize);
				editor.commit();
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Day mode stores font colour code 0 and "daynight" false, the mirror of Night, which stores 1
	 * and true.
	 */
	private void Day() {
		try {
			RefreshAds();
			AMI.setFontColor(SettingsActivity.this, 0);
			SharedPreferences settings = PreferenceManager
					.getDefaultSharedPreferences(this);
			SharedPreferences.Editor editor = settings.edit();
			editor.putInt("fontcolor", 0);
			editor.putBoolean("daynight", false);
			editor.commit();
		}catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Persists the notification switch to "notify", re-runs onResume, then syncs notifyicon; the
	 * two branches differ only in the stored boolean.
	 */
	public void NotificationChangedTrue(boolean value)
	{
		try {
			if (value == true)
			{
				SharedPreferences settings1 = PreferenceManager
						.getDefaultSharedPreferences(getApplicationContext());
				SharedPreferences.Editor editor = settings1.edit();
				editor.putBoolean("notify", true);
				editor.commit();
				onResume();
			}

			else{
				SharedPreferences settings1 = PreferenceManager
						.getDefaultSharedPreferences(getApplicationContext());
				SharedPreferences.Editor editor = settings1.edit();
				editor.putBoolean("notify", false);
				editor.commit();
				onResume();
			}
			notifyicon.setChecked(value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Night-mode counterpart of Day; both reload the ad first.
	 */
	private void Night() {
		try {
			RefreshAds();
			AMI.setFontColor(SettingsActivity.this, 1);
			SharedPreferences settings = PreferenceManager
					.getDefaultSharedPreferences(this);
			SharedPreferences.Editor editor = settings.edit();
			editor.putInt("fontcolor", 1);
			editor.putBoolean("daynight", true);
			editor.commit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * This method is used to refresh AdMob Ads
	 */
	private void RefreshAds(){
		try
		{
			// When the ad-free flag is set, no ad is requested.
			if(MiddlewareInterface.bAdFree)
				return;
			AdRequest.Builder adBuilder = new AdRequest.Builder();
			MiddlewareInterface.adView.loadAd(adBuilder.build());
		}catch (Exception e){
			e.printStackTrace();
		}

	}

	/**
	 * Returns the platform ANDROID_ID secure setting, which is sent as deviceid with backup and
	 * restore requests.
	 */
	private String getDeviceID() {
		String android_id = Settings.Secure.getString(getContentResolver(),
				Settings.Secure.ANDROID_ID);
		return android_id;
	}

	/**
	 * This method is used to get versionOfAndroid
	 */
	public String getAndroidVersion() {
		String release = null;
		int sdkVersion = 0;
		try {
			release = Build.VERSION.RELEASE;
			sdkVersion = Build.VERSION.SDK_INT;
		} catch (Exception e) {
			e.printStackTrace();
		}
		// e.g. "Android SDK: 30 (11)".
		return "Android SDK: " + sdkVersion + " (" + release + ")";
	}

	/**
	 * Sends the parameters as an application/x-www-form-urlencoded POST. It returns the response
	 * body on HTTP 200, or "" for any other status or any caught exception, including an invalid
	 * URL. It blocks on network I/O, so both tasks call it from doInBackground.
	 */
	public String post(String endpoint, final Map<String, String> parameters)
			throws IOException {
		String retString = "";
		try {
			URL url;
			try {

				url = new URL(endpoint);
			} catch (MalformedURLException e) {
				throw new IllegalArgumentException("invalid url: " + endpoint);
			}
			StringBuilder bodyBuilder = new StringBuilder();
			Iterator<Map.Entry<String, String>> iterator = parameters.entrySet()
					.iterator();

			// constructs the POST body using the parameters
			while (iterator.hasNext()) {
				Map.Entry<String, String> param = iterator.next();
				// Keys are written as they are and values are URL-encoded in UTF-8, e.g. deviceos
				// "Android" and osversion "Android SDK: 30 (11)" give
				// "deviceos=Android&osversion=Android+SDK%3A+30+%2811%29". HashMap gives no fixed
				// order.
				bodyBuilder.append(param.getKey()).append('=')
						.append(param.getValue() == null ? null : URLEncoder.encode(param.getValue(), "UTF-8"));
				if (iterator.hasNext()) {
					bodyBuilder.append('&');
				}
			}

			String body = bodyBuilder.toString();
			Log.v("ServerUtillis", "Posting '" + body + "' to " + url);
			byte[] bytes = body.getBytes();
			HttpURLConnection conn = null;
			try {
				Log.e("URL", "> " + url);
				conn = (HttpURLConnection) url.openConnection();
				conn.setDoOutput(true);
				conn.setUseCaches(false);
				// The exact body length is declared before writing so the connection can stream
				// it; the body must be fully written before getResponseCode is called.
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

				if (status == 200) {
					StringBuffer response = new StringBuffer();
					BufferedReader in = new BufferedReader(
							new InputStreamReader(conn.getInputStream()));
					String inputLine;
					// Lines are joined without separators, so line breaks in the reply are dropped
					// before JSON parsing.
					while ((inputLine = in.readLine()) != null) {
						response.append(inputLine);
					}
					in.close();

					retString = response.toString();
				}
				Log.d("statusss", "" + status);
				if (status != 200) {
					return "";
				}
			} finally {
				// Runs on every path, including the early return for a status other than 200.
				if (conn != null) {
					conn.disconnect();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return retString;
	}


	/**
	 * Restore task: onPreExecute shows the progress bar, doInBackground requests the saved data
	 * and keeps the reply's fields, and onPostExecute writes them to the database on the UI
	 * thread.
	 */
	private class postRestoreValues extends AsyncTask<String, Void, String>
	{
		@Override
		protected String doInBackground(String... params) {
			String status_txt = "";
			try {
				if (MiddlewareInterface.isOnline(getApplicationContext())) {

					Map<String, String> params1 = new HashMap<String, String>();

					// The user id comes from SharedPreferenceUtility under
					// MiddlewareInterface.responseUserid, and the reply may replace it.
					params1.put("userid" ,MiddlewareInterface.SharedPreferenceUtility.getInstance(getApplicationContext()).getString(MiddlewareInterface.responseUserid));
					params1.put("devicetype", deviceType);
					params1.put("deviceid", devideId);
					params1.put("deviceos", OS);
					params1.put("osversion", version);

					try {
						// Restore requests carry only user and device fields; the data to restore
						// comes back in the reply.
						status_txt = post(MiddlewareInterface.restorebackupdata, params1);

					} catch (IOException e1) {
						e1.printStackTrace();
					}
					Log.d("responseRestore", status_txt);
					if (!status_txt.equalsIgnoreCase("")) {
						// The reply is saved under "responseRestore" and read back before parsing;
						// because status_txt is also the default, the parsed text equals
						// status_txt.
						SharedPreferences settings = PreferenceManager
								.getDefaultSharedPreferences(getApplicationContext());
						SharedPreferences.Editor editor = settings.edit();
						editor.putString("responseRestore", status_txt);
						editor.commit();

						String restoreRespString = PreferenceManager
								.getDefaultSharedPreferences(
										getApplicationContext()).getString(
								"responseRestore", status_txt);

						JSONObject Jobject = new JSONObject(restoreRespString);

						// Each key is optional; a missing key leaves the field's earlier value,
						// which is null in a fresh activity.
						if(Jobject.has("backupid")){
							getBackupID = Jobject.getString("backupid");
						}

						if(Jobject.has("userid")){
							String UserId = Jobject.getString("userid");
							MiddlewareInterface.SharedPreferenceUtility.getInstance(getApplicationContext()).putString(MiddlewareInterface.responseUserid,UserId);
						}

						if (Jobject.has("bookmarkdata")) {
							getBookmarkBackup = Jobject.getString("bookmarkdata");
						}

						if (Jobject.has("chapterdata")) {
							getBackupChapter = Jobject.getString("chapterdata");
						}

						if (Jobject.has("notesdata")) {
							getNotesBackup = Jobject.getString("notesdata");
						}

						if (Jobject.has("backupdate")) {
							getBackupDate = Jobject.getString("backupdate");
						}

						if (Jobject.has("status")) {
							String status = Jobject.getString("status");

							int i = Integer.parseInt(status);
						}

						if (Jobject.has("info")) {
							final String info = Jobject.getString("info");
							// Toasts need the UI thread, so the server's "info" message is posted
							// through runOnUiThread.
							SettingsActivity.this.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									Toast.makeText(getApplicationContext(),
											info, Toast.LENGTH_SHORT).show();

								}
							});
						}
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}

		/**
		 * This also runs when the request failed or returned ""; each restore method catches its
		 * own errors, so the progress bar is still hidden.
		 */
		protected void onPostExecute(String result)
		{
			try
			{
				restoreBookmark();

				restoreNotes();

				restoreChapter();

				progressBar.setVisibility(View.GONE);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		protected void onPreExecute()
		{
			try
			{
                progressBar.setVisibility(View.VISIBLE);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Backup task: onPreExecute, on the UI thread, shows the progress bar and collects bookmarks,
	 * notes and chapters from the database. doInBackground then uploads them and handles the JSON
	 * reply the same way restore does.
	 */
	private class postBookmarkBackup extends AsyncTask<String, Void, String>
	{
		protected void onPreExecute()
		{
			try
			{
				if (progressBar != null) {
					progressBar.setVisibility(View.VISIBLE);
				}
				getBookMarkAndNotes();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		protected String doInBackground(String... params) {
			String status_txt = "";
			try {
				Map<String, String> params1 = new HashMap<String, String>();
				try
				{
					// Removes any literal "null" text. A null backupBookmark, meaning no bookmark
					// rows were found, throws here; the catch leaves the field null.
					backupBookmark = backupBookmark.replace("null", "");
				} catch (Exception e) {
					e.printStackTrace();
				}

				// Sends the three collected strings together with the device fields to
				// MiddlewareInterface.userbackupdata.
				params1.put("userid" ,MiddlewareInterface.SharedPreferenceUtility.getInstance(getApplicationContext()).getString(MiddlewareInterface.responseUserid));
				params1.put("bookmarkdata", backupBookmark);
				params1.put("chapterdata", requestChapterBackup);
				params1.put("notesdata", requestNotesbackup);
				params1.put("devicetype", deviceType);
				params1.put("deviceid", devideId);
				params1.put("deviceos", OS);
				params1.put("osversion", version);

				try {
					status_txt = post(MiddlewareInterface.userbackupdata, params1);

				} catch (IOException e1) {
					e1.printStackTrace();
				}
				Log.d("responseUserbackup", status_txt);
				// An empty string means post() failed or got a status other than 200, so nothing
				// is parsed or shown.
				if (!status_txt.equalsIgnoreCase("")) {

					SharedPreferences settings = PreferenceManager
							.getDefaultSharedPreferences(getApplicationContext());
					SharedPreferences.Editor editor = settings.edit();
					editor.putString("responseUserbackup", status_txt);
					editor.commit();

					String userbkpRespString = PreferenceManager
							.getDefaultSharedPreferences(
									getApplicationContext()).getString(
							"responseUserbackup", status_txt);

					JSONObject Jobject = new JSONObject(userbkpRespString);

					if(Jobject.has("userid")){
						String UserId = Jobject.getString("userid");
						MiddlewareInterface.SharedPreferenceUtility.getInstance(getApplicationContext()).putString(MiddlewareInterface.responseUserid,UserId);
					}

					if (Jobject.has("status")) {
						String status = Jobject.getString("status");

						int i = Integer.parseInt(status);
					}

					if (Jobject.has("info")) {
						final String info = Jobject.getString("info");
						SettingsActivity.this.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								Toast.makeText(getApplicationContext(),
										info, Toast.LENGTH_SHORT).show();

							}
						});
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}

		protected void onPostExecute(String result)
		{
			try
			{
				if (progressBar != null) {
					progressBar.setVisibility(View.GONE);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}


	}

	/**
	 * Must run before the upload so that backupBookmark, requestNotesbackup and
	 * requestChapterBackup are set; postBookmarkBackup ensures this by calling it in onPreExecute.
	 */
	private void getBookMarkAndNotes()
	{
		try
		{
			getBookmark();

			if(db !=null)
			{
				requestNotesbackup = db.getNotesForBackup();
				requestChapterBackup = db.getChapterForBackup();
			}

		} catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Builds backupBookmark from the cursors returned by db.getBookMarks, e.g. rows (43, 3, 16)
	 * and (1, 1, 1) give "43:3:16^1:1:1". The field stays null when there are no rows or the query
	 * throws.
	 */
	private void getBookmark()
	{
		backupBookmark = null;
		List<Cursor> bookMark = null;
		int size = 0;
		try
		{
			bookMark = db.getBookMarks();

			size = bookMark.size();
		}catch (Exception e){
			e.printStackTrace();
		}

		try
		{
			ArrayList<String> BookMarkIds = new ArrayList<String>();
			ArrayList<String> DateBookMarkIds = new ArrayList<String>();
			ArrayList<String> VersionBookMarkIds = new ArrayList<String>();

			// Each cursor is closed in its finally block once its rows are read, even if reading a
			// row throws.
			for (int i = 0; i < size; i++)
			{
				Cursor c = bookMark.get(i);

				if (c != null)
				{
					try
					{
						if (c.moveToFirst()) {
							do {
								BookMarkIds.add(c.getString(c.getColumnIndex("TB")).replace("<br>", ""));
								VersionBookMarkIds.add(c.getString(c.getColumnIndex("Version")).replace("<br>", ""));

								String bookValue = "" + c.getShort(c.getColumnIndex("Book")) + ":"
										+ c.getShort(c.getColumnIndex("Chapter")) + ":"
										+ c.getShort(c.getColumnIndex("Version"));

								// Each row adds "Book:Chapter:Version", e.g. "43:3:16". Every row
								// except the last row of the last cursor is followed by "^".
								if (size == i + 1 && c.isLast()) {
									backupBookmark = backupBookmark + bookValue;
								} else {
									backupBookmark = backupBookmark + bookValue + "^";
								}

								// drops the "null" left by concatenating onto the initial null
								backupBookmark=backupBookmark.replace("null","");
							}
							while (c.moveToNext());

						}
					} catch (Exception e) {
						e.printStackTrace();
					} finally {
						c.close();
					}
				}
			}

			// The Date column is read from db.getdate, and that cursor is closed afterward.
			Cursor dateCurser = db.getdate();

			if (dateCurser != null) {
				if (dateCurser.moveToFirst()) {
					do {
						DateBookMarkIds.add(dateCurser.getString(dateCurser.getColumnIndex("Date")));
					}
					while (dateCurser.moveToNext());
				}
				dateCurser.close();
			}
		}catch (Exception e){
			Log.d("SSSSS", "111="+e.toString());
		}
	}

	/**
	 * Expects "chapter~bookId" entries joined by "^", e.g. "5~43^2~1" calls setChapter("5", "43")
	 * and then setChapter("2", "1"). An entry without "~" throws and the catch ends the loop,
	 * skipping later entries; a null field ends it before any write.
	 */
	private void restoreChapter()
	{
		try {
			String[] chapterBackupList = getBackupChapter.split("\\^");

			for (int i = 0; i < chapterBackupList.length; i++) {
				String[] bookName = chapterBackupList[i].split("~");
				String chapter = bookName[0];
				String bookId = bookName[1];

				db.setChapter(chapter, bookId);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Uses the same "text~id" format as chapters, e.g. "Note~12" gives notes "Note" and noteId
	 * "12". A note is written only when db.getNotestStatus returns -1 for that pair.
	 */
	private void restoreNotes()
	{
		try {
			String[] notesBackupList = getNotesBackup.split("\\^");

			for (int i = 0; i < notesBackupList.length; i++) {
				String[] notesIds = notesBackupList[i].split("~");
				String notes = notesIds[0];
				String noteId = notesIds[1];

				int Nstatus = db.getNotestStatus(noteId, notes);

				if (Nstatus == -1)
				{
					db.setResoreNotes(notes, noteId);
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Bookmark entries are "Book:Chapter:Version" strings separated by "^", as built by
	 * getBookmark. Each is stored with db.setBookMark(book, chapter, verse, 0), so "43:3:16" gives
	 * (43, 3, 16, 0), and empty entries are skipped.
	 */
	private void restoreBookmark()
	{
		try {

			String[] bookmarkBackupList = getBookmarkBackup.split("^");

			ArrayList<String> FinalbookMarkList = new ArrayList<String>();

			for (int j = 0; j < bookmarkBackupList.length; j++) {
				String bookMarkData = bookmarkBackupList[j].toString();

				if (!bookMarkData.equalsIgnoreCase("")) {
					FinalbookMarkList.add(bookMarkData);
				}
			}

			String[] BackupFinalbookMarkList = new String[FinalbookMarkList.size()];

			for (int k = 0; k < FinalbookMarkList.size(); k++) {
				String bookMarkData = FinalbookMarkList.get(k).toString();
				BackupFinalbookMarkList[k] = bookMarkData;
			}

			for (int l = 0; l < BackupFinalbookMarkList.length; l++) {
				String bookMarkData = BackupFinalbookMarkList[l].toString();

				if (!bookMarkData.equalsIgnoreCase("")) {

					String[] bookMarkDataList = bookMarkData.split("\\^");

					for (int i = 0; i < bookMarkDataList.length; i++) {

						String IndividualbookMarkData = bookMarkDataList[i].toString();

						if (!IndividualbookMarkData.equalsIgnoreCase(""))
						{

							String[] bookMarkRestoreData = IndividualbookMarkData.split(":");

							// A part that is not a number throws NumberFormatException; the outer
							// catch handles it, which stops the remaining bookmarks.
							int bkId = Integer.parseInt(bookMarkRestoreData[0]);
							int chptr_Number = Integer.parseInt(bookMarkRestoreData[1]);
							int verseNumber = Integer.parseInt(bookMarkRestoreData[2]);

							db.setBookMark(bkId, chptr_Number, verseNumber, 0);
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onBackPressed() {
		InterstitialAd mInterstitialAd = MiddlewareInterface.googleInterstitialAdView;
		super.onBackPressed();
	}


	/**
	 * InMobi banner callbacks: the ad container is shown when a banner loads or its screen opens,
	 * and hidden on failure, interaction, dismissal or leaving the app.
	 */
	class AdBannerListener implements IMBannerListener
	{
		@Override
		public void onBannerInteraction(IMBanner arg0, Map<String, String> arg1)
		{
			if(linearad != null)
			{
				linearad.setVisibility(View.GONE);
			}
		}

		@Override
		public void onBannerRequestFailed(IMBanner arg0, IMErrorCode arg1)
		{
			if(linearad != null) {
				linearad.setVisibility(View.GONE);
			}
		}

		@Override
		public void onBannerRequestSucceeded(IMBanner arg0)
		{
			if(linearad != null)
			{
				linearad.setVisibility(View.VISIBLE);
			}
		}

		@Override
		public void onDismissBannerScreen(IMBanner arg0)
		{
			if(linearad != null)
			{
				linearad.setVisibility(View.GONE);
			}
		}

		@Override
		public void onLeaveApplication(IMBanner arg0)
		{
			if(linearad != null)
			{
				linearad.setVisibility(View.GONE);
			}
		}

		@Override
		public void onShowBannerScreen(IMBanner arg0)
		{
			if(linearad != null)
			{
				linearad.setVisibility(View.VISIBLE);
			}
		}
	}
}
