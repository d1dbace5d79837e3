/*
 * Handles clicks on game-detail rows: each click is logged through the activity's trackEvent as
 * "Product Detail Click" and then opens a target. The caseId fixed at construction gives the row
 * kind: 0 for content items, 1 for Twitch streams, and 2 or any other id for merchant products.
 * onProductClick splits merchant products into edition events (id 2) and subscription events
 * (other ids). Each call receives the clicked item and its position and returns Unit. Checked JSON
 * errors are rethrown unchanged through sneakyThrow.
 */
package app.gamedetail.coroutines;

import com.torrevio.apps.model.response.Content;
import com.torrevio.apps.model.response.Merchant;
import com.torrevio.apps.model.response.MerchantProduct;
import com.torrevio.apps.model.response.TwitchStream;
import com.torrevio.apps.ui.gamedetail.GameDetailActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.main.Navigator;
import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductClickHandler extends Lambda implements Function2 {
    public final GameDetailActivity activity;
    public final int caseId;

    public ProductClickHandler(GameDetailActivity gameDetailActivity, int caseId) {
        super(2);
        this.caseId = caseId;
        this.activity = gameDetailActivity;
    }

    /**
     * obj is the clicked item and obj2 its position as a Number. An item of the wrong type for
     * caseId throws ClassCastException before any event is logged.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            Unit unit = Unit.INSTANCE;
            GameDetailActivity gameDetailActivity = this.activity;
            switch (this.caseId) {
                case 0:
                    Content content = (Content) obj;
                    int position = ((Number) obj2).intValue();
                    Intrinsics.checkNotNullParameter(content, "it");
                    JSONObject contentEvent = new JSONObject();
                    contentEvent.put("where", "Content Read");
                    contentEvent.put("name", content.getName());
                    // "type" is filled with the activity's selectedContentType, not a value from the content.
                    contentEvent.put("type", gameDetailActivity.selectedContentType);
                    contentEvent.put("position", position);
                    gameDetailActivity.trackEvent("Product Detail Click", contentEvent);
                    // The tab opens only after the event has been built and sent, so a failing put
                    // stops the click before anything opens.
                    AppUtils.openCustomTab(0, gameDetailActivity, content.contentURL());
                    return unit;
                case 1:
                    TwitchStream twitchStream = (TwitchStream) obj;
                    int streamPosition = ((Number) obj2).intValue();
                    Intrinsics.checkNotNullParameter(twitchStream, "it");
                    JSONObject streamEvent = new JSONObject();
                    streamEvent.put("where", "Twitch Streams");
                    // This is the game's name stored by DetailSectionHandler id 5, not the
                    // streamer's name. If it is still null, the key is left out of the event.
                    streamEvent.put("name", gameDetailActivity.gameName);
                    streamEvent.put("position", streamPosition);
                    gameDetailActivity.trackEvent("Product Detail Click", streamEvent);
                    // Throws UninitializedPropertyAccessException if the activity's navigator has
                    // not been set; in that case no stream is opened, although the click is
                    // already logged.
                    if (gameDetailActivity.navigator == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navigator");
                        throw null;
                    }
                    String displayName = twitchStream.getDisplayName();
                    // A missing display name becomes an empty string, so openTwitchStream always
                    // receives a non-null value.
                    if (displayName == null) {
                        displayName = "";
                    }
                    Navigator.openTwitchStream(gameDetailActivity, displayName);
                    return unit;
                // Every id from 2 upward goes through onProductClick, which repeats the caseId
                // switch to pick the event label.
                case 2:
                    onProductClick((MerchantProduct) obj, ((Number) obj2).intValue());
                    return unit;
                default:
                    onProductClick((MerchantProduct) obj, ((Number) obj2).intValue());
                    return unit;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Logs and opens a merchant offer only when it has a URL; with a null URL nothing is logged or
     * opened. Example: under id 2, a product with a URL and no merchant at position 3 logs
     * affiliation "", position 3 and where "Editions Content", and then opens that URL.
     */
    public final void onProductClick(MerchantProduct merchantProduct, int position) throws JSONException {
        int caseId = this.caseId;
        GameDetailActivity gameDetailActivity = this.activity;
        switch (caseId) {
            case 2:
                Intrinsics.checkNotNullParameter(merchantProduct, "merchantProduct");
                String url = merchantProduct.getUrl();
                if (url != null) {
                    JSONObject editionEvent = new JSONObject();
                    editionEvent.put("name", gameDetailActivity.gameName);
                    Merchant merchant = merchantProduct.getMerchant();
                    // A null merchant or a null merchant name both give an empty affiliation
                    // instead of a missing key.
                    String name = merchant != null ? merchant.getName() : null;
                    if (name == null) {
                        name = "";
                    }
                    editionEvent.put("affiliation", name);
                    editionEvent.put("price", merchantProduct.getPrice());
                    editionEvent.put("currency", merchantProduct.getCurrencyCode());
                    editionEvent.put("position", position);
                    editionEvent.put("where", "Editions Content");
                    gameDetailActivity.trackEvent("Product Detail Click", editionEvent);
                    AppUtils.openCustomTab(2, gameDetailActivity, url);
                    return;
                }
                return;
            // Reached for id 3, as DetailSectionHandler sets it up, and for any id other than 0, 1
            // and 2. It matches the id-2 branch except for the "Subscriptions Content" label.
            default:
                Intrinsics.checkNotNullParameter(merchantProduct, "merchantProduct");
                String url2 = merchantProduct.getUrl();
                if (url2 != null) {
                    JSONObject subscriptionEvent = new JSONObject();
                    subscriptionEvent.put("name", gameDetailActivity.gameName);
                    Merchant merchant2 = merchantProduct.getMerchant();
                    String name2 = merchant2 != null ? merchant2.getName() : null;
                    if (name2 == null) {
                        name2 = "";
                    }
                    subscriptionEvent.put("affiliation", name2);
                    subscriptionEvent.put("price", merchantProduct.getPrice());
                    subscriptionEvent.put("currency", merchantProduct.getCurrencyCode());
                    subscriptionEvent.put("position", position);
                    subscriptionEvent.put("where", "Subscriptions Content");
                    gameDetailActivity.trackEvent("Product Detail Click", subscriptionEvent);
                    AppUtils.openCustomTab(2, gameDetailActivity, url2);
                    return;
                }
                return;
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
