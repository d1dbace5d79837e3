/*
 * Turns each piece of home-screen data into adapters appended to the fragment's ConcatAdapter, and
 * the mode given at construction chooses the layout. invoke casts its argument to the type that
 * mode expects. It then builds the section inline (modes 2, 5 and 6), or passes the argument to
 * renderTitleSection (modes 0 and 3) or to renderItems (mode 1, mode 4 and any other value), which
 * switch on mode again. Every path returns Unit. Click handling goes to objects built with the
 * same fragment, so that fragment is the shared state for rendering, navigation and tracking.
 */
package app.home.coroutine;

import android.content.Context;

import app.main.BindingListAdapter;
import app.util.AppUtils;
import app.util.ColorUtils;

import com.torrevio.apps.R;
import com.torrevio.apps.model.domain.GameCard;
import com.torrevio.apps.model.domain.HeroGame;
import com.torrevio.apps.model.domain.TitleWithGameCardList;
import com.torrevio.apps.model.response.Stat;
import com.torrevio.apps.ui.home.HomeFragment;

import java.util.Collection;
import java.util.List;

import app.gamedetail.coroutines.HomeAdapter;
import app.continuation.DispatchLambda;
import app.ui.adapter.BuyBoxAdapter;

/**
 * Renders one home section into the fragment's concat adapter. Each adapter is appended with addAdapter, so
 * sections appear in call order. Modes for invoke: 0 is a grid with a "See all" button. 3 is a titled
 * carousel with a "See all" button. 1 is buy-box games. 4 is country stats. 2 is a plain title. 5
 * is the hero game. 6 is a Twitch game. Any other value renders Twitch streams.
 */
