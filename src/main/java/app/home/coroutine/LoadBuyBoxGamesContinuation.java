/*
 * Same pattern for HomeViewModel.loadBuyBoxGames: q saves its argument in result, ORs
 * Integer.MIN_VALUE into label, and re-enters loadBuyBoxGames with this object, whose fields stay
 * on it between calls to q.
 */
package app.home.coroutine;

import app.content.ContentRepository;

import com.torrevio.apps.ui.home.HomeViewModel;

public final class LoadBuyBoxGamesContinuation extends re.c_2 {
    public Object result;
    public int label;
    public HomeViewModel model;
    public ContentRepository flowA;
    public ContentRepository flowB;
    public final HomeViewModel viewModel;

    public LoadBuyBoxGamesContinuation(HomeViewModel homeViewModel, pe.e_2 continuation) {
        super(continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object q(Object source) {
        this.result = source;
        this.label |= Integer.MIN_VALUE;
        return HomeViewModel.loadBuyBoxGames(this.viewModel, this);
    }
}
