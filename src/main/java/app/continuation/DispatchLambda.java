/*
 * Packs several single-argument callbacks into one Function1 whose branch is picked by the integer
 * label given at construction, with owner and payload holding the two captured objects that each
 * branch casts to its own types. invoke casts its argument per label. Game-card and hero clicks
 * open a game detail screen and log a tracking event, paging load states toggle a profile screen's
 * empty views, and search text of two or more characters starts a search. Content lists are handed
 * to applyContents, which builds either the home content section (label 5) or the settings topic
 * list (any other label). A throwable from any branch leaves invoke unchanged through sneakyThrow.
 */
package app.continuation;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.torrevio.apps.R;
import com.torrevio.apps.model.domain.GameCard;
import com.torrevio.apps.model.domain.HeroGame;
import com.torrevio.apps.model.domain.TitleWithGameCardList;
import com.torrevio.apps.model.response.Content;
import com.torrevio.apps.model.response.Slug;
import com.torrevio.apps.model.response.TopicResponse;
import com.torrevio.apps.ui.home.HomeFragment;
import com.torrevio.apps.ui.home.HomeViewModel;
import com.torrevio.apps.ui.profile.ProfileFragment;
import com.torrevio.apps.ui.profile.ProfileViewModel;
import com.torrevio.apps.ui.search.SearchFragment;
import com.torrevio.apps.ui.settings.SettingsActivity;
import com.google.android.material.textview.MaterialTextView;

import app.events.Event;
import app.util.IdResolver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import org.json.JSONObject;

/**
 * Single-argument lambda whose body is chosen by {@link #label}.
 */
public final class DispatchLambda extends Lambda implements Function1 {
    /**
     * Branch selector read by both invoke and applyContents; a value with no case of its own falls
     * to their default branches.
     */
    public final int label;
    /**
     * First captured object, cast per branch to a fragment or a view binding.
     */
    public final Object owner;
    /**
     * Second captured object, cast per branch to a view model, a domain item, a binding or an
     * activity.
     */
    public final Object payload;

