/*
 * Carries the result and state for ContentRepository.loadCategories; on q the result is kept, bit
 * 31 of state is set, and loadCategories is called again with only this object.
 */
package app.content;

public final class LoadCategoriesContinuation extends re.c_2 {
    public Object result;
    public int state;
    public final ContentRepository owner;

    public LoadCategoriesContinuation(ContentRepository owner, pe.e_2 continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend method
        this.state |= 0x80000000;
        return this.owner.loadCategories(this);
    }
}
