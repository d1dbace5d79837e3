package com.torrevio.apps;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import di.AppComponent;

import fd.b_2;

import lambda.ComponentProvider;

public final class TorreVioApp extends Application implements b_2
{
    public boolean injected = false;

    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentProvider(27, this));

    // Runs the one-time injection before the platform onCreate
    public final void inject() {
        // The flag makes the component lookup run once; the cast throws if the component is not an
        // AppComponent.
        if (!injected) {
            injected = true;
            ((AppComponent) a()).getClass();
        }
        // Runs on every call, after the component exists.
        super.onCreate();
    }

    @Override
    public final Object a() {
        return componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        inject();
    }
}
