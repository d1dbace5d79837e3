/*
 * Fills sections of the brand detail screen's RecyclerView as data callbacks arrive, with classId
 * choosing the section. Mode 0 takes the brand's GameDetailInfo, sets the toolbar title and the
 * activity's brandName, logs a page view, wires the back button and appends a header row. Mode 1
 * takes a content list and appends a title, a tab bar and the content rows; any other mode appends
 * a media section. The mode 1 title reads the brandName that mode 0 stores on the shared activity.
 */
package app.brand.detail;

import app.gamedetail.coroutines.HomeAdapter;
import app.gamedetail.coroutines.MediaSectionAdapter;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.ConcatAdapter;

import app.ui.adapter.BuyBoxAdapter;

import com.torrevio.apps.R;
import com.torrevio.apps.model.domain.GameDetailInfo;
import com.torrevio.apps.model.response.Content;
import com.torrevio.apps.ui.branddetail.BrandDetailActivity;

import app.content.ContentRepository;

import app.continuation.TabSelectLambda;

import app.main.BindingListAdapter;

import app.data.GameDtoMapper;

import app.home.coroutine.ScrollStateHolder;

import app.util.AppUtils;
import app.util.ColorUtils;
import app.util.IdResolver;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import org.json.JSONObject;

public final class BrandContentCollector extends Lambda<Object> implements Function1<Object, Object> {
    // Selects which brand page section this instance fills.
    public final int classId;
    public final BrandDetailActivity activity;
    /**
     * Target adapter for mode 0, the default mode and the mode 1 title; the mode 1 tab bar and
     * content rows go to the activity's own ConcatAdapter instead.
     */
    public final ConcatAdapter sink;

    /**
     * Fixes classId at 0, so instances built here expect a GameDetailInfo in invoke.
     */
    public BrandContentCollector(BrandDetailActivity brandDetailActivity, ConcatAdapter gameDetailSink) {
        super(1);
        this.classId = 0;
        this.activity = brandDetailActivity;
        this.sink = gameDetailSink;
    }

    /**
     * The argument order differs from the other constructor; instances built here with a non-zero
     * classId expect a List in invoke.
     */
    public BrandContentCollector(ConcatAdapter gameDetailSink, BrandDetailActivity brandDetailActivity, int classId) {
        super(1);
        this.classId = classId;
        this.sink = gameDetailSink;
        this.activity = brandDetailActivity;
    }

    /**
     * Switches on classId again: 1 builds the content section, and every other value, 0 included,
     * takes the media branch.
     */
    public final void bindContent(List list) {
        int classId = this.classId;
        ConcatAdapter gameDetailSink = this.sink;
        BrandDetailActivity brandDetailActivity = this.activity;
        switch (classId) {
            case 1:
                Intrinsics.checkNotNullParameter(list, "contentList");
                String string = brandDetailActivity.getString(R.string.title_brand_content, brandDetailActivity.brandName);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                AppUtils.setTitle(gameDetailSink, brandDetailActivity, string, R.dimen._64sdp);
                // A Ref cell rather than a local int, so TabSelectLambda holds the same cell; its
                // starting value comes from the first item's type id, or from
                // IdResolver.resolve(null) when the list is empty.
                Ref.IntRef typeHolder = new Ref.IntRef();
                Content content = (Content) CollectionsKt.getOrNull(list, 0);
                typeHolder.element = IdResolver.resolve(content != null ? content.getTypeId() : null);
                ContentRepository contentRepository = brandDetailActivity.getBrandViewModel().getMainRepository();
                contentRepository.getClass();
                // The tab bar is built from ContentRepository.filterContentTypes over the full
                // list, called statically; the getClass call before it throws NullPointerException
                // if the repository is null.
                BuyBoxAdapter buyBoxAdapter = new BuyBoxAdapter(ContentRepository.filterContentTypes(list));
                buyBoxAdapter.listener = new TabSelectLambda(brandDetailActivity, buyBoxAdapter, list, typeHolder, 2);
                ConcatAdapter tabSink = brandDetailActivity.getConcatAdapter();
                ScrollStateHolder scrollStateHolder = brandDetailActivity.stateHelper;
                // stateHelper is a late-initialized property; reaching this point before it is set
                // throws UninitializedPropertyAccessException naming scrollStateHolder.
                if (scrollStateHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("scrollStateHolder");
                    throw null;
                }
                tabSink.addAdapter(new HomeAdapter(buyBoxAdapter, scrollStateHolder));
                ConcatAdapter contentSink = brandDetailActivity.getConcatAdapter();
                // The content rows are mapped using the type id the cell holds at this moment, the
                // one taken from the first list item.
                ArrayList mappedContent = GameDtoMapper.mapToItems(typeHolder.element, list);
                BindingListAdapter contentAdapter = brandDetailActivity.contentAdapter;
                contentAdapter.getClass();
                contentAdapter.setItems(mappedContent);
                // Content clicks go to BrandItemClickHandler mode 1, which logs the click and
                // opens the item's URL in a custom tab.
                contentAdapter.onClick = new BrandItemClickHandler(brandDetailActivity, 1);
                contentSink.addAdapter(contentAdapter);
                break;
            default:
                Intrinsics.checkNotNullParameter(list, "it");
                // The media section gets a width from ColorUtils.measureWidth on the activity and
                // the list as it was passed in.
                gameDetailSink.addAdapter(new MediaSectionAdapter(ColorUtils.measureWidth(brandDetailActivity), list));
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.classId) {
                case 0:
                    GameDetailInfo gameDetailInfo = (GameDetailInfo) obj;
                    Intrinsics.checkNotNullParameter(gameDetailInfo, "it");
                    BrandDetailActivity brandDetailActivity = this.activity;
                    Toolbar toolbar = brandDetailActivity.getBinding().toolbar;
                    toolbar.setTitle(gameDetailInfo.getGameName());
                    // brandName is stored on the activity here so that later sections and click
                    // events can read it.
                    brandDetailActivity.brandName = gameDetailInfo.getGameName();
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("where", "Brand");
                    jSONObject.put("name", gameDetailInfo.getGameName());
                    brandDetailActivity.trackEvent("Page View", jSONObject);
                    // Back navigation is wired only once brand info arrives, using
                    // BackClickListener mode 0, which finishes this activity.
                    toolbar.setNavigationOnClickListener(new BackClickListener(0, brandDetailActivity));
                    BindingListAdapter headerSection = new BindingListAdapter(R.layout.item_brand_image, null, null, 6);
                    headerSection.data = gameDetailInfo;
                    this.sink.addAdapter(headerSection);
                    break;
                // Case 1 and the default case both call bindContent, which then picks the content
                // or media section by classId.
                case 1:
                    bindContent((List) obj);
                    return Unit.INSTANCE;
                default:
                    bindContent((List) obj);
                    return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
