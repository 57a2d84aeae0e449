// Stand-in for Firebase Analytics (firebase-analytics is not served here). Events are only
// written to the log; nothing is sent.
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {
    public static class Param {
        public static final String ITEM_ID = "item_id", ITEM_NAME = "item_name",
                CONTENT_TYPE = "content_type", ITEM_CATEGORY = "item_category";
    }

    public static class Event {
        public static final String SELECT_CONTENT = "select_content";
    }

    private boolean enabled;

    public static FirebaseAnalytics getInstance(Context context) {
        return new FirebaseAnalytics();
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        logEvent("screen_view", null);
    }

    public void logEvent(String name, Bundle params) {
        if (enabled)
            Log.d("FirebaseAnalytics", name + " " + params);
    }
}
