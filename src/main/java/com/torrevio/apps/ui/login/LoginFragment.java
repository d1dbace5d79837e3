package com.torrevio.apps.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.j_2;
import androidx.fragment.app.m1_2;
import androidx.lifecycle.ViewModelLazy;

import app.main.BaseViewModel;
import app.categories.FragmentFactoryProvider;
import app.login.BaseHiltFragment;
import kotlinsupport.KotlinClasses;
import app.util.AppUtils;
import viewmodel.ViewModelLazies;

import com.torrevio.apps.R;
import com.torrevio.apps.ui.home.HomeViewModel;

import org.json.JSONObject;

import app.databinding.WebViewBinding;

/**
 * The login screen uses HomeViewModel rather than a model of its own.
 */
public final class LoginFragment extends BaseHiltFragment<WebViewBinding, HomeViewModel> {

    public static final int DEFAULT_VALUE;

    public final ViewModelLazy viewModel$delegate = ViewModelLazies.createViewModelLazy(this, KotlinClasses.of(HomeViewModel.class),
            new m1_2(5, this), new FragmentFactoryProvider(this, 2), new m1_2(6, this));

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((HomeViewModel) viewModel$delegate.getValue()).setRedirectUri("redirect://profilecallback");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            JSONObject data = new JSONObject();
            data.put("where", "Log In");
            // This is logged as a navigation click, not as a page view like the other screens.
            trackEvent("Navigation Click", data);
            BaseViewModel viewModel = (HomeViewModel) viewModel$delegate.getValue();
            j_2 observer = new j_2(11, this);
            // authUrl goes through AppUtils.observe, not the observeNullable used on the home
            // screen.
            AppUtils.observe(this, viewModel.authUrl, observer);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_login;
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
