/*
 * Handles clicks on rows of the brand detail screen's lists; each call gets the clicked item and
 * its position, and classId tells which list the row came from. Mode 0 opens a game's detail
 * screen, mode 1 logs a content click and opens its URL in a custom tab, and any other mode logs a
 * stream click and opens the stream by its display name. Every branch returns Unit, and exceptions
 * are rethrown unchecked.
 */
package app.brand.detail;

import com.torrevio.apps.model.response.BrandGame;
import com.torrevio.apps.model.response.Content;
import com.torrevio.apps.model.response.TwitchStream;
import com.torrevio.apps.ui.branddetail.BrandDetailActivity;

import app.main.Navigator;

import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class BrandItemClickHandler extends Lambda implements Function2 {
    /**
     * 0 is for brand games, 1 for content items and any other value for streams; the item passed
     * to invoke must match, or the cast fails.
     */
    public final int classId;
    public final BrandDetailActivity activity;

    public BrandItemClickHandler(BrandDetailActivity brandDetailActivity, int classId) {
        super(2);
        this.classId = classId;
        this.activity = brandDetailActivity;
    }

    @Override
    public final Object invoke(Object item, Object position) {
        try {
            switch (this.classId) {
                case 0:
                    BrandGame brandGame = (BrandGame) item;
                    ((Number) position).intValue();
                    Intrinsics.checkNotNullParameter(brandGame, "brandGame");
                    Number id = brandGame.getId();
                    // A missing id or an id of 0 opens nothing, so such a click does nothing at
                    // all.
                    if (id != null) {
                        int intValue = id.intValue();
                        if (intValue != 0) {
                            // navigator must be initialized even though openGameDetail is called
                            // statically on Navigator; if it is unset, the call throws before any
                            // navigation.
                            if (this.activity.navigator == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("navigator");
                                throw null;
                            }
                            Navigator.openGameDetail(this.activity, intValue);
                        }
                    }
                    return Unit.INSTANCE;
                case 1:
                    Content content = (Content) item;
                    int contentPosition = ((Number) position).intValue();
                    Intrinsics.checkNotNullParameter(content, "it");
                    JSONObject contentEvent = new JSONObject();
                    contentEvent.put("where", "Content Read");
                    contentEvent.put("name", content.getName());
                    // contentType is whatever value the activity holds when the click happens.
                    contentEvent.put("type", this.activity.contentType);
                    contentEvent.put("position", contentPosition);
                    this.activity.trackEvent("Brand Page Click", contentEvent);
                    BrandDetailActivity brandDetailActivity = this.activity;
                    AppUtils.openCustomTab(0, brandDetailActivity, content.contentURL());
                    return Unit.INSTANCE;
                default:
                    TwitchStream twitchStream = (TwitchStream) item;
                    int streamPosition = ((Number) position).intValue();
                    Intrinsics.checkNotNullParameter(twitchStream, "it");
                    JSONObject streamEvent = new JSONObject();
                    streamEvent.put("where", "Twitch Streams");
                    // Stream events carry the brand name, not the stream's own name, along with
                    // the row position.
                    streamEvent.put("brand", this.activity.brandName);
                    streamEvent.put("position", streamPosition);
                    this.activity.trackEvent("Brand Page Click", streamEvent);
                    if (this.activity.navigator == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navigator");
                        throw null;
                    }
                    String displayName = twitchStream.getDisplayName();
                    // A null display name becomes an empty string, so openTwitchStream always gets
                    // a non-null String.
                    if (displayName == null) {
                        displayName = "";
                    }
                    Navigator.openTwitchStream(this.activity, displayName);
                    return Unit.INSTANCE;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
