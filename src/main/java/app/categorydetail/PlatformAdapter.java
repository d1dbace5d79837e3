/*
 * Shows a list of platform entries as data-bound icons. The item count is the size of the list
 * passed to the constructor. onCreateViewHolder inflates the icon layout, and onBindViewHolder
 * binds the PlatformOs at each position into it.
 */
package app.categorydetail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torrevio.apps.BR;
import com.torrevio.apps.R;
import com.torrevio.apps.model.domain.PlatformOs;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.PlatformIconBinding;

public final class PlatformAdapter extends RecyclerView.Adapter<PlatformViewHolder> {
    public final List items;

    public PlatformAdapter(List list) {
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final PlatformViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false; RecyclerView adds the view to the parent itself.
        PlatformIconBinding platformIconBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_platform_img, parent, false);
        Intrinsics.checkNotNullExpressionValue(platformIconBinding, "inflate(...)");
        return new PlatformViewHolder(platformIconBinding);
    }

    @Override
    public final void onBindViewHolder(PlatformViewHolder platformViewHolder, int position) {
        // Each element must be a non-null PlatformOs: another type fails the cast and null fails
        // the check below.
        PlatformOs platformOs = (PlatformOs) this.items.get(position);
        Intrinsics.checkNotNullParameter(platformOs, "item");
        PlatformIconBinding platformIconBinding = platformViewHolder.binding;
        platformIconBinding.setVariable(BR.platform, platformOs);
        // Runs the binding right away, so a recycled icon shows the new platform on this pass.
        platformIconBinding.executePendingBindings();
    }
}
