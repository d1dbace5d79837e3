// Stand-in for FancyShowCaseView (no registry serves it), written from the app's caller: a dim overlay
// over the whole activity with a rounded hole around the focused view and the title above or below it;
// a tap anywhere dismisses it. A focused view that has no size yet is shown after its next layout.
package me.toptas.fancyshowcase;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

@SuppressLint("ViewConstructor")
public class FancyShowCaseView extends FrameLayout {
    private final Activity activity;
    private final Builder builder;
    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF focusRect = new RectF();
    private final TextView titleView;

    private FancyShowCaseView(Builder builder) {
        super(builder.activity);
        this.activity = builder.activity;
        this.builder = builder;
        setWillNotDraw(false);
        dimPaint.setColor(Color.argb(200, 0, 0, 0));
        titleView = new TextView(activity);
        if (builder.titleStyle != 0) {
            titleView.setTextAppearance(builder.titleStyle);
        } else {
            titleView.setTextColor(Color.WHITE);
        }
        titleView.setText(builder.title);
        titleView.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(titleView);
        setOnClickListener(v -> hide());
    }

    /** Adds the showcase over the activity's window, once the focused view has a size. */
    public void show() {
        View focus = builder.focusView;
        if (focus != null && focus.getWidth() == 0 && focus.getHeight() == 0) {
            focus.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    focus.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    show();
                }
            });
            return;
        }
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        if (focus != null) {
            int[] at = new int[2];
            int[] rootAt = new int[2];
            focus.getLocationInWindow(at);
            root.getLocationInWindow(rootAt);
            focusRect.set(at[0] - rootAt[0], at[1] - rootAt[1], at[0] - rootAt[0] + focus.getWidth(), at[1] - rootAt[1] + focus.getHeight());
        }
        int height = root.getHeight();
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, builder.titleGravity);
        if (focus != null && builder.autoTextPosition) {
            // The title goes on the larger free side of the focused view.
            if (focusRect.centerY() < height / 2f) {
                params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                params.topMargin = (int) focusRect.bottom + builder.roundRectRadius;
            } else {
                params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                params.bottomMargin = height - (int) focusRect.top + builder.roundRectRadius;
            }
        }
        titleView.setLayoutParams(params);
        root.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void hide() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path dim = new Path();
        dim.setFillType(Path.FillType.EVEN_ODD);
        dim.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (builder.focusView != null) {
            float r = builder.roundRectRadius;
            dim.addRoundRect(focusRect, r, r, Path.Direction.CW);
        }
        canvas.drawPath(dim, dimPaint);
        super.onDraw(canvas);
    }

    public static class Builder {
        private final Activity activity;
        private View focusView;
        private FocusShape focusShape = FocusShape.ROUNDED_RECTANGLE;
        private int roundRectRadius;
        private boolean autoTextPosition;
        private String title;
        private int titleStyle;
        private int titleGravity = Gravity.CENTER;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder focusOn(View view) {
            this.focusView = view;
            return this;
        }

        public Builder focusShape(FocusShape shape) {
            this.focusShape = shape;
            return this;
        }

        /** Corner radius of the hole, in pixels. */
        public Builder roundRectRadius(int radius) {
            this.roundRectRadius = radius;
            return this;
        }

        /** Puts the title above or below the focused view, on its larger free side. */
        public Builder enableAutoTextPosition() {
            this.autoTextPosition = true;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        /** Text appearance and gravity of the title. */
        public Builder titleStyle(int style, int titleGravity) {
            this.titleStyle = style;
            this.titleGravity = titleGravity;
            return this;
        }

        public FancyShowCaseView build() {
            return new FancyShowCaseView(this);
        }
    }
}
