/*
 * Holds the suspended state of GameDetailViewModel.loadGameDetail across resumptions: the view
 * model, a spare model slot, the step label and the last result. On resume it records the result,
 * flags the label and calls loadGameDetail again with itself.
 */
package app.gamedetail.coroutines;

import com.torrevio.apps.ui.gamedetail.GameDetailViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadGameDetailContinuation extends ContinuationImpl {
    public GameDetailViewModel cachedModel;
    public int label;
    public Object result;
    public final GameDetailViewModel viewModel;

    public LoadGameDetailContinuation(GameDetailViewModel gameDetailViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = gameDetailViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit is added, so the step number survives; for example, label 2 becomes
        // Integer.MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        return GameDetailViewModel.loadGameDetail(0, this.viewModel, this);
    }
}
