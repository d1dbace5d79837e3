/*
 * Same pattern for HomeViewModel.loadFeaturedGames: q keeps its argument in result, sets the sign
 * bit of label, and calls loadFeaturedGames again with this object.
 */
package app.home.coroutine;

import com.torrevio.apps.ui.home.HomeViewModel;

public final class LoadFeaturedGamesContinuation extends re.c_2 {
    public int label;
    public HomeViewModel model;
    public Object result;
    public final HomeViewModel viewModel;

    public LoadFeaturedGamesContinuation(HomeViewModel homeViewModel, pe.e_2 continuation) {
        super(continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object q(Object source) {
        this.result = source;
        this.label |= Integer.MIN_VALUE;
        return HomeViewModel.loadFeaturedGames(this.viewModel, this);
    }
}
