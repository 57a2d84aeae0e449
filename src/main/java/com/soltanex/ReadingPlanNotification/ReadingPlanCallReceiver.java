/*
 * A broadcast receiver whose onReceive does nothing, so broadcasts reaching it have no effect.
 */
package com.soltanex.ReadingPlanNotification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ReadingPlanCallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
