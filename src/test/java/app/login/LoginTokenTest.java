/*
 * Drives MainViewModel from the start of an authorization, through a sign-in at the stub identity
 * server, to the token request, using a Retrofit TokenService aimed at the stub with a Gson
 * converter. setUp starts the authorization first, so the view model holds the state and challenge
 * that signIn copies from its authorize URL. The tests then pass the redirect's code with either
 * the matching state or a different one. The results arrive asynchronously, so the tests wait and
 * idle Robolectric's main looper before they read the preferences and LiveData.
 */
package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import app.data.TokenService;
import app.events.Event;
import app.main.UserPreferences;

import com.auth0.android.jwt.JWT;
import com.torrevio.apps.ui.main.MainViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import stubserver.StubServer;

/**
 * The login's token call against the stub identity server: the code and state of the sign-in redirect
 * end with the user's tokens in the preferences and the e-mail posted for the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTokenTest {
    private StubServer stub;
    private UserPreferences preferences;
    private MainViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        stub = StubServer.start();
        stub.useForApp();
        preferences = new UserPreferences(RuntimeEnvironment.getApplication());
        TokenService tokens = new Retrofit.Builder().baseUrl(stub.baseUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create()).build().create(TokenService.class);
        viewModel = new MainViewModel(preferences, tokens, null);
        viewModel.startAuthorization("redirect://profilecallback");
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    private Uri signIn() {
        // Reads the code challenge and state from the authorize URL the view model posted and
        // signs in at the stub with them, and the stub answers with the redirect URL that carries
        // the code and state.
        Uri authorize = Uri.parse((String) viewModel.authorizeUrl.getValue());
        return Uri.parse(stub.signIn("ayse", "redirect://profilecallback",
                authorize.getQueryParameter("code_challenge"), authorize.getQueryParameter("state")));
    }

    @Test
    public void theRedirectsCodeEndsWithTheTokensStored() throws Exception {
        Uri redirect = signIn();
        viewModel.requestAuthToken(redirect.getQueryParameter("code"), redirect.getQueryParameter("state"), "redirect://profilecallback");
        // Polls up to 500 times at 20 ms, about ten seconds in all, and idles the main looper each
        // time so posted LiveData values arrive. It stops as soon as a message is set.
        for (int i = 0; i < 500 && viewModel.message.getValue() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // The stored id token is parsed as a JWT, and its subject must equal the one the stub
        // issues for the signed-in user.
        assertEquals("7d2f3a10-1b1c-4a55-9a3e-0c7a1f000001", new JWT(preferences.getIdToken()).getSubject());
        assertFalse(preferences.getUserAccessToken().isEmpty());
        assertFalse(preferences.getUserRefreshToken().isEmpty());
        assertEquals("ayse@mail.example", viewModel.message.getValue());
        // The loading event must end with false once the token call is done.
        assertEquals(Boolean.FALSE, ((Event<?>) viewModel.mainLoading.getValue()).peekContent());
    }

    @Test
    public void aRedirectWithAnotherStateRequestsNoToken() throws Exception {
        Uri redirect = signIn();
        // A state other than the one the view model issued must stop the flow before any token
        // request reaches the stub.
        viewModel.requestAuthToken(redirect.getQueryParameter("code"), "other", "redirect://profilecallback");
        // A fixed wait gives any background request time to land before the stub's count is read.
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        assertEquals(0, stub.tokensIssued("authorization_code"));
        assertTrue(preferences.getIdToken().isEmpty());
    }
}
