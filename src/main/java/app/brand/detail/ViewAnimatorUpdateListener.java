/*
 * Each animation frame turns the target view's gradient matrix a little further, applies it to the
 * view's shader if there is one, and asks for a redraw.
 */
package app.brand.detail;

import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.graphics.Shader;

import com.torrevio.apps.ui.branddetail.RotatingGradientView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns the brand-colour frame of a RotatingGradientView (classId 0). A mismatched target throws
 * ClassCastException.
 */
public final class ViewAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int classId;

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The only branch is the default one, so every classId value runs the same rotation.
        switch (this.classId) {
            default: {
                RotatingGradientView view = (RotatingGradientView) this.target;
                Intrinsics.checkNotNullParameter(view, "this$0");
                Intrinsics.checkNotNullParameter(animator, "it");
                Matrix matrix = view.gradientMatrix;
                // postRotate adds to the rotation already in the matrix, so at 0.5 degrees per
                // update the gradient turns a full circle about the view's centre every 720
                // updates.
                matrix.postRotate(0.5f, view.centerX, view.centerY);
                Shader shader = view.gradient;
                // With no shader the matrix still advances and the view is still invalidated.
                if (shader != null) {
                    shader.setLocalMatrix(matrix);
                }
                view.invalidate();
                return;
            }
        }
    }

    public ViewAnimatorUpdateListener(int i, Object target) {
        this.classId = i;
        this.target = target;
    }
}
