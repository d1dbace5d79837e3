/*
 * Shows a game's detail page as a list of sections joined in one ConcatAdapter. onCreate attaches
 * the adapter to the list, then registers a handler for each LiveData the view model exposes, each
 * handler built with the shared adapter, the activity and an integer mode. It then reads gameId
 * from the intent and asks the view model to refresh when IdResolver gives a non-zero id. Back
 * presses and the share item send tracking events with the game name before acting, and a
 * returning OAuth redirect arrives through onNewIntent and becomes a token request.
 */
package com.torrevio.apps.ui.gamedetail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.torrevio.apps.ui.main.MainViewModel;

import app.brand.detail.CreationExtrasSupplier;
import app.brand.detail.GeneratedActivityBase;
import app.brand.detail.ViewModelSupplier;

import app.continuation.SuspendBlock;
import app.main.BaseViewModel;
import app.main.BindingListAdapter;

import app.databinding.ToolbarRecyclerBinding;

import app.gamedetail.coroutines.DetailSectionHandler;
import app.gamedetail.coroutines.GameDetailRefreshJob;
import app.gamedetail.coroutines.TwitchSectionHandler;
import app.gamedetail.coroutines.WishClickHandler;

import app.ui.adapter.GameDetailAdapter;
import app.ui.share.ShareHelper;
import app.util.IdResolver;

import org.json.JSONObject;

import kotlin.jvm.internal.Reflection;

import app.home.coroutine.ScrollStateHolder;

import app.util.AppUtils;

public final class GameDetailActivity extends GeneratedActivityBase {
    public static final int UNUSED_FLAG_DEFAULT = 0;
    /**
     * Read through getConcatAdapter and handed to the list and to every section handler in
     * onCreate.
     */
    public ConcatAdapter concatAdapter;
    /**
     * Built in onCreate from the saved-state bundle, which is null on a fresh start.
     */
    public ScrollStateHolder scrollState;
    // The price-history chart row, removed again when no merchant has a price
    public GameDetailAdapter detailAdapter;
    // Title of the selected content tab, sent with content clicks
    public String selectedContentType;
    public Integer gameId;
    /**
     * Sent as the name in the back and share tracking events.
     */
    public String gameName;
    public String extraInfo;
    public final ViewModelLazy viewModel;
    public final BindingListAdapter discountAdapter;

