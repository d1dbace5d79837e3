/*
 * Turns each kind of loaded game-detail data into RecyclerView adapters added to the detail
 * screen's concatenated list. One Function1 class serves many callers: the caseId fixed at
 * construction picks the branch of invoke, and ids that carry a List are forwarded to handleList,
 * which switches on the same caseId. Most section branches call AppUtils.setTitle on sectionList
 * before adding their body adapter. Some branches add to the sectionList passed in and others to
 * the activity's getConcatAdapter(). Id 0 stores its adapter on the activity so that id 9 can
 * later remove it.
 */
package app.gamedetail.coroutines;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.torrevio.apps.R;
import com.torrevio.apps.model.domain.GameDetailInfo;
import com.torrevio.apps.model.domain.HorizontalList;
import com.torrevio.apps.model.response.Content;
import com.torrevio.apps.model.response.GameDto;
import com.torrevio.apps.model.response.Requirement;
import com.torrevio.apps.ui.gamedetail.GameDetailActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.brand.detail.BackClickListener;
import app.categories.MultiTypeAdapter;
import app.content.ContentRepository;
import app.continuation.ContentTabListener;
import app.databinding.ToolbarRecyclerBinding;
import app.home.coroutine.ScrollStateHolder;
import app.main.BindingListAdapter;
import app.data.GameDtoMapper;
import app.ui.adapter.BuyBoxAdapter;
import app.ui.adapter.GameDetailAdapter;
import app.ui.decoration.HorizontalListDecoration;
import app.util.AppUtils;
import app.util.ColorUtils;
import app.util.IdResolver;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * A single-argument Kotlin function whose behaviour is fixed by caseId; every invoke returns Unit.
 */
public final class DetailSectionHandler extends Lambda implements Function1 {
    public final GameDetailActivity activity;
    /**
     * Selects the branch in both invoke and handleList, so one id must mean the same section in
     * both switches.
     */
    public final int caseId;
    /**
     * Target for the title calls and for the adapters that some branches add directly instead of
     * going through the activity's getConcatAdapter().
     */
    public final ConcatAdapter sectionList;

    /**
     * Both constructors store the same three values and differ only in parameter order.
     */
    public DetailSectionHandler(GameDetailActivity gameDetailActivity, ConcatAdapter sectionList, int caseId) {
        super(1);
        this.caseId = caseId;
        this.activity = gameDetailActivity;
        this.sectionList = sectionList;
    }

    public DetailSectionHandler(ConcatAdapter sectionList, GameDetailActivity gameDetailActivity, int caseId) {
        super(1);
        this.caseId = caseId;
        this.sectionList = sectionList;
        this.activity = gameDetailActivity;
    }

