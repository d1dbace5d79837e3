/*
 * Feeds a RecyclerView with one of four row layouts, fixed once by whichever constructor built the
 * adapter. Every callback switches on kind to choose the holder type, the cast of items and the
 * layout. For the FAQ kind, each bind fills placeholders in the answer from the GameDto kept in
 * extra, hands the text to AppUtils.setHtmlText, then swaps URL spans for clickable ones. The
 * content-list kind shows a single row hosting the BuyBoxAdapter held in items, saving its scroll
 * position on detach and restoring it on bind through the ScrollStateHolder in extra. The card
 * kind binds one GameCard per list entry, and the hero kind binds a single HeroGame.
 */
package app.gamedetail.coroutines;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torrevio.apps.BR;
import com.torrevio.apps.R;
import com.torrevio.apps.model.domain.GameCard;
import com.torrevio.apps.model.domain.HeroGame;
import com.torrevio.apps.model.response.Faq;
import com.torrevio.apps.model.response.GameDto;
import com.torrevio.apps.model.response.Language;
import com.torrevio.apps.model.response.Merchant;
import com.torrevio.apps.model.response.MerchantProduct;
import com.torrevio.apps.model.response.Score;
import com.google.android.material.textview.MaterialTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.categorydetail.NoOpItemListener;

import app.databinding.FaqItemBindingBase;
import app.databinding.GameCardBindingBase;
import app.databinding.HeroGameBinding;
import app.databinding.RecyclerViewBinding;

import app.home.coroutine.CardViewHolder;
import app.home.coroutine.HomeScrollListener;
import app.home.coroutine.ScrollAwareGameViewHolder;
import app.home.coroutine.ScrollStateHolder;
import app.home.coroutine.HeroViewHolder;

import app.ui.adapter.BuyBoxAdapter;

import app.util.AppUtils;
import app.util.ViewUtils;







import app.span.LinkClickSpan;

import app.ui.clicks.ItemClickListener;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

