package com.torrevio.apps;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import app.di.ApplicationInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.di.ComponentProvider;

public final class TorreVioApp extends Application implements GeneratedComponentManagerHolder
{
    public boolean injected = false;

    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentProvider(27, this));

    // Runs the one-time injection before the platform onCreate
    public final void inject() {
        // The flag makes the component lookup run once; the cast throws if the component is not an
        // ApplicationInjector.
        if (!injected) {
            injected = true;
            ((ApplicationInjector) generatedComponent()).getClass();
        }
        // Runs on every call, after the component exists.
        super.onCreate();
    }

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        inject();
    }
}
