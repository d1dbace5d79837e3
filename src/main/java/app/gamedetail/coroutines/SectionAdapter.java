package app.gamedetail.coroutines;

import android.view.LayoutInflater;

import androidx.appcompat.widget.c_2;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.d_2;
import androidx.databinding.l_2;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PlatformTitleBinding;
import app.databinding.ReviewBinding;
import app.databinding.ThumbnailBinding;

import com.torrevio.apps.R;
import com.torrevio.apps.model.domain.PlatformOs;
import com.torrevio.apps.model.response.Review;

import java.util.List;

import bd.a_2;

import app.recycler.BaseItemAdapter;
import app.recycler.BaseItemHolder;

import app.view.ViewInflaterUtils;

// kind 0: reviews, 1: media, 2: platform/OS entries
public final class SectionAdapter extends BaseItemAdapter {

    /**
     * Fixed per adapter. Every method branches on it, so the kind, holder type and list element
     * type must agree.
     */
    public final int kind;
    public final List items;

    /**
     * Each branch stores the same list; only the name passed with it to a_2.s changes.
     */
    public SectionAdapter(int kind, List items) {
        this.kind = kind;
        switch (kind) {
            case 1:
                a_2.s("mediaList", items);
                this.items = items;
                return;
            case 2:
                a_2.s("platformOsList", items);
                this.items = items;
                return;
            default:
                a_2.s("reviewList", items);
                this.items = items;
                return;
        }
    }



    @Override
    public final int getItemCount () {
        // Every kind shows one row per list element, so an empty list shows no rows.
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

    @Override
    public final void onBindViewHolder (BaseItemHolder baseItemHolder, int i) {

        List list;
        switch (kind) {
            case 0:
                list = items;
                ReviewHolder reviewHolder = (ReviewHolder) baseItemHolder;
                // Elements must be Review for kind 0, String for kind 1 and PlatformOs otherwise,
                // or the cast throws ClassCastException.
                Review review = (Review)list.get(i);
                a_2.s("item", review);
                ReviewBinding binding = reviewHolder.binding;
                binding.q(6, review);
                binding.d();
                // A new listener is set on every bind, replacing the one left from the row's
                // previous item.
                c_2 clickListener = new c_2(binding, 6, review);
                binding.clickableView.setOnClickListener(clickListener);
                return;
            case 1:
                list = items;
                // The holder must be the type onCreateViewHolder built for this kind.
                MediaHolder mediaHolder = (MediaHolder) baseItemHolder;
                String item = (String)list.get(i);
                a_2.s("item", item);
                l_2 binding2 = mediaHolder.binding;
                binding2.q(6, item);
                binding2.d();
                return;
            default:
                list = items;
                BindingViewHolder bindingViewHolder = (BindingViewHolder) baseItemHolder;
                PlatformOs platformOs = (PlatformOs) list.get(i);
                a_2.s("item", platformOs);
                l_2 binding3 = bindingViewHolder.binding;
                binding3.q(8, platformOs);
                binding3.d();
                return;
        }

    }
    @Override
    public final BaseItemHolder onCreateViewHolder (RecyclerView recyclerView, int i) {

        LayoutInflater layoutInflater;
        int platformIndex;
        l_2 binding;
        LayoutInflater layoutInflater2;
        int reviewIndex, mediaIndex;
        l_2 binding2;
        LayoutInflater layoutInflater3;
        switch (kind) {
            case 0:
                layoutInflater3 = ViewInflaterUtils.getLayoutInflater("parent", recyclerView);
                reviewIndex = ReviewBinding.NO_ID;
                DataBinderMapperImpl impl_2 = d_2.a;
                binding2 = l_2.g(layoutInflater3, R.layout.item_review, recyclerView, false, null);
                a_2.r("inflate(...)", binding2);
                return new ReviewHolder((ReviewBinding) binding2);
            case 1:
                layoutInflater2 = ViewInflaterUtils.getLayoutInflater("parent", recyclerView);
                mediaIndex = ThumbnailBinding.bindingIndex;
                DataBinderMapperImpl dInstance_2 = d_2.a;
                binding = l_2.g(layoutInflater2, R.layout.item_media, recyclerView, false, null);
                a_2.r("inflate(...)", binding);
                return new MediaHolder((ThumbnailBinding) binding);
            default:
                layoutInflater = ViewInflaterUtils.getLayoutInflater("parent", recyclerView);
                platformIndex = PlatformTitleBinding.bindingIndex;
                DataBinderMapperImpl impl_3 = d_2.a;
                // Kind 2 and any other kind not listed above both use the platform layout.
                binding = l_2.g(layoutInflater, R.layout.item_platform, recyclerView, false, null);
                a_2.r("inflate(...)", binding);
                return new BindingViewHolder((PlatformTitleBinding) binding);
        }
    }
}
