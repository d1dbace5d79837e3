/*
 * Holds the suspended state of GameDetailViewModel.loadSystemRequirements between resumptions: the
 * view model, a spare model slot, the step label and the last result. On resume it stores the
 * result, flags the label and re-enters loadSystemRequirements, which takes no leading int
 * argument.
 */
package app.gamedetail.coroutines;

import com.torrevio.apps.ui.gamedetail.GameDetailViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadSystemRequirementsContinuation extends ContinuationImpl {
    public GameDetailViewModel cachedModel;
    public int label;
    public Object result;
    public final GameDetailViewModel viewModel;

    public LoadSystemRequirementsContinuation(GameDetailViewModel gameDetailViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = gameDetailViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The step number is kept under the new top bit; for example, label 1 becomes
        // Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return GameDetailViewModel.loadSystemRequirements(this.viewModel, this);
    }
}
