package com.book.tamilbible;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.soltanex.activity.HomePageActivity;

/**
 * The launcher: shows the splash layout for a moment, then opens the home screen.
 */
public class SplashActivity extends AppCompatActivity {

    static final long SPLASH_MILLIS = 1500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            startActivity(new Intent(this, HomePageActivity.class));
            finish();
        }, SPLASH_MILLIS);
    }
}
