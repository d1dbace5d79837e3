/*
 * Carries the suspended state of a search load. resume stores the value it is given, marks label
 * and calls SearchDelegate.load again with this object, so the same load method runs again with
 * this continuation as its callback.
 */
package app.search2;

import continuations.BaseContinuation;

import coroutines.SuspendCallback;

import results.ResultHolder;

import scopes.SearchScope;

public final class SearchContinuation extends BaseContinuation {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public int label;
    public Object result;
    public ResultHolder resultHolder;
    public SearchScope scope;
    /**
     * The delegate whose load method resume calls back into.
     */
    public final SearchDelegate outer;

    public SearchContinuation(SearchDelegate delegate, SuspendCallback continuation) {
        super(continuation);
        this.outer = delegate;
    }

    @Override
    public final Object resume(Object result) {
        this.result = result;
        // Flags the call as a resumption rather than a fresh invocation.
        this.label |= Integer.MIN_VALUE;
        return this.outer.load((String) null, this);
    }
}
