/*
 * Resumes HomeViewModel.fetchHero. It keeps the view model and passes the completion to the
 * superclass. On q it saves the resumed value, sets label's sign bit and re-enters fetchHero with
 * itself.
 */
package app.home.coroutine;

import app.content.ContentRepository;
import com.torrevio.apps.model.response.HeroDto;
import com.torrevio.apps.ui.home.HomeViewModel;

public final class HomeHeroContinuation extends re.c_2 {
    public HeroDto L$3;
    public Object result;
    public int label;
    public HomeViewModel L$0;
    public ContentRepository L$1;
    public ContentRepository L$2;
    public final HomeViewModel this$0;

    public HomeHeroContinuation(HomeViewModel homeViewModel, pe.e_2 completion) {
        super(completion);
        this.this$0 = homeViewModel;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return HomeViewModel.fetchHero(this.this$0, this);
    }
}
