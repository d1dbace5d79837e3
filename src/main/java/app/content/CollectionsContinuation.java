/*
 * Holds a repository slot next to the result and state for ContentRepository.loadCollections; q
 * records the resumed result, raises the top bit of state, and calls loadCollections with this
 * object as its only argument.
 */
package app.content;

public final class CollectionsContinuation extends re.c_2 {
    public int state;
    public ContentRepository repository;
    public Object result;
    public final ContentRepository owner;

    public CollectionsContinuation(ContentRepository owner, pe.e_2 continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend method
        this.state |= 0x80000000;
        return this.owner.loadCollections(this);
    }
}
