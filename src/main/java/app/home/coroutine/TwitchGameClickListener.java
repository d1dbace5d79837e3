/*
 * Opens the detail screen of the game card fixed at construction and logs a "Homepage Click" event
 * with its name. The clicked item is only checked for null; the stored card, not the item, decides
 * where navigation goes.
 */
package app.home.coroutine;

import android.content.Context;

import app.util.IdResolver;
import app.main.BrandProductClickListener;
import app.main.Navigator;

import com.torrevio.apps.model.domain.GameCard;
import com.torrevio.apps.ui.home.HomeFragment;

import org.json.JSONObject;

public final class TwitchGameClickListener implements BrandProductClickListener {
    public final GameCard card;
    public final HomeFragment fragment;

    // Rethrows checked exceptions (e.g. from JSONObject.put) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // Erasure makes the cast unchecked, so a JSONException from put is rethrown as-is even
        // though onItemClick declares nothing.
        throw (T) th;
    }

    public TwitchGameClickListener(HomeFragment homeFragment, GameCard gameCard) {
        this.fragment = homeFragment;
        this.card = gameCard;
    }

    @Override
    public final void onItemClick(Object item) {
        try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
            HomeFragment homeFragment = this.fragment;
            homeFragment.getNavigator();
            Context requireContext = homeFragment.requireContext();
            GameCard gameCard = this.card;
            // The card's game id goes through IdResolver.resolve before it is used for navigation.
            Navigator.openGameDetail(requireContext, IdResolver.resolve(gameCard.getGameId()));
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("where", "Twitch Game");
            // A null game name leaves the name key out, since org.json's put removes a key given
            // null.
            jSONObject.put("name", gameCard.getGameName());
            homeFragment.trackEvent("Homepage Click", jSONObject);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
}
