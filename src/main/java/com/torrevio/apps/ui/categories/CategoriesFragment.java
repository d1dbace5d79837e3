package com.torrevio.apps.ui.categories;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.j_2;
import androidx.fragment.app.m1_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.categories.BaseHiltFragment;
import app.categories.FragmentFactoryProvider;

import app.databinding.RecyclerBinding;

import app.home.coroutine.LoadCategoryMenu;

import bd.a_2;

import com.torrevio.apps.R;
import com.torrevio.apps.model.domain.Category;
import com.torrevio.apps.ui.home.HomeViewModel;

import org.json.JSONException;
import org.json.JSONObject;

import p1.h_2;

import app.util.AppUtils;

import xe.t;

public final class CategoriesFragment extends BaseHiltFragment<RecyclerBinding, HomeViewModel> {

    public final ViewModelLazy viewModel = d8.a_2.s(this, t.a(HomeViewModel.class), new m1_2(1, this), new FragmentFactoryProvider(this, 0), new m1_2(2, this));
    public h_2 concatAdapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        a_2.s("inflater", inflater);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        HomeViewModel homeViewModel = (HomeViewModel) this.viewModel.getValue();
        // The category is built on every view creation but is only passed on the first time.
        Category category = new Category(Long.valueOf(4321L), q(R.string.title_collection_category));
        // The flag lives on the shared HomeViewModel, so recreating the view does not start a
        // second load. It is set as soon as the load is launched, not when it finishes.
        if (!homeViewModel.categoryMenuLoaded) {
            homeViewModel.launchInScope(new LoadCategoryMenu(homeViewModel, category, null), true);
        }
        homeViewModel.categoryMenuLoaded = true;
        return view;
    }

    // Logs a page view for this screen.
    @Override
    public final void K() {
        try {
            JSONObject details = new JSONObject();
            details.put("where", "Categories");
            logEvent("Page View", details);
            Y = true;
        } catch (JSONException e) {
            // The JSONException is rethrown as is, without being declared or wrapped.
            throw rethrow(e);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        a_2.s("view", view);
        RecyclerBinding binding = this.binding;
        // Without a binding nothing is set up. A missing concatAdapter fails instead of leaving
        // the list without an adapter.
        if (binding != null) {
            RecyclerView recyclerView = binding.rvCategory;
            a_2.r("rvCategory", recyclerView);
            h_2 sink = concatAdapter;
            if (sink != null) {
                AppUtils.setupAdapter(recyclerView, sink);
                HomeViewModel homeViewModel = (HomeViewModel) viewModel.getValue();
                j_2 observer = new j_2(8, this);
                AppUtils.observeNonNull(this, homeViewModel.popularGames, observer);
            } else {
                a_2.t0("concatAdapter");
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
