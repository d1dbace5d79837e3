package app.categorydetail;

import nd.DiffCallbackBase;

/**
 * Diff callback. CategoryAdapter uses the instance built with 0.
 */
public final class IndexedLambda extends DiffCallbackBase {
    public final int arity;

    public IndexedLambda(int i) {
        super();
        this.arity = i;
    }
}
