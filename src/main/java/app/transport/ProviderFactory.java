/*
 * Builds one of two scheduling objects on each get call, chosen by the switchId given at
 * construction. Case 0 makes a DeviceScheduler from a context, clock and config; any other value
 * makes a WorkRunner from an executor, clock, task store and work scheduler. The four providers
 * are positional, so one slot yields a different type per case and the caller must supply matching
 * providers.
 */
package app.transport;

import android.content.Context;

import clock.EventClock;

import factory.InstanceFactory;

import inject.InstanceProvider;

import java.util.concurrent.Executor;

import scheduling.DeviceScheduler;
import scheduling.SchedulerConfig;
import scheduling.TaskStore;
import scheduling.WorkRunner;

import time.TimeSource;

import work.WorkScheduler;

public final class ProviderFactory implements InstanceFactory {

    public final int switchId;

    public final InstanceProvider clockProvider;

    public final InstanceProvider contextProvider;

    public final InstanceProvider schedulerProvider;

    public final InstanceProvider storeProvider;

    public ProviderFactory(InstanceProvider provider0,  InstanceProvider provider1, InstanceFactory provider2, InstanceProvider provider3, int switchId) {
        this.switchId = switchId;
        contextProvider = provider0;
        clockProvider = provider1;
        schedulerProvider = provider2;
        storeProvider = provider3;
    }

    @Override
    public Object get() {
        final int switchId = this.switchId;
        final InstanceProvider storeProvider = this.storeProvider;
        final InstanceProvider schedulerProvider = this.schedulerProvider;
        final InstanceProvider clockProvider = this.clockProvider;
        final InstanceProvider contextProvider = this.contextProvider;
        // Example: switchId 0 gives a DeviceScheduler; 1 or -5 fall to default and give a
        // WorkRunner.
        switch (switchId) {
            default:
                // Each call builds a new object with nothing cached; a provider of the wrong type
                // throws ClassCastException here.
                return new WorkRunner((Executor) contextProvider.get(), (EventClock) clockProvider.get(), (TaskStore) schedulerProvider.get(),  (WorkScheduler) storeProvider.get());
            case 0: {
                Context context = (Context) contextProvider.get();
                EventClock clock = (EventClock) clockProvider.get();
                SchedulerConfig config = (SchedulerConfig) schedulerProvider.get();
                // fetched but not passed to the scheduler
                TimeSource timeSource = (TimeSource) storeProvider.get();
                return new DeviceScheduler(context, clock, config);
            }
        }
    }
}
