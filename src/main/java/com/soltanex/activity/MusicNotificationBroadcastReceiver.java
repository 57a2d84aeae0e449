/*
 * Relays each broadcast it receives as an in-process "TRACKS" broadcast, putting the original
 * action in the "actionname" extra.
 */
package com.soltanex.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class MusicNotificationBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent intent1 = new Intent("TRACKS");
        intent1.putExtra("actionname",intent.getAction());
        // Only receivers registered with LocalBroadcastManager in this process get the relayed
        // intent.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent1);
    }
}
