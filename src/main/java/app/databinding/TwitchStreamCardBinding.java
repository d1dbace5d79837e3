/*
 * Binds a TwitchStream to a card. The thumbnail is loaded with Glide after its size placeholders
 * are filled, and the start date, display name and viewer count go to three text views.
 * setVariable stores the stream and raises bit 1, and invalidateAll sets bit 4. executeBindings
 * clears the flags under the lock and updates every view when bit 1 or bit 4 is set.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.torrevio.apps.BR;
import com.torrevio.apps.R;
import com.torrevio.apps.model.response.TwitchStream;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.compat.ContextUtils;
import app.main.BrandProductClickListener;
import app.util.AppUtils;

public final class TwitchStreamCardBinding extends TwitchStreamBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Two views with ids but no binding tag are placed in slots 5 and 6 of the mapped array.
        viewIds.put(R.id.card_twitch_game, 5);
        viewIds.put(R.id.img_viewers, 6);
    }
    public long dirtyFlags;

    public TwitchStreamCardBinding(View view) {
        // Seven slots are mapped: the root FrameLayout at 0, the thumbnail at 1, the viewers text
        // at 2, the name at 3, the started text at 4, then the two id-only views.
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, viewIds));
    }

    private TwitchStreamCardBinding(View view, Object[] bindings) {
        // The arguments follow the base constructor's order (thumbnail, started, name, viewers),
        // not slot order.
        super(null, view, (ImageView) bindings[1], (MaterialTextView) bindings[4], (MaterialTextView) bindings[3], (MaterialTextView) bindings[2]);
        MaterialCardView twitchGameCard = (MaterialCardView) bindings[5];
        // The game card and viewers icon are only looked up, and no binding touches them.
        ImageView viewersIcon = (ImageView) bindings[6];
        this.dirtyFlags = -1;
        ((ImageView)this.thumbnailView).setTag(null);
        ((FrameLayout)bindings[0]).setTag(null);
        this.startedView.setTag(null);
        this.nameView.setTag(null);
        this.viewersView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-rebind bit. Bit 1 marks a new stream, and bit 2 is never raised in
            // this class.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.item == variableId) {
            this.stream = (TwitchStream) variable;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(BR.item);
            requestRebind();
        } else {
            // A click listener id is accepted and returns true, but it raises no flag and so never
            // triggers a rebind.
            if (BR.clickListener != variableId) {
                return false;
            }
            BrandProductClickListener handler = (BrandProductClickListener) variable;
        }
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        int viewers;
        String thumb;
        String formattedDate;
        int formattedViewCount;
        String name;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TwitchStream stream = this.stream;

        // Mask 5 tests bits 1 and 4. With no stream, every value falls back to null or 0, and
        // those values are then applied to the views.
        if ((dirtyFlags & 5) != 0) {
            if (stream != null) {
                formattedViewCount = stream.formattedViewCount();
                formattedDate = stream.formattedStartDate();
                name = stream.getDisplayName();
                thumb = stream.getThumbnailUrl();
            } else {
                thumb = null;
                formattedDate = null;
                name = null;
                formattedViewCount = 0;
            }
            viewers = formattedViewCount;
        } else {
            viewers = 0;
            thumb = null;
            formattedDate = null;
            name = null;
            formattedViewCount = 0;
        }
        if ((dirtyFlags & 5) != 0) {
            ImageView iv = (ImageView) this.thumbnailView;
            // With no thumbnail URL, the previous stream's load is cancelled and cleared. Otherwise
            // "%{height}" is replaced before "{height}", and "%{width}" before "{width}", so the
            // percent sign goes too. Example: "x-%{width}x%{height}.jpg" becomes "x-" followed by
            // the pixel values of 312 dp and 175 dp joined by "x".
            if (thumb != null) {
                // Fill the size placeholders of the thumbnail template, then load it with Glide
                String url = thumb.replace("%{height}", String.valueOf(ContextUtils.dpToPx(175))).replace("{height}", String.valueOf(ContextUtils.dpToPx(175)))
                        .replace("%{width}", String.valueOf(ContextUtils.dpToPx(312))).replace("{width}", String.valueOf(ContextUtils.dpToPx(312)));
                Context context = iv.getContext();
                // The check throws before Glide is called, rather than starting a load with a null
                // context.
                if (context == null) {
                    throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                }
                // Loading into iv replaces any earlier Glide request on the same view.
                Glide.with(context).load(url).into(iv);
            } else {
                // With no URL, a stale image from a recycled card is not left showing.
                Glide.with(iv).clear(iv);
            }
            // A null date or name leaves the text view empty.
            TextViewBindingAdapter.setText(this.startedView, formattedDate);
            TextViewBindingAdapter.setText(this.nameView, name);
            // The count arrives as an int from formattedViewCount and is shown through
            // AppUtils.setIntText, so 0 is shown when there is no stream.
            AppUtils.setIntText(this.viewersView, viewers);
        }
    }
}
