/*
 * Builds the home screen as one RecyclerView fed by a ConcatAdapter, and registers the fragment
 * with MainActivity as its home screen when the view is created. onViewCreated logs a page view,
 * builds the scroll-state holder from the saved bundle, decorates the list and appends a spacer
 * adapter. It then seeds fancyShow from preferences and subscribes an observer to each of nine
 * HomeViewModel sections. onSaveInstanceState later hands the same holder the outgoing bundle.
 */
package com.torrevio.apps.ui.home;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.ConcatAdapter;

import app.main.BindingListAdapter;
import app.databinding.RecyclerHolderBinding;
import app.continuation.DispatchLambda;
import app.categories.ActivityViewModelProducer;
import app.categories.FragmentFactoryProvider;
import app.home.coroutine.HomeSectionAction;
import app.home.coroutine.ItemOffsetDecoration;
import app.home.coroutine.ScrollStateHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import com.torrevio.apps.ui.main.HomeScreen;
import app.util.AppUtils;

import com.torrevio.apps.R;
import com.torrevio.apps.ui.main.MainActivity;

import org.json.JSONObject;

public final class HomeFragment extends HomeHiltFragment<RecyclerHolderBinding, HomeViewModel> implements HomeScreen {
    public final BindingListAdapter itemContentAdapter = new BindingListAdapter(R.layout.item_content, null, null, 6);
    /**
     * Created lazily from the producers and factory passed here; onViewCreated is the first place
     * in this class that calls getValue.
     */
    public final ViewModelLazy viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeViewModel.class),
            new ActivityViewModelProducer(3, this), new FragmentFactoryProvider(this, 1), new ActivityViewModelProducer(4, this));
    /**
     * Null until onViewCreated runs, which is why onSaveInstanceState checks it.
     */
    public ScrollStateHolder scrollStateHolder;
    public ConcatAdapter concatAdapter;
    public String selectedContentType;
    public String heroGameName;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The cast assumes the host is MainActivity; any other host throws ClassCastException
        // here, before the view is inflated.
        FragmentActivity activity = requireActivity();
        ((MainActivity) activity).homeScreen = this;
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_home;
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        try {

            final JSONObject data = new JSONObject();
            data.put("where", "Home");

            // Tracked before the binding check, so the page view is logged even when the rest of
            // the setup is skipped.
            HomeFragment.this.trackEvent("Page View", data);
            // Built ahead of the early return, so onSaveInstanceState has a holder even when the
            // binding is null.
            this.scrollStateHolder = new ScrollStateHolder(savedInstanceState);


            RecyclerHolderBinding recyclerHolderBinding = binding;
            // Without a binding, nothing is decorated and no section observer is registered.
            if (recyclerHolderBinding == null) return;

            final Resources resources = HomeFragment.this.getResources();
            // The offset is the _90sdp dimension, converted to whole pixels by
            // getDimensionPixelSize.
            ItemOffsetDecoration homeGameDecoration = new ItemOffsetDecoration(resources.getDimensionPixelSize(R.dimen._90sdp));
            recyclerHolderBinding.recyclerView.addItemDecoration(homeGameDecoration);
            // getConcatAdapter throws UninitializedPropertyAccessException if concatAdapter is
            // unset, so the field must be assigned before the view is created.
            AppUtils.setupAdapter(recyclerHolderBinding.recyclerView, getConcatAdapter());


            final ConcatAdapter concatAdapter = getConcatAdapter();
            BindingListAdapter spaceAdapter = new BindingListAdapter(R.layout.item_space, null, null, 6);
            // The spacer's data is a pixel height, the _1sdp dimension as an int. addAdapter
            // appends it after any adapter already in the ConcatAdapter.
            spaceAdapter.data = resources.getDimensionPixelSize(R.dimen._1sdp);
            concatAdapter.addAdapter(spaceAdapter);


            final HomeViewModel viewModel = (HomeViewModel) viewModel$delegate.getValue();
            // fancyShow is seeded from the stored preference before any observer is attached.
            viewModel.fancyShow.setValue(
                    viewModel.preferencesHelper.getFancyShow()
            );

            // Each section's LiveData gets its own HomeSectionAction, told apart by an index from
            // 0 to 7.
            final HomeSectionAction homeSectionAction = new HomeSectionAction(this, 0);
            AppUtils.observeNullable(this, viewModel.gridGames, homeSectionAction);

            final HomeSectionAction homeSectionAction1 = new HomeSectionAction(this, 1);
            AppUtils.observeNullable(this, viewModel.buyBoxGames, homeSectionAction1);


            final HomeSectionAction observer = new HomeSectionAction(this, 2);
            AppUtils.observeNullable(this, viewModel.gridTitle, observer);


            final HomeSectionAction observer1 = new HomeSectionAction(this, 3);
            AppUtils.observeNullable(this, viewModel.carouselGames, observer1);


            final HomeSectionAction observer2 = new HomeSectionAction(this, 4);
            AppUtils.observeNullable(this, viewModel.countryStats, observer2);


            final HomeSectionAction observer3 = new HomeSectionAction(this, 5);
            AppUtils.observeNullable(this, viewModel.heroGame, observer3);


            final HomeSectionAction observer4 = new HomeSectionAction(this, 6);
            AppUtils.observeNullable(this, viewModel.twitchGame, observer4);


            final HomeSectionAction observer5 = new HomeSectionAction(this, 7);
            AppUtils.observeNullable(this, viewModel.twitchStreams, observer5);


            // featuredContents is the only section whose observer also receives the view model.
            final DispatchLambda observer6 = new DispatchLambda(this, 5, viewModel);
            AppUtils.observeNullable(this, viewModel.featuredContents, observer6);

        } catch (Throwable throwable) {
            // sneakyThrow never returns. The throw keyword only tells the compiler the branch
            // ends, and the original throwable, such as a JSONException from put, propagates
            // unchanged.
            throw sneakyThrow(throwable);
        }
    }


    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the offsets of the horizontal rows for the recreated view.
        if (this.scrollStateHolder != null) {
            this.scrollStateHolder.onSaveInstanceState(outState);
        }
    }

    public final ConcatAdapter getConcatAdapter() {
        ConcatAdapter concatAdapter = this.concatAdapter;
        if (concatAdapter != null) {
            return concatAdapter;
        } else {
            // The Kotlin helper always throws, so the throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("concatAdapter");
            throw null;
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
