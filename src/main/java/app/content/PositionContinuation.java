/*
 * Keeps a page number beside the result and state for SearchPagingSource.load; q saves the resumed
 * result, sets the high state bit, and calls load again with null and this object.
 */
package app.content;

public final class PositionContinuation extends re.c_2 {
    public int state;
    public int page;
    public Object result;
    public final SearchPagingSource owner;

    public PositionContinuation(SearchPagingSource owner, pe.e_2 continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend method
        this.state |= 0x80000000;
        return this.owner.load(null, this);
    }
}
