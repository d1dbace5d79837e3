/*
 * Holds the resumed result and state for GameDetailRepository.loadPriceHistories, plus fields for
 * a MerchantProduct, start and end offsets, a repository, a Map and an Iterator; this class writes
 * none of those extra fields. q stores the result, sets bit 31 of state, and calls
 * loadPriceHistories with this object.
 */
package app.content;

import com.torrevio.apps.model.response.MerchantProduct;

import java.util.Iterator;
import java.util.Map;

public final class ProductListContinuation extends re.c_2 {
    public MerchantProduct product;
    public long endOffset;
    public long startOffset;
    public Object result;
    public int state;
    public GameDetailRepository repository;
    public Map entries;
    public Iterator entryIterator;
    public final GameDetailRepository owner;

    public ProductListContinuation(GameDetailRepository owner, pe.e_2 continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend method
        this.state |= 0x80000000;
        return this.owner.loadPriceHistories(this);
    }
}
