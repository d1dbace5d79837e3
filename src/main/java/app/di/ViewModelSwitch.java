/*
 * Creates view models on demand. Each instance holds the singleton component and a fixed index,
 * and get() builds a new view model of the type the index selects, taking its dependencies from
 * the component's stored providers or from its static provide method at that moment. Nothing is
 * cached here, so two get() calls give two view models.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import app.content.CategoryRepository;
import app.content.ContentRepository;
import app.content.FooterLinksRepository;
import app.content.SearchRepository;
import app.data.TokenService;
import app.main.UserPreferences;

import com.algolia.search.client.ClientInsights;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.torrevio.apps.ui.branddetail.BrandDetailViewModel;
import com.torrevio.apps.ui.categorydetail.CategoryDetailViewModel;
import com.torrevio.apps.ui.gamedetail.GameDetailViewModel;
import com.torrevio.apps.ui.home.HomeViewModel;
import com.torrevio.apps.ui.main.MainViewModel;
import com.torrevio.apps.ui.profile.ProfileViewModel;
import com.torrevio.apps.ui.search.SearchViewModel;
import com.torrevio.apps.ui.settings.SettingsViewModel;

import javax.inject.Provider;

/**
 * One class serves every view-model binding, in the form of ModuleProvider: the index selects the
 * view model, and each get builds a new one from the singleton bindings.
 */
public final class ViewModelSwitch implements Provider<ViewModel> {
   public final SingletonComponent component;
   public final int index;

   public ViewModelSwitch(SingletonComponent component, int index) {
      this.component = component;
      this.index = index;
   }

   @Override
   public final ViewModel get() {
      // Dependencies are read from the component at call time, so each view model receives
      // whatever those providers return then.
      SingletonComponent c = this.component;
      switch (this.index) {
      case 0:
         // The game-detail repository comes from the static provideGameDetailRepository rather
         // than a stored provider, here and again in case 2.
         return new BrandDetailViewModel(SingletonComponent.provideGameDetailRepository(c), (ContentRepository) c.contentRepository.get());
      case 1:
         return new CategoryDetailViewModel((CategoryRepository) c.categoryRepository.get(), (ContentRepository) c.contentRepository.get());
      case 2:
         // Case 2 takes the most inputs, five, and is the only view model given the analytics
         // client.
         return new GameDetailViewModel(SingletonComponent.provideGameDetailRepository(c), (ContentRepository) c.contentRepository.get(),
                 (TokenService) c.tokenService.get(), (UserPreferences) c.preferencesHelper.get(), (MixpanelAPI) c.mixpanelApi.get());
      case 3:
         // Cases 3 and 4 take the same three dependencies in the same order.
         return new HomeViewModel((UserPreferences) c.preferencesHelper.get(), (TokenService) c.tokenService.get(),
                 (ContentRepository) c.contentRepository.get());
      case 4:
         return new MainViewModel((UserPreferences) c.preferencesHelper.get(), (TokenService) c.tokenService.get(),
                 (ContentRepository) c.contentRepository.get());
      case 5:
         // Cases 5 and 7 both draw on the footer-links provider.
         return new ProfileViewModel((FooterLinksRepository) c.footerLinksRepository.get());
      case 6:
         // The search view model is the only one given the insights client.
         return new SearchViewModel((SearchRepository) c.searchRepository.get(), (UserPreferences) c.preferencesHelper.get(),
                 (ClientInsights) c.clientInsights.get());
      case 7:
         return new SettingsViewModel((FooterLinksRepository) c.footerLinksRepository.get(), (UserPreferences) c.preferencesHelper.get());
      default:
         // Reached only for an index outside 0 to 7; ViewModelComponentImpl creates only those
         // indices, so this throws only if the two classes fall out of step.
         throw new AssertionError(this.index);
      }
   }
}
