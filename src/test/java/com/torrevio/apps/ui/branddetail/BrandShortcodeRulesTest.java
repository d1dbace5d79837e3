/*
 * Runs BrandDetailViewModel.loadBrand on one brand parsed from JSON, with no server. A dynamic
 * proxy answers fetchGameDetail with that brand, and the UserService proxy throws on any call. The
 * tests then read the view model's contentMap, where key 2 holds the games card title, 3 the
 * games, 4 the description and 5 the products. Together they show how the games and product-card
 * shortcodes are split out of the brand's descriptions.
 */
package com.torrevio.apps.ui.branddetail;

import static org.junit.Assert.assertEquals;

import app.content.ContentRepository;
import app.content.GameDetailRepository;
import app.data.ApiService;
import app.data.UserService;
import app.main.UserPreferences;

import com.google.gson.Gson;
import com.torrevio.apps.model.base.DataResponse;
import com.torrevio.apps.model.response.BrandGame;
import com.torrevio.apps.model.response.BrandProduct;
import com.torrevio.apps.model.response.GameDto;

import java.lang.reflect.Proxy;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** How a brand's description shortcodes become its games, products and description. */
@RunWith(RobolectricTestRunner.class)
public class BrandShortcodeRulesTest {

    /** The brand page's view model over an API that answers every brand request with the given brand. */
    private static BrandDetailViewModel load(String brandJson) throws InterruptedException {
        GameDto brand = new Gson().fromJson(brandJson, GameDto.class);
        // Any ApiService method but fetchGameDetail throws UnsupportedOperationException, so
        // loading a brand must manage with that one call.
        ApiService api = (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class<?>[]{ApiService.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("fetchGameDetail")) {
                        // Answers every fetchGameDetail with the parsed brand, whatever its
                        // arguments.
                        return new DataResponse<>(brand, true, null);
                    }
                    throw new UnsupportedOperationException(method.getName());
                });
        UserService userService = (UserService) Proxy.newProxyInstance(UserService.class.getClassLoader(), new Class<?>[]{UserService.class},
                (proxy, method, args) -> {
                    throw new UnsupportedOperationException(method.getName());
                });
        BrandDetailViewModel viewModel = new BrandDetailViewModel(new GameDetailRepository(api, userService),
                new ContentRepository(api, userService, new UserPreferences(RuntimeEnvironment.getApplication())));
        // runBlocking runs the suspend function loadBrand with its continuation and returns once
        // it completes. The id 7 only matches the JSON, because the proxy ignores arguments.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> viewModel.loadBrand(7, continuation));
        return viewModel;
    }

    @Test
    public void aDescriptionWithoutProductCardsIsStillShownAndMissingGameFieldsStayEmpty() throws Exception {
        // Items in the games card are split on "|" and their parts on "#" as name, link and id.
        // Alpha has all three, Beta only a name.
        BrandDetailViewModel viewModel = load("{\"id\":7,\"name\":\"Brand\","
                + "\"shortDescription\":\"[euo_brand_games_card title=\\\"Picks\\\"]Alpha#https://a.example/alpha#12|Beta[/euo_brand_games_card]\","
                + "\"fullDescription\":\"<p>About us</p>\"}");
        assertEquals("Picks", viewModel.getContentMap().get(2));
        // Beta's missing link still gets "?euoApp=1", and its missing id stays null. The last
        // field is 2 for Alpha and 1 for Beta.
        assertEquals(List.of(new BrandGame("1. Alpha", "https://a.example/alpha?euoApp=1", 12, 2),
                new BrandGame("2. Beta", "?euoApp=1", null, 1)), viewModel.getContentMap().get(3));
        assertEquals("<p>About us</p>", viewModel.getContentMap().get(4));
        // Without product cards, the products are an empty list and the full description is kept
        // as it is.
        assertEquals(List.of(), viewModel.getContentMap().get(5));
    }

    @Test
    public void productCardsLeaveTheDescriptionAndKeepTheirQuotedAttributes() throws Exception {
        BrandDetailViewModel viewModel = load("{\"id\":7,\"name\":\"Brand\",\"fullDescription\":"
                + "\"<p>Intro</p>[euo_brand_product_card name=\\\"Pad\\\" url=\\\"https://a.example/pad\\\" imageUrl=\\\"https://a.example/pad.jpg\\\"]"
                + "Wireless|Blue[/euo_brand_product_card]<p>Outro</p>\"}");
        // The card is cut out and the HTML on both sides is joined directly.
        assertEquals("<p>Intro</p><p>Outro</p>", viewModel.getContentMap().get(4));
        // Quoted attribute values are kept whole, including a link's colon and slashes. The card
        // body's "|" parts are joined with "<br>".
        assertEquals(List.of(new BrandProduct("https://a.example/pad.jpg", "Pad", "Wireless<br>Blue", "https://a.example/pad")),
                viewModel.getContentMap().get(5));
    }
}
