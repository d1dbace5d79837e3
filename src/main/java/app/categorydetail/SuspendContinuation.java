/*
 * Resumption state for a suspending fetch: it stores the value it was resumed with and calls
 * collector.fetch again, passing itself as the continuation.
 */
package app.categorydetail;

import m1.FetchContentCategoriesContinuation;

import pe.Continuation;

import re.BaseContinuation;

public final class SuspendContinuation extends BaseContinuation {
    public int label;
    public final FetchContentCategoriesContinuation collector;
    /**
     * Holds the resumed value for fetch to read when it is re-entered.
     */
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspended call
        this.label |= Integer.MIN_VALUE;
        return this.collector.fetch(null, this);
    }

    public SuspendContinuation(FetchContentCategoriesContinuation collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }
}