public final class HomeSectionAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int mode;
    /**
     * Supplies the ConcatAdapter, context and resources for every section and is passed to each
     * click handler built here; mode 5 also writes heroGameName on it.
     */
    public final HomeFragment fragment;

    /**
     * Mode 0 always adds a grid adapter and a See all button, even when the card list is null or
     * empty. Every other mode adds a title, carousel and button only when the list has at least
     * one card, and adds nothing otherwise.
     */
    public final void renderTitleSection(TitleWithGameCardList titleWithGameCardList) {
        int i = this.mode;
        HomeFragment homeFragment = this.fragment;
        switch (i) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(titleWithGameCardList, "titleWithGameCardList");
                androidx.recyclerview.widget.ConcatAdapter concatAdapter = homeFragment.getConcatAdapter();
                BindingListAdapter gameDetailState = new BindingListAdapter(R.layout.item_category_detail, null, null, 6);
                List<GameCard> gameCardList = titleWithGameCardList.getGameCardList();
                // A non-null card list is copied with toMutableList, so the adapter holds its own
                // list; a null list reaches setItems as null.
                gameDetailState.setItems(gameCardList != null ? kotlin.collections.CollectionsKt.toMutableList(gameCardList) : null);
                // The number given to HomeClickHandler differs per section in this class: 0 for
                // grid cards, 1 for buy-box games, 3 for the top country card, 4 for stat rows and
                // 5 for streams.
                gameDetailState.onClick = new HomeClickHandler(homeFragment, 0);
                concatAdapter.addAdapter(gameDetailState);
                androidx.recyclerview.widget.ConcatAdapter concatAdapter2 = homeFragment.getConcatAdapter();
                BindingListAdapter gameDetailState2 = new BindingListAdapter(R.layout.item_btn_all, null, null, 6);
                // The button's label is computed from the section's category id by
                // ColorUtils.getSeeAllLabel.
                gameDetailState2.data = ColorUtils.getSeeAllLabel(titleWithGameCardList.getCatId());
                // SeeAllClickAction gets the whole section so its click can read the title; mode 0
                // here and mode 1 in the carousel branch run the same code in that class.
                gameDetailState2.onClick = new SeeAllClickAction(homeFragment, titleWithGameCardList, 0);
                concatAdapter2.addAdapter(gameDetailState2);
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(titleWithGameCardList, "titleWithGameCardList");
                Collection gameCardList2 = titleWithGameCardList.getGameCardList();
                List emptyList = kotlin.collections.CollectionsKt.emptyList();
                // A null card list is treated as empty, so the isEmpty check below sees no cards
                // and the whole section is skipped.
                if (gameCardList2 == null) {
                    gameCardList2 = emptyList;
                }
                if (!gameCardList2.isEmpty()) {
                    androidx.recyclerview.widget.ConcatAdapter concatAdapter3 = homeFragment.getConcatAdapter();
                    Context requireContext = homeFragment.requireContext();
                    String title = titleWithGameCardList.getTitle();
                    // A null title becomes an empty string because setTitle takes a plain String.
                    String str = title != null ? title : "";
                    // setTitle is called with the concat adapter before the carousel's addAdapter
                    // call, so anything it adds there comes ahead of the cards and button.
                    AppUtils.setTitle(concatAdapter3, requireContext, str, R.dimen._64sdp);
                    androidx.recyclerview.widget.ConcatAdapter concatAdapter4 = homeFragment.getConcatAdapter();
                    List<GameCard> gameCardList3 = titleWithGameCardList.getGameCardList();
                    // The list is fetched again and defaulted to empty the same way before
                    // HomeAdapter takes it.
                    HomeAdapter homeAdapter = new HomeAdapter(gameCardList3 == null ? emptyList : gameCardList3);
                    // DispatchLambda keeps the fragment, the number 4 and this section; it is
                    // stored in homeAdapter.extra before the adapter is added.
                    DispatchLambda dispatchLambda = new DispatchLambda(homeFragment, 4, titleWithGameCardList);
                    switch (2) {
                        case 2:
                            homeAdapter.extra = dispatchLambda;
                            break;
                        default:
                            homeAdapter.extra = dispatchLambda;
                            break;
                    }
                    concatAdapter4.addAdapter(homeAdapter);
                    androidx.recyclerview.widget.ConcatAdapter concatAdapter5 = homeFragment.getConcatAdapter();
                    BindingListAdapter gameDetailState3 = new BindingListAdapter(R.layout.item_btn_all, null, null, 6);
                    gameDetailState3.data = ColorUtils.getSeeAllLabel(titleWithGameCardList.getCatId());
                    // The button is built as in mode 0, except that SeeAllClickAction is given
                    // mode 1.
                    gameDetailState3.onClick = new SeeAllClickAction(homeFragment, titleWithGameCardList, 1);
                    concatAdapter5.addAdapter(gameDetailState3);
                    return;
                }
                return;
        }
    }

    /**
     * The list is raw. Mode 1 passes it unchanged to BuyBoxAdapter, mode 4 treats its elements as
     * Stat objects, and any other mode shows its first five elements as Twitch streams. Only mode
     * 4 adds nothing for an empty list.
     */
    public final void renderItems(List list) {
        int i = this.mode;
        HomeFragment homeFragment = this.fragment;
        switch (i) {
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
                androidx.recyclerview.widget.ConcatAdapter concatAdapter = homeFragment.getConcatAdapter();
                int measureWidth = ColorUtils.measureWidth(homeFragment.requireActivity());
                // scrollStateHolder must be assigned on the fragment before this branch runs;
                // otherwise an UninitializedPropertyAccessException is thrown and no adapter is
                // added.
                ScrollStateHolder scrollStateHolder = homeFragment.scrollStateHolder;
                if (scrollStateHolder == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("scrollStateHolder");
                    throw null;
                }
                BuyBoxAdapter buyBoxAdapter = new BuyBoxAdapter(measureWidth, list, scrollStateHolder);
                // The click handler goes into the adapter's placeholder field rather than onClick.
                buyBoxAdapter.placeholder = new HomeClickHandler(homeFragment, 1);
                concatAdapter.addAdapter(buyBoxAdapter);
                return;
            case 4:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
                // An empty stat list adds nothing, not even the title, so list.get(0) below is
                // only reached when there is at least one element.
                if (!list.isEmpty()) {
                    androidx.recyclerview.widget.ConcatAdapter concatAdapter2 = homeFragment.getConcatAdapter();
                    Context requireContext = homeFragment.requireContext();
                    String string = homeFragment.getString(R.string.title_country_stat);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    AppUtils.setTitle(concatAdapter2, requireContext, string, R.dimen._64sdp);
                    androidx.recyclerview.widget.ConcatAdapter concatAdapter3 = homeFragment.getConcatAdapter();
                    BindingListAdapter gameDetailState = new BindingListAdapter(R.layout.item_top_country_game, null, null, 6);
                    gameDetailState.data = list.get(0);
                    gameDetailState.onClick = new HomeClickHandler(homeFragment, 3);
                    concatAdapter3.addAdapter(gameDetailState);
                    // The remaining stats are capped at nine. For a list of 15, element 0 fills
                    // the top card, elements 1 to 9 form the list and 10 to 14 are dropped; for a
                    // list of one, this is empty.
                    List otherStats = kotlin.collections.CollectionsKt.take(list.subList(1, list.size()), 9);
                    if (!otherStats.isEmpty()) {
                        androidx.recyclerview.widget.ConcatAdapter concatAdapter4 = homeFragment.getConcatAdapter();
                        BindingListAdapter gameDetailState2 = new BindingListAdapter(R.layout.item_country_stat_list, null, null, 6);
                        // The header row above the stat rows is bound to Unit, so it carries no
                        // item data.
                        gameDetailState2.data = kotlin.Unit.INSTANCE;
                        concatAdapter4.addAdapter(gameDetailState2);
                        // The last shown stat (element 9 in the 15-element example) is flagged
                        // with setLastItem(true) on the Stat object itself before the rows are
                        // copied into the adapter.
                        androidx.recyclerview.widget.ConcatAdapter concatAdapter5 = homeFragment.getConcatAdapter();
                        BindingListAdapter gameDetailState3 = new BindingListAdapter(R.layout.item_stat, null, null, 6);
                        ((Stat) kotlin.collections.CollectionsKt.last(otherStats)).setLastItem(true);
                        gameDetailState3.setItems(kotlin.collections.CollectionsKt.toMutableList(otherStats));
                        gameDetailState3.onClick = new HomeClickHandler(homeFragment, 4);
                        concatAdapter5.addAdapter(gameDetailState3);
                    }
                    // A spacer ends the stats section whether or not any stat rows were added; its
                    // data is the _32sdp dimension in pixels.
                    androidx.recyclerview.widget.ConcatAdapter concatAdapter6 = homeFragment.getConcatAdapter();
                    BindingListAdapter gameDetailState4 = new BindingListAdapter(R.layout.item_space, null, null, 6);
                    gameDetailState4.data = Integer.valueOf(homeFragment.getResources().getDimensionPixelSize(R.dimen._32sdp));
                    concatAdapter6.addAdapter(gameDetailState4);
                    return;
                }
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
                // Unlike mode 4, an empty list still adds both adapters: an empty stream list and
                // the trailing empty view.
                androidx.recyclerview.widget.ConcatAdapter concatAdapter7 = homeFragment.getConcatAdapter();
                BindingListAdapter gameDetailState5 = new BindingListAdapter(R.layout.item_twitch_stream, null, null, 6);
                // At most five streams are shown; a list of eight shows elements 0 to 4.
                gameDetailState5.setItems(kotlin.collections.CollectionsKt.toMutableList(kotlin.collections.CollectionsKt.take(list, 5)));
                gameDetailState5.onClick = new HomeClickHandler(homeFragment, 5);
                concatAdapter7.addAdapter(gameDetailState5);
                androidx.recyclerview.widget.ConcatAdapter concatAdapter8 = homeFragment.getConcatAdapter();
                // The trailing view's data is the _10sdp dimension converted to pixels.
                BindingListAdapter gameDetailState6 = new BindingListAdapter(R.layout.item_empty_view, null, null, 6);
                gameDetailState6.data = Integer.valueOf(homeFragment.getResources().getDimensionPixelSize(R.dimen._10sdp));
                concatAdapter8.addAdapter(gameDetailState6);
                return;
        }
    }

    /**
     * Casts obj to the type the mode expects, so an argument of the wrong type throws
     * ClassCastException, and a null argument fails the parameter check with an exception.
     */
    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.mode;
        HomeFragment homeFragment = this.fragment;
        switch (i) {
            case 0:
                renderTitleSection((TitleWithGameCardList) obj);
                return unit;
            case 1:
                renderItems((List) obj);
                return unit;
            case 2:
                String str = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                androidx.recyclerview.widget.ConcatAdapter concatAdapter = homeFragment.getConcatAdapter();
                Context requireContext = homeFragment.requireContext();
                AppUtils.setTitle(concatAdapter, requireContext, str, R.dimen._64sdp);
                return unit;
            case 3:
                renderTitleSection((TitleWithGameCardList) obj);
                return unit;
            case 4:
                renderItems((List) obj);
                return unit;
            case 5:
                HeroGame heroGame = (HeroGame) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(heroGame, "hero");
                // The hero's name is stored on the fragment before its adapter is added.
                homeFragment.heroGameName = heroGame.getHeroGameName();
                androidx.recyclerview.widget.ConcatAdapter concatAdapter2 = homeFragment.getConcatAdapter();
                // HomeAdapter is built here from the hero instead of a card list, and its extra is
                // a DispatchLambda built with 6 and the hero.
                HomeAdapter homeAdapter = new HomeAdapter(heroGame);
                DispatchLambda dispatchLambda = new DispatchLambda(homeFragment, 6, heroGame);
                switch (3) {
                    case 2:
                        homeAdapter.extra = dispatchLambda;
                        break;
                    default:
                        homeAdapter.extra = dispatchLambda;
                        break;
                }
                concatAdapter2.addAdapter(homeAdapter);
                return unit;
            case 6:
                GameCard gameCard = (GameCard) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gameCard, "it");
                androidx.recyclerview.widget.ConcatAdapter concatAdapter3 = homeFragment.getConcatAdapter();
                // The click listener is passed into the constructor, unlike the other sections,
                // which set onClick afterwards; it captures this card, so a click opens it.
                BindingListAdapter gameDetailState = new BindingListAdapter(R.layout.item_twitch_game, new TwitchGameClickListener(homeFragment, gameCard), null, 4);
                gameDetailState.data = gameCard;
                concatAdapter3.addAdapter(gameDetailState);
                return unit;
            default:
                renderItems((List) obj);
                return unit;
        }
    }

    /**
     * mode is fixed at construction and decides on every call which branch of invoke,
     * renderTitleSection and renderItems runs.
     */
    public HomeSectionAction(HomeFragment homeFragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = homeFragment;
    }
}
