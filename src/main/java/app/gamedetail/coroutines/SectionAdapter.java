/*
 * Binds a single list of reviews, media strings or PlatformOs entries to a RecyclerView, the kind
 * given to the constructor deciding which. Each callback switches on kind: onCreateViewHolder
 * inflates the matching layout and wraps it in a ReviewHolder, MediaHolder or BindingViewHolder,
 * and onBindViewHolder casts both the holder and the list entry to the types that kind expects,
 * sets the data-binding variable and flushes it. Only review rows get a click listener, on their
 * expand view, renewed on every bind. Any kind other than 0 or 1 behaves as the platform kind.
 */
package app.gamedetail.coroutines;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PlatformTitleBinding;
import app.databinding.ReviewBinding;
import app.databinding.ThumbnailBinding;

import com.torrevio.apps.BR;
import com.torrevio.apps.R;
import com.torrevio.apps.model.domain.PlatformOs;
import com.torrevio.apps.model.response.Review;

import java.util.List;



import app.ui.clicks.ItemClickListener;

// kind 0: reviews, 1: media, 2: platform/OS entries
public final class SectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Any value besides 0 and 1 falls into the default branches, so kind 5, for example, is
     * handled as the platform list in every method.
     */
    public final int kind;
    /**
     * Entries must match kind, Review for 0, String for 1 and PlatformOs otherwise; a wrong type
     * throws ClassCastException when that row is bound.
     */
    public final List items;

    /**
     * Each branch stores the same list; only the name passed with it to Intrinsics.checkNotNullParameter changes.
     */
    public SectionAdapter(int kind, List items) {
        this.kind = kind;
        switch (kind) {
            case 1:
                Intrinsics.checkNotNullParameter(items, "mediaList");
                this.items = items;
                return;
            case 2:
                Intrinsics.checkNotNullParameter(items, "platformOsList");
                this.items = items;
                return;
            default:
                Intrinsics.checkNotNullParameter(items, "reviewList");
                this.items = items;
                return;
        }
    }



    /**
     * All three branches return the list size, so an empty list shows no rows.
     */
    @Override
    public final int getItemCount () {
        List list;
        switch (kind) {
            case 0:
                list = items;
                return list.size();
            case 1:
                list = items;
                return list.size();
            default:
                list = items;
                return list.size();
        }
    }

    /**
     * The holder cast must match what onCreateViewHolder made for the same kind, and
     * executePendingBindings applies each variable at once instead of on the next frame.
     */
    @Override
    public final void onBindViewHolder (RecyclerView.ViewHolder baseItemHolder, int i) {

        List list;
        switch (kind) {
            case 0:
                list = items;
                ReviewHolder reviewHolder = (ReviewHolder) baseItemHolder;
                Review review = (Review)list.get(i);
                Intrinsics.checkNotNullParameter(review, "item");
                ReviewBinding binding = reviewHolder.binding;
                binding.setVariable(BR.item, review);
                binding.executePendingBindings();
                // Built from the binding and the current review on every bind, so a recycled row's
                // expand view acts on the review it now shows.
                ItemClickListener clickListener = new ItemClickListener(binding, 6, review);
                binding.expandView.setOnClickListener(clickListener);
                return;
            // Media rows bind only the string and get no click listener.
            case 1:
                list = items;
                MediaHolder mediaHolder = (MediaHolder) baseItemHolder;
                String item = (String)list.get(i);
                Intrinsics.checkNotNullParameter(item, "item");
                ViewDataBinding binding2 = mediaHolder.binding;
                binding2.setVariable(BR.item, item);
                binding2.executePendingBindings();
                return;
            // The default branch expects BindingViewHolder, matching the holder that
            // onCreateViewHolder builds for the same kind.
            default:
                list = items;
                BindingViewHolder bindingViewHolder = (BindingViewHolder) baseItemHolder;
                PlatformOs platformOs = (PlatformOs) list.get(i);
                Intrinsics.checkNotNullParameter(platformOs, "item");
                ViewDataBinding binding3 = bindingViewHolder.binding;
                binding3.setVariable(BR.platform, platformOs);
                binding3.executePendingBindings();
                return;
        }

    }
    /**
     * The view type i is ignored, so the layout depends only on kind; attachToRoot false leaves
     * attaching each view to RecyclerView.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder (ViewGroup recyclerView, int i) {

        LayoutInflater layoutInflater;
        ViewDataBinding binding;
        LayoutInflater layoutInflater2;
        ViewDataBinding binding2;
        LayoutInflater layoutInflater3;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                layoutInflater3 = LayoutInflater.from(recyclerView.getContext());
                binding2 = DataBindingUtil.inflate(layoutInflater3, R.layout.item_review, recyclerView, false);
                Intrinsics.checkNotNullExpressionValue(binding2, "inflate(...)");
                return new ReviewHolder((ReviewBinding) binding2);
            case 1:
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                layoutInflater2 = LayoutInflater.from(recyclerView.getContext());
                binding = DataBindingUtil.inflate(layoutInflater2, R.layout.item_media, recyclerView, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return new MediaHolder((ThumbnailBinding) binding);
            default:
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                layoutInflater = LayoutInflater.from(recyclerView.getContext());
                binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_platform, recyclerView, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return new BindingViewHolder((PlatformTitleBinding) binding);
        }
    }
}
