package app.di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

import modules.ActivityContextModule;

/**
 * Builds the activity component of one activity.
 */
public final class ActivityBuilder implements ActivityComponentBuilder {
   public final SingletonComponent singletonComponent;
   public final ScopedComponentHolder scopedComponent;
   public Activity activity;

   public ActivityBuilder(SingletonComponent singletonComponent, ScopedComponentHolder scopedComponent) {
      this.singletonComponent = singletonComponent;
      this.scopedComponent = scopedComponent;
   }

   @Override
   public final ActivityBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
   }

   @Override
   public final ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ApplicationComponent(singletonComponent, scopedComponent, new ActivityContextModule());
   }
}
