/*
 * Handles a click on a home list item. invoke casts the item for its kind, opens the matching
 * screen through Navigator or a custom tab, and sends a "Homepage Click" event through the
 * fragment's trackEvent. The event is a JSON body holding where and name, and every kind except 0
 * also logs the click position. Kinds 3 and 4 share onStatClick. invoke returns Unit, and a
 * JSONException escapes unchecked through rethrow.
 */
package app.home.coroutine;

import com.torrevio.apps.model.domain.BuyBoxGame;
import com.torrevio.apps.model.domain.GameCard;
import com.torrevio.apps.model.response.Content;
import com.torrevio.apps.model.response.Game;
import com.torrevio.apps.model.response.Stat;
import com.torrevio.apps.model.response.TwitchStream;
import com.torrevio.apps.ui.home.HomeFragment;

import app.util.IdResolver;
import app.main.Navigator;
import app.util.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Kind selects what invoke handles: 0 is a game card, 1 a buy-box game, 2 content, 3 and 4 stats, and
 * any other kind a Twitch stream.
 */
public final class HomeClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Fixed at construction; it picks the branch invoke runs and therefore the runtime type the
     * item must have.
     */
    public final int kind;
    public final HomeFragment fragment;

    public HomeClickHandler(HomeFragment homeFragment, int kind) {
        // The 2 passed to super is the arity of Function2.
        super(2);
        this.kind = kind;
        this.fragment = homeFragment;
    }

    /**
     * Logs before navigating, so the event is sent even if navigation then throws. For a stat
     * without a game, name is put as null, and org.json's put with a null value removes the key,
     * so the event carries no name.
     */
    public final void onStatClick(Stat stat, int position) throws JSONException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stat, "it");
        JSONObject statEvent = new JSONObject();
        statEvent.put("where", "Country Stats Game");
        Game game = stat.getGame();
        String name = null;
        if (game != null) {
            name = game.getName();
        }
        statEvent.put("name", name);
        statEvent.put("position", position);
        this.fragment.trackEvent("Homepage Click", statEvent);
        this.fragment.getNavigator();
        Navigator.openGameDetail(this.fragment.requireContext(), IdResolver.resolve(stat.getGroupId()));
    }

    @Override
    public final Object invoke(Object item, Object positionArg) {
        // requireContext and requireActivity throw IllegalStateException when the fragment is not
        // attached, so clicks must arrive while it is.
        try {
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            switch (this.kind) {
                case 0:
                    // An item of the wrong type for this kind throws ClassCastException, which
                    // leaves through rethrow unchanged.
                    GameCard gameCard = (GameCard) item;
                    ((Number) positionArg).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gameCard, "it");
                    this.fragment.getNavigator();
                    Navigator.openGameDetail(this.fragment.requireContext(), IdResolver.resolve(gameCard.getGameId()));
                    JSONObject gameCardEvent = new JSONObject();
                    // Kind 0 logs a fixed category label in place of a position.
                    gameCardEvent.put("category", "Sizin için seçtiklerimiz");
                    gameCardEvent.put("name", gameCard.getGameName());
                    gameCardEvent.put("where", "Game Categories");
                    this.fragment.trackEvent("Homepage Click", gameCardEvent);
                    return unit;
                case 1:
                    BuyBoxGame buyBoxGame = (BuyBoxGame) item;
                    int buyBoxPosition = ((Number) positionArg).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buyBoxGame, "game");
                    this.fragment.getNavigator();
                    Navigator.openGameDetail(this.fragment.requireContext(), IdResolver.resolve(buyBoxGame.getGameId()));
                    JSONObject buyBoxEvent = new JSONObject();
                    buyBoxEvent.put("where", "Buybox");
                    buyBoxEvent.put("name", buyBoxGame.getGameName());
                    buyBoxEvent.put("position", buyBoxPosition);
                    this.fragment.trackEvent("Homepage Click", buyBoxEvent);
                    return unit;
                case 2:
                    Content content = (Content) item;
                    int contentPosition = ((Number) positionArg).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "it");
                    AppUtils.openCustomTab(0, this.fragment.requireContext(), content.contentURL());
                    JSONObject contentEvent = new JSONObject();
                    contentEvent.put("where", "Content Read");
                    contentEvent.put("name", content.getName());
                    // The type comes from the fragment's selectedContentType, not from the content
                    // item.
                    contentEvent.put("type", this.fragment.selectedContentType);
                    contentEvent.put("position", contentPosition);
                    this.fragment.trackEvent("Homepage Click", contentEvent);
                    return unit;
                // Kinds 3 and 4 run the same code.
                case 3:
                    onStatClick((Stat) item, ((Number) positionArg).intValue());
                    return unit;
                case 4:
                    onStatClick((Stat) item, ((Number) positionArg).intValue());
                    return unit;
                default:
                    TwitchStream twitchStream = (TwitchStream) item;
                    int streamPosition = ((Number) positionArg).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(twitchStream, "it");
                    JSONObject streamEvent = new JSONObject();
                    streamEvent.put("where", "Twitch Streams");
                    // The logged name is the fragment's heroGameName, not a field of the stream.
                    streamEvent.put("name", this.fragment.heroGameName);
                    streamEvent.put("position", streamPosition);
                    this.fragment.trackEvent("Homepage Click", streamEvent);
                    this.fragment.getNavigator();
                    androidx.fragment.app.FragmentActivity activity = this.fragment.requireActivity();
                    String displayName = twitchStream.getDisplayName();
                    // A null display name is turned into the empty string before openTwitchStream
                    // gets it.
                    Navigator.openTwitchStream(activity, displayName == null ? "" : displayName);
                    return unit;
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves invoke as the same object; only the declared
            // type changes.
            throw rethrow(thrown);
        }
    }

    // Lets the checked JSONException pass through invoke, which cannot declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this throws the original object as is and the method never returns
        // normally.
        throw (T) thrown;
    }
}
