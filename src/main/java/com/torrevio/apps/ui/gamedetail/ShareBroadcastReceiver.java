/*
 * Records which app the user picked in the system share chooser as a Mixpanel event. Each
 * onReceive first makes sure the Mixpanel instance has been taken from the Hilt singleton
 * component, then reads the chosen component from the intent. It tracks a Product Detail Click
 * whose platform is that component's package name.
 */
package com.torrevio.apps.ui.gamedetail;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import app.di.SingletonComponent;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.internal.GeneratedComponentManager;

import org.json.JSONObject;

public final class ShareBroadcastReceiver extends BroadcastReceiver {
    /**
     * Set once by inject and stays null until the first onReceive.
     */
    public MixpanelAPI mixPanel;
    /**
     * volatile so that the unsynchronised first check sees a write made inside the lock by another
     * thread.
     */
    public volatile boolean injected = false;
    public final Object injectionLock = new Object();

    public final void inject(Context context, Intent intent) {
        // Double-checked: the outer test avoids locking once injection is done, and the inner test
        // stops two threads that both passed the outer test from injecting twice.
        if (!injected) {
            synchronized (injectionLock) {
                if (!injected) {
                    Application application = Contexts.getApplication(context.getApplicationContext());
                    // The application must be the Hilt-generated component holder; otherwise the
                    // exception names the actual application class.
                    boolean isComponentHolder = application instanceof GeneratedComponentManager;
                    Object[] objectArray = {application.getClass()};
                    if (!isComponentHolder) {
                        throw new IllegalArgumentException(String.format(
                                "Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: %s",
                                objectArray));
                    }
                    // mixPanel is assigned before injected is set, so any thread that sees
                    // injected as true also sees the instance.
                    mixPanel = (MixpanelAPI) ((SingletonComponent) ((GeneratedComponentManager) application).generatedComponent()).mixpanelApi.get();
                    injected = true;
                }
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            inject(context, intent);
            String platform = null;
            ComponentName componentName;
            if (intent != null) {
                // The system chooser fills this extra with the target the user picked when the
                // share was started through a chooser with an IntentSender.
                componentName = (ComponentName) intent.getParcelableExtra("android.intent.extra.CHOSEN_COMPONENT");
            } else {
                componentName = null;
            }
            MixpanelAPI tracker = this.mixPanel;
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("where", "Social Sharing");
            if (componentName != null) {
                platform = componentName.getPackageName();
            }
            // A missing component or package gives an empty platform string rather than null.
            jsonObject.put("platform", platform == null ? "" : platform);
            tracker.track("Product Detail Click", jsonObject);
        } catch (Throwable throwable) {
            // A JSONException from put is passed on unchanged rather than wrapped.
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
