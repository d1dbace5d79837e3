package app.di;

import android.content.Context;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Component supplier handed to ApplicationComponentManager; kind 27 builds the singleton graph
 * around the application that owns it.
 */
public final class ComponentProvider implements ComponentSupplier {
    public final int kind;
    public final Object owner;

    public ComponentProvider(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 27:
                return new SingletonComponent(new ApplicationContextModule((Context) owner), new AppModule());
            default:
                throw new AssertionError(kind);
        }
    }
}
