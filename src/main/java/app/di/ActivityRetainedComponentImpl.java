/*
 * Holds one retained-scope graph. It keeps the singleton component, passes itself to every
 * ActivityBuilder it creates, and serves the retained lifecycle through a provider wrapped by
 * DoubleCheck. Activity components built from one holder therefore share one retained component
 * and one lifecycle.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ActivityRetainedComponentImpl implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
   public final ActivityRetainedComponentImpl self = this;
   public final SingletonComponent singletonComponent;
   /**
    * Read only through getActivityRetainedLifecycle; DoubleCheck caches the first object it gets,
    * so later calls on this holder return that same lifecycle.
    */
   public Provider retainedLifecycleProvider;

   public ActivityRetainedComponentImpl(SingletonComponent singletonComponent) {
      this.singletonComponent = singletonComponent;
      // RetainedLifecycleProvider creates a new RetainedLifecycle on every call, so whether this holder
      // shares one instance depends on DoubleCheck.provider.
      this.retainedLifecycleProvider = DoubleCheck.provider(new RetainedLifecycleProvider());
   }

   @Override
   public final ActivityComponentBuilder activityComponentBuilder() {
      // Each call gives a new builder, but every activity component it builds points back to this
      // holder.
      return new ActivityBuilder(singletonComponent, this);
   }

   @Override
   public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The cast is needed because the provider is raw; the object comes from
      // RetainedLifecycleProvider.
      return (ActivityRetainedLifecycle) retainedLifecycleProvider.get();
   }
}
