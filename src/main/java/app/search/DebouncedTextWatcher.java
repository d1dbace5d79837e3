/*
 * Restarts one coroutine per text edit: each afterTextChanged cancels the job held in debounceJob
 * and launches a fresh one in the lifecycle scope, so at most the latest edit's job stays active.
 * Only afterTextChanged does work; the other two callbacks are empty.
 */
package app.search;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * A text watcher that cancels the pending job and launches a new one in the lifecycle scope
 * on every text change.
 */
@SuppressWarnings("all")
public final class DebouncedTextWatcher implements TextWatcher {

    public final LifecycleCoroutineScope scope;
    public final Function1<? super String, ?> callback;
    public final long debounceDelayMs;
    /**
     * Null until the first edit; after that it always holds the job of the most recent edit.
     */
    public Job debounceJob;

    public DebouncedTextWatcher(Lifecycle lifecycle, Function1<? super String, ?> callback) {
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        this.callback = callback;
        debounceDelayMs = 500L;
        // The scope is bound to the given lifecycle, so launched jobs are cancelled when that
        // lifecycle is destroyed.
        this.scope = LifecycleKt.getCoroutineScope(lifecycle);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (debounceJob != null) {
            debounceJob.cancel((CancellationException) null);
        }
        // The launched block hands the edited text and this watcher to DebouncedQuerySender, which
        // performs the send.
        debounceJob = BuildersKt.launch(
                scope,
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                (coroutineScope, continuation) -> new DebouncedQuerySender(s, this).send(continuation)
        );
    }
}
