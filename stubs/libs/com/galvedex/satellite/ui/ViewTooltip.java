// Stand-in for the ViewTooltip library (kept in this package by the app): shows a view in a bubble with an arrow next to a target view, over the activity's window
package com.galvedex.satellite.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class ViewTooltip {

    public enum Position {
        /** Above the target, arrow pointing down. */
        TOP,
        /** Below the target, arrow pointing up. */
        BOTTOM
    }

    public interface ListenerHide {
        void onHide(View view);
    }

    private final Activity activity;
    private final View targetView;
    private final TooltipView tooltipView;

    private ViewTooltip(Activity activity, View targetView) {
        this.activity = activity;
        this.targetView = targetView;
        this.tooltipView = new TooltipView(activity);
    }

    /** A tooltip for view, shown over the fragment's activity. */
    public static ViewTooltip on(Fragment fragment, View view) {
        return new ViewTooltip(fragment.requireActivity(), view);
    }

    public ViewTooltip position(Position position) {
        tooltipView.position = position;
        return this;
    }

    /** The bubble's content. */
    public ViewTooltip customView(View customView) {
        tooltipView.setContent(customView);
        return this;
    }

    /** Colour of the content's text, when the content is a TextView. */
    public ViewTooltip textColor(int color) {
        tooltipView.textColor = color;
        tooltipView.applyTextColor();
        return this;
    }

    /** The bubble's colour. */
    public ViewTooltip color(int color) {
        tooltipView.bubblePaint.setColor(color);
        return this;
    }

    /** Closes the tooltip after duration ms when autoHide is set. */
    public ViewTooltip autoHide(boolean autoHide, long duration) {
        tooltipView.autoHide = autoHide;
        tooltipView.duration = duration;
        return this;
    }

    /** Closes the tooltip when it is tapped. */
    public ViewTooltip clickToHide(boolean clickToHide) {
        tooltipView.setOnClickListener(clickToHide ? v -> tooltipView.closeNow() : null);
        tooltipView.setClickable(clickToHide);
        return this;
    }

    public ViewTooltip withShadow(boolean withShadow) {
        tooltipView.withShadow = withShadow;
        return this;
    }

    /** Offset (px) of the shadow. */
    public ViewTooltip setShadowOffset(int dx, int dy) {
        tooltipView.shadowDx = dx;
        tooltipView.shadowDy = dy;
        return this;
    }

    public ViewTooltip arrowWidth(int arrowWidth) {
        tooltipView.arrowWidth = arrowWidth;
        return this;
    }

    public ViewTooltip arrowHeight(int arrowHeight) {
        tooltipView.arrowHeight = arrowHeight;
        return this;
    }

    /** Shift (px) of the arrow along the bubble's edge, away from the target's centre. */
    public ViewTooltip arrowSourceMargin(int arrowSourceMargin) {
        tooltipView.arrowSourceMargin = arrowSourceMargin;
        return this;
    }

    /** Gap (px) between the arrow's tip and the target, added to distanceWithView. */
    public ViewTooltip arrowTargetMargin(int arrowTargetMargin) {
        tooltipView.arrowTargetMargin = arrowTargetMargin;
        return this;
    }

    /** Gap (px) between the target and the tooltip; negative values overlap the target. */
    public ViewTooltip distanceWithView(int distance) {
        tooltipView.distanceWithView = distance;
        return this;
    }

    /** Space (px) the tooltip keeps from the window's edges. */
    public ViewTooltip margin(int left, int top, int right, int bottom) {
        tooltipView.marginLeft = left;
        tooltipView.marginTop = top;
        tooltipView.marginRight = right;
        tooltipView.marginBottom = bottom;
        return this;
    }

    public ViewTooltip onHide(ListenerHide listener) {
        tooltipView.listenerHide = listener;
        return this;
    }

    /** Adds the tooltip to the activity's window once the target has been laid out. */
    public TooltipView show() {
        final ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        targetView.post(() -> {
            if (activity.isFinishing() || tooltipView.closed) {
                return;
            }
            decorView.addView(tooltipView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            tooltipView.place(decorView, targetView);
            if (tooltipView.autoHide) {
                tooltipView.postDelayed(tooltipView::closeNow, tooltipView.duration);
            }
        });
        return tooltipView;
    }

    public void close() {
        tooltipView.closeNow();
    }

    /** The bubble: the content view with a rounded background and an arrow towards the target. */
    public static class TooltipView extends FrameLayout {
        private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path bubblePath = new Path();
        private final float cornerRadius;
        private final int padding;
        private View content;
        private Position position = Position.BOTTOM;
        private Integer textColor;
        private boolean autoHide = true;
        private long duration = 4000;
        private boolean withShadow = true;
        private int shadowDx;
        private int shadowDy;
        private int arrowWidth;
        private int arrowHeight;
        private int arrowSourceMargin;
        private int arrowTargetMargin;
        private int distanceWithView;
        private int marginLeft;
        private int marginTop;
        private int marginRight;
        private int marginBottom;
        private ListenerHide listenerHide;
        private float arrowCenterX;
        private boolean closed;

        TooltipView(Context context) {
            super(context);
            setWillNotDraw(false);
            float density = context.getResources().getDisplayMetrics().density;
            cornerRadius = 8 * density;
            padding = Math.round(8 * density);
            arrowWidth = Math.round(15 * density);
            arrowHeight = Math.round(15 * density);
            bubblePaint.setColor(Color.parseColor("#1F7C82"));
            setLayerType(LAYER_TYPE_SOFTWARE, null);   // the shadow layer draws in software only
        }

        void setContent(View view) {
            removeAllViews();
            content = view;
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            applyTextColor();
        }

        void applyTextColor() {
            if (textColor != null && content instanceof TextView) {
                ((TextView) content).setTextColor(textColor);
            }
        }

        /** Sizes the bubble to fit inside the margins and puts it above or below target. */
        void place(ViewGroup parent, View target) {
            boolean top = position == Position.TOP;
            setPadding(padding, padding + (top ? 0 : arrowHeight), padding, padding + (top ? arrowHeight : 0));
            int maxWidth = Math.max(0, parent.getWidth() - marginLeft - marginRight);
            measure(MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int width = getMeasuredWidth();
            int height = getMeasuredHeight();
            ViewGroup.LayoutParams params = getLayoutParams();
            params.width = width;
            params.height = height;
            setLayoutParams(params);

            int[] parentLocation = new int[2];
            int[] targetLocation = new int[2];
            parent.getLocationOnScreen(parentLocation);
            target.getLocationOnScreen(targetLocation);
            float targetLeft = targetLocation[0] - parentLocation[0];
            float targetTop = targetLocation[1] - parentLocation[1];
            float targetCenterX = targetLeft + target.getWidth() / 2f;

            float x = targetCenterX - width / 2f;
            x = Math.max(marginLeft, Math.min(x, parent.getWidth() - marginRight - width));
            int gap = distanceWithView + arrowTargetMargin;
            float y = top ? targetTop - height - gap : targetTop + target.getHeight() + gap;
            y = Math.max(marginTop, Math.min(y, parent.getHeight() - marginBottom - height));
            setX(x);
            setY(y);

            float minArrowX = cornerRadius + arrowWidth / 2f;
            arrowCenterX = Math.max(minArrowX,
                    Math.min(targetCenterX - x + arrowSourceMargin, width - minArrowX));
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            boolean top = position == Position.TOP;
            float width = getWidth();
            float height = getHeight();
            RectF body = new RectF(0, top ? 0 : arrowHeight, width, top ? height - arrowHeight : height);
            bubblePath.reset();
            bubblePath.addRoundRect(body, cornerRadius, cornerRadius, Path.Direction.CW);
            float baseY = top ? body.bottom : body.top;
            float tipY = top ? height : 0;
            bubblePath.moveTo(arrowCenterX - arrowWidth / 2f, baseY);
            bubblePath.lineTo(arrowCenterX, tipY);
            bubblePath.lineTo(arrowCenterX + arrowWidth / 2f, baseY);
            bubblePath.close();
            if (withShadow) {
                bubblePaint.setShadowLayer(cornerRadius / 2, shadowDx, shadowDy, 0x40000000);
            } else {
                bubblePaint.clearShadowLayer();
            }
            canvas.drawPath(bubblePath, bubblePaint);
            super.onDraw(canvas);
        }

        /** Removes the tooltip at once (or keeps it from showing) and tells the hide listener if it was shown. */
        public void closeNow() {
            if (closed) {
                return;
            }
            closed = true;
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
                if (listenerHide != null) {
                    listenerHide.onHide(this);
                }
            }
        }
    }
}
