/*
 * A broadcast receiver with an empty onReceive body; every intent it receives is dropped without
 * action.
 */
package com.soltanex.ReadingPlanNotification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ReadingPlanAlarmServiceBroadcastReciever extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
