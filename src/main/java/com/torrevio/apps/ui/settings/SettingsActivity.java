/*
 * The screen inflates activity_settings, wires the toolbar back and logout buttons to click
 * handlers, and observes two SettingsViewModel LiveData streams: topics go to a dispatch lambda
 * and the logout URL opens a custom tab. The end-session redirect is read only in onNewIntent, so
 * it is handled only when the intent reaches this existing instance. That handler clears the
 * tokens, returns RESULT_OK and closes the screen.
 */
package com.torrevio.apps.ui.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import app.brand.detail.BackClickListener;
import app.brand.detail.GeneratedActivityBase;
import app.continuation.DispatchLambda;
import app.databinding.SettingsBinding;
import app.main.BaseViewModel;
import app.ui.clicks.ClickHandler;
import app.util.AppUtils;

import com.torrevio.apps.R;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

/**
 * Settings, opened from the profile for a result: the topics of the footer links, toolbar back and
 * the logout. The logout opens the identity server's end-session page, which comes back as
 * redirect://logout (onNewIntent): the tokens are cleared and the profile gets RESULT_OK.
 */
public final class SettingsActivity extends GeneratedActivityBase<SettingsBinding> {
    public static final int UNUSED_FLAG = 0;
    /**
     * The view model is created lazily on the first getValue, scoped to this activity's
     * ViewModelStore and built with its default factory and creation extras.
     */
    public final Lazy settingsViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SettingsViewModel.class),
            () -> getViewModelStore(), () -> getDefaultViewModelProviderFactory(), () -> getDefaultViewModelCreationExtras());

    public SettingsActivity() {
        super(4);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    public final BaseViewModel getViewModel() {
        return getSettingsViewModel();
    }

    public final SettingsViewModel getSettingsViewModel() {
        return (SettingsViewModel) settingsViewModel$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SettingsBinding binding = getBinding();
        binding.toolbar.setNavigationOnClickListener(new BackClickListener(3, this));
        binding.buttonLogout.setOnClickListener(new ClickHandler(3, this));
        AppUtils.observeNonNull(this, getSettingsViewModel().getTopics(), new DispatchLambda(binding, 9, this));
        // Each non-null logout URL is opened in a custom tab, with this activity as the context.
        AppUtils.observeNonNull(this, getSettingsViewModel().getLogoutUrl(), url -> {
            AppUtils.openCustomTab(0, this, (String) url);
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Uri uri = intent.getData();
        if (uri != null && "redirect".equals(uri.getScheme()) && "logout".equals(uri.getHost())) {
            getSettingsViewModel().clearTokens();
            setResult(RESULT_OK);
            finish();
        }
    }
}
