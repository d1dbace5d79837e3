/*
 * Handles a tap on a content-type tab for either a brand detail screen (label 2) or the home
 * screen (any other label), using the same steps for both. It stores the tab's title string on the
 * screen, scrolls the tab strip to the adapter's selected position and logs a click event. It then
 * refilters the captured item list into the screen's content adapter. The state IntRef is shared
 * with the code that built the tab strip and holds the type currently shown. It is read as the old
 * type before being overwritten with the new one.
 */
package app.continuation;

import androidx.recyclerview.widget.RecyclerView;

import com.torrevio.apps.model.domain.SelectableItem;
import com.torrevio.apps.ui.branddetail.BrandDetailActivity;
import com.torrevio.apps.ui.home.HomeFragment;

import java.util.List;

import app.data.GameDtoMapper;
import app.util.IdResolver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import org.json.JSONObject;

/**
 * Single-argument lambda with four captured values whose body is chosen by {@link #label}.
 */
public final class TabSelectLambda extends Lambda implements Function1 {
    public final int label;
    public final Object owner;
    public final Object payload;
    /**
     * Full, unfiltered list that the filter draws from on each selection.
     */
    public final Object items;
    /**
     * A Ref.IntRef with the type id now on screen, shared with whoever created this lambda.
     */
    public final Object state;

    public TabSelectLambda(Object owner, Object payload, Object items, Object state, int label) {
        super(1);
        this.label = label;
        this.owner = owner;
        this.payload = payload;
        this.items = items;
        this.state = state;
    }

    /**
     * A null selectableItem does not fail here; it passes null to IdResolver.resolve for both
     * title and type.
     */
    public final void onTabSelected(SelectableItem selectableItem) {
        try {
            switch (this.label) {
                case 2:
                    BrandDetailActivity brandDetailActivity = (BrandDetailActivity) this.owner;
                    brandDetailActivity.contentType = brandDetailActivity.getString(IdResolver.resolve(selectableItem != null ? Integer.valueOf(selectableItem.getTitle()) : null));
                    app.ui.adapter.BuyBoxAdapter buyBoxAdapter = (app.ui.adapter.BuyBoxAdapter) this.payload;
                    // placeholder holds the tab strip's RecyclerView; when it is null the scroll
                    // is skipped and the remaining steps still run.
                    RecyclerView recyclerView = (RecyclerView) buyBoxAdapter.placeholder;
                    if (recyclerView != null) {
                        recyclerView.smoothScrollToPosition(buyBoxAdapter.selectedPosition);
                    }
                    JSONObject brandProperties = new JSONObject();
                    brandProperties.put("where", "Content Read Tab");
                    brandProperties.put("name", brandDetailActivity.getString(IdResolver.resolve(selectableItem != null ? Integer.valueOf(selectableItem.getTitle()) : null)));
                    brandDetailActivity.trackEvent("Brand Page Click", brandProperties);
                    Ref.IntRef typeHolder = (Ref.IntRef) this.state;
                    // Gets the previous type and the new one, so this call must come before the
                    // next line overwrites typeHolder.
                    GameDtoMapper.applyTypeFilter((List) this.items, typeHolder.element, IdResolver.resolve(selectableItem != null ? Integer.valueOf(selectableItem.getType()) : null), brandDetailActivity.contentAdapter);
                    typeHolder.element = IdResolver.resolve(selectableItem != null ? Integer.valueOf(selectableItem.getType()) : null);
                    return;
                // Every label other than 2, including the 3 used by the home screen, lands here.
                default:
                    HomeFragment homeFragment = (HomeFragment) this.owner;
                    homeFragment.selectedContentType = homeFragment.getString(IdResolver.resolve(selectableItem != null ? Integer.valueOf(selectableItem.getTitle()) : null));
                    app.ui.adapter.BuyBoxAdapter buyBoxAdapter2 = (app.ui.adapter.BuyBoxAdapter) this.payload;
                    RecyclerView recyclerView2 = (RecyclerView) buyBoxAdapter2.placeholder;
                    if (recyclerView2 != null) {
                        recyclerView2.smoothScrollToPosition(buyBoxAdapter2.selectedPosition);
                    }
                    JSONObject homeProperties = new JSONObject();
                    homeProperties.put("where", "Content Read Tab");
                    homeProperties.put("name", homeFragment.getString(IdResolver.resolve(selectableItem != null ? Integer.valueOf(selectableItem.getTitle()) : null)));
                    homeFragment.trackEvent("Homepage Click", homeProperties);
                    Ref.IntRef typeHolder2 = (Ref.IntRef) this.state;
                    // Same order as the brand branch: filter with the old type first, then store
                    // the new one.
                    GameDtoMapper.applyTypeFilter((List) this.items, typeHolder2.element, IdResolver.resolve(selectableItem != null ? Integer.valueOf(selectableItem.getType()) : null), homeFragment.itemContentAdapter);
                    typeHolder2.element = IdResolver.resolve(selectableItem != null ? Integer.valueOf(selectableItem.getType()) : null);
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object argument) {
        Unit unitResult = Unit.INSTANCE;
        // Both cases call the same method; onTabSelected does the per-label split.
        switch (this.label) {
            case 2:
                onTabSelected((SelectableItem) argument);
                return unitResult;
            default:
                onTabSelected((SelectableItem) argument);
                return unitResult;
        }
    }

    // Rethrows checked exceptions (e.g. from JSONObject.put) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
