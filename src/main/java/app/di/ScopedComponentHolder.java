package app.di;

import generated.GeneratedMarker;

import inject.InstanceProvider;

import retained.RetainedComponentEntry;

import scoping.CachingProvider;

public final class ScopedComponentHolder implements RetainedComponentEntry, dagger.hilt.android.internal.managers.a_2,
        dagger.hilt.android.internal.managers.f_2, GeneratedMarker {
   public final ScopedComponentHolder self = this;
   public final SingletonComponent singletonComponent;
   public InstanceProvider scopeProvider;

   public ScopedComponentHolder(SingletonComponent singletonComponent) {
      this.singletonComponent = singletonComponent;
      // HolderProvider creates a new RetainedLifecycle on every call, so whether this holder
      // shares one instance depends on CachingProvider.wrap.
      this.scopeProvider = CachingProvider.wrap( new HolderProvider());
   }

}
