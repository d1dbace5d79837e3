/*
 * Shows a web-view login page for the authorize URL held by a HomeViewModel. onCreateView sets the
 * redirect URI on that view model before the superclass creates the view. onViewCreated logs a
 * navigation event, then loads each authorize URL it observes into the binding's web view.
 */
package com.torrevio.apps.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.webkit.WebView;

import androidx.fragment.app.FragmentViewModelLazyKt;

import app.main.BaseViewModel;
import app.categories.ActivityViewModelProducer;
import app.categories.FragmentFactoryProvider;
import app.login.LoginHiltFragment;
import app.login.LoginChromeClient;
import app.login.LoginWebViewClient;
import app.util.AppUtils;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import com.torrevio.apps.R;
import com.torrevio.apps.ui.home.HomeViewModel;

import org.json.JSONObject;

import app.databinding.WebViewBinding;

public final class LoginFragment extends LoginHiltFragment<WebViewBinding, HomeViewModel> {

    public static final int DEFAULT_VALUE;

    /**
     * Created lazily from the producers and factory passed here; the first getValue is the one in
     * onCreateView.
     */
    public final Lazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeViewModel.class),
            new ActivityViewModelProducer(5, this), new FragmentFactoryProvider(this, 2), new ActivityViewModelProducer(6, this));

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
            trackEvent("Navigation Click", data);
            BaseViewModel viewModel = (HomeViewModel) viewModel$delegate.getValue();
            // The authorize URL is posted as a plain String, so it goes through observeNonNull, not
            // the observeNullable used on the home screen. It is loaded into the fragment's web view.
            AppUtils.observeNonNull(this, viewModel.authorizeUrl, url -> {
                // The binding is read when a URL arrives, not when the observer is registered.
                WebView webView = binding.webView;
                // JavaScript and DOM storage are switched on before the page loads. Fresh web-view
                // and chrome clients are attached for every URL that arrives.
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setDomStorageEnabled(true);
                webView.setWebViewClient(new LoginWebViewClient(this));
                webView.setWebChromeClient(new LoginChromeClient());
                // The cast is needed because the lambda receives an untyped value.
                webView.loadUrl((String) url);
                return Unit.INSTANCE;
            });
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
