/*
 * Shows a whole media list as one row of an outer RecyclerView, with the items paged horizontally
 * inside it. onCreateViewHolder does all the setup: it inflates the row, attaches a type-1
 * SectionAdapter over mediaList, and adds the spacing decoration and the page listener.
 * onBindViewHolder does no work.
 */
package app.gamedetail.coroutines;

import android.view.ViewGroup;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.torrevio.apps.R;
import com.torrevio.apps.ui.recyclerpager.RecyclerViewPager;

import java.util.List;

import app.categorydetail.NoOpItemListener;
import app.databinding.PagerBaseBinding;
import app.ui.decoration.MediaItemDecoration;

import kotlin.jvm.internal.Intrinsics;


/**
 * Holds a media list shown inside a horizontally paged row. Each holder built by onCreateViewHolder gets its own
 * pager, adapter and decoration over the same mediaList.
 */
public final class MediaSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List mediaList;
    public final int spacing;
    public final NoOpItemListener placeholder;

    /**
     * spacing is handed to MediaItemDecoration. A null mediaList throws here.
     */
    public MediaSectionAdapter(int spacing, List mediaList) {
        Intrinsics.checkNotNullParameter(mediaList, "mediaList");
        this.mediaList = mediaList;
        this.spacing = spacing;
        this.placeholder = NoOpItemListener.IGNORE_POSITION;
    }

    @Override
    public final int getItemCount() {
        return 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        GameHolder gameHolder = (GameHolder) viewHolder;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Context context = recyclerView.getContext();
        LayoutInflater from = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView attaches item views itself; attaching here
        // would add the view to the parent twice.
        PagerBaseBinding pagerBaseBinding = androidx.databinding.DataBindingUtil.inflate(from, R.layout.item_horizontal_list, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(pagerBaseBinding, "inflate(...)");
        GameHolder gameHolder = new GameHolder(this, pagerBaseBinding);
        RecyclerViewPager recyclerViewPager = gameHolder.binding.pager;
        recyclerViewPager.setAdapter(new SectionAdapter(1, this.mediaList));
        // Tells the pager that adapter content changes do not alter its own size, so updates can
        // skip re-measuring it.
        recyclerViewPager.setHasFixedSize(true);
        // Argument order for MediaItemDecoration: _8sdp, then _16sdp, then the constructor's
        // spacing, then _16sdp again, all in pixels.
        recyclerViewPager.addItemDecoration(new MediaItemDecoration(recyclerViewPager.getResources().getDimensionPixelSize(R.dimen._8sdp), recyclerViewPager.getResources().getDimensionPixelSize(R.dimen._16sdp), this.spacing, recyclerViewPager.getResources().getDimensionPixelSize(R.dimen._16sdp)));
        // A selected page is handed to placeholder.
        recyclerViewPager.getPageListener().add(position -> placeholder.invoke(position));
        return gameHolder;
    }
}
