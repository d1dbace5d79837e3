/*
 * Collects the activity for one activity component, then creates an ActivityComponentImpl that
 * shares the singleton component and the retained component given at construction.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the activity component of one activity.
 */
public final class ActivityBuilder implements ActivityComponentBuilder {
   public final SingletonComponent singletonComponent;
   public final ActivityRetainedComponentImpl retainedComponent;
   public Activity activity;

   public ActivityBuilder(SingletonComponent singletonComponent, ActivityRetainedComponentImpl retainedComponent) {
      this.singletonComponent = singletonComponent;
      this.retainedComponent = retainedComponent;
   }

   @Override
   public final ActivityBuilder activity(Activity activity) {
      // Rejects a null activity at once, and returning this lets the setter be chained before
      // build().
      this.activity = Preconditions.checkNotNull(activity);
      return this;
   }

   @Override
   public final ActivityComponent build() {
      // build() must follow activity(): with no activity set, checkBuilderRequirement throws, and
      // each successful call creates a new component with a new ActivityModule.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(singletonComponent, retainedComponent, new ActivityModule());
   }
}