    public GameDetailActivity() {
        super(2);
        ViewModelSupplier factorySupplier = new ViewModelSupplier(this, 4);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(GameDetailViewModel.class), new ViewModelSupplier(this, 5),
                factorySupplier, new CreationExtrasSupplier(this, 2));
        discountAdapter = new BindingListAdapter(com.torrevio.apps.R.layout.item_btn_discount, null, null, 6);
    }

    @Override
    public final void onBackPressed() {
        // The event is tracked before super.onBackPressed, so it is recorded while the activity is
        // still open; a JSONException from put goes to rethrow and the back navigation does not
        // run.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("where", "Back");
            jsonObject.put("name", gameName);
            trackEvent("Product Detail Click", jsonObject);
            super.onBackPressed();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        scrollState = new ScrollStateHolder(savedInstance);

        RecyclerView recyclerView = ((ToolbarRecyclerBinding) getBinding()).rvList;
        // The list gets the concat adapter before any section handler is registered.
        AppUtils.setupAdapter(recyclerView, getConcatAdapter());
        setSupportActionBar(((ToolbarRecyclerBinding) getBinding()).toolbar);

        GameDetailViewModel gameViewModel = getGameViewModel();
        ConcatAdapter adapter = getConcatAdapter();

        // The handler constructors come in two argument orders, activity first or adapter first,
        // and each call must keep the order of the overload it targets.
        DetailSectionHandler observer = new DetailSectionHandler(this, adapter, 5);
        AppUtils.observeNonNull(this, gameViewModel.gameInfoView, observer);

        DetailSectionHandler observer1 = new DetailSectionHandler(adapter, this, 7);
        AppUtils.observeNonNull(this, gameViewModel.gamePricesView, observer1);

        DetailSectionHandler observer2 = new DetailSectionHandler(adapter, this, 8);
        AppUtils.observeNonNull(this, gameViewModel.subscriptionsView, observer2);

        DetailSectionHandler observer3 = new DetailSectionHandler(adapter, this, 9);
        AppUtils.observeNonNull(this, gameViewModel.priceChartVisibilityView, observer3);

        // The first wish state adds the price-alert row
        AppUtils.observeNonNull(this, gameViewModel.wishedGameState, new SuspendBlock(4, adapter, this, gameViewModel));

        WishClickHandler toggledWishObserver = new WishClickHandler(this, gameViewModel, 2);
        AppUtils.observeNonNull(this, gameViewModel.toggledWishStateView, toggledWishObserver);

        DetailSectionHandler observer4 = new DetailSectionHandler(adapter, this, 10);
        AppUtils.observeNonNull(this, gameViewModel.mediaListView, observer4);

        DetailSectionHandler observer5 = new DetailSectionHandler(adapter, this, 11);
        AppUtils.observeNonNull(this, gameViewModel.gameStatsView, observer5);

        DetailSectionHandler observer6 = new DetailSectionHandler(adapter, this, 12);
        // statisticsTitleView uses observeNullable, as does twitchStreamsView, where the other
        // sections use observeNonNull.
        AppUtils.observeNullable(this, gameViewModel.statisticsTitleView, observer6);

        DetailSectionHandler observer7 = new DetailSectionHandler(this, adapter, 0);
        AppUtils.observeNonNull(this, gameViewModel.priceHistoryView, observer7);

        DetailSectionHandler observer8 = new DetailSectionHandler(adapter, this, 1);
        AppUtils.observeNonNull(this, gameViewModel.contentsView, observer8);

        TwitchSectionHandler streamsObserver = new TwitchSectionHandler(this, 0);
        AppUtils.observeNullable(this, gameViewModel.twitchStreamsView, streamsObserver);

        DetailSectionHandler observer9 = new DetailSectionHandler(adapter, this, 2);
        AppUtils.observeNonNull(this, gameViewModel.reviewsView, observer9);

        DetailSectionHandler observer10 = new DetailSectionHandler(adapter, this, 3);
        AppUtils.observeNonNull(this, gameViewModel.aboutTextView, observer10);

        DetailSectionHandler observer11 = new DetailSectionHandler(adapter, this, 4);
        AppUtils.observeNonNull(this, gameViewModel.requirementsView, observer11);

        TwitchSectionHandler languagesObserver = new TwitchSectionHandler(this, 1);
        AppUtils.observeNonNull(this, gameViewModel.languagesView, languagesObserver);

        // The login page of the price alert opens in a custom tab
        TwitchSectionHandler authorizeUrlObserver = new TwitchSectionHandler(this, 2);
        AppUtils.observeNonNull(this, gameViewModel.authorizeUrl, authorizeUrlObserver);

        // Three WishClickHandler instances cover wish clicks, the toggled wish state and the event
        // flow, each bound to the same view model.
        WishClickHandler wishObserver = new WishClickHandler(gameViewModel, this);
        AppUtils.observeNonNull(this, gameViewModel.wishClick, wishObserver);

        WishClickHandler eventObserver = new WishClickHandler(this, gameViewModel, 1);
        AppUtils.observeNonNull(this, gameViewModel.eventFlow, eventObserver);

        DetailSectionHandler observer12 = new DetailSectionHandler(adapter, this, 6);
        AppUtils.observeNonNull(this, gameViewModel.faqListView, observer12);

        // A missing extra yields 0; the raw id is stored on the activity before it is resolved.
        gameId = getIntent().getIntExtra("gameId", 0);
        GameDetailViewModel detailViewModel = getGameViewModel();
        int resolvedId = IdResolver.resolve(gameId);
        // A resolved id of 0 skips the refresh entirely.
        if (resolvedId != 0) {
            detailViewModel.refreshDetail(resolvedId);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(com.torrevio.apps.R.menu.game_detail, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only a new intent that carries a data URI leads to a token request; any other new intent
        // is ignored here.
        if (intent != null) {
            Uri uri = intent.getData();
            if (uri != null) {
                // The game view model is held as a MainViewModel here, the type through which
                // requestAuthToken is called.
                MainViewModel model = getGameViewModel();
                String code = uri.getQueryParameter("code");
                // Absent query parameters become empty strings, so requestAuthToken always gets a
                // non-null code and state.
                if (code == null) {
                    code = "";
                }
                String state = uri.getQueryParameter("state");
                if (state == null) {
                    state = "";
                }
                model.requestAuthToken(code, state, "redirect://oauth2callback");
            }
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem selectedItem) {
        try {
            boolean handled;
            if (selectedItem.getItemId() == com.torrevio.apps.R.id.share) {
                String name = this.gameName;
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("where", "Social Sharing");
                jsonObject.put("name", name);
                trackEvent("Product Detail Click", jsonObject);

                // A null slug falls back to a fixed shop address, so the share still carries a
                // link.
                String slug = getGameViewModel().slug;
                handled = ShareHelper.share(this, slug == null ? "https://www.shop.example/" : slug);
            } else {
                // Any other item, including navigation, goes to the superclass.
                handled = super.onOptionsItemSelected(selectedItem);
            }
            return handled;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public final ConcatAdapter getConcatAdapter() {
        return this.concatAdapter;
    }

    public final GameDetailViewModel getGameViewModel() {
        // ViewModelLazy creates the view model on the first call and returns the cached instance
        // afterwards.
        return (GameDetailViewModel) this.viewModel.getValue();
    }

    @Override
    public final int getLayoutId() {
        return com.torrevio.apps.R.layout.activity_list_detail;
    }

    @Override
    public final BaseViewModel getViewModel() {
        return getGameViewModel();
    }

    /**
     * The cast to T is erased, so checked exceptions such as JSONException pass through the
     * callers without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
