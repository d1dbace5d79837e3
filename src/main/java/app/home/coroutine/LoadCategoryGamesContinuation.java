/*
 * Same pattern for HomeViewModel.loadCategoryGames, with more saved fields: a list, an iterator,
 * the current TitleWithGameCardList and an index all sit on this object between calls. q stores
 * its argument in result, sets the sign bit of label, and re-enters loadCategoryGames with null
 * and 0 for its other two arguments.
 */
package app.home.coroutine;

import app.content.ContentRepository;

import com.torrevio.apps.model.domain.TitleWithGameCardList;
import com.torrevio.apps.ui.home.HomeViewModel;

import java.util.Iterator;
import java.util.List;

public final class LoadCategoryGamesContinuation extends re.c_2 {
    public List items;
    public Iterator iterator;
    public TitleWithGameCardList titleList;
    public int index;
    public Object result;
    public int label;
    public HomeViewModel model;
    public ContentRepository flowA;
    public ContentRepository flowB;
    public final HomeViewModel viewModel;

    public LoadCategoryGamesContinuation(HomeViewModel homeViewModel, pe.e_2 continuation) {
        super(continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object q(Object source) {
        this.result = source;
        this.label |= Integer.MIN_VALUE;
        return HomeViewModel.loadCategoryGames(this.viewModel, null, 0, this);
    }
}
