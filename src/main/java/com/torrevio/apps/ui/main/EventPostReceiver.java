package com.torrevio.apps.ui.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import kotlin.jvm.functions.Function1;

/**
 * Receiver of the app's local "event.post" broadcasts; it registers itself when built and hands
 * each broadcast to the callback.
 */
public final class EventPostReceiver extends BroadcastReceiver {
    public static final String ACTION = "event.post";
    public final Context context;
    public final Function1 callback;

    public EventPostReceiver(Context context, Function1 callback) {
        this.context = context;
        this.callback = callback;
        LocalBroadcastManager.getInstance(context).registerReceiver(this, new IntentFilter(ACTION));
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        callback.invoke(intent);
    }
}
