package com.torrevio.apps.ui.main;

import app.events.Event;
import app.main.UserPreferences;

import com.auth0.android.jwt.JWT;
import com.torrevio.apps.model.response.Token;
import com.torrevio.apps.ui.gamedetail.GameDetailViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Callback of the identity server's token call. Kind 1 (the only kind the app builds) is the login:
 * the tokens are stored, the loading indicator is dropped and the e-mail of the id token is posted
 * as the view model's message, which signs the user in on the main screen. On a game page, the first
 * login posts it as eventFlow instead, which asks for the in-app review first.
 */
public final class TokenCallback implements Callback<Token> {
    public final int kind;
    public final MainViewModel viewModel;

    public TokenCallback(int kind, MainViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void onResponse(Call<Token> call, Response<Token> response) {
        Token token = response.body();
        if (!response.isSuccessful() || token == null) {
            onFailure(call, new HttpException(response));
            return;
        }
        UserPreferences preferences = viewModel.preferencesHelper;
        preferences.setUserAccessToken(token.getAccessToken());
        preferences.setIdToken(token.getId_token());
        preferences.setUserRefreshToken(token.getRefreshToken());
        preferences.setTokenType(token.getTokenType());
        viewModel.mutableLoading.postValue(new Event(Boolean.FALSE));
        String email = token.getId_token() != null ? new JWT(token.getId_token()).getClaim("email").asString() : null;
        String answer = email != null ? email : "";
        // The first login from a game page asks for the in-app review once, then does the same follow-up.
        if (viewModel instanceof GameDetailViewModel && !preferences.getReviewShow()) {
            preferences.setReviewShow(true);
            ((GameDetailViewModel) viewModel).eventFlow.postValue(answer);
        } else {
            viewModel.mutableMessage.postValue(answer);
        }
    }

    @Override
    public final void onFailure(Call<Token> call, Throwable t) {
        viewModel.handleError(t, null);
    }
}
