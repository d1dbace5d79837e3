package com.torrevio.apps.base;

import android.content.Context;

import bd.a_2;

import java.util.List;

import le.w_2;

import app.main.Defaults;

import me.n_2;

import app.util.h_2;

import app.startup.b_2;

/**
 * The other initializers in this package name this class in their a().
 */
public final class DependencyGraphInitializer implements b_2 {
    @Override
    public final List a() {
        // Returns n_2.a instead of naming another initializer class.
        return n_2.a;
    }

    @Override
    public final Object b(Context context) {
        a_2.s("context", context);
        int flag = Defaults.initFlag;
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            Defaults defaults = (Defaults) h_2.j(applicationContext, Defaults.class);
        } else {
            // A null application context fails with IllegalStateException.
            throw new IllegalStateException();
        }
        return w_2.a;
    }
}
