/*
 * Drives the settings panel of the reading screen. showsettings() shows an inflated overlay and
 * disables the chapter, verse and paging controls behind it. It also wires a font-size bar with
 * preset buttons, a screen-brightness bar, a day/night switch and three colour-mode buttons. Every
 * font or colour change takes the same path: it pushes the value into the MiddlewareInterface
 * object AMI, calls onResume(), saves the value to the default SharedPreferences with commit(),
 * then resets the ViewPager adapter and restores its current item so the visible pages are rebuilt
 * in place. The tick button hides the overlay and turns the controls back on.
 */
package com.soltanex.activity;

import android.animation.Animator;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.book.tamilbible.R;
import com.soltanex.BaseActivity;
import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.middleware.myUnicodeUtil;

@SuppressWarnings("all")
public class BibleDetailActivity extends BaseActivity implements TextToSpeech.OnUtteranceCompletedListener {

    ImageView btnsettings;
    /**
     * Passed as the third argument of every AMI.setFontsize call in this class.
     */
    public int counter;
    public int e;
    MiddlewareInterface AMI;
    /**
     * Read when the settings panel opens; when it is true it is cleared, closeButtons() runs and
     * the pager is rebuilt.
     */
    Boolean animationvisibleCheck;

    CustomSpinner mspinnerverse;
    TextView txt_title;
    TextView fontsizetext;
    TextView txtfont,font_txt;
    TextView btnDecrease,btnIncrease;
    /**
     * Written to the "fontsize" preference and to font_txt by the Decrease and Increase handlers.
     */
    int nCurrentSize;
    Button btn_cancel,btn;
    Switch switchButton;
    private SeekBar brightbar;
    SeekBar fontbar;
    /**
     * Holds the brightness chosen on brightbar, on the system's 0–255 scale; once the bar moves it
     * never goes below 20.
     */
    private int brightness;
    /**
     * Holds the font size chosen on fontbar, floored at 12 by onProgressChanged; it stays 0 until
     * the bar first reports progress.
     */
    private int fontsize;
    RelativeLayout prev_rlayout, next_rlayout, relchap;
    /**
     * Kept as fields so the brightness listener's changeBrightness() can write both the system
     * setting and this window's attributes.
     */
    private ContentResolver cResolver;
    private Window window;
    ImageButton btnDefaultMode, btnDayMode, btnNightMode, btn_defaulttxts;
    View inflatedsettingslayout;
    ViewPager viewPager;
    ListView listview;
    BibleDetailViewpagerAdapter  viewpagerAdapter;
    private Animation animShow, animHide;
    /**
     * Both are cleared when the panel opens; the tick button sets isplays back to true.
     */
    boolean isplays,isclose;


