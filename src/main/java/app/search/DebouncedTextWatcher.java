package app.search;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.c0_2;

import app.async.jobs.LaunchedJob;

import callbacks.SearchCallback;

import functions.UnaryFunction;

import shared.KotlinUtils;

import support.LifecycleScopes;

/**
 * A text watcher that cancels the pending job and launches a new one in the lifecycle scope
 * on every text change.
 */
@SuppressWarnings("all")
public final class DebouncedTextWatcher implements TextWatcher {

    public final LifecycleCoroutineScopeImpl scope;
    public final UnaryFunction callback;
    public final long debounceDelayMs;
    public LaunchedJob debounceJob;

    /**
     * The search callback is kept as the query consumer; lifecycle must be non-null, and the scope
     * is taken from it.
     */
    public DebouncedTextWatcher(c0_2 lifecycle, SearchCallback callback) {
        KotlinUtils.checkParameterNotNull("lifecycle", lifecycle);
        this.callback = callback;
        debounceDelayMs = 500L;
        this.scope = LifecycleScopes.of(lifecycle);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Each edit cancels the previous job before launching a new one, so only the latest text's
        // job keeps running.
        if (debounceJob != null) {
            debounceJob.cancel(null);
        }
        debounceJob = KotlinUtils.launch(
                scope,
                null,
                0,
                new DebouncedQuerySender(s, this, null),
                3
        );
    }
}
