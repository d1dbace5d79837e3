/*
 * Configures the OneSignal push SDK at startup and logs notification opens to Mixpanel. create()
 * runs after DependencyGraphInitializer and stores the shared MixpanelAPI. It then initialises
 * OneSignal with the context, sets an app ID taken from the native Crypto accessors, sets log
 * levels in one branch, and registers a CompletionListener bound to this object as the opened
 * handler. trackNotificationOpen sends one "Push Notification Open" event with the notification id
 * and a path.
 */
package com.torrevio.apps.base;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import com.torrevio.apps.extension.Crypto;
import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;

import app.di.SingletonComponent;

import kotlin.text.StringsKt;

import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.main.CompletionListener;
import app.main.InitializerEntryPoint;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import org.json.JSONObject;

import dagger.hilt.android.EntryPointAccessors;

import androidx.startup.Initializer;

/**
 * Starts OneSignal and reports notification opens to mixpanelAPI.
 */
public final class OneSignalInitializer implements Initializer<Unit> {
    public MixpanelAPI mixpanelAPI;

    @Override
    public final List dependencies() {
        return CollectionsKt.listOf(DependencyGraphInitializer.class);
    }

    @Override
    public final Unit create(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Without an application context the method skips all OneSignal setup and throws
        // IllegalStateException.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            String appId;
            InitializerEntryPoint entryPoint = EntryPointAccessors.fromApplication(applicationContext, InitializerEntryPoint.class);
            // Set before the opened handler is installed, because that handler holds this
            // object and trackNotificationOpen throws NullPointerException while mixpanelAPI is
            // null.
            this.mixpanelAPI = (MixpanelAPI) ((SingletonComponent) entryPoint).mixpanelApi.get();
            // initWithContext runs before setAppId and before the handler is registered, so
            // OneSignal has its context before the rest of its setup.
            OneSignal.initWithContext(context);
            // Every comparison here uses literals: "release" matches neither "debug" nor "Bgp", so
            // oneSignalAppId() supplies the ID.
            if (StringsKt.equals("release", "debug", true)) {
                appId = StringsKt.equals("release", "Bgp", true) ? new Crypto().oneSignalDebugAppIdBgp() : new Crypto().oneSignalDebugAppId();
            } else {
                appId = StringsKt.equals("release", "Bgp", true) ? new Crypto().oneSignalAppIdBgp() : new Crypto().oneSignalAppId();
            }
            OneSignal.setAppId(appId);
            // Log levels are written only in this branch; otherwise OneSignal's levels keep their
            // prior values.
            if (StringsKt.equals("release", "debug", true)) {
                // The first argument is the logcat level, DEBUG; the second is the level for
                // on-screen alerts, NONE.
                OneSignal.setLogLevel(OneSignal.LOG_LEVEL.DEBUG, OneSignal.LOG_LEVEL.NONE);
            }
            // The handler keeps this object and the context, together with the int 2.
            OneSignal.setNotificationOpenedHandler(new CompletionListener(this, 2, context));
            return Unit.INSTANCE;
        }
        throw new IllegalStateException();
    }

    public final void trackNotificationOpen(OSNotificationOpenedResult notification, String path) {
        MixpanelAPI mixpanelApi = null;
        try {
            MixpanelAPI mixpanelApi2 = this.mixpanelAPI;
            if (mixpanelApi2 != null) {
                mixpanelApi = mixpanelApi2;
            } else {
                // Reached while mixpanelAPI is null, for example before create() has run; ends in
                // NullPointerException.
                Intrinsics.throwUninitializedPropertyAccessException("mixpanelAPI");
                throw null;
            }
            JSONObject jsonObject = new JSONObject();
            // A null notification id or a null path makes put drop that key, so the event is still
            // sent without it.
            jsonObject.put("pushId", notification.getNotification().getNotificationId());
            jsonObject.put("path", path);
            mixpanelApi.track("Push Notification Open", jsonObject);
        } catch (Throwable throwable) {
            // A JSONException from put is rethrown with its original type.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
