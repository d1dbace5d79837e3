package com.torrevio.apps.base;

import android.content.Context;

import bd.a_2;

import app.di.SingletonComponent;

import java.util.List;

import app.main.Defaults;

import nc.n_2;

import app.util.h_2;

import app.startup.b_2;

/**
 * Startup initializer that stores the shared mixpanelAPI from Defaults and returns it.
 */
public final class MixpanelInitializer implements b_2 {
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
            Defaults defaults = (Defaults) h_2.j(applicationContext, Defaults.class);
            // If the provider gives null, a_2.t0 is called with the field name and then throw null
            // raises NullPointerException.
            n_2 it = (n_2) ((SingletonComponent) defaults).mixpanelApi.get();
            this.mixpanelAPI = it;
            n_2 mixpanelApi = null;
            if (it != null) {
                n_2 mixpanelApi2 = it;
                if (mixpanelApi2 == null) {
                    a_2.t0("mixpanelAPI");
                    throw null;
                } else {
                    // Called once, on the same instance that is stored and returned.
                    mixpanelApi2.i(mixpanelApi2.g.b());
                    n_2 mixpanelApi3 = this.mixpanelAPI;
                    if (mixpanelApi3 != null) {
                        mixpanelApi = mixpanelApi3;
                    } else {
                        a_2.t0("mixpanelAPI");
                        throw null;
                    }
                    // Unlike the other initializers, the result is the n_2 instance rather than
                    // w_2.a or a new object.
                    return mixpanelApi;
                }
            } else {
                a_2.t0("mixpanelAPI");
                throw null;
            }
        }
        throw new IllegalStateException();
    }
}
