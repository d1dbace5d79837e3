/*
 * Collects the fragment for one fragment component, then creates a FragmentComponentImpl tied to
 * the activity component that made this builder and to the singleton graph.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the fragment component of one fragment inside its activity's component.
 */
public final class FragmentBuilder implements FragmentComponentBuilder {
   public final SingletonComponent singletonComponent;
   public final ActivityComponentImpl activityComponent;
   public Fragment fragment;

   public FragmentBuilder(SingletonComponent singletonComponent, ActivityComponentImpl activityComponent) {
      this.singletonComponent = singletonComponent;
      this.activityComponent = activityComponent;
   }

   @Override
   public final FragmentBuilder fragment(Fragment fragment) {
      // Rejects null at once and returns this, so the setter can be chained before build().
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
   }

   @Override
   public final FragmentComponent build() {
      // Throws when no fragment was set; each successful build creates a new component and a new
      // FragmentModule.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(singletonComponent, activityComponent, new FragmentModule());
   }
}
