package app.categorydetail;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrevio.apps.R;
import com.torrevio.apps.model.domain.PlatformOs;

import java.util.List;

import bd.Intrinsics;

import p1.BaseItemAdapter;
import p1.BaseItemHolder;

import ub.ViewInflaterUtils;

import app.databinding.PlatformIconBinding;

/**
 * Platform icon list. Items are held by reference, and nothing here notifies the adapter of
 * changes.
 */
public final class PlatformAdapter extends BaseItemAdapter {
    public final List items;

    public PlatformAdapter(List list) {
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        // Reads the list on every call, so a null list throws here.
        return this.items.size();
    }

    @Override
    public final BaseItemHolder onCreateViewHolder(RecyclerView recyclerView, int i) {
        LayoutInflater layoutInflater = ViewInflaterUtils.inflaterOf("parent", recyclerView);
        int initMarker = PlatformIconBinding.INIT_MARKER;
        DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
        PlatformIconBinding platformIconBinding = (PlatformIconBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_platform_img, recyclerView, false, null);
        Intrinsics.checkNotNullExpressionValue("inflate(...)", platformIconBinding);
        return new PlatformViewHolder(platformIconBinding);
    }

    @Override
    public final void onBindViewHolder(BaseItemHolder baseItemHolder, int i) {
        PlatformViewHolder platformViewHolder = (PlatformViewHolder) baseItemHolder;
        // A null entry fails the not-null check below, and an out-of-range position throws in get.
        PlatformOs platformOs = (PlatformOs) this.items.get(i);
        Intrinsics.checkNotNullParameter("item", platformOs);
        PlatformIconBinding platformIconBinding = platformViewHolder.binding;
        platformIconBinding.setVariable(8, platformOs);
        // Applies the binding now, so a recycled icon is not left showing for a frame.
        platformIconBinding.executePendingBindings();
    }
}
