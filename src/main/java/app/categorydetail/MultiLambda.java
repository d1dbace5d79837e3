package app.categorydetail;

import com.torrevio.apps.model.domain.GameCard;
import com.torrevio.apps.model.response.Hit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Several one-argument lambdas merged into one class; kind selects the body.
public final class MultiLambda extends Lambda<Object> implements Function1<Object, Object> {
    /**
     * One shared instance per kind, 1 to 5. Callers pick the behaviour by choosing the constant.
     */
    public static final MultiLambda CASE_1 = new MultiLambda(1);
    public static final MultiLambda CASE_2 = new MultiLambda(2);
    public static final MultiLambda CASE_3 = new MultiLambda(3);
    public static final MultiLambda CASE_4 = new MultiLambda(4);
    public static final MultiLambda CASE_5 = new MultiLambda(5);
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        Unit unitResult = Unit.INSTANCE;
        int i = this.kind;
        // Kinds 1, 3 and 5 only reject a null item and return Unit.
        if (i == 1) {
            GameCard gameCard = (GameCard) obj;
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
            // The cast still throws for a non-number argument, even though the value is discarded.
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

    public MultiLambda(int i) {
        super(1);
        this.kind = i;
    }
}
