package app.brand.detail;

import checks.NullChecks;

import collections.CollectionUtils;

import com.torrevio.apps.R;
import com.torrevio.apps.model.domain.GameCard;
import com.torrevio.apps.ui.branddetail.BrandDetailActivity;

import functions.UnaryFunction;

import lambdas.BaseLambda;

import app.main.GameDetailState;

import results.UnitResult;

import sinks.GameDetailSink;

import app.util.AppUtils;

import java.util.List;

/**
 * Fills brand page sections: classId 0 and 2 expect a String, 1, 3 and above expect a List; a
 * mismatch fails the cast.
 */
public final class BrandTextCollector extends BaseLambda implements UnaryFunction {
    // Selects which brand page section this instance fills.
    public final int classId;
    public final BrandDetailActivity activity;

    public BrandTextCollector(BrandDetailActivity brandDetailActivity, int classId) {
        super(1);
        this.classId = classId;
        this.activity = brandDetailActivity;
    }

    public final void showList(List list) {
        switch (this.classId) {
            case 1:
                NullChecks.checkParameter("it", list);
                GameDetailSink sink = this.activity.getSink();
                GameDetailState gameDetailState = new GameDetailState(R.layout.item_brand_games, null, null, 6);
                // A mutable copy is submitted, so the caller's list is not the one held by the
                // section.
                gameDetailState.submitList(CollectionUtils.toMutableList(list));
                gameDetailState.itemClickListener = new BrandItemClickHandler(this.activity, 0);
                sink.add(gameDetailState);
                break;
            case 3:
                NullChecks.checkParameter("it", list);
                GameDetailSink sink2 = this.activity.getSink();
                // Products get their click handler through the constructor instead of
                // itemClickListener.
                GameDetailState gameDetailState2 = new GameDetailState(R.layout.item_brand_product, new BrandProductClickHandler(this.activity), null, 4);
                gameDetailState2.submitList(CollectionUtils.toMutableList(list));
                sink2.add(gameDetailState2);
                break;
            // Stream section: a header card with the brand name, at most the first five streams,
            // then a bottom spacer; add order is screen order.
            default:
                NullChecks.checkParameter("it", list);
                GameDetailSink sink3 = this.activity.getSink();
                GameDetailState gameDetailState3 = new GameDetailState(R.layout.item_twitch_game, null, null, 6);
                gameDetailState3.data = new GameCard(null, null, null, null, null, this.activity.brandName, null, false, true, 223, null);
                sink3.add(gameDetailState3);
                GameDetailSink sink4 = this.activity.getSink();
                GameDetailState gameDetailState4 = new GameDetailState(R.layout.item_twitch_stream, null, null, 6);
                // Only the first five streams are shown; fewer are shown as they are.
                gameDetailState4.submitList(CollectionUtils.toMutableList(CollectionUtils.take(list, 5)));
                gameDetailState4.itemClickListener = new BrandItemClickHandler(this.activity, 2);
                sink4.add(gameDetailState4);
                GameDetailSink sink5 = this.activity.getSink();
                GameDetailState gameDetailState5 = new GameDetailState(R.layout.item_empty_view, null, null, 6);
                // Bottom spacer height is 10sdp converted to whole pixels for this device.
                gameDetailState5.data = Integer.valueOf(this.activity.getResources().getDimensionPixelSize(R.dimen._10sdp));
                sink5.add(gameDetailState5);
                break;
        }
    }

    public final void showText(String str) {
        int classId = this.classId;
        BrandDetailActivity brandDetailActivity = this.activity;
        switch (classId) {
            case 0:
                NullChecks.checkParameter("it", str);
                AppUtils.setTitle(brandDetailActivity.getSink(), brandDetailActivity, str, R.dimen._64sdp);
                break;
            default:
                NullChecks.checkParameter("it", str);
                // A 32sdp spacer is added first so the text sits below a gap.
                GameDetailSink sink = brandDetailActivity.getSink();
                GameDetailState gameDetailState = new GameDetailState(R.layout.item_space, null, null, 6);
                gameDetailState.data = Integer.valueOf(brandDetailActivity.getResources().getDimensionPixelSize(R.dimen._32sdp));
                sink.add(gameDetailState);
                GameDetailSink sink2 = brandDetailActivity.getSink();
                GameDetailState gameDetailState2 = new GameDetailState(R.layout.item_text, null, null, 6);
                gameDetailState2.data = str;
                sink2.add(gameDetailState2);
                break;
        }
    }

    @Override // functions.UnaryFunction
    public final Object invoke(Object obj) {
        int classId = this.classId;
        switch (classId) {
            case 0:
                showText((String) obj);
                break;
            case 1:
                showList((List) obj);
                break;
            case 2:
                showText((String) obj);
                break;
            case 3:
                showList((List) obj);
                break;
            default:
                showList((List) obj);
                break;
        }
        return UnitResult.INSTANCE;
    }
}
