package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torrevio.apps.R;
import com.torrevio.apps.model.response.TopicResponse;
import com.google.android.material.textview.MaterialTextView;

/**
 * Shows the title of a TopicResponse in the single text view held by SingleViewBinding.
 */
public final class TopicTitleBindingImpl extends SingleViewBinding {
    public long dirtyFlags = -1;

    public TopicTitleBindingImpl(View view) {
        super(view, (MaterialTextView) ViewDataBinding.j(view, 1, null, null)[0], null);
        ((MaterialTextView) this.contentView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        h();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void c() {
        long j10;
        synchronized (this) {
            j10 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // This cast matches the one in setVariable, which stores only TopicResponse values.
        TopicResponse topicResponse = (TopicResponse) this.boundData;
        long j11 = j10 & 3;
        String str = null;
        // A null topic passes a null title to the text setter.
        if (j11 != 0 && topicResponse != null) {
            str = topicResponse.getTitle();
        }
        if (j11 != 0) {
            com.bumptech.glide.d_2.Y((MaterialTextView) this.contentView, str);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean f() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void h() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        m();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean k(int i10, int i11, Object obj) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i10, Object obj) {
        // Only id 6 is accepted. A non-TopicResponse value throws ClassCastException.
        if (6 != i10) {
            return false;
        }
        this.boundData = (TopicResponse) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        b(6);
        m();
        return true;
    }
}
