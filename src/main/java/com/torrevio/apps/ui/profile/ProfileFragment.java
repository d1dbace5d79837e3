/*
 * Shows the user's profile with a paged list of wished games, backed by its own ProfileViewModel
 * and by a HomeViewModel whose profileRefreshed flag gates the wish-list load. onCreateView
 * subscribes the activity's loading callback to profileLoading. onViewCreated logs a page view,
 * binds the view model and wires the list, the settings click, a load-state listener tied to the
 * view's lifecycle, and the item click. The collection starts only while profileRefreshed is false
 * and then sets it true. A RESULT_OK from the settings screen resets the flag to false and
 * navigates to the login.
 */
package com.torrevio.apps.ui.profile;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.fragment.NavHostFragment;
import androidx.paging.PagingData;
import androidx.recyclerview.widget.RecyclerView;

import app.categorydetail.CategoryAdapter;
import app.main.BaseActivity;
import app.main.LoadingCallback;
import app.main.Navigator;
import app.ui.clicks.ClickHandler;
import app.databinding.ProfileBinding;
import app.databinding.ProfileBindingImpl;
import app.ui.decoration.HorizontalListDecoration;
import app.continuation.DispatchLambda;
import app.categories.ActivityViewModelProducer;
import app.categories.FragmentFactoryProvider;
import app.util.AppUtils;
import app.util.IdResolver;
import app.util.ViewUtils;
import app.profile.ProfileHiltFragment;

import com.torrevio.apps.model.domain.GameCard;
import com.torrevio.apps.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;

import com.torrevio.apps.BR;
import com.torrevio.apps.R;
import com.torrevio.apps.ui.home.HomeViewModel;

import org.json.JSONObject;

public final class ProfileFragment extends ProfileHiltFragment<ProfileBinding, ProfileViewModel> {
    public static final int DEFAULT_VALUE;
    public CategoryAdapter categoryDetailAdapter;
    public final ViewModelLazy viewModel$delegate;
    public final ViewModelLazy homeViewModel$delegate;
    public final ActivityResultLauncher resultLauncher;
    public final ActivityResultLauncher permissionLauncher;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Both launchers are registered here because AndroidX requires registerForActivityResult
     * before the fragment is created; a later call throws IllegalStateException.
     */
    public ProfileFragment() {
        // The profile's own view model, owned by this fragment (viewModels()).
        viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ProfileViewModel.class),
                () -> getViewModelStore(), () -> getDefaultViewModelCreationExtras(), () -> getDefaultViewModelProviderFactory());
        // The home and login fragments use the same producer and factory classes, with other
        // indices.
        homeViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeViewModel.class),
                new ActivityViewModelProducer(7, this), new FragmentFactoryProvider(this, 3), new ActivityViewModelProducer(8, this));
        // Each launcher gets its own contract instance. The settings screen answers RESULT_OK after a
        // logout: the profile tab goes back to its logged-out state (the login) and the wish list is
        // loaded again on the next login.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Any other result code, such as a cancel, leaves the flag and the screen unchanged.
            if (result.getResultCode() == Activity.RESULT_OK) {
                ((HomeViewModel) homeViewModel$delegate.getValue()).profileRefreshed = false;
                ViewUtils.show(((MainActivity) requireActivity()).getBinding().btnInvisible);
                // findNavController needs this fragment to still sit in a navigation host when the
                // result comes back; otherwise it throws IllegalStateException.
                NavHostFragment.findNavController(this).navigate(R.id.nav_login);
            }
        });
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        });
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered with the fragment itself as lifecycle owner, and it needs the host activity
        // to be a BaseActivity.
        AppUtils.observeNullable(this, getProfileViewModel().profileLoading, new LoadingCallback((BaseActivity) requireActivity(), 1));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            JSONObject data = new JSONObject();
            data.put("where", "Profile");
            trackEvent("Page View", data);
            ProfileBinding profileBinding = binding;
            if (profileBinding != null) {
                // With the view's lifecycle owner, the binding's LiveData expressions update while
                // the view is active and stop once it is destroyed.
                profileBinding.setLifecycleOwner(getViewLifecycleOwner());
                ProfileViewModel model = getProfileViewModel();
                // Binds the view model: store it, mark its flag dirty and request a rebind.
                ProfileBindingImpl bindingImpl = (ProfileBindingImpl) profileBinding;
                bindingImpl.setVariable(BR.viewModel, model);
                CategoryAdapter adapter = getCategoryDetailAdapter();
                RecyclerView recyclerView = profileBinding.listView;
                recyclerView.setAdapter(adapter);
                // The spacing is the _16sdp dimension in whole pixels; the false flag is passed to
                // the decoration as is.
                recyclerView.addItemDecoration(new HorizontalListDecoration(recyclerView.getResources().getDimensionPixelSize(R.dimen._16sdp), false));
                ClickHandler clickHandler = new ClickHandler(2, this);
                profileBinding.settingsView.setOnClickListener(clickHandler);
                // launch returns at once, so the flag is true before any page arrives. A later
                // view with the flag still true starts no collection until the settings result
                // clears it. collectLatest cancels a submitData still running when a newer
                // PagingData comes, and the view lifecycle scope ends the collection with the
                // view.
                if (!((HomeViewModel) homeViewModel$delegate.getValue()).profileRefreshed) {
                    // The user's wished games are paged into the list for as long as the view lives.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> FlowKt.collectLatest(getProfileViewModel().profileRepository.getWishedGames(),
                                    (pagingData, next) -> getCategoryDetailAdapter().submitData((PagingData) pagingData, next), continuation));
                    ((HomeViewModel) homeViewModel$delegate.getValue()).profileRefreshed = true;
                }
                DispatchLambda loadStateListener = new DispatchLambda(this, 7, profileBinding);
                getCategoryDetailAdapter().addLoadStateListener(loadStateListener);
                // It goes with the view, so a recreated view does not leave the old binding's
                // listener on the adapter.
                getViewLifecycleOwner().getLifecycle().addObserver(new DefaultLifecycleObserver() {
                    @Override
                    public void onDestroy(LifecycleOwner owner) {
                        getCategoryDetailAdapter().removeLoadStateListener(loadStateListener);
                    }
                });
                // Replaced on each onViewCreated. The cast assumes every clicked item is a
                // GameCard, whose id goes through IdResolver before the detail screen is opened.
                getCategoryDetailAdapter().onItemClick = card -> {
                    Navigator.openGameDetail(requireContext(), IdResolver.resolve(((GameCard) card).getGameId()));
                    return Unit.INSTANCE;
                };
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_profile;
    }

    public final CategoryAdapter getCategoryDetailAdapter() {
        CategoryAdapter adapter = categoryDetailAdapter;
        if (adapter == null) {
            // Throws UninitializedPropertyAccessException when no adapter is assigned; every list
            // step in onViewCreated goes through this getter.
            Intrinsics.throwUninitializedPropertyAccessException("categoryDetailAdapter");
            throw null;
        }
        return adapter;
    }

    public final ProfileViewModel getProfileViewModel() {
        // The first call creates the view model through the fragment's own store, so the fragment
        // must be attached; onCreateView calls it before the view exists.
        return (ProfileViewModel) viewModel$delegate.getValue();
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
