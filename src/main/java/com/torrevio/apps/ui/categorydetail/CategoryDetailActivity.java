/*
 * Shows one category's product list in a toolbar-and-list screen, or the collections page when the
 * id is 4321. onCreate reads the category id and name from the intent, picks an optional preset
 * sort type, attaches one of two adapters, sends a page-view event and starts either the
 * collections load in the view model or loadProducts. Coroutines in the lifecycle scope follow
 * loading states and scroll handling, while list clicks and the view model's data go through
 * CategoryListLambda. The options menu opens a filter popup whose highlighted row follows
 * selectedFilterIndex, and SortMenuListener handles the choice.
 */
package com.torrevio.apps.ui.categorydetail;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.appbar.MaterialToolbar;

import app.brand.detail.BackClickListener;
import app.brand.detail.CreationExtrasSupplier;
import app.brand.detail.GeneratedActivityBase;
import app.brand.detail.ViewModelSupplier;

import app.categorydetail.CategoryAdapter;
import app.categorydetail.CategoryListLambda;
import app.categorydetail.CategoryLoaderKt;
import app.categorydetail.MenuLoaderKt;
import app.categorydetail.CombinedFlowObserverKt;
import app.categorydetail.FlowObserverKt;
import app.categorydetail.SortMenuListener;

import app.main.BaseViewModel;
import app.main.BindingListAdapter;

import app.databinding.ToolbarRecyclerBinding;

import org.json.JSONObject;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.util.AppUtils;
import app.util.ColorUtils;

public final class CategoryDetailActivity extends GeneratedActivityBase {
    public static final int UNUSED_FLAG_DEFAULT = 0;
    public long categoryId;
    /**
     * Stays null unless one of the preset category ids in onCreate matches.
     */
    public Integer defaultSortType;
    /**
     * Position of the highlighted row in the filter popup; it starts at 0, so the first filter is
     * highlighted until the value changes.
     */
    public int selectedFilterIndex;
    /**
     * Resolved on first access through getCategoryViewModel and cached by ViewModelLazy
     * afterwards.
     */
    public final ViewModelLazy viewModel;
    public final CategoryAdapter categoryAdapter;
    public final BindingListAdapter collectionsAdapter;

    public CategoryDetailActivity() {
        super(1);
        ViewModelSupplier factorySupplier = new ViewModelSupplier(this, 2);
        // ViewModelLazy takes the class, then the store supplier, the factory supplier and the
        // creation-extras supplier, so the supplier built with 3 provides the store and the one
        // built with 2 the factory.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CategoryDetailViewModel.class), new ViewModelSupplier(this, 3),
                factorySupplier, new CreationExtrasSupplier(this, 1));
        categoryAdapter = new CategoryAdapter();
        collectionsAdapter = new BindingListAdapter(com.torrevio.apps.R.layout.item_content, null, null, 6);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            MaterialToolbar toolbar = ((ToolbarRecyclerBinding) getBinding()).toolbar;
            // A missing extra yields 0, which matches neither a preset id nor 4321, so it takes
            // the plain category path.
            this.categoryId = getIntent().getLongExtra("categoryId", 0L);
            toolbar.setTitle(getIntent().getStringExtra("categoryName"));
            setSupportActionBar(toolbar);
            toolbar.setNavigationOnClickListener(new BackClickListener(1, this));

            // Some categories open with a preset sort order
            if (StringsKt.equals("release", "Bgp", true)) {
                // The comparison ignores case; each branch maps two category ids to a sort type,
                // and any other id leaves defaultSortType null.
                long id = this.categoryId;
                if (id == 43L) {
                    defaultSortType = 5;
                } else if (id == 44L) {
                    defaultSortType = 10;
                }
            } else {
                long id = this.categoryId;
                if (id == 82L) {
                    defaultSortType = 20;
                } else if (id == 79L) {
                    defaultSortType = 50;
                }
            }