    /**
     * Opens the settings overlay. It finds and wires all of the overlay's views on each call, so
     * listeners are attached again every time the panel is shown.
     */
    public void showsettings(){
        isplays = false;
        isclose = false;
        // While the overlay is up, navigation and the settings button are disabled so the page
        // cannot change underneath it.
        mspinnerverse.setEnabled(false);
        listview.setEnabled(false);
        txt_title.setEnabled(false);
        next_rlayout.setEnabled(false);
        prev_rlayout.setEnabled(false);
        btnsettings.setEnabled(false);
        inflatedsettingslayout.setVisibility(View.VISIBLE);

        try {
            if (animationvisibleCheck) {
                animationvisibleCheck = false;
                closeButtons();
                if (viewPager !=null) {
                    viewPager.setEnabled(true);
                    // setAdapter moves a ViewPager back to item 0, so the current index is saved
                    // first and restored afterwards.
                    int currentItem = viewPager.getCurrentItem();
                    viewPager.setAdapter(viewpagerAdapter);
                    viewPager.setCurrentItem(currentItem);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        inflatedsettingslayout.startAnimation(animShow);//Settings
        txtfont = (TextView) findViewById(R.id.txt_font);
        font_txt = (TextView) findViewById(R.id.txt_font_new);
        fontsizetext = (TextView) findViewById(R.id.fontsizetext);
        fontsizetext.setTypeface(MiddlewareInterface.tf_MyriadPro);
        // The labels and the bar start at 18 on every opening, whatever size was saved earlier.
        font_txt.setText("18");

        final TextView txt = (TextView) findViewById(R.id.fonttxt1);
        final TextView txtReading = (TextView) findViewById(R.id.Reading1);
        btnDecrease = (TextView) findViewById(R.id.btnDecrease);
        btnIncrease = (TextView) findViewById(R.id.btnIncrease);

        // When bRendering is set, the label strings go through myUnicodeUtil.tsc2unicode and use
        // the default typeface; otherwise the raw strings use MiddlewareInterface.tf.
        if (MiddlewareInterface.bRendering) {
            txt.setText(myUnicodeUtil.tsc2unicode(getResources()
                    .getString(R.string.fontsize)));
            txt.setTypeface(Typeface.DEFAULT);
            txtReading.setText(myUnicodeUtil.tsc2unicode(getResources().getString(
                    R.string.nightmode)));
            txtReading.setTypeface(Typeface.DEFAULT);
            txtfont.setText(myUnicodeUtil.tsc2unicode(getResources().getString(
                    R.string.settings)));
            txtfont.setTypeface(Typeface.DEFAULT);

        } else {
            txt.setText(getString(R.string.fontsize));
            txt.setTypeface(MiddlewareInterface.tf);
            txtReading.setText(getString(R.string.nightmode));
            txtReading.setTypeface(MiddlewareInterface.tf);
            txtfont.setText(getString(R.string.settings));
            txtfont.setTypeface(MiddlewareInterface.tf);
        }

        switchButton = (Switch) findViewById(R.id.switchButton);
        btn_cancel = (Button) findViewById(R.id.btn_cancel);
        btn = (Button) findViewById(R.id.btn_ok);

        btnIncrease.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The real size change happens in doClickTask once the zoom animation ends.
                clickAnmation(btnIncrease);

            }
        });

        btnDecrease.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                clickAnmation(btnDecrease);
            }
        });
        fontbar = (SeekBar) findViewById(R.id.fontbar);
        // The progress is set before setMax(30), while the default maximum of 100 still applies;
        // 18 fits either way. The listener is attached after this, so the initial 18 does not pass
        // through onProgressChanged.
        fontbar.setProgress(18);
        fontbar.setMax(30);
        fontsizetext.setText("18");
        fontsizetext.setTextSize(18);
        fontbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                try {
                    // The size is applied only when the user lets go of the bar, not on every step
                    // of the drag.
                    int fontchanges = fontsize;
                    OnCancel(fontchanges);
                    fontsizetext.setText(fontsize + "");
                    fontsizetext.setTextSize(fontsize);
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {

                // Sizes under 12 are raised to it: dragging to 5 gives 12, dragging to 25 gives
                // 25.
                if (progress <= 12) {
                    fontsize = 12;
                } else {
                    fontsize = progress;

                }

            }
        });

        // Bright BAR start
        brightbar = (SeekBar) findViewById(R.id.brightbar);
        try {
            cResolver = getContentResolver();
            window = getWindow();
            // The bar's range matches the system SCREEN_BRIGHTNESS scale of 0–255, so the value
            // read below can be shown directly.
            brightbar.setMax(255);
            brightbar.setKeyProgressIncrement(1);

            try {
                // If the setting cannot be read, brightness keeps its previous value, which is 0
                // the first time.
                brightness = android.provider.Settings.System.getInt(cResolver,
                        android.provider.Settings.System.SCREEN_BRIGHTNESS);
            } catch (Settings.SettingNotFoundException e) {
                Log.e("Error", "Cannot access system brightness");
                e.printStackTrace();
            }
            brightbar.setProgress(brightness);
            brightbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                    try {
                        // Writing Settings.System needs the user-granted write-settings
                        // permission; without it nothing is applied and the system screen for
                        // granting it is opened instead.
                        if (android.provider.Settings.System.canWrite(getApplicationContext())) {
                            changeBrightness();
                        } else {
                            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                            // The "package:" URI opens the permission page for this app in
                            // particular.
                            intent.setData(Uri.parse("package:" + getPackageName()));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            Toast.makeText(BibleDetailActivity.this, "Enable App Permission to access the Mobile brightness", Toast.LENGTH_LONG).show();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }



                public void changeBrightness() {
                    // The system-wide setting is written first; the window attribute below applies
                    // the level to this screen at once.
                    android.provider.Settings.System.putInt(cResolver,
                            Settings.System.SCREEN_BRIGHTNESS, brightness);
                    WindowManager.LayoutParams layoutpars = window.getAttributes();
                    // Window brightness is a fraction from 0 to 1: for example 128 / 255 ≈ 0.50,
                    // and the floor of 20 gives about 0.08.
                    float brightnessfloat = brightness / (float) 255;
                    layoutpars.screenBrightness = brightnessfloat;
                    window.setAttributes(layoutpars);

                    android.provider.Settings.System.putInt(getContentResolver(),
                            Settings.System.SCREEN_BRIGHTNESS, brightness);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress,
                                              boolean fromUser) {

                    // Progress under 20 is raised to 20, so dragging to 5 gives 20 and 200 stays
                    // 200.
                    if (progress <= 20) {
                        brightness = 20;
                    } else {
                        brightness = progress;
                    }

                }

            });

        }catch (Exception e){
            e.printStackTrace();
        }

        btnDefaultMode = (ImageButton) findViewById(R.id.btn_default);
        btnDayMode = (ImageButton) findViewById(R.id.btn_day);
        btnNightMode = (ImageButton) findViewById(R.id.btn_night);
        SharedPreferences preferences1 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // The switch shows the saved "daynight" flag. It is set before its listener is attached,
        // so this does not call Day() or Night().
        boolean check = preferences1.getBoolean("daynight", false);
        switchButton.setChecked(check);

        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){

            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                // Checked selects night mode (colour code 1) and unchecked selects day mode (code
                // 0); both save the choice.
                if(arg1) {
                    Night();
                }
                else{
                    Day();
                }
                try {
                    // Change the color based on Day/Night mode
                    if (MiddlewareInterface.Font_color == 1) {
                        viewPager.setBackgroundColor(ContextCompat.getColor(BibleDetailActivity.this, R.color.night_mode));
                        ((ImageView) findViewById(R.id.setting_btn)).setBackgroundColor(ContextCompat.getColor(BibleDetailActivity.this,R.color.night_mode));
                    }
                    else if (MiddlewareInterface.Font_color == 0) {
                        viewPager.setBackgroundColor(ContextCompat.getColor(BibleDetailActivity.this, R.color.white));
                        // This local variable hides the field of the same name; only this lookup
                        // is used here.
                        RelativeLayout relchap = (RelativeLayout) findViewById(R.id.relchap);
                        RelativeLayout relver = (RelativeLayout) findViewById(R.id.relver);
                        ((ImageView) findViewById(R.id.setting_btn)).setBackgroundColor(Color.parseColor("#d2e6ff"));
                        relchap.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.roundedcornerblue));
                        relver.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.roundedcornerblue));
                    }
                    // The adapter is reset so the pages are drawn again with the new colours, and
                    // the reader stays on the same page.
                    int currentItem = viewPager.getCurrentItem();
                    viewPager.setAdapter(viewpagerAdapter);
                    viewPager.setCurrentItem(currentItem);
                }
				catch (Exception e){
					e.printStackTrace();
				}
            }});

        btn_defaulttxts = (ImageButton) findViewById(R.id.btn_defaulttxts);

        btn_defaulttxts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                          // Restores the default size of 18 in AMI, on the bar, in both labels and
                          // in the "fontsize" preference.
                          AMI.setFontsize(BibleDetailActivity.this, 18, counter);
                          fontbar.setProgress(18);
                          fontsizetext.setText("18");
                          fontsizetext.setTextSize(18);
                          font_txt.setText("18");
                          // onResume() is called directly after the new size is set in AMI, and
                          // then the pager is rebuilt.
                          onResume();
                          SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(BibleDetailActivity.this);
                          SharedPreferences.Editor editors = settings.edit();
                          editors.putInt("fontsize", 18);
                          editors.commit();
                          if (viewPager != null) {
                              int currentItem = viewPager.getCurrentItem();
                              viewPager.setAdapter(viewpagerAdapter);
                              viewPager.setCurrentItem(currentItem);
                          }
            }
        });

        // Colour codes used across this class: 0 is day, 1 is night and 2 is default. The matching
        // button is marked selected when the panel opens.
        if (MiddlewareInterface.Font_color == 0) {
            btnDayMode.setSelected(true);
        } else if (MiddlewareInterface.Font_color == 1) {
            btnNightMode.setSelected(true);
        } else if (MiddlewareInterface.Font_color == 2) {
            btnDefaultMode.setSelected(true);
        }

        btnDayMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Day();
            }
        });
        btnNightMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Night();
            }
        });

        btnDefaultMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Default();
            }
        });

        ImageView tickbtn = (ImageView) findViewById(R.id.tick_img);
        // Closes the overlay and turns the controls disabled in showsettings back on.
        tickbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inflatedsettingslayout.setVisibility(View.GONE);
                inflatedsettingslayout.startAnimation(animHide);
                isplays = true;
                mspinnerverse.setEnabled(true);
                listview.setEnabled(true);
                txt_title.setEnabled(true);
                next_rlayout.setEnabled(true);
                prev_rlayout.setEnabled(true);
                btnsettings.setEnabled(true);
            }
        });

    }

    /**
     * Time of the last accepted preset click, from SystemClock.elapsedRealtime(), used to drop
     * rapid repeats.
     */
    private long lastClickTime;

    public void clickAnmation(final View v){
        try {
            // Ignore clicks that come within a second of the previous one
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return;
            }
            lastClickTime = SystemClock.elapsedRealtime();
            Animator animator = MiddlewareInterface.zoomAnimation(BibleDetailActivity.this, v);
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator arg0) {
                }

                @Override
                public void onAnimationRepeat(Animator arg0) {
                }

                @Override
                public void onAnimationEnd(Animator arg0) {
                    // The font change runs only when the zoom animation ends, so the button
                    // finishes animating first.
                    doClickTask(v);
                }

                @Override
                public void onAnimationCancel(Animator arg0) {
                }
            });
        }catch (NumberFormatException e){
            e.printStackTrace();
        }
    }


    /**
     * Handles the two font buttons. They jump to fixed presets rather than stepping: Decrease
     * always gives 16 and Increase always gives 20.
     */
    private void doClickTask(View  v) {
        try {
            if (v.getId() == R.id.btnDecrease) {
                try {
                    // setProgress fires fontbar's onProgressChanged, so the fontsize field also
                    // becomes 16 here.
                    fontbar.setProgress(16);
                    fontsizetext.setText("" + 16);
                    fontsizetext.setTextSize(16);
                    AMI.setFontsize(BibleDetailActivity.this, 16, counter);
                    onResume();

                    SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(BibleDetailActivity.this);
                    SharedPreferences.Editor editors = settings.edit();
                    // The preference and font_txt take nCurrentSize, not the preset value passed
                    // to AMI.
                    editors.putInt("fontsize", nCurrentSize);
                    editors.commit();

                    font_txt.setText(nCurrentSize + "");

                    if (viewPager != null) {
                        int currentItem = viewPager.getCurrentItem();
                        viewPager.setAdapter(viewpagerAdapter);
                        viewPager.setCurrentItem(currentItem);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            } else if (v.getId() == R.id.btnIncrease) {
                try {
                    // The same sequence as Decrease, with the preset 20 used on the bar, the label
                    // and AMI.
                    fontbar.setProgress(20);
                    fontsizetext.setText("" + 20);
                    fontsizetext.setTextSize(20);
                    AMI.setFontsize(BibleDetailActivity.this, 20, counter);

                    onResume();

                    SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(BibleDetailActivity.this);
                    SharedPreferences.Editor editors = settings.edit();
                    editors.putInt("fontsize", nCurrentSize);
                    editors.commit();

                    font_txt.setText(nCurrentSize + "");

                    if (viewPager != null) {
                        int currentItem = viewPager.getCurrentItem();
                        viewPager.setAdapter(viewpagerAdapter);
                        viewPager.setCurrentItem(currentItem);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Applies a size picked on the slider. Because onProgressChanged floors values at 12, values
     * from the bar always pass the check below.
     */
    private void OnCancel(int value) {


        try {
            // A value under 12 is neither sent to AMI nor saved; the pager is rebuilt in either
            // case.
            if (value >= 12) {
                AMI.setFontsize(BibleDetailActivity.this, value, counter);

                onResume();

                SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(BibleDetailActivity.this);
                SharedPreferences.Editor editors = settings.edit();
                editors.putInt("fontsize", value);
                editors.commit();

                // Matches font_txt to the value just saved, so the label and the "fontsize"
                // preference agree.
                font_txt.setText(value + "");
            }
            if (viewPager != null) {
                int currentItem = viewPager.getCurrentItem();
                viewPager.setAdapter(viewpagerAdapter);
                viewPager.setCurrentItem(currentItem);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Fixes the size at 20 and saves it, then rebuilds the pager on the current page.
     */
    private void OnOk() {
        try {
            AMI.setFontsize(BibleDetailActivity.this, 20, counter);

            onResume();
            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(BibleDetailActivity.this);
            SharedPreferences.Editor editors = settings.edit();
            editors.putInt("fontsize", 20);
            editors.commit();
            font_txt.setText("" + 20);
            if (viewPager != null) {
                int currentItem = viewPager.getCurrentItem();
                viewPager.setAdapter(viewpagerAdapter);
                viewPager.setCurrentItem(currentItem);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Selects day mode. It keeps exactly one of the three mode buttons selected, sends colour code
     * 0 to AMI and saves it.
     */
    private void Day() {
        try {
            if (!btnDayMode.isSelected()) {
                btnDefaultMode.setSelected(false);
                btnDayMode.setSelected(true);
                btnNightMode.setSelected(false);
            }

            int Day_mode = 0;
            AMI.setFontColor(BibleDetailActivity.this, Day_mode);
            // onResume() is called after AMI gets the new colour and before the choice is saved.
            onResume();

            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(BibleDetailActivity.this);
            SharedPreferences.Editor editors = settings.edit();
            editors.putInt("fontcolor", Day_mode);
            // Clearing "daynight" keeps the switch consistent with this mode the next time the
            // panel opens.
            editors.putBoolean("daynight", false);
            editors.commit();
        }catch (Exception e){}
    }

    /**
     * Night mode mirrors Day() with colour code 1, and sets "daynight" to true so the switch shows
     * as checked later.
     */
    private void Night() {
        try {
            if (!btnNightMode.isSelected()) {
                btnDefaultMode.setSelected(false);
                btnDayMode.setSelected(false);
                btnNightMode.setSelected(true);
            }

            int Night_mode = 1;
            AMI.setFontColor(BibleDetailActivity.this, Night_mode);
            onResume();
            SharedPreferences settings = PreferenceManager
                    .getDefaultSharedPreferences(BibleDetailActivity.this);
            SharedPreferences.Editor editors = settings.edit();
            editors.putInt("fontcolor", Night_mode);
            editors.putBoolean("daynight", true);
            editors.commit();


        }catch (Exception e){

        }
    }

    /**
     * Default mode saves colour code 2 but leaves "daynight" unchanged, so the switch keeps
     * showing the last day/night choice.
     */
    private void Default() {
        try {
            if (!btnDefaultMode.isSelected()) {
                btnDefaultMode.setSelected(true);
                btnDayMode.setSelected(false);
                btnNightMode.setSelected(false);
            }
            int Default_mode = 2;
            AMI.setFontColor(BibleDetailActivity.this, Default_mode);
            onResume();
            SharedPreferences settings = PreferenceManager
                    .getDefaultSharedPreferences(BibleDetailActivity.this);
            SharedPreferences.Editor editors = settings.edit();
            editors.putInt("fontcolor", Default_mode);
            // commit() writes the preference synchronously, so the saved value is in place before
            // this method returns.
            editors.commit();
        }catch (Exception e){

        }
    }


    @Override
    public void onStop() {
        super.onStop();
    }
}