// kind 0: FAQ list, 1: horizontal content list, 2: game cards, 3: hero game
public final class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set only by the constructors; every switch treats any value other than 0, 1 or 2 as the hero
     * kind through its default branch.
     */
    public final int kind;
    /**
     * A List for kinds 0 and 2, a BuyBoxAdapter for kind 1 and a HeroGame for kind 3; each method
     * casts it by kind, so a mismatch throws ClassCastException.
     */
    public final Object items;
    /**
     * Read as a nullable GameDto by the FAQ bind and cast to ScrollStateHolder when kind 1 creates
     * its holder; kinds 2 and 3 store a NoOpItemListener constant that no method here reads.
     */
    public Object extra;

    /**
     * FAQ kind; extra may be null, and then the list, date, publisher and developer placeholders
     * become empty while the score and age placeholders become the text null.
     */
    public HomeAdapter(List items, GameDto extra) {
        super();
        this.kind = 0;
        Intrinsics.checkNotNullParameter(items, "faqList");
        this.items = items;
        this.extra = extra;
    }

    /**
     * Hero kind; getItemCount reports one row, so the single HeroGame is always bound at position
     * 0.
     */
    public HomeAdapter(HeroGame items) {
        super();
        this.kind = 3;
        Intrinsics.checkNotNullParameter(items, "heroGame");
        this.items = items;
        this.extra = NoOpItemListener.IGNORE_OTHER_POSITION;
    }

    /**
     * Card kind; unlike the other list constructor there is no null check, so a null list first
     * fails in getItemCount.
     */
    public HomeAdapter(List items) {
        super();
        this.kind = 2;
        this.items = items;
        this.extra = NoOpItemListener.IGNORE_OTHER_GAME_CARD;
    }

    /**
     * Content-list kind; the ScrollStateHolder in extra is handed to each created row holder and
     * drives the save and restore of the inner list's scroll.
     */
    public HomeAdapter(BuyBoxAdapter items, ScrollStateHolder extra) {
        super();
        this.kind = 1;
        this.items = items;
        this.extra = extra;
    }

    /**
     * List kinds report the list size, so an empty list shows no rows; kind 1 and the hero kind
     * always report exactly one row.
     */
    @Override
    public final int getItemCount() {

        int size;

        switch (kind) {
            case 0:
                size = ((List) items).size();
                break;
            case 1:
                size = 1;
                break;
            case 2:
                size = ((List) items).size();
                break;
            default:
                size = 1;
                break;

        }

        return size;
    }

    /**
     * Casts the holder to the type onCreateViewHolder made for the same kind, so the two switches
     * must stay in step.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseItemHolder, int i) {

        switch (kind) {
            case 0:
                FaqHolder faqHolder = (FaqHolder) baseItemHolder;

                Faq faq = (Faq) ((List) items).get(i);
                // replacement is reused as scratch for the merchant list, languages, date and
                // publisher; each step sets it on both branches before reading it.
                String replacement;
                String developer;

                Intrinsics.checkNotNullParameter(faq, "item");
                FaqItemBindingBase faqItemBindingBase = faqHolder.binding;
                // Runs the binding now rather than on the next frame, so the direct edits to
                // tvAnswer below come after it.
                faqItemBindingBase.setVariable(BR.item, faq);
                faqItemBindingBase.executePendingBindings();
                MaterialTextView tvAnswer = faqItemBindingBase.answerView;
                Intrinsics.checkNotNullExpressionValue(tvAnswer, "tvAnswer");
                String answer = faq.getAnswer();
                // A null answer becomes an empty string, so the replacement chain still runs and
                // the answer view ends up with empty text.
                if (answer == null) {
                    answer = "";
                }

                // Fill the answer's placeholders with the game's details
                String replace =
                        StringsKt.replace(
                                StringsKt.replace(answer, "[platform]", "Steam", false),
                                "[platform_link]",
                            "https://www.gamestore.example/static/steam?app=1", false);
                // The holder was created with this adapter, so extra is re-read here for each
                // placeholder and a null GameDto makes each lookup null.
                HomeAdapter homeAdapter = faqHolder.adapter;
                GameDto gameDto = (GameDto) homeAdapter.extra;
                Iterable merchantProducts =
                        gameDto != null ? gameDto.getMerchantProducts() : null;
                // A missing merchant or name adds an empty entry and distinct keeps first-seen
                // order; e.g. merchants A, null, A give the list A, "", A, which joins to "A, ".
                if (merchantProducts != null) {
                    ArrayList merchantNames = new ArrayList();
                    Iterator merchantIterator = merchantProducts.iterator();
                    while (merchantIterator.hasNext()) {
                        MerchantProduct merchantProduct = (MerchantProduct) merchantIterator.next();
                        Merchant merchant = merchantProduct.getMerchant();
                        String name = merchant != null ? merchant.getName() : null;
                        if (name == null) {
                            name = "";
                        }
                        merchantNames.add(name);
                    }
                    replacement =
                            String.join(", ", CollectionsKt.distinct(merchantNames));
                } else {
                    replacement = null;
                }

                // The false flag makes the match case-sensitive, and every occurrence of the
                // placeholder is replaced, not only the first.
                String replace2 = StringsKt.replace(replace, "[merchant_list]", replacement == null ? "" : replacement, false);
                GameDto gameDto2 = (GameDto) homeAdapter.extra;
                Iterable scores = gameDto2 != null ? gameDto2.getScores() : null;
                Integer overall = null;

                // Linear search for the first score whose name equals the fixed key, a null name
                // counting as empty; with no match the loop leaves score null and overall stays
                // null.
                if (scores != null) {
                    Iterator scoreIterator = scores.iterator();
                    String scoreName;
                    Score score;

                    while (true) {
                        if (!scoreIterator.hasNext()) {
                            score = null;
                            break;
                        }

                        score = (Score) scoreIterator.next();
                        scoreName = score.getName();
                        if (scoreName == null) {
                            scoreName = "";
                        }
                        if (Intrinsics.areEqual(scoreName, "metacritic")) {
                            break;
                        }
                    }
                    Score score2 = score;

                    if (score2 != null) {
                        overall = score2.getOverall();
                    }
                }

                // String.valueOf on a null Integer gives the text null, so a game with no matching
                // score shows that word.
                String replace3 = StringsKt.replace(replace2, "[metacritic_score]", String.valueOf(overall), false);
                GameDto gameDto3 = (GameDto) homeAdapter.extra;

                // The age value goes through String.valueOf as well, so a null GameDto or age also
                // shows the text null.
                String replace4 =
                        StringsKt.replace(
                                StringsKt.replace(replace3
                                        , "[age_limit]",
                                        String.valueOf(gameDto3 != null ? gameDto3.getAge() : null), false)
                        , "[age_limit_link]",
                        "https://tr.wikipedia.org/wiki/Video_oyunu_i%C3%A7erik_derecelendirme_sistemi", false);
                GameDto gameDto4 = (GameDto) homeAdapter.extra;
                Iterable languages = gameDto4 != null ? gameDto4.getLanguages() : null;
                // Unlike the merchant list, language names are not deduplicated, and a null name
                // is joined as the text null by String.join.
                if (languages != null) {

                    ArrayList languageNames = new ArrayList();
                    Iterator languageIterator = languages.iterator();
                    while (languageIterator.hasNext()) {
                        Language language = (Language) languageIterator.next();
                        languageNames.add(language.getName());
                    }

                    replacement = String.join(", ", languageNames);
                } else {
                    replacement = null;
                }
                String replace5 = StringsKt.replace(replace4, "[language_list]", replacement == null ? "" : replacement, false);

                GameDto gameDto5 = (GameDto) homeAdapter.extra;
                Date date = gameDto5 != null ? gameDto5.getReleaseDate() : null;
                // Formats as two-digit day and month with a four-digit year, separated by dots,
                // using the device's default locale; a new formatter is made on each bind.
                if (date != null) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
                    Calendar.getInstance().getTime();
                    replacement = simpleDateFormat.format(date);
                    Intrinsics.checkNotNullExpressionValue(replacement, "sdf.format(this)");
                } else {
                    replacement = null;
                }

                String replace6 = StringsKt.replace(replace5, "[release_date]", replacement == null ? "" : replacement, false);

                GameDto gameDto6 = (GameDto) homeAdapter.extra;
                // A null publisher falls back to an empty string in the replacement below.
                if (gameDto6 != null) {
                    replacement = gameDto6.getPublisher();
                } else {
                    replacement = null;
                }

                String replace7 = StringsKt.replace(replace6, "[publisher]", replacement == null ? "" : replacement, false);

                GameDto gameDto7 = (GameDto) homeAdapter.extra;
                if (gameDto7 != null) {
                    developer = gameDto7.getDeveloper();
                } else {
                    developer = null;
                }

                // Placeholders absent from the answer are left untouched; the span loop below
                // reads the view's text back after this call.
                AppUtils.setHtmlText(tvAnswer, StringsKt.replace(replace7, "[developer]", developer != null ? developer : "", false));
                // A tapped link opens in a custom tab
                Function1<String, Unit> linkClickHandler = url -> {
                    AppUtils.openCustomTab(2, faqItemBindingBase.getRoot().getContext(), url);
                    return Unit.INSTANCE;
                };
                // Swap each URL span for a clickable span routed through the handler
                SpannableStringBuilder newSpannable = SpannableStringBuilder.valueOf(tvAnswer.getText());
                int textLength = newSpannable.length();
                Class<URLSpan> cls = URLSpan.class;
                // getSpans returns an array, so removing spans inside the loop does not disturb
                // the iteration over it.
                Object[] spans = newSpannable.getSpans(0, textLength, cls);

                Intrinsics.checkNotNullExpressionValue(spans, "getSpans(...)");
                int length = spans.length;
                int spanIndex = 0;
                while (spanIndex < length) {
                    URLSpan urlSpan = (URLSpan) spans[spanIndex];
                    // The new span is set over the old span's start and end before the URLSpan is
                    // removed, since getSpanStart and getSpanEnd return -1 once a span is gone.
                    newSpannable.setSpan(
                            new LinkClickSpan(linkClickHandler, urlSpan),
                            newSpannable.getSpanStart(urlSpan),
                            newSpannable.getSpanEnd(urlSpan),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    newSpannable.removeSpan(urlSpan);
                    spanIndex++;
                }
                tvAnswer.setText(newSpannable);
                // Without LinkMovementMethod the view does not dispatch taps to the spans in its
                // text.
                tvAnswer.setMovementMethod(LinkMovementMethod.getInstance());
                boolean isExpanded = faq.isExpanded();
                MaterialTextView tvQuestion = faqItemBindingBase.questionView;
                // Both branches set the end drawable and the answer visibility, so a recycled row
                // always reflects its current item's expanded state.
                if (isExpanded) {
                    Context context = tvQuestion.getContext();
                    tvQuestion.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(context, R.drawable.ic_icons_action_chevron_up),
                            null);

                    ViewUtils.show(tvAnswer);
                } else {
                    Context context = tvQuestion.getContext();
                    tvQuestion.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(context, R.drawable.icons_action_chevron_down),
                            null);

                    ViewUtils.hide(tvAnswer);
                }

                // Replaced on each bind so a recycled row never keeps the previous item's faq in
                // its click listener.
                tvQuestion.setOnClickListener(new ItemClickListener(faqHolder, 5, faq));
                break;


            // Only the row key and scroll restore happen on bind; the inner adapter and scroll
            // listener were attached once in onCreateViewHolder, and the key is assigned before
            // restoreScrollState receives the holder.
            case 1:
                ScrollAwareGameViewHolder contentListHolder = (ScrollAwareGameViewHolder) baseItemHolder;
                contentListHolder.key = "content";
                RecyclerView recyclerView = contentListHolder.binding.listView;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "rvHorizontal");
                contentListHolder.scrollStateHolder.restoreScrollState(recyclerView, contentListHolder);
                break;

            case 2:
                CardViewHolder cardViewHolder = (CardViewHolder) baseItemHolder;
                // The item at position i is cast to GameCard, so the list given to the card
                // constructor must hold only GameCard entries.
                GameCard gameCard = (GameCard) ((List) items).get(i);

                Intrinsics.checkNotNullParameter(gameCard, "item");
                ViewDataBinding cardBinding = cardViewHolder.binding;
                cardBinding.setVariable(BR.game, gameCard);
                cardBinding.executePendingBindings();
                // A fresh listener holding the current card is set on every bind, so a recycled
                // row never reports the card it showed before.
                ItemClickListener cardClick = new ItemClickListener(cardViewHolder.data, 7, gameCard);
                cardViewHolder.itemView.setOnClickListener(cardClick);
                break;
            // Covers kind 3 and any other value; the whole items object is the HeroGame, and only
            // the button, not the row, gets the click listener.
            default:
                HeroViewHolder heroViewHolder = (HeroViewHolder) baseItemHolder;
                HeroGame heroGame = (HeroGame) items;
                Intrinsics.checkNotNullParameter(heroGame, "item");

                HeroGameBinding heroBinding = heroViewHolder.binding;
                heroBinding.setVariable(BR.heroGame, heroGame);
                heroBinding.executePendingBindings();
                ItemClickListener heroClick = new ItemClickListener(heroViewHolder.data, 8, heroGame);
                heroBinding.gameButton.setOnClickListener(heroClick);
                break;
        }

    }

    /**
     * The view type i is ignored: every row of one adapter uses the layout fixed by kind, and each
     * is inflated with attachToRoot false because RecyclerView attaches the view itself.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {

        switch (kind) {
            case 0:
                LayoutInflater faqInflater =
                        LayoutInflater.from(recyclerView.getContext());


                FaqItemBindingBase faqItemBindingBase =
                                DataBindingUtil.inflate(
                                        faqInflater,
                                        R.layout.item_faq,
                                        recyclerView,
                                        false,
                                        null);
                Intrinsics.checkNotNullExpressionValue(faqItemBindingBase, "inflate(...)");

                return new FaqHolder(this, faqItemBindingBase);
            // The single content row wraps its own nested RecyclerView; the BuyBoxAdapter is read
            // back through the holder's data field and set on that inner list.
            case 1:
                LayoutInflater listInflater =
                        LayoutInflater.from(recyclerView.getContext());

                RecyclerViewBinding holderBinding =
                                DataBindingUtil.inflate(
                                        listInflater,
                                        R.layout.item_content_type_list,
                                        recyclerView,
                                        false,
                                        null);

                Intrinsics.checkNotNullExpressionValue(holderBinding, "inflate(...)");
                ScrollAwareGameViewHolder scrollAwareGameViewHolder =
                        new ScrollAwareGameViewHolder(
                                        this,
                                        holderBinding,
                                        (ScrollStateHolder) extra);

                BuyBoxAdapter buyBoxAdapter = (BuyBoxAdapter) scrollAwareGameViewHolder.data.items;
                RecyclerViewBinding listBinding = scrollAwareGameViewHolder.binding;

                buyBoxAdapter.placeholder = listBinding.listView;

                listBinding.listView.setAdapter(buyBoxAdapter);
                RecyclerView listView = scrollAwareGameViewHolder.binding.listView;
                Intrinsics.checkNotNullExpressionValue(listView, "rvHorizontal");

                ScrollStateHolder scrollStateHolder = scrollAwareGameViewHolder.scrollStateHolder;
                // Passed to addOnScrollListener once when the holder is created rather than on each bind, so
                // rebinding adds no more listeners.
                HomeScrollListener scrollListener = new HomeScrollListener(
                        scrollStateHolder,
                        0,
                        scrollAwareGameViewHolder);

                scrollStateHolder.getClass();
                listView.addOnScrollListener(scrollListener);
                return scrollAwareGameViewHolder;
            // Card rows get a CardViewHolder that keeps this adapter, which the bind reads through
            // its data field for the click listener.
            case 2:
                LayoutInflater cardInflater =
                        LayoutInflater.from(recyclerView.getContext());


                GameCardBindingBase gameCardBindingBase =
                                DataBindingUtil.inflate(
                                        cardInflater,
                                        R.layout.item_game_card,
                                        recyclerView,
                                        false,
                                        null);
                Intrinsics.checkNotNullExpressionValue(gameCardBindingBase, "inflate(...)");

                return new CardViewHolder(this, gameCardBindingBase);
            // Hero rows get a HeroViewHolder that keeps this adapter, read through its data field
            // when the button listener is built.
            default:
                LayoutInflater heroInflater =
                        LayoutInflater.from(recyclerView.getContext());


                HeroGameBinding heroGameBinding =
                                DataBindingUtil.inflate(
                                        heroInflater,
                                        R.layout.item_hero,
                                        recyclerView,
                                        false,
                                        null);
                Intrinsics.checkNotNullExpressionValue(heroGameBinding, "inflate(...)");

                return new HeroViewHolder(this, heroGameBinding);
        }
    }

    /**
     * Only kind 1 saves the inner list's scroll state when its row leaves the window, pairing with
     * the restore in onBindViewHolder so the list returns to its position; other kinds do nothing.
     */
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder baseItemHolder) {
        switch (kind) {
            case 1:
                ScrollAwareGameViewHolder scrollAwareGameViewHolder =
                       (ScrollAwareGameViewHolder) baseItemHolder;

                Intrinsics.checkNotNullParameter(scrollAwareGameViewHolder, "holder");
                RecyclerView recyclerView =  scrollAwareGameViewHolder.binding.listView;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "rvHorizontal");
                scrollAwareGameViewHolder.scrollStateHolder.saveScrollState(recyclerView, scrollAwareGameViewHolder);
            default:
        }
    }
}
