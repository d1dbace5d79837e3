/*
 * Closes one of four screens when its toolbar back control is clicked, with classId choosing the
 * screen type. The game detail case also records an analytics event with the game's name before
 * finishing. Any exception from the cast, the null check or the JSON puts is rethrown unchecked
 * through rethrow.
 */
package app.brand.detail;

import android.view.View;

import com.torrevio.apps.ui.branddetail.BrandDetailActivity;
import com.torrevio.apps.ui.categorydetail.CategoryDetailActivity;
import com.torrevio.apps.ui.gamedetail.GameDetailActivity;
import com.torrevio.apps.ui.settings.SettingsActivity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class BackClickListener implements View.OnClickListener {
    // Selects which click action this instance performs on its target.
    public final int classId;
    /**
     * Must be an instance of the activity class that classId selects; a mismatch fails with
     * ClassCastException at click time, not at construction.
     */
    public final Object target;

    public BackClickListener(int classId, Object obj) {
        this.classId = classId;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            // 0 is the brand page, 1 the category page and 2 the game page; any other value,
            // negative ones included, is treated as the settings page.
            switch (this.classId) {
                case 0:
                    BrandDetailActivity brandDetailActivity = (BrandDetailActivity) this.target;
                    Intrinsics.checkNotNullParameter(brandDetailActivity, "this$0");
                    brandDetailActivity.finish();
                    return;
                case 1:
                    CategoryDetailActivity categoryDetailActivity = (CategoryDetailActivity) this.target;
                    Intrinsics.checkNotNullParameter(categoryDetailActivity, "this$0");
                    categoryDetailActivity.finish();
                    return;
                case 2:
                    GameDetailActivity gameDetailActivity = (GameDetailActivity) this.target;
                    Intrinsics.checkNotNullParameter(gameDetailActivity, "this$0");
                    JSONObject jSONObject = new JSONObject();
                    // Tracking happens before finish(); for a game named "Chess" the payload is
                    // {"where":"Back","name":"Chess"}, and a null gameName leaves out the name
                    // key, since JSONObject.put with a null value removes the mapping.
                    jSONObject.put("where", "Back");
                    jSONObject.put("name", gameDetailActivity.gameName);
                    gameDetailActivity.trackEvent("Product Detail Click", jSONObject);
                    gameDetailActivity.finish();
                    return;
                default:
                    SettingsActivity settingsActivity = (SettingsActivity) this.target;
                    Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                    settingsActivity.finish();
                    return;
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
