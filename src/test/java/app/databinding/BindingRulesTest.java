/*
 * Inflates single item layouts through DataBindingUtil under the app theme, sets their data and
 * checks what the views show: fallback text, visibility rules, click handling and rebinding. Each
 * binding is inflated against a detached FrameLayout parent with attach set to false, so layout
 * params resolve without the view joining a hierarchy. Bindings apply set values only when
 * executePendingBindings runs, so every set is followed by that call before the assertions.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torrevio.apps.R;
import com.torrevio.apps.model.domain.Category;
import com.torrevio.apps.model.domain.GameCard;
import com.torrevio.apps.model.domain.HeroGame;
import com.torrevio.apps.model.domain.SelectableItem;
import com.torrevio.apps.model.response.Content;
import com.torrevio.apps.model.response.Requirement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The binding rules of the layout bindings. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingRulesTest {
    /**
     * The ContextThemeWrapper gives the inflater the app theme, so the theme attributes the
     * layouts reference can resolve.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    private final FrameLayout parent = new FrameLayout(inflater.getContext());

    /**
     * Builds a hero item around a fixed game name in which only the title varies, so the
     * assertions isolate the title fallback.
     */
    private HeroGameItemBinding hero(String title) {
        HeroGameItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_hero, parent, false);
        binding.setVariable(5, new HeroGame(1, null, null, "Portal 2", null, 10.0, null,
                new RecyclerView.RecycledViewPool(), false, title, true));
        binding.executePendingBindings();
        return binding;
    }

    /** The hero banner shows its title, and the game name when the title is missing or empty. */
    @Test
    public void heroHeadlineIsTheTitleElseTheGameName() {
        assertEquals("Weekend deal", hero("Weekend deal").titleView.getText().toString());
        assertEquals("Portal 2", hero(null).titleView.getText().toString());
        assertEquals("Portal 2", hero("").titleView.getText().toString());
    }

    /**
     * Binds a card together with a listener that appends each clicked object to the caller's list,
     * so the test can count clicks and check which object was passed.
     */
    private TwitchGameBinding twitchCard(GameCard card, List<Object> clicks) {
        TwitchGameBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_twitch_game, parent, false);
        binding.setVariable(6, card);
        binding.setVariable(2, (app.main.BrandProductClickListener) clicks::add);
        binding.executePendingBindings();
        return binding;
    }

    /** The Twitch header card shows only when asked to, hides its price footer for a missing or free price, and hands its card to the listener. */
    @Test
    public void twitchGameCardVisibilityAndClick() {
        List<Object> clicks = new ArrayList<>();
        GameCard shown = new GameCard(7, null, 19.9, false, null, "Hades", null, false, true);
        TwitchGameBinding binding = twitchCard(shown, clicks);
        assertEquals(View.VISIBLE, binding.cardView.getVisibility());
        assertEquals(View.VISIBLE, binding.footerView.getVisibility());
        // performClick runs the bound listener synchronously, so the list can be checked right
        // after it.
        binding.button.performClick();
        assertEquals(1, clicks.size());
        assertSame(shown, clicks.get(0));

        // This card has false as its last constructor argument and a price of 0.0, so the card and
        // its footer are both gone. The next card has a null price and true as its last argument,
        // so only its footer hides.
        TwitchGameBinding hidden = twitchCard(new GameCard(8, null, 0.0, true, null, "Celeste", null, false, false), clicks);
        assertEquals(View.GONE, hidden.cardView.getVisibility());
        assertEquals(View.GONE, hidden.footerView.getVisibility());
        assertEquals(View.GONE, twitchCard(new GameCard(9, null, null, null, null, "Inside", null, false, true), clicks).footerView.getVisibility());
    }

    /** A requirement row hides the label and text of a missing or empty spec and shows the other. */
    @Test
    public void requirementsHideMissingSpecs() {
        RequirementBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_requirements, parent, false);
        // Only the minimum spec is set, so the minimum label and text show while the recommended
        // pair is gone.
        binding.setVariable(6, new Requirement(null, "4 GB RAM", null));
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.labelView.getVisibility());
        assertEquals(View.VISIBLE, binding.minimumView.getVisibility());
        assertEquals("4 GB RAM", binding.minimumView.getText().toString());
        assertEquals(View.GONE, binding.recommendedLabelView.getVisibility());
        assertEquals(View.GONE, binding.recommendedView.getVisibility());

        // Rebinding with an empty minimum and a set recommended spec swaps the rows, because an
        // empty string counts as missing.
        binding.setVariable(6, new Requirement(null, "", "8 GB RAM"));
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.minimumView.getVisibility());
        assertEquals(View.VISIBLE, binding.recommendedView.getVisibility());
    }

    /** A recycled category row shows the icon of a listed id again, and a content card keeps the image that it binds on every pass. */
    @Test
    public void reboundRowsShowWhatTheirItemBinds() {
        CategoryItemBinding category = DataBindingUtil.inflate(inflater, R.layout.item_category, parent, false);
        // Id 99 gets no icon and id 1 does, so a row that only ever hid the icon on a rebind would
        // fail when the second item is bound onto the same view.
        category.setVariable(1, new Category(99L, "Puzzle"));
        category.executePendingBindings();
        assertEquals(View.GONE, category.icon.getVisibility());
        category.setVariable(1, new Category(1L, "Best sellers"));
        category.executePendingBindings();
        assertEquals(View.VISIBLE, category.icon.getVisibility());

        ContentCardBindingImpl content = DataBindingUtil.inflate(inflater, R.layout.item_content, parent, false);
        // The image string is empty, so the ImageView must stay without a drawable on each of the
        // 20 full rebinds.
        content.setVariable(6, new Content("Guide", "How to start", "", 3, null, null));
        for (int pass = 0; pass < 20; pass++) {
            content.invalidateAll();
            content.executePendingBindings();
            assertNull(content.imageView.getDrawable());
        }
    }

    /** A content-type row whose first pass runs before its item is set binds nothing, and then binds the item. */
    @Test
    public void aContentTypeRowWaitsForItsItem() {
        SelectableItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_content_type, parent, false);
        // The first pass runs with no item set and must not fail, and the later set and pass must
        // still bind the title.
        binding.executePendingBindings();
        binding.setVariable(6, new SelectableItem(R.string.title_content, R.color.heliotrope, 3));
        binding.executePendingBindings();
        // The title is compared with the resolved string of the resource id that the item carries.
        assertEquals(inflater.getContext().getString(R.string.title_content), binding.titleView.getText().toString());
    }
}
