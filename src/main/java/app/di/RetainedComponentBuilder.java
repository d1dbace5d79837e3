/*
 * Creates an ActivityRetainedComponentImpl over the shared singleton graph; it takes no inputs, so
 * build() can be called at once.
 */
package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * Builds the activity-retained component (one per activity, kept across configuration changes).
 */
public final class RetainedComponentBuilder implements ActivityRetainedComponentBuilder {
   public final SingletonComponent singletonComponent;

   public RetainedComponentBuilder(SingletonComponent singletonComponent) {
      this.singletonComponent = singletonComponent;
   }

   @Override
   public final ActivityRetainedComponent build() {
      // Each call returns a new holder with its own cached lifecycle provider.
      return new ActivityRetainedComponentImpl(singletonComponent);
   }
}
