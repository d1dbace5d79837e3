/*
 * State object for HomeViewModel.loadBanners. q stores the value it is handed in result, sets the
 * sign bit of label with Integer.MIN_VALUE while keeping its lower bits, and calls loadBanners
 * again with this object and the same view model.
 */
package app.home.coroutine;

import app.content.ContentRepository;

import com.torrevio.apps.ui.home.HomeViewModel;

public final class LoadBannersContinuation extends re.c_2 {
    public int label;
    public ContentRepository stateFlow;
    public ContentRepository sourceFlow;
    public Object result;
    public final HomeViewModel viewModel;

    public LoadBannersContinuation(HomeViewModel homeViewModel, pe.e_2 continuation) {
        super(continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object q(Object source) {
        this.result = source;
        this.label |= Integer.MIN_VALUE;
        return HomeViewModel.loadBanners(this.viewModel, this);
    }
}
