package com.torrevio.apps.ui.main;

import androidx.lifecycle.MutableLiveData;

import auth.TokenCallback;
import auth.TokenService;
import app.main.BaseViewModel;
import app.main.UserPreferences;
import events.HitSelectedEvent;
import identity.IdResolver;
import kotlinsupport.Pairs;
import app.content.ContentRepository;
import runtime.KotlinRuntime;

import com.google.android.gms.internal.measurement.m3_2;

/**
 * Base for the main screen. The same LiveData objects are exposed as both mutable and read names.
 */
public class MainViewModel extends BaseViewModel {

    public final MutableLiveData mutableLoading;
    public final MutableLiveData mutableMessage;

    public MainViewModel(UserPreferences userPreferences, TokenService tokenService, ContentRepository mainRepository) {
        super();
        this.tokenService = tokenService;
        this.preferencesHelper = userPreferences;
        this.mainRepository = mainRepository;
        mutableLoading = new MutableLiveData();
        loading2 = mutableLoading;
        mutableMessage = new MutableLiveData();
        message = mutableMessage;

    }

    /**
     * The token request runs only when the returned state equals the stored state. Any other value
     * is ignored without feedback.
     */
    public final void requestAuthToken(String str, String returnedState, String str3) {
        if (KotlinRuntime.areEqual(this.state, returnedState)) {
            // Loading is raised before the request is enqueued. The call completes asynchronously
            // through TokenCallback.
            HitSelectedEvent event = new HitSelectedEvent(Boolean.TRUE);
            loadingEvent.setValue(event);
            TokenService tokenService = this.tokenService;
            // nextState is called here and again inside the pair, so those two values come from
            // separate calls.
            String nextState = IdResolver.nextState();
            m3_2.i(tokenService, Pairs.of(IdResolver.nextState(), IdResolver.nextNonce()), nextState, "authorization_code", str, returnedState, this.codeVerifier, str3, null, 128).enqueue(new TokenCallback(1, this));
        }
    }


    public final MutableLiveData message;
    public final MutableLiveData loading2;
    public final ContentRepository mainRepository;
    public final UserPreferences preferencesHelper;

    public final TokenService tokenService;

}
