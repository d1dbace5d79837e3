/*
 * Inflates each layout listed in LAYOUTS through DataBindingUtil and checks three things: that the
 * expected generated binding class comes back, that every final View or nested binding field it
 * holds is non-null, and that its root view maps back to the same binding. One test walks the
 * whole table, and each assertion message carries the layout's resource entry name to show which
 * row failed. The main activity layout needs an inflater backed by an activity, which
 * activityInflater builds with a fragment factory that returns blank fragments for everything but
 * the nav host.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentFactory;
import androidx.navigation.fragment.NavHostFragment;

import com.torrevio.apps.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Every layout the app binds, inflated through DataBindingUtil as the screens inflate it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutBindingTest {
    /**
     * Each row pairs a layout resource id with the exact binding class DataBindingUtil must return
     * for it, and only layouts listed here are checked.
     */
    private static final Object[][] LAYOUTS = {
        {R.layout.activity_list_detail, ToolbarRecyclerLayoutBinding.class},
        {R.layout.activity_main, MainNavBinding.class},
        {R.layout.activity_settings, SettingsFragmentBinding.class},
        {R.layout.dialog_loading, ProgressItemBinding.class},
        {R.layout.fragment_categories, RecyclerBindingImpl.class},
        {R.layout.fragment_home, RecyclerHolderBindingImpl.class},
        {R.layout.fragment_login, WebViewContentBinding.class},
        {R.layout.fragment_profile, ProfileBindingImpl.class},
        {R.layout.fragment_search, SearchFragmentBinding.class},
        {R.layout.item_brand_games, BrandGameItemBinding.class},
        {R.layout.item_brand_image, BrandImageBinding.class},
        {R.layout.item_brand_product, BrandProductItemBinding.class},
        {R.layout.item_btn_all, SeeAllButtonBinding.class},
        {R.layout.item_btn_discount, WishButtonBinding.class},
        {R.layout.item_buybox, BuyBoxGameItemBinding.class},
        {R.layout.item_buybox_list, PagerBinding.class},
        {R.layout.item_category, CategoryItemBinding.class},
        {R.layout.item_category_detail, GameCardBindingImpl.class},
        {R.layout.item_category_grid, RecyclerListBindingImpl.class},
        {R.layout.item_content, ContentCardBindingImpl.class},
        {R.layout.item_content_type, SelectableItemBinding.class},
        {R.layout.item_content_type_list, SimpleListBinding.class},
        {R.layout.item_country_stat_list, GameTitleBinding.class},
        {R.layout.item_empty_view, HeightViewBinding.class},
        {R.layout.item_faq, FaqItemBinding.class},
        {R.layout.item_game_card, GameCardItemBinding.class},
        {R.layout.item_game_price, MerchantProductBinding.class},
        {R.layout.item_gamedetail_card, GameDetailScoreBinding.class},
        {R.layout.item_hero, HeroGameItemBinding.class},
        {R.layout.item_horizontal_list, PagerItemBinding.class},
        {R.layout.item_media, ThumbnailBindingImpl.class},
        {R.layout.item_platform, PlatformTitleBindingImpl.class},
        {R.layout.item_platform_img, PlatformIconBindingImpl.class},
        {R.layout.item_requirements, RequirementBinding.class},
        {R.layout.item_review, ReviewItemBinding.class},
        {R.layout.item_search, HitImageBinding.class},
        {R.layout.item_search_history, TextValueBinding.class},
        {R.layout.item_settings, TitleDescBinding.class},
        {R.layout.item_space, SpaceHeightBinding.class},
        {R.layout.item_stat, StatCardBinding.class},
        {R.layout.item_stat_box, StatValuesBinding.class},
        {R.layout.item_stat_graph, PriceGraphBinding.class},
        {R.layout.item_stat_grid, HorizontalListBinding.class},
        {R.layout.item_supported_lang, TextItemBinding.class},
        {R.layout.item_text, TitleTextBinding.class},
        {R.layout.item_title, TitleBindingImpl.class},
        {R.layout.item_top_country_game, StatItemBindingImpl.class},
        {R.layout.item_topic, TopicTitleBindingImpl.class},
        {R.layout.item_twitch_game, TwitchGameBinding.class},
        {R.layout.item_twitch_stream, TwitchStreamCardBinding.class},
        {R.layout.network_state_item, ProgressBarBinding.class},
        {R.layout.sheet_login, LoginBinding.class},
    };

    /**
     * The ContextThemeWrapper supplies the app theme, so the theme attributes used in the layouts
     * resolve during inflation.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    /**
     * Builds a Robolectric FragmentActivity, sets the app theme before create so the activity
     * starts with it, and returns the activity's inflater, which can create fragments declared in
     * a layout.
     */
    private static LayoutInflater activityInflater() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity activity = controller.create().get();
        // the tab screens are not under test here: the graph's destinations are blank fragments
        activity.getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader classLoader, String className) {
                // NavHostFragment goes through the default instantiation, and every other
                // requested class name gets a plain Fragment.
                return className.equals(NavHostFragment.class.getName()) ? super.instantiate(classLoader, className) : new Fragment();
            }
        });
        return activity.getLayoutInflater();
    }

    /** Every layout inflates to its binding class with its bound views (and included binding) present. */
    @Test
    public void everyLayoutInflatesToItsBindingWithItsViews() throws Exception {
        // A detached parent lets inflation apply layout params while attach stays false.
        FrameLayout parent = new FrameLayout(inflater.getContext());
        for (Object[] row : LAYOUTS) {
            int layout = (Integer) row[0];
            String name = inflater.getContext().getResources().getResourceEntryName(layout);
            // activity_main holds the nav host fragment, which only an activity's inflater can create
            LayoutInflater rowInflater = layout == R.layout.activity_main ? activityInflater() : inflater;
            ViewDataBinding binding = DataBindingUtil.inflate(rowInflater, layout, parent, false);
            assertNotNull(name, binding);
            // The exact class is compared, so a layout that yields a different binding class, such
            // as an Impl class in place of the base, fails.
            assertEquals(name, row[1], binding.getClass());
            // Walks from the concrete binding class up to ViewDataBinding, so fields declared in a
            // generated base class and in its Impl subclass are both checked.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    // Fields typed as a View, or as a binding for included layouts, are the ones
                    // held.
                    boolean held = View.class.isAssignableFrom(f.getType()) || ViewDataBinding.class.isAssignableFrom(f.getType());
                    // Only final instance fields are checked, and static or non-final fields are
                    // skipped.
                    if (held && Modifier.isFinal(f.getModifiers()) && !Modifier.isStatic(f.getModifiers())) {
                        // setAccessible lets the test read generated fields that are not public.
                        f.setAccessible(true);
                        assertNotNull(name + "." + f.getName(), f.get(binding));
                    }
                }
            }
            // DataBindingUtil.getBinding on the root must return this same binding, which ties the
            // root view to the binding that created it.
            assertSame(name, binding, DataBindingUtil.getBinding(binding.getRoot()));
        }
    }
}
