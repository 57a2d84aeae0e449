package com.soltanex.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

import com.book.tamilbible.R;
import com.soltanex.BaseActivity;
import com.soltanex.database.DataBaseHelper;

/**
 * The home screen: one entry for each part of the app that nothing else opens. It binds the
 * music service that the audio Bible uses.
 */
public class HomePageActivity extends BaseActivity {

    public static MusicService musicService;

    private final ServiceConnection musicConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            musicService = ((MusicService.MusicBinder) service).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            musicService = null;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mainpage);
        try {
            MusicService.serviceDB = new DataBaseHelper(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        bindService(new Intent(this, MusicService.class), musicConnection, Context.BIND_AUTO_CREATE);
        entry(R.id.home_bible, new Intent(this, BibleListView.class).putExtra("flag", 0).putExtra("pos", -1));
        entry(R.id.home_quickbible, new Intent(this, QuickBibleActivity.class));
        entry(R.id.home_dailyreading, new Intent(this, DailyReadingActivity.class));
    }

    private void entry(int id, Intent intent) {
        findViewById(id).setOnClickListener(v -> startActivity(intent));
    }

    @Override
    protected void onDestroy() {
        unbindService(musicConnection);
        super.onDestroy();
    }

    public static String getAndroidVersion() {
        return "Android SDK: " + Build.VERSION.SDK_INT + " (" + Build.VERSION.RELEASE + ")";
    }

    public static String getOsVersion() {
        return getAndroidVersion();
    }
}
