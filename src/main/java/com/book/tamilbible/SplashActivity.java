package com.book.tamilbible;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;

import com.soltanex.ReadingPlans.ReadingPlanStart;
import com.soltanex.activity.DailyReadingActivity;
import com.soltanex.activity.HomePageActivity;
import com.soltanex.middleware.MiddlewareInterface;

/**
 * The launcher: shows the splash layout for a moment, then opens the home screen (and what a
 * notification's tap asks for).
 */
public class SplashActivity extends AppCompatActivity {

    static final long SPLASH_MILLIS = 1500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // A notification's tap hands its verse on to the daily readings, and the reading-plan
        // reminder's to the running plan, over the home screen.
        String dailyRead = getIntent().getStringExtra("Dailyreadmessage");
        boolean readingPlan = getIntent().getBooleanExtra("readingplan", false);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            Intent home = new Intent(this, HomePageActivity.class);
            if (dailyRead != null) {
                MiddlewareInterface.Dailyreadmessage = dailyRead;
                startActivities(new Intent[]{home, new Intent(this, DailyReadingActivity.class)});
            } else if (readingPlan && prefs.getBoolean("planstart", false)) {
                startActivities(new Intent[]{home, new Intent(this, ReadingPlanStart.class)
                        .putExtra("planduration", prefs.getString("plantypes", "")).putExtra("readingplan", true)});
            } else {
                startActivity(home);
            }
            finish();
        }, SPLASH_MILLIS);
    }
}
