package com.book.tamilbible;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

/** The app of a user who allowed notifications when the home screen first asked (robolectric.properties). */
public class NotificationsAllowedApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        shadowOf(this).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }
}
