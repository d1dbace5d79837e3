package app.continuation;

import androidx.recyclerview.widget.RecyclerView;

import com.torrevio.apps.model.domain.SelectableItem;
import com.torrevio.apps.ui.gamedetail.GameDetailActivity;

import java.util.List;

import org.json.JSONObject;

import app.data.GameDtoMapper;
import app.main.BindingListAdapter;
import app.ui.adapter.BuyBoxAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Content-type tab of the game page: remembers the tab's title for content clicks, scrolls the tab
 * row to it, tracks the tap and shows the contents of the tab's type.
 */
public final class ContentTabListener extends Lambda implements Function1 {
    public final GameDetailActivity activity;
    public final BuyBoxAdapter buyBoxAdapter;
    public final List contents;
    public final Ref.IntRef typeRef;
    public final BindingListAdapter contentState;

    public ContentTabListener(GameDetailActivity activity, BuyBoxAdapter buyBoxAdapter, List contents, Ref.IntRef typeRef, BindingListAdapter contentState) {
        super(1);
        this.activity = activity;
        this.buyBoxAdapter = buyBoxAdapter;
        this.contents = contents;
        this.typeRef = typeRef;
        this.contentState = contentState;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            SelectableItem item = (SelectableItem) obj;
            activity.selectedContentType = activity.getString(item.getTitle());
            RecyclerView recyclerView = (RecyclerView) buyBoxAdapter.placeholder;
            if (recyclerView != null) {
                recyclerView.smoothScrollToPosition(buyBoxAdapter.selectedPosition);
            }
            JSONObject properties = new JSONObject();
            properties.put("where", "Content Read Tab");
            properties.put("name", activity.selectedContentType);
            activity.trackEvent("Product Detail Click", properties);
            // The filter gets the previous type along with the new one, so the box is updated only
            // afterwards.
            GameDtoMapper.applyTypeFilter(contents, typeRef.element, item.getType(), contentState);
            typeRef.element = item.getType();
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
