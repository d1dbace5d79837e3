/*
 * Holds the suspended state of GameDetailViewModel.loadReviews across resumptions: the view model,
 * a spare model slot, the step label and the last result. Each resume saves the result, flags the
 * label and calls loadReviews again with itself.
 */
package app.gamedetail.coroutines;

import com.torrevio.apps.ui.gamedetail.GameDetailViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadReviewsContinuation extends ContinuationImpl {
    public GameDetailViewModel cachedModel;
    public int label;
    public Object result;
    public final GameDetailViewModel viewModel;

    public LoadReviewsContinuation(GameDetailViewModel gameDetailViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = gameDetailViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Adds the top bit without losing the step; for example, label 1 becomes Integer.MIN_VALUE
        // + 1.
        this.label |= Integer.MIN_VALUE;
        return GameDetailViewModel.loadReviews(0, this.viewModel, this);
    }
}
