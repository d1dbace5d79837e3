/*
 * Resumes HomeViewModel.fetchGameCards. The constructor hands the completion to the superclass and
 * keeps the view model. q records the resumed value, sets the sign bit of label and calls
 * fetchGameCards again with this same object.
 */
package app.home.coroutine;

import com.torrevio.apps.model.domain.GameCardWithTwitchStreamList;
import com.torrevio.apps.ui.home.HomeViewModel;

import java.util.List;

public final class HomeGameCardsContinuation extends re.c_2 {
    public GameCardWithTwitchStreamList L$3;
    public Object result;
    public int label;
    public HomeViewModel L$0;
    public List L$1;
    public GameCardWithTwitchStreamList L$2;
    public final HomeViewModel this$0;

    public HomeGameCardsContinuation(HomeViewModel homeViewModel, pe.e_2 completion) {
        super(completion);
        this.this$0 = homeViewModel;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return HomeViewModel.fetchGameCards(this.this$0, this);
    }
}
