/*
 * One callback class serves two roles, chosen by kind. Kind 0 takes a tapped game card and opens
 * its detail screen. Any other kind takes a list of contents and loads it into the activity's
 * collections adapter. Both branches read state from the activity given at construction, and
 * invoke returns Unit in both.
 */
package app.categorydetail;

import com.torrevio.apps.model.domain.GameCard;
import com.torrevio.apps.model.response.Content;
import com.torrevio.apps.ui.categorydetail.CategoryDetailActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.main.BindingListAdapter;
import app.main.Navigator;
import app.util.AppUtils;
import app.util.IdResolver;

public final class CategoryListLambda extends Lambda<Object> implements Function1<Object, Object> {
    public final int kind;
    public final CategoryDetailActivity activity;

    /**
     * super(1) gives this function an arity of one, matching Function1.
     */
    public CategoryListLambda(CategoryDetailActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unitResult = Unit.INSTANCE;
        int kind = this.kind;
        CategoryDetailActivity activity = this.activity;
        switch (kind) {
            case 0: {
                GameCard card = (GameCard) obj;
                Intrinsics.checkNotNullParameter(card, "it");
                // The navigator field must be set before a card is tapped; while it is still unset
                // this throws the uninitialized-property exception instead of navigating.
                if (activity.navigator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigator");
                    throw null;
                }
                Navigator.openGameDetail(activity, IdResolver.resolve(card.getGameId()));
                return unitResult;
            }
            default: {
                List contentList = (List) obj;
                Intrinsics.checkNotNullParameter(contentList, "contentList");
                BindingListAdapter gameDetailState = activity.collectionsAdapter;
                // The list is copied into a new mutable list, so later changes to contentList do
                // not reach the adapter.
                gameDetailState.setItems(CollectionsKt.toMutableList(contentList));
                // A collection opens its page in a custom tab.
                gameDetailState.onClick = (content, position) -> {
                    // The item is cast to Content to read its contentURL; the position argument is
                    // not used.
                    AppUtils.openCustomTab(0, activity, ((Content) content).contentURL());
                    return Unit.INSTANCE;
                };
                return unitResult;
            }
        }
    }
}
