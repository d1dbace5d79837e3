package com.torrevio.apps.base;

import android.content.Context;

import bd.a_2;

import com.torrevio.apps.extension.Crypto;
import com.onesignal.b4_2;
import com.onesignal.c4_2;
import com.onesignal.m2_2;

import app.di.SingletonComponent;

import ef.o_2;

import java.util.List;

import app.main.Defaults;

import nc.n_2;

import org.json.JSONObject;

import app.util.h_2;

import app.startup.b_2;

/**
 * Configures static state on c4_2 and reports notification opens to mixpanelAPI.
 */
public final class OneSignalInitializer implements b_2 {
    public n_2 mixpanelAPI;

    @Override
    public final List a() {
        return a_2.Z(DependencyGraphInitializer.class);
    }

    @Override
    public final Object b(Context context) {
        a_2.s("context", context);
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            String appId;
            Defaults defaults = (Defaults) h_2.j(applicationContext, Defaults.class);
            // Set before the handler at c4_2.m is installed, because that handler holds this
            // object and trackNotificationOpen throws NullPointerException while mixpanelAPI is
            // null.
            this.mixpanelAPI = (n_2) ((SingletonComponent) defaults).mixpanelApi.get();
            c4_2.D(context);
            if (o_2.v0("release", "debug")) {
                // Both tests compare fixed literals, so the id always comes from the same one of
                // the four native getters.
                appId = o_2.v0("release", "Bgp") ? new Crypto().oneSignalDebugAppIdBgp() : new Crypto().oneSignalDebugAppId();
            } else {
                appId = o_2.v0("release", "Bgp") ? new Crypto().oneSignalAppIdBgp() : new Crypto().oneSignalAppId();
            }
            c4_2.W(appId);
            // Log levels are written only in this branch; otherwise c4_2.g and c4_2.f keep their
            // prior values.
            if (o_2.v0("release", "debug")) {
                b4_2 logLevel = b4_2.DEBUG;
                b4_2 visualLevel = b4_2.NONE;
                c4_2.g = logLevel;
                c4_2.f = visualLevel;
            }
            c4_2.m = new androidx.fragment.app.f_2(this, 2, context);
            // i() runs only if c4_2.n is already true at this point.
            if (c4_2.n) {
                c4_2.i();
            }
            return new c4_2();
        }
        throw new IllegalStateException();
    }

    /**
     * A null path leaves the "path" key out of the event, since JSONObject.put drops null values.
     */
    public final void trackNotificationOpen(m2_2 notification, String path) {
        n_2 mixpanelApi = null;
        try {
            n_2 mixpanelApi2 = this.mixpanelAPI;
            if (mixpanelApi2 != null) {
                mixpanelApi = mixpanelApi2;
            } else {
                // Reached while mixpanelAPI is null, for example before b() has run; ends in
                // NullPointerException.
                a_2.t0("mixpanelAPI");
                throw null;
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("pushId", notification.c.d);
            jsonObject.put("path", path);
            mixpanelApi.m("Push Notification Open", jsonObject);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
