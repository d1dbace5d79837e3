/*
 * Starts the Adjust attribution SDK during app startup and passes attribution details to Mixpanel.
 * create() runs after DependencyGraphInitializer. It reads the shared MixpanelAPI from the Hilt
 * singleton component into mixpanelAPI, picks an app token from the native Crypto accessors, and
 * calls Adjust.onCreate with an AdjustConfig that carries an AttributionListener bound to this
 * object. trackAttribution reads mixpanelAPI, so create() must run first on the same instance.
 */
package com.torrevio.apps.base;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.torrevio.apps.extension.Crypto;

import app.di.SingletonComponent;

import kotlin.text.StringsKt;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import app.main.AttributionListener;
import app.main.InitializerEntryPoint;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import org.json.JSONObject;

import dagger.hilt.android.EntryPointAccessors;

import androidx.startup.Initializer;

public final class AdjustInitializer implements Initializer<Unit> {
    /**
     * Null until create() assigns it; trackAttribution ends in NullPointerException through
     * Intrinsics while it is still null.
     */
    public MixpanelAPI mixpanelAPI;

    @Override
    public final List dependencies() {
        // Refers only to DependencyGraphInitializer, whose create() fetches InitializerEntryPoint from the same
        // application context used below.
        return CollectionsKt.listOf(DependencyGraphInitializer.class);
    }

    @Override
    public final Unit create(Context context) {
        AdjustConfig config;
        Intrinsics.checkNotNullParameter(context, "context");
        // Without an application context the method goes straight to the IllegalStateException
        // below, and Adjust is never started.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            String adjustAppToken;
            String environment;
            InitializerEntryPoint entryPoint = EntryPointAccessors.fromApplication(applicationContext, InitializerEntryPoint.class);
            this.mixpanelAPI = (MixpanelAPI) ((SingletonComponent) entryPoint).mixpanelApi.get();
            // Both arguments are literals, so the result is fixed: "release" and "debug" differ
            // even when case is ignored, so the else branch with ENVIRONMENT_PRODUCTION runs.
            if (StringsKt.equals("release", "debug", true)) {
                // This is also a fixed comparison: "release" is not "Bgp", so adjustAppToken() is
                // used rather than adjustAppTokenBgp().
                if (StringsKt.equals("release", "Bgp", true)) {
                    adjustAppToken = new Crypto().adjustAppTokenBgp();
                } else {
                    adjustAppToken = new Crypto().adjustAppToken();
                }
                environment = AdjustConfig.ENVIRONMENT_SANDBOX;
                config = new AdjustConfig(context, adjustAppToken, environment);
                // Only the sandbox config sets verbose logging; the production config keeps
                // Adjust's default level.
                config.setLogLevel(LogLevel.VERBOSE);
                // The listener holds this initializer and an int argument, which is 0 here and 1
                // in the other branch.
                config.setOnAttributionChangedListener(new AttributionListener(this, 0));
                Adjust.onCreate(config);
            } else {
                if (StringsKt.equals("release", "Bgp", true)) {
                    adjustAppToken = new Crypto().adjustAppTokenBgp();
                } else {
                    adjustAppToken = new Crypto().adjustAppToken();
                }
                environment = AdjustConfig.ENVIRONMENT_PRODUCTION;
                AdjustConfig config2 = new AdjustConfig(context, adjustAppToken, environment);
                config2.setOnAttributionChangedListener(new AttributionListener(this, 1));
                Adjust.onCreate(config2);
            }
            return Unit.INSTANCE;
        }
        throw new IllegalStateException();
    }

    public final void trackAttribution(AdjustAttribution adjustAttribution) {
        try {
            // JSONObject.put with a null value removes the key instead of storing null, so an
            // attribution field that is null adds no entry.
            JSONObject superProperties = new JSONObject();
            superProperties.put("[Adjust]Network", adjustAttribution.network);
            superProperties.put("[Adjust]Campaign", adjustAttribution.campaign);
            superProperties.put("[Adjust]Adgroup", adjustAttribution.adgroup);
            superProperties.put("[Adjust]Creative", adjustAttribution.creative);
            // Example: if network is set and the other three fields are null, length is 1 and the
            // properties are sent; if all four are null, length is 0 and Mixpanel is not touched.
            if (superProperties.length() > 0) {
                MixpanelAPI mixpanelApi = this.mixpanelAPI;
                MixpanelAPI mixpanelApi2 = null;
                if (mixpanelApi != null) {
                    mixpanelApi.registerSuperProperties(superProperties);
                    MixpanelAPI mixpanelApi3 = this.mixpanelAPI;
                    if (mixpanelApi3 != null) {
                        mixpanelApi2 = mixpanelApi3;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mixpanelAPI");
                        throw null;
                    }
                    // The "$set_once" update is skipped while tracking is opted out.
                    mixpanelApi2.getPeople().setOnce(superProperties);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mixpanelAPI");
                    throw null;
                }
            }
        } catch (Throwable throwable) {
            // A JSONException from put is checked, and rethrow passes it on with its original
            // type.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
