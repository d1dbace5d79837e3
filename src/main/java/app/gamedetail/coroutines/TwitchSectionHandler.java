/*
 * A Function1 used for three game-detail sections, chosen by caseId. Id 0 builds the Twitch block
 * from a stream list. Id 1 adds an item_supported_lang row holding a text. Any other id passes its
 * string to AppUtils.openCustomTab. Ids 1 and above go through handleText, which switches on
 * caseId again, and each call returns Unit.
 */
package app.gamedetail.coroutines;

import androidx.recyclerview.widget.ConcatAdapter;

import com.torrevio.apps.R;
import com.torrevio.apps.model.domain.GameCard;
import com.torrevio.apps.ui.gamedetail.GameDetailActivity;

import java.util.List;

import app.content.GameDetailRepository;
import app.main.BindingListAdapter;
import app.util.AppUtils;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TwitchSectionHandler extends Lambda implements Function1 {
    public final GameDetailActivity activity;
    public final int caseId;

    public TwitchSectionHandler(GameDetailActivity gameDetailActivity, int caseId) {
        super(1);
        this.caseId = caseId;
        this.activity = gameDetailActivity;
    }

    /**
     * Takes the string arguments; a null text throws in checkNotNullParameter in both branches
     * before any adapter is added or tab opened.
     */
    public final void handleText(String text) {
        int i = this.caseId;
        GameDetailActivity gameDetailActivity = this.activity;
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(text, "it");
                ConcatAdapter concatAdapter = gameDetailActivity.getConcatAdapter();
                BindingListAdapter gameDetailState = new BindingListAdapter(R.layout.item_supported_lang, null, null, 6);
                gameDetailState.data = text;
                concatAdapter.addAdapter(gameDetailState);
                return;
            default:
                Intrinsics.checkNotNullParameter(text, "html");
                AppUtils.openCustomTab(2, gameDetailActivity, text);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 0:
                // Adds three adapters in order: a header card built from the repository's game
                // name, at most five stream rows, and a spacer row. ConcatAdapter shows them in
                // that order.
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                GameDetailActivity gameDetailActivity = this.activity;
                ConcatAdapter concatAdapter = gameDetailActivity.getConcatAdapter();
                BindingListAdapter gameDetailState = new BindingListAdapter(R.layout.item_twitch_game, null, null, 6);
                // Only the game name and the last two flags are given; every other GameCard field
                // is null.
                gameDetailState.data = new GameCard(null, null, null, null, null, gameDetailActivity.getGameViewModel().getGameDetailRepository().getGameName(), null, false, true);
                concatAdapter.addAdapter(gameDetailState);
                ConcatAdapter concatAdapter2 = gameDetailActivity.getConcatAdapter();
                BindingListAdapter gameDetailState2 = new BindingListAdapter(R.layout.item_twitch_stream, null, null, 6);
                // take keeps the first five streams; a shorter list is kept whole, and an empty
                // one still leaves the header and spacer in place.
                gameDetailState2.setItems(CollectionsKt.take(list, 5));
                // A stream click goes to ProductClickHandler id 1, which logs it and opens the
                // stream by display name.
                gameDetailState2.onClick = new ProductClickHandler(gameDetailActivity, 1);
                concatAdapter2.addAdapter(gameDetailState2);
                ConcatAdapter concatAdapter3 = gameDetailActivity.getConcatAdapter();
                BindingListAdapter gameDetailState3 = new BindingListAdapter(R.layout.item_empty_view, null, null, 6);
                // The spacer's data is a pixel height boxed as an Integer, taken from the _10sdp
                // dimension.
                gameDetailState3.data = Integer.valueOf(gameDetailActivity.getResources().getDimensionPixelSize(R.dimen._10sdp));
                concatAdapter3.addAdapter(gameDetailState3);
                return unit;
            case 1:
                handleText((String) obj);
                return unit;
            default:
                handleText((String) obj);
                return unit;
        }
    }
}
