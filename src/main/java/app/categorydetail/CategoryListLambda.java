package app.categorydetail;

import com.torrevio.apps.model.domain.GameCard;
import com.torrevio.apps.ui.categorydetail.CategoryDetailActivity;

import java.util.List;

import bd.Intrinsics;

import e6.IdResolver;

import le.UnitResult;

import m1.ActivityCallback;

import me.CollectionsKt;

import we.UnaryFunction;

import app.main.GameDetailState;
import app.main.Navigator;

import xe.LambdaBase;

public final class CategoryListLambda extends LambdaBase implements UnaryFunction {
    public final int kind;
    public final CategoryDetailActivity activity;

    public CategoryListLambda(CategoryDetailActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Kind 0 opens the clicked game. Any other kind fills the collections list.
     */
    @Override
    public final Object invoke(Object obj) {
        UnitResult unitResult = UnitResult.INSTANCE;
        int kind = this.kind;
        CategoryDetailActivity activity = this.activity;
        switch (kind) {
            case 0: {
                GameCard card = (GameCard) obj;
                Intrinsics.checkNotNullParameter("it", card);
                // If navigator was never assigned, this throws, even though the open call itself
                // is static.
                if (activity.navigator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigator");
                    throw null;
                }
                Navigator.openGameDetail(activity, IdResolver.toId(card.getGameId()));
                return unitResult;
            }
            default: {
                List contentList = (List) obj;
                Intrinsics.checkNotNullParameter("contentList", contentList);
                GameDetailState gameDetailState = activity.collectionsAdapter;
                // Items are replaced with a mutable list built from contentList, and the callback
                // is set after that.
                gameDetailState.setItems(CollectionsKt.toMutableList(contentList));
                gameDetailState.callback = new ActivityCallback(4, activity);
                return unitResult;
            }
        }
    }
}
