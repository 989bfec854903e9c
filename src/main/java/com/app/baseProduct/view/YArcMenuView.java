/*
 * A ViewGroup made of one toggle ImageView and one ImageView per menu item. The toggle flips the
 * expanded flag, and setExpanded shows or hides the items and asks for a new layout. onMeasure
 * sizes every child as a square button, and onLayout places the toggle at the bottom centre and
 * the items on an arc of the given radius above it.
 */
package com.app.baseProduct.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * A round menu button that fans its items out in a half circle above it. Each item shows a
 * drawable; tapping it folds the menu and reports that drawable's id to the click listener.
 */
public class YArcMenuView extends ViewGroup {

    public interface OnClickItemListener {
        void onClickItem(int item);
    }

    private static final int RADIUS_DP = 80;
    private static final int BUTTON_DP = 48;

    private final ImageView toggle;
    private final List<ImageView> itemViews = new ArrayList<>();
    private final int radius;
    private final int buttonSize;
    private boolean expanded;
    private OnClickItemListener clickItemListener;

    public YArcMenuView(Context context) {
        this(context, null);
    }

    public YArcMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YArcMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // Converted from dp to px: at density 2, the radius is 160 px and the button is 96 px.
        radius = (int) (RADIUS_DP * density);
        buttonSize = (int) (BUTTON_DP * density);
        toggle = new ImageView(context);
        toggle.setImageResource(android.R.drawable.ic_input_add);
        // The toggle is the first child; items are added after it.
        toggle.setOnClickListener(v -> setExpanded(!expanded));
        addView(toggle);
    }

    /**
     * Replaces the items with one per drawable id.
     */
    public void setMenuItems(List<Integer> items) {
        // Only the old item views are removed; the toggle stays.
        for (ImageView view : itemViews) {
            removeView(view);
        }
        itemViews.clear();
        for (final Integer item : items) {
            ImageView view = new ImageView(getContext());
            view.setImageResource(item);
            // New items start in the current state, so replacing the items of an open menu shows
            // them right away.
            view.setVisibility(expanded ? VISIBLE : GONE);
            // item is captured per view, and the menu folds before the listener hears of the tap.
            view.setOnClickListener(v -> {
                setExpanded(false);
                if (clickItemListener != null) {
                    clickItemListener.onClickItem(item);
                }
            });
            itemViews.add(view);
            addView(view);
        }
        requestLayout();
    }

    public void setClickItemListener(OnClickItemListener listener) {
        clickItemListener = listener;
    }

    private void setExpanded(boolean expanded) {
        this.expanded = expanded;
        for (ImageView view : itemViews) {
            view.setVisibility(expanded ? VISIBLE : GONE);
        }
        // The toggle turns 45 degrees while open and back to 0 when closed.
        toggle.setRotation(expanded ? 45f : 0f);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Every child, toggle included, is forced to an exact buttonSize square.
        int childSpec = MeasureSpec.makeMeasureSpec(buttonSize, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childSpec, childSpec);
        }
        // Space for the arc's full width plus half a button on each side, and its height plus a
        // whole button: at density 2, that is 416 by 256 px before padding.
        int width = 2 * radius + buttonSize + getPaddingLeft() + getPaddingRight();
        int height = radius + buttonSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /**
     * The button sits at the bottom centre; item i of n lies on the half circle at angle
     * 180 * i / (n - 1) degrees, from left to right.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int centerX = (r - l) / 2;
        int bottom = b - t - getPaddingBottom();
        int half = buttonSize / 2;
        toggle.layout(centerX - half, bottom - buttonSize, centerX + half, bottom);
        int count = itemViews.size();
        for (int i = 0; i < count; i++) {
            // With 3 items the angles are pi, pi/2 and 0, giving left, top and right; a single
            // item goes straight up.
            double angle = count == 1 ? Math.PI / 2 : Math.PI - Math.PI * i / (count - 1);
            int x = centerX + (int) (radius * Math.cos(angle));
            // Distances are taken from the toggle's centre, bottom - half, and run upward, since y
            // grows downward.
            int y = bottom - half - (int) (radius * Math.sin(angle));
            itemViews.get(i).layout(x - half, y - half, x + half, y + half);
        }
    }
}
