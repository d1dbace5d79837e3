/*
 * Startup initializer that runs after DependencyGraphInitializer. It takes the MixpanelAPI from
 * the Hilt singleton component and keeps it in mixpanelAPI. It then calls identify with the id the
 * instance already reports and returns that same instance as the initializer's result.
 */
package com.torrevio.apps.base;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import app.di.SingletonComponent;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.main.InitializerEntryPoint;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.hilt.android.EntryPointAccessors;

import androidx.startup.Initializer;

/**
 * Startup initializer that stores the shared mixpanelAPI from InitializerEntryPoint and returns it.
 */
public final class MixpanelInitializer implements Initializer<MixpanelAPI> {
    /**
     * Stays null until create() gets past the provider lookup.
     */
    public MixpanelAPI mixpanelAPI;

    @Override
    public final List dependencies() {
        return CollectionsKt.listOf(DependencyGraphInitializer.class);
    }

    @Override
    public final MixpanelAPI create(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // No entry point can be fetched without an application context, so create() ends in
        // IllegalStateException.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            InitializerEntryPoint entryPoint = EntryPointAccessors.fromApplication(applicationContext, InitializerEntryPoint.class);
            // If the provider gives null, throwUninitializedPropertyAccessException is called with the field name and then throw null
            // raises NullPointerException.
            MixpanelAPI it = (MixpanelAPI) ((SingletonComponent) entryPoint).mixpanelApi.get();
            // The field is assigned before the null check, so a null from the provider is stored
            // before the exception is raised.
            this.mixpanelAPI = it;
            MixpanelAPI mixpanelApi = null;
            if (it != null) {
                MixpanelAPI mixpanelApi2 = it;
                if (mixpanelApi2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mixpanelAPI");
                    throw null;
                } else {
                    // identify receives the value getDistinctId returns, so no new id is supplied
                    // to Mixpanel here.
                    mixpanelApi2.identify(mixpanelApi2.getDistinctId());
                    MixpanelAPI mixpanelApi3 = this.mixpanelAPI;
                    if (mixpanelApi3 != null) {
                        mixpanelApi = mixpanelApi3;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mixpanelAPI");
                        throw null;
                    }
                    // Unlike the other initializers, the result is the MixpanelAPI instance rather than
                    // Unit.INSTANCE.
                    return mixpanelApi;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mixpanelAPI");
                throw null;
            }
        }
        throw new IllegalStateException();
    }
}
