/*
 * Coroutine exception handler bound to one view model. It registers under
 * CoroutineExceptionHandler.Key, logs each uncaught failure through Timber, and passes it to
 * handleError with a null scope, so no scope is cancelled from here.
 */
package app.main;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

import timber.log.Timber;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final BaseViewModel viewModel;

    public CoroutineErrorHandler(BaseViewModel baseViewModel) {
        super(CoroutineExceptionHandler.Key);
        this.viewModel = baseViewModel;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable th) {
        Timber.Forest.e(th);
        this.viewModel.handleError(th, null);
    }
}
