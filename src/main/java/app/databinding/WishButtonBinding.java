/*
 * Styles a single MaterialButton from a WishedGameDto: text, icon, stroke colour and width, and
 * background tint depend on whether the game is wished and, when it is not, whether it is
 * promoted. setVariable stores the game and marks bit 1, invalidateAll marks bit 2, and
 * executeBindings snapshots and clears the flags, derives every value, then writes them only when
 * bit 1 or 2 was pending. A null game is styled like one that is neither wished nor promoted.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torrevio.apps.BR;
import com.torrevio.apps.R;
import com.torrevio.apps.model.domain.WishedGameDto;
import com.google.android.material.button.MaterialButton;

import app.compat.ContextUtils;

public final class WishButtonBinding extends WishedGameBindingBase {
    public long dirtyFlags = -1L;

    public WishButtonBinding(View root) {
        // One-slot mapping: slot 0 is the root, cast to the MaterialButton handed to the base.
        super(null, root, (MaterialButton) ViewDataBinding.mapBindings(null, root, 1, null, null)[0]);

        wishButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        WishedGameDto game = wishedGame;
        Drawable icon = null;
        int strokeColor = 0;
        boolean isPromoted = false;
        boolean isWished = false;
        int tintColor = 0;
        String btnText = null;
        float strokeWidth = 0.0f;

        long dirty3 = flags & 3L;
        if (dirty3 != 0L) {
            // A null game counts as not wished.
            isWished = game != null && game.isWished();

            if (dirty3 != 0L) {
                // Wished sets 0x20, 0x200, 0x800, 0x2000 and 0x20000; not wished sets the partner
                // bits, among them 0x10, 0x400 and 0x1000, which alone enable the
                // promoted-dependent stroke and tint below.
                flags |= isWished
                        ? (0x20L | 0x200L | 0x800L | 0x2000L | 0x20000L)
                        : (0x10L | 0x100L | 0x400L | 0x1000L | 0x10000L);
            }

            // Wished games get no icon, and applying the null icon clears any earlier one.
            if (!isWished) {
                icon = ContextUtils.getDrawable(wishButton.getContext(), R.drawable.icon_notf);
            }

            Resources res = wishButton.getResources();
            btnText = res.getString(isWished
                    ? R.string.btn_text_notify_cancel
                    : R.string.btn_text_notify_price);
        }

        // 0x1410 is 0x1000 | 0x400 | 0x10, all set only for games that are not wished, so
        // isPromoted is read only then.
        long dirty14 = flags & 0x1410L;
        if (dirty14 != 0L) {
            if (game != null) {
                isPromoted = game.isPromoted();
            }

            if (dirty14 != 0L) {
                if ((flags & 0x1000L) != 0L) {
                    flags |= isPromoted ? 8L : 4L;
                }
                if ((flags & 0x10L) != 0L) {
                    flags |= isPromoted ? 128L : 64L;
                }
                if ((flags & 0x400L) != 0L) {
                    flags |= isPromoted ? 32768L : 16384L;
                }
            }

            // Not wished and promoted gives a white_1a stroke, 0sdp width and white_1a tint; not
            // wished and not promoted gives an icons_a_high_emphasis stroke, 2sdp width and
            // purple_heart tint.
            if ((flags & 0x1000L) != 0L) {
                int colorRes = isPromoted ? R.color.white_1a : R.color.icons_a_high_emphasis;
                strokeColor = ViewDataBinding.getColorFromResource(wishButton, colorRes);
            }
            if ((flags & 0x10L) != 0L) {
                Resources res = wishButton.getResources();
                strokeWidth = isPromoted
                        ? res.getDimension(R.dimen._0sdp)
                        : res.getDimension(R.dimen._2sdp);
            }
            if ((flags & 0x400L) != 0L) {
                int colorRes = isPromoted ? R.color.white_1a : R.color.purple_heart;
                tintColor = ViewDataBinding.getColorFromResource(wishButton, colorRes);
            }
        }

        long dirty3b = flags & 3L;
        if (dirty3b != 0L) {
            // Wished overrides the stroke and tint with a 2sdp red stroke and logout_color tint,
            // whatever isPromoted holds.
            if (isWished) {
                strokeWidth = wishButton.getResources().getDimension(R.dimen._2sdp);
                tintColor = ViewDataBinding.getColorFromResource(wishButton, R.color.logout_color);
                strokeColor = ViewDataBinding.getColorFromResource(wishButton, R.color.red);
            }
        } else {
            btnText = null;
        }

        if (dirty3b != 0L) {
            // setBackgroundTintList exists on views only from API 21, so older devices keep their
            // default background.
            if (ViewDataBinding.getBuildSdkInt() >= Build.VERSION_CODES.LOLLIPOP) {
                wishButton.setBackgroundTintList(ColorStateList.valueOf(tintColor));
            }
            TextViewBindingAdapter.setText(wishButton, btnText);
            wishButton.setIcon(icon);
            wishButton.setStrokeColor(ColorStateList.valueOf(strokeColor));

            MaterialButton btn = wishButton;
            // The dimension in pixels is truncated to int; for example, 2.75 becomes 2.
            btn.setStrokeWidth((int) strokeWidth);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: a pending bit 1 is replaced, which is harmless since either
            // bit triggers the full pass.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Variable id 6 is this layout's WishedGameDto.
        if (BR.item == variableId) {
            wishedGame = (WishedGameDto) value;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(BR.item);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int index) {
        return false;
    }
}
