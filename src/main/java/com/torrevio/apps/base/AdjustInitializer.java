package com.torrevio.apps.base;

import android.content.Context;

import bd.a_2;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.torrevio.apps.extension.Crypto;

import app.di.SingletonComponent;

import ef.o_2;

import java.util.List;

import le.w_2;

import app.main.AttributionListener;
import app.main.Defaults;

import nc.n_2;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.h_2;

import app.startup.b_2;

/**
 * Startup initializer that starts the Adjust SDK and copies attribution fields into mixpanelAPI.
 */
public final class AdjustInitializer implements b_2 {
    public n_2 mixpanelAPI;

    @Override
    public final List a() {
        // Refers only to DependencyGraphInitializer, whose b() fetches Defaults from the same
        // application context used below.
        return a_2.Z(DependencyGraphInitializer.class);
    }

    @Override
    public final Object b(Context context) {
        AdjustConfig config;
        a_2.s("context", context);
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            String adjustAppToken;
            String environment;
            Defaults defaults = (Defaults) h_2.j(applicationContext, Defaults.class);
            // Set before Adjust.onCreate because the attribution listener receives this object,
            // and trackAttribution throws NullPointerException while mixpanelAPI is null.
            this.mixpanelAPI = (n_2) ((SingletonComponent) defaults).mixpanelApi.get();
            // The first argument is always the literal "release", so the branch taken depends only
            // on how v0 treats these fixed strings.
            if (o_2.v0("release", "debug")) {
                if (o_2.v0("release", "Bgp")) {
                    adjustAppToken = new Crypto().adjustAppTokenBgp();
                } else {
                    adjustAppToken = new Crypto().adjustAppToken();
                }
                // Only the sandbox path sets verbose logging and passes 0 to the listener; the
                // production path passes 1.
                environment = AdjustConfig.ENVIRONMENT_SANDBOX;
                config = new AdjustConfig(context, adjustAppToken, environment);
                config.setLogLevel(LogLevel.VERBOSE);
                config.setOnAttributionChangedListener(new AttributionListener(this, 0));
                Adjust.onCreate(config);
            } else {
                if (o_2.v0("release", "Bgp")) {
                    adjustAppToken = new Crypto().adjustAppTokenBgp();
                } else {
                    adjustAppToken = new Crypto().adjustAppToken();
                }
                environment = AdjustConfig.ENVIRONMENT_PRODUCTION;
                AdjustConfig config2 = new AdjustConfig(context, adjustAppToken, environment);
                config2.setOnAttributionChangedListener(new AttributionListener(this, 1));
                Adjust.onCreate(config2);
            }
            return w_2.a;
        }
        // Reached only when getApplicationContext() returns null.
        throw new IllegalStateException();
    }

    /**
     * A put with a null value leaves that key out, so the object can be empty. For example,
     * network "x" and campaign "y" with null adgroup and creative give length 2.
     */
    public final void trackAttribution(AdjustAttribution adjustAttribution) {
        try {
            JSONObject superProperties = new JSONObject();
            superProperties.put("[Adjust]Network", adjustAttribution.network);
            superProperties.put("[Adjust]Campaign", adjustAttribution.campaign);
            superProperties.put("[Adjust]Adgroup", adjustAttribution.adgroup);
            superProperties.put("[Adjust]Creative", adjustAttribution.creative);
            // When all four fields are null, nothing is passed to mixpanelAPI.
            if (superProperties.length() > 0) {
                n_2 mixpanelApi = this.mixpanelAPI;
                n_2 mixpanelApi2 = null;
                if (mixpanelApi != null) {
                    mixpanelApi.k(superProperties);
                    n_2 mixpanelApi3 = this.mixpanelAPI;
                    if (mixpanelApi3 != null) {
                        mixpanelApi2 = mixpanelApi3;
                    } else {
                        a_2.t0("mixpanelAPI");
                        throw null;
                    }
                    // The "$set_once" update is skipped whenever people.a.h() is true.
                    androidx.fragment.app.w_2 people = mixpanelApi2.f;
                    if (!((n_2) people.a).h()) {
                        try {
                            n_2.a((n_2) people.a, people.k("$set_once", superProperties));
                        } catch (JSONException e) {
                            f8.f_2.c("MixpanelAPI.API", "Exception setting people properties");
                        }
                    }
                } else {
                    a_2.t0("mixpanelAPI");
                    throw null;
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