            long currentId = this.categoryId;
            CategoryAdapter adapter = this.categoryAdapter;
            // 4321 opens the collections page instead of a category
            if (currentId == 4321L) {
                JSONObject event = new JSONObject();
                event.put("where", "Collections");
                trackEvent("Page View", event);
                ((ToolbarRecyclerBinding) getBinding()).rvList.setAdapter(collectionsAdapter);
                CategoryDetailViewModel model = getCategoryViewModel();
                // The collections load runs through the view model's launchInScope rather than the
                // activity's lifecycle scope.
                model.launchInScope(continuation -> MenuLoaderKt.loadCollections(model, continuation), true);
            } else {
                JSONObject event = new JSONObject();
                event.put("where", "Category");
                event.put("name", getIntent().getStringExtra("categoryName"));
                trackEvent("Page View", event);
                ((ToolbarRecyclerBinding) getBinding()).rvList.setAdapter(adapter);
                // A null filter starts the category load with no filter value.
                loadProducts(null);
            }

            // Both collectors run in the activity's lifecycle scope, so they are cancelled when
            // the activity is destroyed; launchWhenCreated also suspends its block while the
            // lifecycle is below CREATED.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> FlowObserverKt.postLoadingStates(this, continuation));
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
            lifecycleScope.launchWhenCreated((scope, continuation) -> CombinedFlowObserverKt.scrollToTopAfterLoad(this, continuation));

            // Click handling is set on the category adapter even when the collections adapter is
            // the one shown.
            adapter.onItemClick = new CategoryListLambda(this, 0);
            CategoryDetailViewModel categoryViewModel = getCategoryViewModel();
            CategoryListLambda dataObserver = new CategoryListLambda(this, 1);
            AppUtils.observeNonNull(this, categoryViewModel.data, dataObserver);
        } catch (Throwable throwable) {
            // JSONObject.put declares the checked JSONException; rethrow passes any throwable on
            // unchanged instead of wrapping it.
            throw rethrow(throwable);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // The collections page gets no options menu, so the filter popup can only be opened for
        // other ids.
        if (categoryId != 4321L) {
            getMenuInflater().inflate(com.torrevio.apps.R.menu.category_detail, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The popup is anchored to the toolbar view whose id matches the tapped item.
        View anchor = findViewById(item.getItemId());
        ContextThemeWrapper themedContext = new ContextThemeWrapper(this, com.torrevio.apps.R.style.PopupMenu);
        PopupMenu popupMenu = new PopupMenu(themedContext, anchor);

        popupMenu.getMenuInflater().inflate(com.torrevio.apps.R.menu.filter, popupMenu.getMenu());
        Menu filterMenu = popupMenu.getMenu();
        int itemCount = filterMenu.size();

        // Highlight the currently selected filter
        for (int i = 0; i < itemCount; i++) {
            MenuItem menuItem = filterMenu.getItem(i);
            CharSequence title = menuItem.getTitle();
            SpannableString spannableString = new SpannableString(title);
            // Each title is rebuilt as a span on every open, so the colours always follow the
            // current index: the selected row gets the high-emphasis colour and every other row
            // the toolbar title colour.
            if (selectedFilterIndex == i) {
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(
                        ColorUtils.getColor(this, com.torrevio.apps.R.color.icons_a_high_emphasis));
                // The colour covers the whole title.
                spannableString.setSpan(foregroundColorSpan, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            } else {
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                        ColorUtils.getColor(this, com.torrevio.apps.R.color.toolbar_title));
                spannableString.setSpan(colorSpan, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }

            menuItem.setTitle(spannableString);
        }

        // The listener receives the popup itself as well as the activity.
        popupMenu.setOnMenuItemClickListener(new SortMenuListener(this, popupMenu));
        popupMenu.show();
        // Showing the popup does not consume the event; the result is whatever the superclass
        // returns.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Starts a new coroutine on each call; earlier loads are not cancelled here.
     */
    public final void loadProducts(String filter) {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> CategoryLoaderKt.loadCategoryProducts(this, filter, continuation));
    }

    public final CategoryDetailViewModel getCategoryViewModel() {
        // The cast holds because the lazy was built for CategoryDetailViewModel.
        return (CategoryDetailViewModel) viewModel.getValue();
    }

    @Override
    public final int getLayoutId() {
        return com.torrevio.apps.R.layout.activity_list_detail;
    }

    @Override
    public final BaseViewModel getViewModel() {
        return getCategoryViewModel();
    }

    /**
     * The cast to T is erased at runtime, so the original throwable, checked or not, escapes
     * unchanged; the RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
