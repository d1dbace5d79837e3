package app.search;

import android.view.LayoutInflater;

import androidx.appcompat.widget.c_2;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.d_2;
import androidx.databinding.l_2;
import androidx.recyclerview.widget.RecyclerView;

import app.categorydetail.IndexedLambda;
import app.categorydetail.MultiLambda;

import app.databinding.HitItemBinding;

import com.torrevio.apps.R;
import com.torrevio.apps.model.response.Hit;

import functions.UnaryFunction;

import holders.BaseItemHolder;

import paging.PagingAdapter;
import paging.PagingDiffer;

import shared.KotlinUtils;

import views.ViewInflaterUtils;

/**
 * A list adapter for the search.
 */
@SuppressWarnings("all")
public final class SearchResultAdapter extends PagingAdapter {

    public UnaryFunction onItemClick;

    /**
     * One shared diff callback instance is used for every adapter.
     */
    public static final IndexedLambda DIFF_CALLBACK = new IndexedLambda(1);

    public SearchResultAdapter() {
        super(DIFF_CALLBACK);
        // Placeholder click action until a caller assigns onItemClick.
        this.onItemClick = MultiLambda.CASE_5;
    }

    @Override
    public final BaseItemHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        LayoutInflater inflater = ViewInflaterUtils.from("parent", parent);

        int v = HitItemBinding.v;
        DataBinderMapperImpl mapper = d_2.a;
        HitItemBinding inflated = (HitItemBinding) l_2.g(inflater, R.layout.item_search, parent, false, null);
        // Fails fast if inflation of item_search returned null.
        KotlinUtils.checkValueNotNull("inflate(...)", inflated);

        return new SearchResultViewHolder(this, inflated);
    }

    @Override
    public final void onBindViewHolder(BaseItemHolder holder, int position) {
        SearchResultViewHolder viewHolder = (SearchResultViewHolder) holder;

        // Reads the item at this position while the differ is flagged as inside a get.
        PagingDiffer differ = this.differ;
        Object item;
        try {
            // The finally block clears the flag even when the lookup throws.
            differ.inGetItem = true;
            item = differ.presenter.get(position);
        } finally {
            differ.inGetItem = false;
        }
        Hit hit = (Hit) item;

        // A null item leaves the holder unbound, so a recycled row keeps its previous hit and
        // click listener.
        if (hit != null) {
            l_2 binding = viewHolder.binding;
            binding.q(6, hit);
            binding.d();

            c_2 listener = new c_2(viewHolder.adapter, 9, hit);
            viewHolder.itemView.setOnClickListener(listener);
        }
    }
}
