package app.content;

/**
 * Saves the resumed result and state for ContentRepository.unsubscribeTopic; q resumes by calling
 * that method again with this object.
 */
public final class CallbackContinuation extends re.c_2 {
    public Object result;
    public int state;
    public final ContentRepository owner;

    public CallbackContinuation(ContentRepository owner, pe.e_2 continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend method
        this.state |= 0x80000000;
        return this.owner.unsubscribeTopic(null, this);
    }
}
