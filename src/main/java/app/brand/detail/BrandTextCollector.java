/*
 * Appends text and list sections to the brand detail screen's ConcatAdapter, with classId choosing
 * both the expected payload and the layout. Modes 0 and 2 take a String: 0 adds a title, and 2
 * adds a spacer followed by a text block. Mode 1 takes brand games and mode 3 takes products; any
 * other mode takes streams and adds a header, at most five stream rows and a bottom spacer. Each
 * section is appended at the end, so the screen order follows the order in which these callbacks
 * fire.
 */
package app.brand.detail;

import com.torrevio.apps.R;
import com.torrevio.apps.model.domain.GameCard;
import com.torrevio.apps.ui.branddetail.BrandDetailActivity;

import androidx.recyclerview.widget.ConcatAdapter;

import app.main.BindingListAdapter;

import app.util.AppUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BrandTextCollector extends Lambda<Object> implements Function1<Object, Object> {
    // Selects which brand page section this instance fills.
    public final int classId;
    public final BrandDetailActivity activity;

    public BrandTextCollector(BrandDetailActivity brandDetailActivity, int classId) {
        super(1);
        this.classId = classId;
        this.activity = brandDetailActivity;
    }

    /**
     * Modes 1 and 3 have their own cases; every other value falls to the stream layout, though
     * invoke sends only list modes here.
     */
    public final void showList(List list) {
        switch (this.classId) {
            case 1:
                Intrinsics.checkNotNullParameter(list, "it");
                ConcatAdapter sink = this.activity.getConcatAdapter();
                BindingListAdapter gamesSection = new BindingListAdapter(R.layout.item_brand_games, null, null, 6);
                // toMutableList copies the items into a new list, so later changes to the caller's
                // list do not reach the adapter.
                gamesSection.setItems(CollectionsKt.toMutableList(list));
                // Game rows use BrandItemClickHandler mode 0, which opens a game by its non-zero
                // id.
                gamesSection.onClick = new BrandItemClickHandler(this.activity, 0);
                sink.addAdapter(gamesSection);
                break;
            case 3:
                Intrinsics.checkNotNullParameter(list, "it");
                ConcatAdapter sink2 = this.activity.getConcatAdapter();
                // The product click handler is passed to the constructor here instead of being set
                // through onClick as in the other sections.
                BindingListAdapter productsSection = new BindingListAdapter(R.layout.item_brand_product, new BrandProductClickHandler(this.activity), null, 4);
                productsSection.setItems(CollectionsKt.toMutableList(list));
                sink2.addAdapter(productsSection);
                break;
            default:
                Intrinsics.checkNotNullParameter(list, "it");
                ConcatAdapter sink3 = this.activity.getConcatAdapter();
                BindingListAdapter streamHeader = new BindingListAdapter(R.layout.item_twitch_game, null, null, 6);
                // The header row carries the brand name; every other GameCard field is null except
                // the two trailing booleans.
                streamHeader.data = new GameCard(null, null, null, null, null, this.activity.brandName, null, false, true);
                sink3.addAdapter(streamHeader);
                ConcatAdapter sink4 = this.activity.getConcatAdapter();
                BindingListAdapter streamList = new BindingListAdapter(R.layout.item_twitch_stream, null, null, 6);
                // Only the first five streams are shown: a list of 8 gives 5 rows, and a list of 3
                // gives all 3.
                streamList.setItems(CollectionsKt.toMutableList(CollectionsKt.take(list, 5)));
                streamList.onClick = new BrandItemClickHandler(this.activity, 2);
                sink4.addAdapter(streamList);
                ConcatAdapter sink5 = this.activity.getConcatAdapter();
                BindingListAdapter bottomSpacer = new BindingListAdapter(R.layout.item_empty_view, null, null, 6);
                // The spacer height is the _10sdp dimension converted to whole pixels for this
                // device.
                bottomSpacer.data = Integer.valueOf(this.activity.getResources().getDimensionPixelSize(R.dimen._10sdp));
                sink5.addAdapter(bottomSpacer);
                break;
        }
    }

    /**
     * Mode 0 adds a title through AppUtils; any other mode, 2 in practice, adds a _32sdp spacer
     * and then the text.
     */
    public final void showText(String text) {
        int classId = this.classId;
        BrandDetailActivity brandDetailActivity = this.activity;
        switch (classId) {
            case 0:
                Intrinsics.checkNotNullParameter(text, "it");
                AppUtils.setTitle(brandDetailActivity.getConcatAdapter(), brandDetailActivity, text, R.dimen._64sdp);
                break;
            default:
                Intrinsics.checkNotNullParameter(text, "it");
                ConcatAdapter sink = brandDetailActivity.getConcatAdapter();
                BindingListAdapter spacer = new BindingListAdapter(R.layout.item_space, null, null, 6);
                spacer.data = Integer.valueOf(brandDetailActivity.getResources().getDimensionPixelSize(R.dimen._32sdp));
                sink.addAdapter(spacer);
                ConcatAdapter sink2 = brandDetailActivity.getConcatAdapter();
                BindingListAdapter textSection = new BindingListAdapter(R.layout.item_text, null, null, 6);
                textSection.data = text;
                sink2.addAdapter(textSection);
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int classId = this.classId;
        // The payload type depends on the mode: 0 and 2 must send a String and the rest a List, or
        // the cast throws ClassCastException.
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
        return Unit.INSTANCE;
    }
}
