/*
 * Holds main-screen state: LiveData for loading events and messages, plus the token service,
 * preferences and content repository it is given. requestAuthToken turns an authorization code
 * into a queued token request, but only when the returned state matches the stored one.
 */
package com.torrevio.apps.ui.main;

import androidx.lifecycle.MutableLiveData;

import app.data.TokenService;
import app.main.BaseViewModel;
import app.main.UserPreferences;
import app.events.Event;
import app.content.ContentRepository;

import com.torrevio.apps.extension.Crypto;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public class MainViewModel extends BaseViewModel {

    public final MutableLiveData mutableLoading;
    public final MutableLiveData mutableMessage;

    public MainViewModel(UserPreferences userPreferences, TokenService tokenService, ContentRepository mainRepository) {
        super();
        this.tokenService = tokenService;
        this.preferencesHelper = userPreferences;
        this.mainRepository = mainRepository;
        mutableLoading = new MutableLiveData();
        // mainLoading and message are the same objects as their mutable fields, exposed under
        // second names.
        mainLoading = mutableLoading;
        mutableMessage = new MutableLiveData();
        message = mutableMessage;

    }

    public final void requestAuthToken(String code, String returnedState, String redirectUri) {
        // Intrinsics.areEqual is a null-aware equals. On a mismatch the method returns without
        // posting a loading event or sending a request.
        if (Intrinsics.areEqual(this.state, returnedState)) {
            Event event = new Event(Boolean.TRUE);
            // The loading event is posted before the request is queued, so observers see the load
            // start first.
            mutableLoading.setValue(event);
            TokenService tokenService = this.tokenService;
            // The login client: the same client id the authorize URL carries, with its secret.
            Crypto crypto = new Crypto();
            // "release" never equals "Bgp", even ignoring case, so the non-Bgp client id and
            // secret are the ones used.
            String clientId = StringsKt.equals("release", "Bgp", true) ? crypto.authorizationClientIdForBgpFromJNI() : crypto.authorizationClientIdFromJNI();
            String clientSecret = StringsKt.equals("release", "Bgp", true) ? crypto.authorizationSecretProdBgpFromJNI() : crypto.authorizationSecretProdFromJNI();
            tokenService.getToken("authorization_code", code, redirectUri, this.codeVerifier, null, clientId, clientSecret).enqueue(new TokenCallback(1, this));
        }
    }


    public final MutableLiveData message;
    public final MutableLiveData mainLoading;
    public final ContentRepository mainRepository;
    public final UserPreferences preferencesHelper;

    public final TokenService tokenService;

}
