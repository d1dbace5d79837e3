/*
 * Checks the authorize URL a BaseViewModel builds for a PKCE sign-in, then proves that its
 * challenge matches the view model's verifier by redeeming codes at the stub identity server. The
 * URL must point at the configured identity server's authorize endpoint and carry the redirect
 * URI, response type code, method S256, the view model's state and a URL-safe challenge. A token
 * call that sends the wrong value as the verifier is refused. A fresh code redeemed with
 * codeVerifier succeeds and returns an id token.
 */
package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import app.data.TokenService;
import app.main.BaseViewModel;

import com.torrevio.apps.model.response.Token;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import stubserver.StubServer;

/**
 * The authorize URL's PKCE parts (S256 challenge of the verifier, state), checked by the stub identity
 * server: it signs in with that challenge and gives tokens only for the matching verifier.
 */
@RunWith(RobolectricTestRunner.class)
public class PkceAuthorizationTest {
    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        stub = StubServer.start();
        stub.useForApp();
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    @Test
    public void theChallengeOfTheAuthorizeUrlMatchesTheVerifierOfTheTokenCall() throws Exception {
        // An empty anonymous subclass is enough to create the view model and use its authorization
        // code.
        BaseViewModel viewModel = new BaseViewModel() {
        };
        viewModel.startAuthorization("redirect://profilecallback");
        Uri authorize = Uri.parse((String) viewModel.authorizeUrl.getValue());
        // The sign-in page is the identity server's that the setting names (here the stub's).
        assertEquals(System.getProperty("torrevio.id.url") + "/connect/authorize", authorize.buildUpon().clearQuery().build().toString());
        assertEquals("redirect://profilecallback", authorize.getQueryParameter("redirect_uri"));
        assertEquals("code", authorize.getQueryParameter("response_type"));
        assertEquals("S256", authorize.getQueryParameter("code_challenge_method"));
        assertEquals(viewModel.state, authorize.getQueryParameter("state"));
        String challenge = authorize.getQueryParameter("code_challenge");
        // S256 challenges are Base64url without padding, so '=', '+' and '/' must not appear.
        assertFalse(challenge.contains("=") || challenge.contains("+") || challenge.contains("/"));
        // A second view model must draw a different state, which shows that the state is not a
        // constant.
        assertNotEquals(viewModel.state, new BaseViewModel() {
        }.state);

        Uri redirect = Uri.parse(stub.signIn("ayse", "redirect://profilecallback", challenge, viewModel.state));
        assertEquals(viewModel.state, redirect.getQueryParameter("state"));
        TokenService tokens = new Retrofit.Builder().baseUrl(stub.baseUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create()).build().create(TokenService.class);
        String clientId = System.getProperty("authorizationClientIdFromJNI");
        String secret = System.getProperty("authorizationSecretProdFromJNI");
        String code = redirect.getQueryParameter("code");

        // The state value is sent where the verifier belongs, and the stub must refuse it.
        Response<Token> wrongVerifier = tokens.getToken("authorization_code", code, "redirect://profilecallback",
                viewModel.state, null, clientId, secret).execute();
        assertFalse(wrongVerifier.isSuccessful());
        // A new sign-in supplies a new code for the correct attempt, so the success below does not
        // depend on what the refused attempt did to the first code.
        Uri again = Uri.parse(stub.signIn("ayse", "redirect://profilecallback", challenge, viewModel.state));
        Response<Token> answer = tokens.getToken("authorization_code", again.getQueryParameter("code"), "redirect://profilecallback",
                viewModel.codeVerifier, null, clientId, secret).execute();
        assertTrue(answer.isSuccessful());
        assertNotNull(answer.body().getId_token());
    }
}
