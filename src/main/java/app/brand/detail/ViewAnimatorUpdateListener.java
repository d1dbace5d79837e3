package app.brand.detail;

import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;

import app.ui.alpha.AlphaTarget;
import app.ui.alpha.AnimatedAlphaTarget;
import app.ui.fade.FadeTarget;

import com.torrevio.apps.ui.branddetail.RotatingGradientView;

/**
 * One listener covers three kinds of target, and classId decides how what is cast. 0 is a
 * RotatingGradientView, 1 a FadeTarget, and any other value an AnimatedAlphaTarget. A mismatched
 * what throws ClassCastException.
 */
public final class ViewAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object what;
    public final int classId;

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (this.classId) {
            case 0: {
                RotatingGradientView rotatinggradientview = (RotatingGradientView) this.what;
                int min = RotatingGradientView.DELAY;
                bd.a_2.s("this$0", rotatinggradientview);
                bd.a_2.s("it", animator);
                Matrix matrix = rotatinggradientview.matrix;
                // The rotation builds up on the same matrix and ignores the animated value. It
                // advances 0.5 degrees per frame, so 720 frames make a full turn.
                matrix.postRotate(0.5f, rotatinggradientview.pivotX, rotatinggradientview.pivotY);
                Shader shader = rotatinggradientview.shader;
                // With no shader the matrix still rotates, so a shader set later starts from the
                // angle reached so far.
                if (shader != null) {
                    shader.setLocalMatrix(matrix);
                }
                rotatinggradientview.invalidate();
                return;
            }
            case 1: {
                FadeTarget fadeTarget = (FadeTarget) this.what;
                ColorDrawable colorDrawable = FadeTarget.PLACEHOLDER;
                fadeTarget.getClass();
                // The animator has to produce Float values. A fraction from 0 to 1 maps to
                // drawable alpha 0 to 255; for example, 0.5 gives 127 because 127.5 is truncated.
                float f = ((Float) animator.getAnimatedValue()).floatValue();
                fadeTarget.drawable.setAlpha((int) (f * 255));
                fadeTarget.alpha = f;
                return;
            }
            default: {
                AlphaTarget alphaTarget = (AnimatedAlphaTarget) this.what;
                alphaTarget.getClass();
                float animatedValue = ((Float) animator.getAnimatedValue()).floatValue();
                // View alpha takes the fraction directly, without scaling to 255.
                alphaTarget.view.setAlpha(animatedValue);
                return;
            }
        }
    }

    public ViewAnimatorUpdateListener(int i, Object what) {
        this.classId = i;
        this.what = what;
    }
}
