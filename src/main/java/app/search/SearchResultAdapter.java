/*
 * Paged RecyclerView adapter that inflates item_search bindings, binds each loaded Hit to the item
 * variable and routes row clicks to the replaceable onItemClick callback.
 */
package app.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.paging.PagingDataAdapter;

import app.categorydetail.ItemDiffCallback;
import app.categorydetail.NoOpItemListener;

import app.databinding.HitItemBinding;

import com.torrevio.apps.BR;
import com.torrevio.apps.R;
import com.torrevio.apps.model.response.Hit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A list adapter for the search.
 */
@SuppressWarnings("all")
public final class SearchResultAdapter extends PagingDataAdapter<Object, SearchResultViewHolder> {

    /**
     * Replaceable after construction; it starts as a no-op listener.
     */
    public Function1 onItemClick;

    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(1);

    public SearchResultAdapter() {
        super(DIFF_CALLBACK);
        this.onItemClick = NoOpItemListener.IGNORE_HIT;
    }

    @Override
    public final SearchResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // attachToRoot is false because RecyclerView adds the row view itself.
        HitItemBinding inflated = DataBindingUtil.inflate(inflater, R.layout.item_search, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");

        return new SearchResultViewHolder(this, inflated);
    }

    @Override
    public final void onBindViewHolder(SearchResultViewHolder viewHolder, int position) {
        // Reads the item at this position through the paging differ.
        Object item = getItem(position);
        Hit hit = (Hit) item;

        // Null means a placeholder that is not loaded yet; the row is left unbound, keeping any
        // content and click listener from a recycled use.
        if (hit != null) {
            ViewDataBinding binding = viewHolder.binding;
            binding.setVariable(BR.item, hit);
            binding.executePendingBindings();

            // onItemClick is read at click time, so replacing it takes effect without rebinding.
            View.OnClickListener listener = view -> viewHolder.adapter.onItemClick.invoke(hit);
            viewHolder.itemView.setOnClickListener(listener);
        }
    }
}