    /**
     * Arity 1 goes to the base; label picks the branch in invoke.
     */
    public DispatchLambda(Object owner, int label, Object payload) {
        super(1);
        this.label = label;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Runs for label 5, label 9 and unknown labels from invoke. With label 5 it appends three
     * sections to the home ConcatAdapter in order: a title, a tab strip of content types, and the
     * content items of the selected type. Their order on screen follows the addAdapter calls. Any
     * other label fills the settings topic list instead.
     */
    public final void applyContents(List list) {
        int label = this.label;
        Object payload = this.payload;
        Object owner = this.owner;
        switch (label) {
            case 5:
                Intrinsics.checkNotNullParameter(list, "contentList");
                HomeFragment homeFragment = (HomeFragment) owner;
                ConcatAdapter concatAdapter = homeFragment.getConcatAdapter();
                Context requireContext = homeFragment.requireContext();
                String string = homeFragment.getString(R.string.title_content);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                app.util.AppUtils.setTitle(concatAdapter, requireContext, string, R.dimen._64sdp);
                // Boxed so the tab listener below can read and overwrite the selected type after
                // this method returns; both hold the same IntRef.
                Ref.IntRef typeHolder = new Ref.IntRef();
                // The first content's type picks the initial tab; an empty list or a null type id
                // hands null to IdResolver.resolve.
                Content content = (Content) CollectionsKt.getOrNull(list, 0);
                typeHolder.element = IdResolver.resolve(content != null ? content.getTypeId() : null);
                HomeViewModel homeViewModel = (HomeViewModel) payload;
                // These getClass calls throw a NullPointerException when the view model or its
                // repository is null, before any adapter beyond the title is added.
                homeViewModel.getClass();
                homeViewModel.mainRepository.getClass();
                ArrayList tabItems = app.content.ContentRepository.filterContentTypes(list);
                app.ui.adapter.BuyBoxAdapter buyBoxAdapter = new app.ui.adapter.BuyBoxAdapter(tabItems);
                // Label 3 sends tab selections to TabSelectLambda's home branch, which refilters
                // list against the shared typeHolder.
                buyBoxAdapter.listener = new TabSelectLambda(homeFragment, buyBoxAdapter, list, typeHolder, 3);
                ConcatAdapter concatAdapter2 = homeFragment.getConcatAdapter();
                app.home.coroutine.ScrollStateHolder scrollStateHolder = homeFragment.scrollStateHolder;
                // An unset scrollStateHolder aborts here after the title was already added but
                // before the tab or content sections are.
                if (scrollStateHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("scrollStateHolder");
                    throw null;
                }
                concatAdapter2.addAdapter(new app.gamedetail.coroutines.HomeAdapter(buyBoxAdapter, scrollStateHolder));
                ConcatAdapter concatAdapter3 = homeFragment.getConcatAdapter();
                ArrayList arrayList = new ArrayList();
                Iterator it = list.iterator();
                // Keeps only contents whose type id equals the selected type; a null type id never
                // matches. For example, with types [1, 2, 1] and selected type 1, the first and
                // third items are kept.
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        Integer typeId = ((Content) next).getTypeId();
                        int selectedType = typeHolder.element;
                        if (typeId != null && typeId.intValue() == selectedType) {
                            arrayList.add(next);
                        }
                    } else {
                        // Once the iterator is exhausted, the filtered copy goes into the
                        // fragment's itemContentAdapter, which gets a click handler and is
                        // appended after the tab strip.
                        List arrayList2 = CollectionsKt.toMutableList(arrayList);
                        app.main.BindingListAdapter gameDetailState = homeFragment.itemContentAdapter;
                        gameDetailState.setItems(arrayList2);
                        gameDetailState.onClick = new app.home.coroutine.HomeClickHandler(homeFragment, 2);
                        concatAdapter3.addAdapter(gameDetailState);
                        return;
                    }
                }
            default:
                // Reached for label 9 and any label other than 5: owner is the settings binding
                // and payload the SettingsActivity.
                Intrinsics.checkNotNullParameter(list, "it");
                app.databinding.SettingsBinding settingsBinding = (app.databinding.SettingsBinding) owner;
                RecyclerView topicList = settingsBinding.topicList;
                // A new adapter is created on each call and replaces whatever adapter the topic
                // list had.
                app.main.BindingListAdapter topicAdapter = new app.main.BindingListAdapter(R.layout.item_topic, null, null, 6);
                SettingsActivity settingsActivity = (SettingsActivity) payload;
                topicAdapter.setItems(CollectionsKt.toMutableList(list));
                // A topic row opens the topic's page of the web site.
                topicAdapter.onClick = (item, position) -> {
                    // An empty slug is used when the topic has no slugs or its first slug is null,
                    // so the page opened then has an empty path segment.
                    String slug = "";
                    List<Slug> slugs = ((TopicResponse) item).getSlugs();
                    if (slugs != null && !slugs.isEmpty() && slugs.get(0).getSlug() != null) {
                        slug = slugs.get(0).getSlug();
                    }
                    app.util.AppUtils.openCustomTab(0, settingsActivity, "https://www.shop.example/" + slug + "?euoApp=1");
                    return Unit.INSTANCE;
                };
                topicList.setAdapter(topicAdapter);
                RecyclerView recyclerView = settingsBinding.topicList;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "rvTopic");
                Context context = recyclerView.getContext();
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.divider);
                DividerItemDecoration divider = new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
                // If the drawable is not found, the divider keeps the one the constructor gave it.
                if (drawable != null) {
                    divider.setDrawable(drawable);
                }
                recyclerView.addItemDecoration(divider);
                return;
        }
    }

    @Override
    public final Object invoke(Object argument) {
        // Wraps all branches so one catch covers them; nothing is handled, and each throwable
        // leaves invoke as it came in.
        try {
            Unit unitResult = Unit.INSTANCE;
            Object payload = this.payload;
            Object owner = this.owner;
            switch (this.label) {
                case 4:
                    // Label 4: a game card tapped inside a category row; payload is the row whose
                    // title goes into the event.
                    GameCard gameCard = (GameCard) argument;
                    Intrinsics.checkNotNullParameter(gameCard, "gameCard");
                    HomeFragment homeFragment = (HomeFragment) owner;
                    homeFragment.getNavigator();
                    // The card's boxed game id goes through IdResolver.resolve to get the int id
                    // the detail screen takes.
                    app.main.Navigator.openGameDetail(homeFragment.requireContext(), IdResolver.resolve(gameCard.getGameId()));
                    JSONObject categoryProperties = new JSONObject();
                    TitleWithGameCardList titleWithGameCardList = (TitleWithGameCardList) payload;
                    categoryProperties.put("where", "Game Categories");
                    categoryProperties.put("category", titleWithGameCardList.getTitle());
                    categoryProperties.put("name", gameCard.getGameName());
                    homeFragment.trackEvent("Homepage Click", categoryProperties);
                    return unitResult;
                case 5:
                    applyContents((List) argument);
                    return unitResult;
                case 6:
                    // Label 6: the hero banner passes the game id itself as a Number; payload
                    // supplies the name logged with the click.
                    int intValue = ((Number) argument).intValue();
                    HomeFragment homeFragment2 = (HomeFragment) owner;
                    homeFragment2.getNavigator();
                    app.main.Navigator.openGameDetail(homeFragment2.requireContext(), intValue);
                    JSONObject heroProperties = new JSONObject();
                    HeroGame heroGame = (HeroGame) payload;
                    heroProperties.put("where", "Hero");
                    heroProperties.put("game", heroGame.getHeroGameName());
                    homeFragment2.trackEvent("Homepage Click", heroProperties);
                    return unitResult;
                case 7:
                    // Label 7: called with paging load states for the profile's category list.
                    CombinedLoadStates loadStates = (CombinedLoadStates) argument;
                    Intrinsics.checkNotNullParameter(loadStates, "loadStates");
                    boolean isEmpty = false;
                    // Empty state needs both conditions: refresh is NotLoading and the adapter
                    // holds zero items. Otherwise the list side stays visible.
                    if (loadStates.getRefresh() instanceof LoadState.NotLoading && ((ProfileFragment) owner).getCategoryDetailAdapter().getItemCount() == 0) {
                        isEmpty = true;
                    }
                    ProfileFragment profileFragment = (ProfileFragment) owner;
                    ProfileViewModel profileViewModel = profileFragment.getProfileViewModel();
                    // The event carries whether the source refresh is Loading, independent of isEmpty.
                    Event hitSelectedEvent = new Event(loadStates.getSource().getRefresh() instanceof LoadState.Loading);
                    profileViewModel.mutableLoading.setValue(hitSelectedEvent);
                    app.databinding.ProfileBinding profileBinding = (app.databinding.ProfileBinding) payload;
                    MaterialTextView materialTextView = profileBinding.emptyTitleView;
                    Intrinsics.checkNotNullExpressionValue(materialTextView, "tvEmptyTitle");
                    // For example, a finished refresh with 0 items shows the two empty texts and
                    // hides the title and list; the same refresh with 3 items does the reverse.
                    app.util.AppUtils.setVisibleOrInvisible(materialTextView, isEmpty);
                    MaterialTextView materialTextView2 = profileBinding.emptyDescView;
                    Intrinsics.checkNotNullExpressionValue(materialTextView2, "tvEmptyDesc");
                    app.util.AppUtils.setVisibleOrInvisible(materialTextView2, isEmpty);
                    MaterialTextView materialTextView3 = profileBinding.titleView;
                    Intrinsics.checkNotNullExpressionValue(materialTextView3, "tvTitle");
                    boolean notEmpty = !isEmpty;
                    app.util.AppUtils.setVisibleOrInvisible(materialTextView3, notEmpty);
                    RecyclerView recyclerView = profileBinding.listView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "rvList");
                    app.util.AppUtils.setVisibleOrInvisible(recyclerView, notEmpty);
                    return unitResult;
                case 8:
                    // Label 8: the search box text; a null argument is treated as empty.
                    String text = (String) argument;
                    if (text == null) {
                        text = "";
                    }
                    // Queries shorter than two characters do nothing. With "a" nothing happens;
                    // with "ab" the history list is hidden, a search is launched and a Search
                    // event is logged.
                    if (text.length() >= 2) {
                        RecyclerView recyclerView2 = ((app.databinding.SearchBaseBinding) owner).searchHistory;
                        Intrinsics.checkNotNullExpressionValue(recyclerView2, "rvSearchHistory");
                        app.util.ViewUtils.hide(recyclerView2);
                        SearchFragment searchFragment = (SearchFragment) payload;
                        // text is non-null from here, so these null checks fall through to text
                        // itself.
                        String query = text == null ? "" : text;
                        SuspendLaunch.launchSearch(searchFragment, query);
                        JSONObject searchProperties = new JSONObject();
                        searchProperties.put("query", text == null ? "" : text);
                        searchFragment.trackEvent("Search", searchProperties);
                    }
                    return unitResult;
                // Label 9 and unknown labels share the applyContents path, whose non-5 branch sets
                // up the settings topic list.
                case 9:
                default:
                    applyContents((List) argument);
                    return unitResult;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from JSONObject.put) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
