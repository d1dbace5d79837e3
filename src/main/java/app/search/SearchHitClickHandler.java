/*
 * Click callback for search hits that hides the keyboard, turns the hit id into an int through
 * IdResolver and navigates; the kind given at construction picks the target.
 */
package app.search;

import android.content.Context;
import android.content.Intent;

import com.torrevio.apps.model.response.Hit;
import com.torrevio.apps.ui.branddetail.BrandDetailActivity;
import com.torrevio.apps.ui.search.SearchFragment;

import app.main.Navigator;

import app.util.IdResolver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles a click on a search hit: case 0 opens the game detail, any other case opens the
 * brand detail screen.
 */
@SuppressWarnings("all")
public final class SearchHitClickHandler extends Lambda<Object> implements Function1<Object, Object> {

    public final SearchFragment fragment;
    public final int kind;

    public SearchHitClickHandler(SearchFragment fragment, int kind) {
        // Arity 1 for the Kotlin Lambda base, matching the single Hit argument.
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object result) {
        // Any argument that is not a Hit fails here with a ClassCastException.
        handleHit((Hit) result);
        return Unit.INSTANCE;
    }

    public final void handleHit(Hit hit) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(hit, "it");
                SearchFragment fragment = this.fragment;
                // The keyboard is dismissed before the screen change in both branches.
                fragment.hideKeyboard();

                Navigator.openGameDetail(fragment.requireContext(), IdResolver.resolve(hit.getId()));
                break;

            default:
                Intrinsics.checkNotNullParameter(hit, "it");
                SearchFragment fragment1 = this.fragment;
                fragment1.hideKeyboard();

                Context context = fragment1.requireContext();
                int id = IdResolver.resolve(hit.getId());

                String streamContent = hit.getStreamContent();

                // A null streamContent becomes an empty string, so the extra is never null.
                String streamExtra = streamContent == null ? "" : streamContent;
                Intent intent = new Intent(context, BrandDetailActivity.class);
                // The brand screen receives the resolved id under brandId and the stream text
                // under streamContent.
                intent.putExtra("brandId", id);
                intent.putExtra("streamContent", streamExtra);

                context.startActivity(intent);

                break;
        }
    }
}
