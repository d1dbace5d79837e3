/*
 * Stores the resumed result and state for FooterLinksRepository.fetchFooterLinks; q writes the
 * result, sets bit 31 of state, and hands this object back to fetchFooterLinks as its sole
 * argument.
 */
package app.content;

public final class DelegateContinuation extends re.c_2 {
    public Object result;
    public int state;
    public final FooterLinksRepository owner;

    public DelegateContinuation(FooterLinksRepository owner, pe.e_2 continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend method
        this.state |= 0x80000000;
        return this.owner.fetchFooterLinks(this);
    }
}
