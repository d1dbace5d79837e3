/*
 * Supplies do-nothing callbacks: invoke casts its argument according to kind and returns Unit with
 * no other effect. Kinds 1 and 3 cast to GameCard and throw on null. Kinds 2 and 4 unbox a Number,
 * so a null or non-numeric argument throws as well. Every other kind casts to Hit and throws on
 * null.
 */
package app.categorydetail;

import com.torrevio.apps.model.domain.GameCard;
import com.torrevio.apps.model.response.Hit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Several one-argument lambdas merged into one class; kind selects the body.
public final class NoOpItemListener extends Lambda<Object> implements Function1<Object, Object> {
    /**
     * Default item listeners that do nothing but reject a null item; one shared instance per kind, 1 to 5.
     */
    public static final NoOpItemListener IGNORE_GAME_CARD = new NoOpItemListener(1);
    public static final NoOpItemListener IGNORE_POSITION = new NoOpItemListener(2);
    public static final NoOpItemListener IGNORE_OTHER_GAME_CARD = new NoOpItemListener(3);
    public static final NoOpItemListener IGNORE_OTHER_POSITION = new NoOpItemListener(4);
    public static final NoOpItemListener IGNORE_HIT = new NoOpItemListener(5);
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        Unit unitResult = Unit.INSTANCE;
        // Each test compares kind with one exact value, so a kind of 0 or a negative kind also
        // reaches the final Hit branch.
        int i = this.kind;
        if (i == 1) {
            GameCard gameCard = (GameCard) obj;
            // Both arms make the same null check, so the outcome does not depend on which arm
            // runs.
            switch (i) {
                case 1:
                    Intrinsics.checkNotNullParameter(gameCard, "it");
                    break;
                default:
                    Intrinsics.checkNotNullParameter(gameCard, "it");
                    break;
            }
            return unitResult;
        }
        if (i == 2) {
            // The unboxed value is discarded; the cast and the unboxing are what reject a null or
            // non-numeric argument.
            int intValue = ((Number) obj).intValue();
            return unitResult;
        }
        if (i == 3) {
            GameCard gameCard2 = (GameCard) obj;
            switch (i) {
                case 1:
                    Intrinsics.checkNotNullParameter(gameCard2, "it");
                    break;
                default:
                    Intrinsics.checkNotNullParameter(gameCard2, "it");
                    break;
            }
            return unitResult;
        }
        if (i == 4) {
            int intValue2 = ((Number) obj).intValue();
            return unitResult;
        }
        // Kind 5 and any higher kind only reject a null hit.
        Intrinsics.checkNotNullParameter((Hit) obj, "it");
        return unitResult;
    }

    /**
     * super(1) declares a one-argument function, so one shared instance fits any single-argument
     * listener slot.
     */
    public NoOpItemListener(int i) {
        super(1);
        this.kind = i;
    }
}
