/*
 * A view that fills its bounds with a rounded rectangle, painted with a sweep gradient from a dark
 * theme color to a brand color. A ValueAnimator from 0 to 1 repeats every second and reports each
 * frame to a ViewAnimatorUpdateListener built with this view; it is started on attach and again by
 * setBrandColor, and cancelled on detach. onSizeChanged stores the center that setBrandColor uses
 * for the gradient. Until setBrandColor gets a non-blank color, the paint has no shader and fills
 * with its default black.
 */
package com.torrevio.apps.ui.branddetail;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.torrevio.apps.R;

import app.brand.detail.ViewAnimatorUpdateListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RotatingGradientView extends View {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Matrix gradientMatrix = new Matrix();
    public final ValueAnimator animator =  ValueAnimator.ofFloat(0F, 1F);

    public int brandColor = Color.parseColor("#bb051a");
    public float centerX;
    public float centerY;

    public SweepGradient gradient;
    public final RectF bounds = new RectF();

    public static final int NO_VALUE = 0;

    public RotatingGradientView(Context context, AttributeSet attrs) {
        super(context, attrs, NO_VALUE);
        paint.setStyle(Paint.Style.FILL);
        animator.addUpdateListener(new ViewAnimatorUpdateListener(0,this));
        // One cycle lasts 1000 ms, restarts from 0 forever and eases in and out.
        animator.setDuration(1000L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
    }

    @Override
    public final void onAttachedToWindow() {
        // Pairing start here with cancel on detach keeps the infinite animator from running while
        // the view is off screen.
        animator.start();
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        RectF rectF = bounds;
        rectF.set(0F, 0F, measuredWidth, measuredHeight);
        // Corner radius in pixels from a dimension resource.
        float radius = getResources().getDimension(R.dimen._6sdp);
        Paint paint = this.paint;

        Intrinsics.checkNotNullParameter(rectF, "rectF");
        Intrinsics.checkNotNullParameter(paint, "paint");
        Path path = new Path();
        // The path runs up the left edge, along the top, down the right and back along the bottom;
        // each corner is a quadratic curve whose control point is the rectangle corner. Example: a
        // 100 by 40 view with radius 12 has a left edge from y 28 to 12, a curve to (12, 0) and a
        // top edge to (88, 0).
        path.moveTo(rectF.left, rectF.bottom - radius);
        path.lineTo(rectF.left, rectF.top + radius);
        float topLeftX = rectF.left;
        float topLeftY = rectF.top;
        path.quadTo(topLeftX, topLeftY, topLeftX + radius, topLeftY);
        path.lineTo(rectF.right - radius, rectF.top);
        float topRightX = rectF.right;
        float topRightY = rectF.top;
        path.quadTo(topRightX, topRightY, topRightX, topRightY + radius);
        path.lineTo(rectF.right, rectF.bottom - radius);
        float bottomRightX = rectF.right;
        float bottomRightY = rectF.bottom;
        path.quadTo(bottomRightX, bottomRightY, bottomRightX - radius, bottomRightY);
        path.lineTo(rectF.left + radius, rectF.bottom);
        path.quadTo(rectF.left, rectF.bottom, rectF.left, rectF.bottom - radius);
        path.close();

        canvas.drawPath(path, paint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // setBrandColor reads these, so a gradient built before the first size change is centered
        // at (0, 0), and a later resize does not move it.
        centerX = (float) w / 2;
        centerY = (float) h / 2;
    }

    public final void setBrandColor(String color) {
        // Null, empty or whitespace-only input leaves the view unchanged; a string
        // Color.parseColor cannot read throws IllegalArgumentException.
        if (color != null && StringsKt.trim((CharSequence) color).toString().length() > 0) {
            brandColor = Color.parseColor(color);
            int darkColor = ContextCompat.getColor(getContext(), R.color.gradient_dark);
            // With null positions the colors sit evenly at 0, 0.5 and 1, so the first half of the
            // sweep is solid dark and the second half blends into the brand color.
            int[] intArray = new int[]{darkColor, darkColor, brandColor};
            SweepGradient gradient = new SweepGradient(centerX, centerY, intArray, null);
            gradient.setLocalMatrix(gradientMatrix);
            this.gradient = gradient;
            paint.setShader(gradient);
            // Restarting makes a new color visible right away even if the view was already
            // animating.
            animator.start();
        }
    }

}
