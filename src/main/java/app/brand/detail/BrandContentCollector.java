package app.brand.detail;

import app.gamedetail.coroutines.HomeAdapter;
import app.gamedetail.coroutines.MediaSectionAdapter;

import androidx.appcompat.widget.Toolbar;

import app.ui.adapter.BuyBoxAdapter;

import checks.NullChecks;

import collections.CollectionUtils;

import com.torrevio.apps.R;
import com.torrevio.apps.model.domain.GameDetailInfo;
import com.torrevio.apps.model.response.Content;
import com.torrevio.apps.ui.branddetail.BrandDetailActivity;

import common.IdResolver;

import app.content.ContentRepository;

import app.databinding.ToolbarRecyclerBinding;

import functions.UnaryFunction;

import lambdas.BaseLambda;
import lambdas.ObjectHolder;

import app.continuation.TabSelectLambda;

import app.main.GameDetailState;

import mappers.GameDtoMapper;

import results.UnitResult;

import app.home.coroutine.ScrollStateHolder;

import sinks.GameDetailSink;

import app.util.AppUtils;
import app.util.ColorUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Fills brand page sections: classId 0 builds the header from GameDetailInfo, 1 the content
 * section, any other value the media section.
 */
public final class BrandContentCollector extends BaseLambda implements UnaryFunction {
    // Selects which brand page section this instance fills.
    public final int classId;
    public final BrandDetailActivity activity;
    public final GameDetailSink sink;

    /**
     * This constructor always sets classId to 0, the header case.
     */
    public BrandContentCollector(BrandDetailActivity brandDetailActivity, GameDetailSink gameDetailSink) {
        super(1);
        this.classId = 0;
        this.activity = brandDetailActivity;
        this.sink = gameDetailSink;
    }

    public BrandContentCollector(GameDetailSink gameDetailSink, BrandDetailActivity brandDetailActivity, int classId) {
        super(1);
        this.classId = classId;
        this.sink = gameDetailSink;
        this.activity = brandDetailActivity;
    }

    public final void bindContent(List list) {
        int classId = this.classId;
        GameDetailSink gameDetailSink = this.sink;
        BrandDetailActivity brandDetailActivity = this.activity;
        switch (classId) {
            case 1:
                NullChecks.checkParameter("contentList", list);
                // brandName is set by the classId 0 header, so the title reads whatever that step
                // stored before this runs.
                String string = brandDetailActivity.getString(R.string.title_brand_content, brandDetailActivity.brandName);
                NullChecks.checkExpression("getString(...)", string);
                AppUtils.setTitle(gameDetailSink, brandDetailActivity, string, R.dimen._64sdp);
                ObjectHolder typeHolder = new ObjectHolder();
                // An empty list yields null here, so the initial type comes from resolving null.
                Content content = (Content) CollectionUtils.getOrNull(0, list);
                // Kept in a shared holder passed to the tab listener rather than in a plain local.
                typeHolder.value = IdResolver.resolve(content != null ? content.getTypeId() : null);
                ContentRepository contentRepository = brandDetailActivity.getViewModel().contentRepository;
                // getClass only forces a null check; filterContentTypes is static and ignores the
                // instance.
                contentRepository.getClass();
                BuyBoxAdapter buyBoxAdapter = new BuyBoxAdapter(ContentRepository.filterContentTypes(list));
                buyBoxAdapter.listener = new TabSelectLambda(brandDetailActivity, buyBoxAdapter, list, typeHolder, 2);
                GameDetailSink tabSink = brandDetailActivity.getSink();
                ScrollStateHolder scrollStateHolder = brandDetailActivity.scrollStateHolder;
                // scrollStateHolder must be initialised before content arrives, otherwise this
                // throws.
                if (scrollStateHolder == null) {
                    NullChecks.throwUninitialized("scrollStateHolder");
                    throw null;
                }
                // The tab row is added before the content list, so it appears above it.
                tabSink.add(new HomeAdapter(buyBoxAdapter, scrollStateHolder));
                GameDetailSink contentSink = brandDetailActivity.getSink();
                ArrayList mappedContent = GameDtoMapper.map(typeHolder.value, list);
                GameDetailState contentAdapter = brandDetailActivity.contentAdapter;
                // The activity's own adapter is reused; its items are replaced, not appended to.
                contentAdapter.getClass();
                contentAdapter.items = mappedContent;
                contentAdapter.itemClickListener = new BrandItemClickHandler(brandDetailActivity, 1);
                contentSink.add(contentAdapter);
                break;
            default:
                NullChecks.checkParameter("it", list);
                gameDetailSink.add(new MediaSectionAdapter(ColorUtils.getColor(brandDetailActivity), list));
                break;
        }
    }

    @Override // functions.UnaryFunction
    public final Object invoke(Object obj) {
        try {
            switch (this.classId) {
                case 0:
                    GameDetailInfo gameDetailInfo = (GameDetailInfo) obj;
                    NullChecks.checkParameter("it", gameDetailInfo);
                    BrandDetailActivity brandDetailActivity = this.activity;
                    Toolbar toolbar = ((ToolbarRecyclerBinding) brandDetailActivity.getBinding()).toolbar;
                    toolbar.setTitle(gameDetailInfo.getGameName());
                    // Stored so later sections and click events can use the brand name.
                    brandDetailActivity.brandName = gameDetailInfo.getGameName();
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("where", "Brand");
                    jSONObject.put("name", gameDetailInfo.getGameName());
                    brandDetailActivity.trackEvent("Page View", jSONObject);
                    // Set once the header data arrives; the back arrow then closes the activity.
                    toolbar.setNavigationOnClickListener(new BrandClickListener(0, brandDetailActivity));
                    GameDetailState gameDetailState = new GameDetailState(R.layout.item_brand_image, null, null, 6);
                    gameDetailState.data = gameDetailInfo;
                    this.sink.add(gameDetailState);
                    break;
                case 1:
                    // Cases 1 and default both go through bindContent, which splits them again by
                    // classId.
                    bindContent((List) obj);
                    return UnitResult.INSTANCE;
                default:
                    bindContent((List) obj);
                    return UnitResult.INSTANCE;
            }
            return UnitResult.INSTANCE;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
