package app.di;

import hiltentry.RetainedLifecycle;

import inject.InstanceProvider;

/**
 * Each get returns a new RetainedLifecycle; any sharing comes from the wrapper placed around this
 * provider.
 */
public final class HolderProvider implements InstanceProvider {
    @Override
    public final Object get() {
        return new RetainedLifecycle();
    }
}
