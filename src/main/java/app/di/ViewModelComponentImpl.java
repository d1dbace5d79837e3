/*
 * Maps each view-model class name to a ViewModelSwitch whose index picks which view model to
 * construct. Hilt's factory looks a requested class name up in this map and calls get() on the
 * provider it finds, so the keys must match the names listed in ActivityComponentImpl.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * View-model component: one unscoped provider per view model, keyed by the class names that
 * ActivityComponentImpl.getHiltInternalFactoryFactory lists.
 */
public final class ViewModelComponentImpl implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
   public final SingletonComponent singletonComponent;

   public ViewModelComponentImpl(SingletonComponent singletonComponent) {
      this.singletonComponent = singletonComponent;
   }

   @Override
   public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // A new map is built on every call. With the default load factor of 0.75, capacity 8 holds 6
      // entries, so the seventh put grows the table; the contents are the same either way.
      Map<String, Provider<ViewModel>> map = new HashMap<>(8);
      // Indices 0 to 7 follow the order of the keys here and must match the cases in
      // ViewModelSwitch.get; a mismatch shows up only when that view model is requested, not when
      // the map is built.
      map.put("com.torrevio.apps.ui.branddetail.BrandDetailViewModel", new ViewModelSwitch(singletonComponent, 0));
      map.put("com.torrevio.apps.ui.categorydetail.CategoryDetailViewModel", new ViewModelSwitch(singletonComponent, 1));
      map.put("com.torrevio.apps.ui.gamedetail.GameDetailViewModel", new ViewModelSwitch(singletonComponent, 2));
      map.put("com.torrevio.apps.ui.home.HomeViewModel", new ViewModelSwitch(singletonComponent, 3));
      map.put("com.torrevio.apps.ui.main.MainViewModel", new ViewModelSwitch(singletonComponent, 4));
      map.put("com.torrevio.apps.ui.profile.ProfileViewModel", new ViewModelSwitch(singletonComponent, 5));
      map.put("com.torrevio.apps.ui.search.SearchViewModel", new ViewModelSwitch(singletonComponent, 6));
      map.put("com.torrevio.apps.ui.settings.SettingsViewModel", new ViewModelSwitch(singletonComponent, 7));
      return map;
   }
}
