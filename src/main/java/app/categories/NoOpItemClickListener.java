/*
 * Kotlin two-argument lambdas that check and cast their arguments according to kind, then return
 * Unit without doing anything else. Kinds 0 and 1 take a Number and a non-null String, kind 2 a
 * non-null MerchantProduct and a Number, and kinds 3 and up a non-null BuyBoxGame and a Number. A
 * wrong argument type throws ClassCastException, and a null Number throws NullPointerException
 * when unboxed.
 */
package app.categories;

import com.torrevio.apps.model.domain.BuyBoxGame;
import com.torrevio.apps.model.response.MerchantProduct;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Each instance runs the two-argument function selected by its kind.
public final class NoOpItemClickListener extends Lambda<Object> implements Function2<Object, Object, Object> {
    /**
     * Five shared instances, one per kind from 0 to 4.
     */
    public static final NoOpItemClickListener IGNORE_CATEGORY = new NoOpItemClickListener(0);
    public static final NoOpItemClickListener IGNORE_LONG_STRING = new NoOpItemClickListener(1);
    public static final NoOpItemClickListener IGNORE_MERCHANT_PRODUCT = new NoOpItemClickListener(2);
    public static final NoOpItemClickListener IGNORE_BUY_BOX_GAME = new NoOpItemClickListener(3);
    public static final NoOpItemClickListener IGNORE_OTHER_BUY_BOX_GAME = new NoOpItemClickListener(4);
    public final int kind;

    @Override
    public final Object invoke(Object first, Object second) {
        // Every branch returns this same Unit instance.
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        switch (kind) {
            // The Number is unboxed only for its null and type check; its value is discarded.
            case 0: {
                ((Number) first).longValue();
                String text = (String) second;
                // Both inner branches run the same check, so the inner kind value changes nothing.
                switch (kind) {
                    case 0:
                        Intrinsics.checkNotNullParameter(text, "<anonymous parameter 1>");
                        return unit;
                    default:
                        Intrinsics.checkNotNullParameter(text, "<anonymous parameter 1>");
                        return unit;
                }
            }
            case 1: {
                ((Number) first).longValue();
                String text = (String) second;
                switch (kind) {
                    case 0:
                        Intrinsics.checkNotNullParameter(text, "<anonymous parameter 1>");
                        return unit;
                    default:
                        Intrinsics.checkNotNullParameter(text, "<anonymous parameter 1>");
                        return unit;
                }
            }
            case 2: {
                MerchantProduct product = (MerchantProduct) first;
                ((Number) second).intValue();
                // A null product throws here after the Number was already unboxed.
                Intrinsics.checkNotNullParameter(product, "<anonymous parameter 0>");
                return unit;
            }
            // Kind 3 and every other kind, including 4, do the same checks on a BuyBoxGame.
            case 3: {
                BuyBoxGame buyBoxGame = (BuyBoxGame) first;
                ((Number) second).intValue();
                switch (kind) {
                    case 3:
                        Intrinsics.checkNotNullParameter(buyBoxGame, "<anonymous parameter 0>");
                        return unit;
                    default:
                        Intrinsics.checkNotNullParameter(buyBoxGame, "<anonymous parameter 0>");
                        return unit;
                }
            }
            default: {
                BuyBoxGame buyBoxGame = (BuyBoxGame) first;
                ((Number) second).intValue();
                switch (kind) {
                    case 3:
                        Intrinsics.checkNotNullParameter(buyBoxGame, "<anonymous parameter 0>");
                        return unit;
                    default:
                        Intrinsics.checkNotNullParameter(buyBoxGame, "<anonymous parameter 0>");
                        return unit;
                }
            }
        }
    }

    public NoOpItemClickListener(int kind) {
        // Arity 2 matches the two arguments that invoke takes.
        super(2);
        this.kind = kind;
    }
}
