package app.main;

/**
 * Passes each uncaught coroutine error to the view model without a job, so no scope is cancelled
 * here.
 */
public final class CoroutineErrorHandler extends pe.a_2 implements gf.z_2 {
    public final BaseViewModel viewModel;

    public CoroutineErrorHandler(BaseViewModel baseViewModel) {
        super(r5.a_2.c);
        this.viewModel = baseViewModel;
    }

    @Override
    public final void n(pe.i_2 context, Throwable th) {
        vg.d_2.a.a(th);
        this.viewModel.handleError(th, null);
    }
}