    /**
     * Builds the List-based sections; invoke routes ids 1, 2, 6, 7, 8, 10 and 11 here. Id 11, and
     * any id not matched below, falls to the default statistics-grid branch. A null list throws in
     * checkNotNullParameter before anything is added.
     */
    public final void handleList(List list) {
        int i = this.caseId;
        GameDetailActivity gameDetailActivity = this.activity;
        ConcatAdapter sectionList = this.sectionList;
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(list, "contentList");
                String string = gameDetailActivity.getString(R.string.title_content);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                AppUtils.setTitle(sectionList, gameDetailActivity, string, R.dimen._64sdp);
                // Boxed in a Ref so ContentTabListener holds the same box and sees any later change
                // to element.
                Ref.IntRef typeIdRef = new Ref.IntRef();
                // getOrNull returns null for an empty list, so an empty content list resolves the
                // type id from IdResolver.resolve(null) instead of failing on index 0.
                Content firstContent = (Content) CollectionsKt.getOrNull(list, 0);
                int resolve = IdResolver.resolve(firstContent != null ? firstContent.getTypeId() : null);
                typeIdRef.element = resolve;
                // The resolved id and the full list go to GameDtoMapper.mapToItems, and its result
                // is the initial row set of the content adapter.
                ArrayList mapToItems = GameDtoMapper.mapToItems(resolve, list);
                BindingListAdapter gameDetailState = new BindingListAdapter(R.layout.item_content, null, mapToItems, 2);
                gameDetailActivity.getGameViewModel().mainRepository.getClass();
                // The tab adapter receives the filtered content types. Its listener receives the
                // activity, the tab adapter, the full list, the shared id box and the row adapter.
                ArrayList filterContentTypes = ContentRepository.filterContentTypes(list);
                BuyBoxAdapter buyBoxAdapter = new BuyBoxAdapter(filterContentTypes);
                buyBoxAdapter.listener = new ContentTabListener(gameDetailActivity, buyBoxAdapter, list, typeIdRef, gameDetailState);
                ConcatAdapter concatAdapter = gameDetailActivity.getConcatAdapter();
                ScrollStateHolder scrollStateHolder = gameDetailActivity.scrollState;
                // scrollState is a late-initialised property; reading it before the activity has
                // set it throws UninitializedPropertyAccessException instead of handing null to
                // HomeAdapter.
                if (scrollStateHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("scrollStateHolder");
                    throw null;
                }
                // The tab adapter is added before the row adapter, and ConcatAdapter shows
                // children in the order they are added, so the tabs appear above the rows.
                concatAdapter.addAdapter(new HomeAdapter(buyBoxAdapter, scrollStateHolder));
                ConcatAdapter concatAdapter2 = gameDetailActivity.getConcatAdapter();
                // A click on a content row goes to ProductClickHandler id 0, which logs the click
                // and then opens the content URL.
                gameDetailState.onClick = new ProductClickHandler(gameDetailActivity, 0);
                concatAdapter2.addAdapter(gameDetailState);
                return;
            // Reviews: after the title, the list is shown through a SectionAdapter of type 0,
            // added to the activity's adapter rather than to sectionList.
            case 2:
                Intrinsics.checkNotNullParameter(list, "it");
                String string2 = gameDetailActivity.getString(R.string.title_reviews);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                AppUtils.setTitle(sectionList, gameDetailActivity, string2, R.dimen._64sdp);
                gameDetailActivity.getConcatAdapter().addAdapter(new SectionAdapter(0, list));
                return;
            // The FAQ adapter is given the view model's current GameDto as well as the list.
            case 6:
                Intrinsics.checkNotNullParameter(list, "it");
                String string3 = gameDetailActivity.getString(R.string.title_faq);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                AppUtils.setTitle(sectionList, gameDetailActivity, string3, R.dimen._64sdp);
                ConcatAdapter concatAdapter3 = gameDetailActivity.getConcatAdapter();
                GameDto gameDto = gameDetailActivity.getGameViewModel().getGameDto();
                concatAdapter3.addAdapter(new HomeAdapter(list, gameDto));
                return;
            // Prices use the smaller _48sdp title dimension and go straight into sectionList. Row
            // clicks reach ProductClickHandler id 2, which logs them as "Editions Content".
            case 7:
                Intrinsics.checkNotNullParameter(list, "it");
                String string4 = gameDetailActivity.getString(R.string.title_game_prices);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                AppUtils.setTitle(sectionList, gameDetailActivity, string4, R.dimen._48sdp);
                MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(1, list);
                multiTypeAdapter.resolver = new ProductClickHandler(gameDetailActivity, 2);
                sectionList.addAdapter(multiTypeAdapter);
                return;
            // Same layout as id 7, but clicks reach ProductClickHandler id 3. That id takes the
            // default branch of onProductClick and is logged as "Subscriptions Content".
            case 8:
                Intrinsics.checkNotNullParameter(list, "it");
                String string5 = gameDetailActivity.getString(R.string.title_game_subs);
                Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                AppUtils.setTitle(sectionList, gameDetailActivity, string5, R.dimen._48sdp);
                MultiTypeAdapter multiTypeAdapter2 = new MultiTypeAdapter(1, list);
                multiTypeAdapter2.resolver = new ProductClickHandler(gameDetailActivity, 3);
                sectionList.addAdapter(multiTypeAdapter2);
                return;
            // Media row titled with R.string.title_game_ss. The list is shown in a paged row built
            // by MediaSectionAdapter.
            case 10:
                Intrinsics.checkNotNullParameter(list, "it");
                String string6 = gameDetailActivity.getString(R.string.title_game_ss);
                Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                AppUtils.setTitle(sectionList, gameDetailActivity, string6, R.dimen._48sdp);
                // The item width passed to MediaSectionAdapter comes from ColorUtils.measureWidth for
                // this activity.
                int spacing = ColorUtils.measureWidth(gameDetailActivity);
                sectionList.addAdapter(new MediaSectionAdapter(spacing, list));
                return;
            // Any id not matched above, such as 11, builds a two-level grid: an outer adapter
            // whose data is a HorizontalList wrapping an inner adapter of statistic boxes. There
            // is no title here, because invoke's default branch adds the statistics title
            // separately.
            default:
                Intrinsics.checkNotNullParameter(list, "it");
                BindingListAdapter gameDetailState2 = new BindingListAdapter(R.layout.item_stat_grid, null, null, 6);
                BindingListAdapter gameDetailState3 = new BindingListAdapter(R.layout.item_stat_box, null, null, 6);
                // toMutableList gives the inner adapter its own new mutable list rather than the
                // caller's list.
                gameDetailState3.setItems(CollectionsKt.toMutableList(list));
                int dimensionPixelSize = gameDetailActivity.getResources().getDimensionPixelSize(R.dimen._16sdp);
                // The inner list gets its own RecycledViewPool and a HorizontalListDecoration
                // sized from the _16sdp dimension in pixels.
                gameDetailState2.data = new HorizontalList(gameDetailState3, false, null, new HorizontalListDecoration(dimensionPixelSize, true), null, new RecyclerView.RecycledViewPool(), null);
                sectionList.addAdapter(gameDetailState2);
                return;
        }
    }

    /**
     * The argument type depends on caseId: a Map for 0, a String for 3, a Requirement for 4, a
     * GameDetailInfo for 5, a Number for 9, a List for 1, 2, 6, 7, 8, 10 and 11, and Unit for any
     * other id. A mismatched argument throws ClassCastException. Any Throwable, including a
     * JSONException from id 5, is rethrown unchanged through sneakyThrow.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            Unit unit = Unit.INSTANCE;
            switch (this.caseId) {
                // The adapter is kept on the activity as detailAdapter; id 9 reads that field to
                // remove it when the section is hidden.
                case 0:
                    Map map = (Map) obj;
                    Intrinsics.checkNotNullParameter(map, "it");
                    ConcatAdapter sectionList = this.sectionList;
                    GameDetailAdapter gameDetailAdapter = new GameDetailAdapter(map);
                    sectionList.addAdapter(gameDetailAdapter);
                    this.activity.detailAdapter = gameDetailAdapter;
                    return unit;
                case 1:
                    handleList((List) obj);
                    return unit;
                case 2:
                    handleList((List) obj);
                    return unit;
                // The "about" text is wrapped in a single-item text adapter whose data is the
                // string itself.
                case 3:
                    String str = (String) obj;
                    Intrinsics.checkNotNullParameter(str, "it");
                    GameDetailActivity gameDetailActivity = this.activity;
                    String string = gameDetailActivity.getString(R.string.title_about);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    AppUtils.setTitle(this.sectionList, gameDetailActivity, string, R.dimen._64sdp);
                    ConcatAdapter concatAdapter = gameDetailActivity.getConcatAdapter();
                    BindingListAdapter gameDetailState = new BindingListAdapter(R.layout.item_text, null, null, 6);
                    gameDetailState.data = str;
                    concatAdapter.addAdapter(gameDetailState);
                    return unit;
                // The requirements object becomes the data of one item_requirements row on the
                // activity's adapter.
                case 4:
                    Requirement requirement = (Requirement) obj;
                    Intrinsics.checkNotNullParameter(requirement, "it");
                    GameDetailActivity gameDetailActivity2 = this.activity;
                    String string2 = gameDetailActivity2.getString(R.string.title_req);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    AppUtils.setTitle(this.sectionList, gameDetailActivity2, string2, R.dimen._64sdp);
                    ConcatAdapter concatAdapter2 = gameDetailActivity2.getConcatAdapter();
                    BindingListAdapter gameDetailState2 = new BindingListAdapter(R.layout.item_requirements, null, null, 6);
                    gameDetailState2.data = requirement;
                    concatAdapter2.addAdapter(gameDetailState2);
                    return unit;
                // Sets the toolbar title and the activity's gameName, which ProductClickHandler
                // and WishStateHandler read later. It then logs a "Page View" event, wires the
                // toolbar's back navigation, and adds a header adapter to sectionList.
                case 5:
                    GameDetailInfo gameDetailInfo = (GameDetailInfo) obj;
                    Intrinsics.checkNotNullParameter(gameDetailInfo, "it");
                    GameDetailActivity gameDetailActivity3 = this.activity;
                    Toolbar toolbar = ((ToolbarRecyclerBinding) gameDetailActivity3.getBinding()).toolbar;
                    toolbar.setTitle(gameDetailInfo.getGameName());
                    gameDetailActivity3.gameName = gameDetailInfo.getGameName();
                    // JSONObject.put declares the checked JSONException; the catch below passes it
                    // on unchanged.
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("where", "Game");
                    jSONObject.put("name", gameDetailInfo.getGameName());
                    gameDetailActivity3.trackEvent("Page View", jSONObject);
                    toolbar.setNavigationOnClickListener(new BackClickListener(2, gameDetailActivity3));
                    this.sectionList.addAdapter(new GameDetailAdapter(gameDetailInfo));
                    return unit;
                case 6:
                    handleList((List) obj);
                    return unit;
                case 7:
                    handleList((List) obj);
                    return unit;
                case 8:
                    handleList((List) obj);
                    return unit;
                case 9:
                    // Only View.GONE removes anything. discountAdapter is always removed first,
                    // and detailAdapter only if id 0 has stored one.
                    if (((Number) obj).intValue() == View.GONE) {
                        this.sectionList.removeAdapter(this.activity.discountAdapter);
                        GameDetailAdapter gameDetailAdapter2 = this.activity.detailAdapter;
                        if (gameDetailAdapter2 != null) {
                            this.sectionList.removeAdapter(gameDetailAdapter2);
                        }
                    }
                    return unit;
                case 10:
                    handleList((List) obj);
                    return unit;
                case 11:
                    handleList((List) obj);
                    return unit;
                // Any other id (for example 12) receives Unit and only adds the statistics title.
                // The grid body under it comes from handleList's default branch.
                default:
                    Intrinsics.checkNotNullParameter((Unit) obj, "it");
                    GameDetailActivity gameDetailActivity4 = this.activity;
                    String string3 = gameDetailActivity4.getString(R.string.title_game_statistics);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    AppUtils.setTitle(this.sectionList, gameDetailActivity4, string3, R.dimen._64sdp);
                    return unit;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
