package com.torrevio.apps.ui.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.m1_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.categorydetail.CategoryAdapter;
import app.ui.clicks.ClickHandler;
import contracts.ResultContract;
import app.databinding.ProfileBinding;
import app.databinding.ProfileBinding2;
import decoration.HorizontalListDecoration;
import app.continuation.DispatchLambda;
import app.categories.FragmentFactoryProvider;
import kotlinsupport.KotlinClasses;
import lazyinit.LazyMode;
import lazyinit.LazyValue;
import profileview.LazyInitializer;
import profileview.ProfileBaseFragment;
import profileview.ProfileListener;
import profileview.ProfileRefresher;
import profileview.ResultCallback;
import profileview.ViewModelFactoryCreator;
import profileview.ViewModelFactoryProvider;
import profileview.ViewModelStoreProvider;
import runtime.KotlinRuntime;
import scopes.LifecycleScopes;
import app.util.AppUtils;
import viewmodel.ViewModelLazies;

import com.torrevio.apps.R;
import com.torrevio.apps.ui.home.HomeViewModel;

import org.json.JSONObject;

public final class ProfileFragment extends ProfileBaseFragment<ProfileBinding, ProfileViewModel> {
    public static final int DEFAULT_VALUE;
    public CategoryAdapter categoryDetailAdapter;
    public final ViewModelLazy viewModel$delegate;
    public final ViewModelLazy homeViewModel$delegate;
    public final ActivityResultLauncher loginLauncher;
    public final ActivityResultLauncher permissionLauncher;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * All delegates and launchers are built in the constructor, before any view exists.
     */
    public ProfileFragment() {
        m1_2 ownerProducer = new m1_2(9, this);
        // NONE is Kotlin's unsynchronized lazy mode. The three providers below share this one
        // lazy, so the owner is produced once.
        LazyValue ownerLazy = KotlinRuntime.lazy(LazyMode.NONE, new LazyInitializer(ownerProducer, 0));
        viewModel$delegate = ViewModelLazies.createViewModelLazy(this, KotlinClasses.of(ProfileViewModel.class),
                new ViewModelStoreProvider(ownerLazy, 0), new ViewModelFactoryCreator(ownerLazy, 0),
                new ViewModelFactoryProvider(this, ownerLazy, 0));
        homeViewModel$delegate = ViewModelLazies.createViewModelLazy(this, KotlinClasses.of(HomeViewModel.class),
                new m1_2(7, this), new FragmentFactoryProvider(this, 3), new m1_2(8, this));
        ResultContract contract = new ResultContract();
        // Each launcher gets its own ResultContract instance and a ResultCallback told apart by
        // its int argument.
        loginLauncher = R(new ResultCallback(this, 0), contract);
        ResultContract secondContract = new ResultContract();
        permissionLauncher = R(new ResultCallback(this, 1), secondContract);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This is registered before super.onCreateView, with the fragment itself as owner rather
        // than the view lifecycle.
        AppUtils.observe(this, getProfileViewModel().loading3, new ProfileListener(this, 0));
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
                // The view lifecycle owner lets LiveData-backed bindings update only while the
                // view is alive.
                profileBinding.setLifecycleOwner(getViewLifecycleOwner());
                ProfileViewModel model = getProfileViewModel();
                // Binds the view model: store it, mark its flag dirty and request a rebind.
                ProfileBinding2 bindingImpl = (ProfileBinding2) profileBinding;
                bindingImpl.viewModel = model;
                synchronized (bindingImpl) {
                    // The flag is changed while holding the binding's own monitor, so it is not
                    // interleaved with other code that locks the binding.
                    bindingImpl.dirtyFlags |= 2L;
                }
                bindingImpl.notifyPropertyChanged(9);
                bindingImpl.requestRebind();
                CategoryAdapter adapter = getCategoryDetailAdapter();
                RecyclerView recyclerView = profileBinding.recyclerView;
                recyclerView.setAdapter(adapter);
                recyclerView.addItemDecoration(new HorizontalListDecoration(recyclerView.getResources().getDimensionPixelSize(R.dimen._16sdp), false));
                ClickHandler clickHandler = new ClickHandler(2, this);
                profileBinding.actionButton.setOnClickListener(clickHandler);
                // The flag lives on HomeViewModel, so the refresh launches at most once per
                // HomeViewModel instance. It is set right after launch, not on completion, so a
                // failed refresh is not retried.
                if (!((HomeViewModel) homeViewModel$delegate.getValue()).profileRefreshed) {
                    KotlinRuntime.launch(LifecycleScopes.getScope(getViewLifecycleOwner()), null, 0, new ProfileRefresher(this, null), 3);
                    ((HomeViewModel) homeViewModel$delegate.getValue()).profileRefreshed = true;
                }
                // The listener receives the binding so state changes can reach the views directly.
                getCategoryDetailAdapter().addStateListener(new DispatchLambda(this, 7, profileBinding));
                getCategoryDetailAdapter().itemClickListener = new ProfileListener(this, 1);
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
        // The throw null after this call makes sure the method never returns a null adapter.
        if (adapter == null) {
            KotlinRuntime.throwUninitializedProperty("categoryDetailAdapter");
            throw null;
        }
        return adapter;
    }

    public final ProfileViewModel getProfileViewModel() {
        return (ProfileViewModel) viewModel$delegate.getValue();
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
