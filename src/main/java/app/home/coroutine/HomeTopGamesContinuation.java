/*
 * Resumes HomeViewModel.fetchTopGames. It holds the view model, and q saves the resumed value,
 * sets label's sign bit and calls fetchTopGames again with this object.
 */
package app.home.coroutine;

import com.torrevio.apps.ui.home.HomeViewModel;

public final class HomeTopGamesContinuation extends re.c_2 {
    public int label;
    public HomeViewModel L$0;
    public Object result;
    public final HomeViewModel this$0;

    public HomeTopGamesContinuation(HomeViewModel homeViewModel, pe.e_2 completion) {
        super(completion);
        this.this$0 = homeViewModel;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return HomeViewModel.fetchTopGames(this.this$0, this);
    }
}
