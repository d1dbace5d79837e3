package com.torrevio.apps.base;

import android.content.Context;

import androidx.startup.Initializer;

import dagger.hilt.android.EntryPointAccessors;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.main.InitializerEntryPoint;

/**
 * The other initializers in this package name this class in their dependencies().
 */
public final class DependencyGraphInitializer implements Initializer<Unit> {
    @Override
    public final List dependencies() {
        // Returns an empty list instead of naming another initializer class.
        return CollectionsKt.emptyList();
    }

    @Override
    public final Unit create(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            InitializerEntryPoint entryPoint = EntryPointAccessors.fromApplication(applicationContext, InitializerEntryPoint.class);
        } else {
            // A null application context fails with IllegalStateException.
            throw new IllegalStateException();
        }
        return Unit.INSTANCE;
    }
}
