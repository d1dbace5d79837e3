/*
 * Collects the saved-state handle and lifecycle for one view model, then creates a
 * ViewModelComponentImpl whose providers build view models from the singleton graph. Both setters
 * must run before build().
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the view-model component each time Hilt's factory creates a view model.
 */
public final class ViewModelBuilder implements ViewModelComponentBuilder {
   public final SingletonComponent singletonComponent;
   public final ActivityRetainedComponentImpl retainedComponent;
   public SavedStateHandle savedStateHandle;
   public ViewModelLifecycle viewModelLifecycle;

   public ViewModelBuilder(SingletonComponent singletonComponent, ActivityRetainedComponentImpl retainedComponent) {
      this.singletonComponent = singletonComponent;
      this.retainedComponent = retainedComponent;
   }

   @Override
   public final ViewModelBuilder savedStateHandle(SavedStateHandle handle) {
      // Both setters reject null and return this, so they can be chained in either order before
      // build().
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
   }

   @Override
   public final ViewModelBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
      return this;
   }

   @Override
   public final ViewModelComponent build() {
      // Throws if either setter was skipped; the checks run in this order, so a missing handle is
      // reported before a missing lifecycle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // The new component receives only the singleton component.
      return new ViewModelComponentImpl(singletonComponent);
   }
}
