/*
 * A broadcast receiver whose onReceive body is empty, so any broadcast delivered to it is ignored.
 */
package com.soltanex.ReadingPlanNotification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ReadingPlanAlarmAlertBroadcastReciever extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
