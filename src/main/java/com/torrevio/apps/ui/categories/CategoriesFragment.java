/*
 * Shows the categories screen as a RecyclerView whose ConcatAdapter gains a grid of categories.
 * onCreateView gets the HomeViewModel and starts the category-menu load unless that model already
 * recorded a load. onViewCreated attaches the adapter and, for each non-null categoryMenu value,
 * appends a MultiTypeAdapter whose clicks open the category's detail screen. onResume logs a page
 * view before calling the superclass.
 */
package com.torrevio.apps.ui.categories;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.categories.CategoriesHiltFragment;
import app.categories.ActivityViewModelProducer;
import app.categories.FragmentFactoryProvider;
import app.categories.MultiTypeAdapter;

import app.databinding.RecyclerBinding;

import app.home.coroutine.LoadCategoryMenuKt;

import app.main.Navigator;

import com.torrevio.apps.R;
import com.torrevio.apps.model.domain.Category;
import com.torrevio.apps.ui.home.HomeViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppUtils;

public final class CategoriesFragment extends CategoriesHiltFragment<RecyclerBinding, HomeViewModel> {

    /**
     * The HomeViewModel is created lazily on the first getValue call and reused on every later
     * call in this fragment.
     */
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeViewModel.class), new ActivityViewModelProducer(1, this), new FragmentFactoryProvider(this, 0), new ActivityViewModelProducer(2, this));
    public ConcatAdapter concatAdapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = super.onCreateView(inflater, container, savedInstanceState);
        HomeViewModel homeViewModel = (HomeViewModel) this.viewModel.getValue();
        // This category is handed to the menu loader together with the view model.
        Category category = new Category(Long.valueOf(4321L), getString(R.string.title_collection_category));
        // The flag lives in the view model, so it outlives this view; recreating the view does not
        // start a second load.
        if (!homeViewModel.categoryMenuLoaded) {
            homeViewModel.launchInScope(continuation -> LoadCategoryMenuKt.LoadCategoryMenu(homeViewModel, category, continuation), true);
        }
        // It is set right after launching, not when the load finishes, so a load that fails is not
        // retried from here.
        homeViewModel.categoryMenuLoaded = true;
        return view;
    }

    // Logs a page view for this screen.
    @Override
    public final void onResume() {
        try {
            JSONObject details = new JSONObject();
            details.put("where", "Categories");
            trackEvent("Page View", details);
            // If put throws, the exception propagates and super.onResume is not reached.
            super.onResume();
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        RecyclerBinding binding = this.binding;
        // With no binding nothing is set up and no observer is registered.
        if (binding != null) {
            RecyclerView recyclerView = binding.recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "rvCategory");
            ConcatAdapter sink = concatAdapter;
            if (sink != null) {
                AppUtils.setupAdapter(recyclerView, sink);
                HomeViewModel homeViewModel = (HomeViewModel) viewModel.getValue();
                // The whole grid is one row of the list; a click opens the category.
                AppUtils.observeNonNull(this, homeViewModel.categoryMenu, categories -> {
                    MultiTypeAdapter grid = new MultiTypeAdapter(0, (List) categories);
                    grid.resolver = (id, name) -> {
                        // A null name becomes an empty string, and the id arrives boxed and is
                        // unboxed to long.
                        Navigator.openCategoryDetail(name == null ? "" : (String) name, ((Number) id).longValue(), requireContext());
                        return Unit.INSTANCE;
                    };
                    sink.addAdapter(grid);
                    return Unit.INSTANCE;
                });
            } else {
                // concatAdapter must be assigned before onViewCreated; otherwise this throws an
                // uninitialized-property exception.
                Intrinsics.throwUninitializedPropertyAccessException("concatAdapter");
                throw null;
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_categories;
    }

    // Rethrows a checked exception unchanged, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
