/*
 * Shows a brand's detail page as one RecyclerView fed by a ConcatAdapter. onCreate attaches that
 * adapter, then registers collectors on the view model's LiveData (detail, descriptions, games,
 * products, media, similar games, streams), and only then reads the intent and starts the load, so
 * every result lands in an observed field. The same ConcatAdapter is handed to the content
 * collectors as their sink. The options menu adds a share action that logs an event before sharing
 * the brand slug.
 */
package com.torrevio.apps.ui.branddetail;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.brand.detail.BrandContentCollector;
import app.brand.detail.BrandTextCollector;
import app.brand.detail.CreationExtrasSupplier;
import app.brand.detail.GeneratedActivityBase;
import app.brand.detail.StartBrandLoadAction;
import app.brand.detail.ViewModelSupplier;

import app.databinding.ToolbarRecyclerBinding;

import app.util.IdResolver;

import app.home.coroutine.ScrollStateHolder;

import app.main.BaseViewModel;
import app.main.BindingListAdapter;

import app.util.AppUtils;

import app.ui.share.ShareHelper;

import com.torrevio.apps.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.json.JSONException;
import org.json.JSONObject;

public final class BrandDetailActivity extends GeneratedActivityBase<ToolbarRecyclerBinding> {

    public final BindingListAdapter contentAdapter = new BindingListAdapter(R.layout.item_content, null, null, 6);
    public ConcatAdapter concatAdapter;
    /**
     * Builds the view model on first getValue and returns that same instance on every later call,
     * so getBrandViewModel can be called repeatedly.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BrandDetailViewModel.class), new ViewModelSupplier(this, 1), new ViewModelSupplier(this, 0), new CreationExtrasSupplier(this, 0));
    public Integer brandId;
    public String brandName;
    public String brandTitle;
    // Title of the content-type tab shown last, logged with a content click.
    public String contentType;
    public String streamContent;
    public ScrollStateHolder stateHelper;

    public static final int NO_VALUE = 0;

    public BrandDetailActivity() {
        super(0);
    }

    @Override
    public final void onCreate(Bundle arguments) {
        super.onCreate(arguments);
        // The bundle is the saved state and is null on a first launch.
        stateHelper = new ScrollStateHolder(arguments);
        RecyclerView recyclerView = getBinding().rvList;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvList");
        // getConcatAdapter throws if concatAdapter was not assigned before this point, so it must
        // be set before onCreate runs.
        AppUtils.setupAdapter(recyclerView, getConcatAdapter());
        setSupportActionBar(getBinding().toolbar);
        BrandDetailViewModel model = getBrandViewModel();
        ConcatAdapter sink = getConcatAdapter();
        // The sink passed here is the adapter shown in the list, so sections the collectors add
        // appear on screen.
        BrandContentCollector contentCollector = new BrandContentCollector(this, sink);
        AppUtils.observeNonNull(this, model.detail, contentCollector);
        // The int given to each BrandTextCollector is a selector, 0 to 4, one per observed field;
        // keep them distinct when adding a field.
        BrandTextCollector descriptionObserver = new BrandTextCollector(this, 0);
        AppUtils.observeNonNull(this, model.shortDescription, descriptionObserver);
        BrandTextCollector gamesObserver = new BrandTextCollector(this, 1);
        AppUtils.observeNonNull(this, model.games, gamesObserver);
        BrandTextCollector productsObserver = new BrandTextCollector(this, 2);
        AppUtils.observeNonNull(this, model.products, productsObserver);
        BrandTextCollector fullDescriptionObserver = new BrandTextCollector(this, 3);
        AppUtils.observeNonNull(this, model.fullDescription, fullDescriptionObserver);
        BrandContentCollector mediaObserver = new BrandContentCollector(sink, this, 1);
        AppUtils.observeNonNull(this, model.media, mediaObserver);
        BrandContentCollector similarGamesObserver = new BrandContentCollector(sink, this, 2);
        AppUtils.observeNonNull(this, model.similarGames, similarGamesObserver);
        BrandTextCollector streamsObserver = new BrandTextCollector(this, 4);
        // streams is the one field registered with observeNullable rather than observeNonNull.
        AppUtils.observeNullable(this, model.streams, streamsObserver);
        // A missing extra yields 0.
        brandId = getIntent().getIntExtra("brandId", 0);
        streamContent = getIntent().getStringExtra("streamContent");
        BrandDetailViewModel detailModel = getBrandViewModel();
        int resolvedId = IdResolver.resolve(brandId);
        String name = streamContent;
        // A null streamContent becomes an empty string so the load action always receives a
        // non-null name.
        if (name == null) {
            name = "";
        }
        // When the resolved id is 0 no load is launched and the observers keep whatever the view
        // model already holds.
        if (resolvedId != 0) {
            StartBrandLoadAction loadAction = new StartBrandLoadAction(detailModel, name, resolvedId);
            detailModel.launchInScope(continuation -> loadAction.run(continuation), false);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(R.menu.game_detail, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        try {
            Intrinsics.checkNotNullParameter(item, "item");
            // Only the share item is handled here; other items go to the superclass.
            if (item.getItemId() == R.id.share) {
                String brandName = this.brandName;
                JSONObject details = new JSONObject();
                details.put("where", "Social Sharing");
                // org.json drops a key whose value is null, so a null brandName sends the event
                // without a name entry.
                details.put("name", brandName);
                trackEvent("Brand Page Click", details);
                String slug = getBrandViewModel().slug;
                // Without a slug the share falls back to a fixed site address.
                return slug != null ? ShareHelper.share(this, slug) : ShareHelper.share(this, "https://www.gamedeals.example/");
            }
            return super.onOptionsItemSelected(item);
        } catch (JSONException e) {
            // put is the only source of JSONException; it is rethrown unchecked instead of being
            // swallowed.
            throw rethrow(e);
        }
    }

    @Override
    public final BaseViewModel getViewModel() {
        return getBrandViewModel();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_list_detail;
    }

    public final BrandDetailViewModel getBrandViewModel() {
        return (BrandDetailViewModel) this.viewModelLazy.getValue();
    }

    public final ConcatAdapter getConcatAdapter() {
        // Returns the assigned adapter or throws an uninitialized-property exception naming
        // concatAdapter.
        ConcatAdapter sink = this.concatAdapter;
        if (sink != null) {
            return sink;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("concatAdapter");
            throw null;
        }
    }

    // Rethrows a checked exception unchanged, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
