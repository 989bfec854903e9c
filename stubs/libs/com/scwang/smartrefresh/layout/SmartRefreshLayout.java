// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), written for this project:
// holds only the members the project calls. A FrameLayout around one content view: pulling the
// content down past a threshold refreshes, pulling it up at its end (or scrolling to its end, with
// auto load more) loads more; a small spinner shows at the top / bottom until the finish call.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.core.view.ScrollingView;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Unlike SmartRefreshLayout, no header or footer view moves with the content. A small spinner
 * shows at the edge, the content always springs back on release, and the finish calls hide the
 * spinner at once, with no closing animation.
 */
public class SmartRefreshLayout extends FrameLayout {
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    private boolean loadMoreSetByHand = false;
    private boolean enableAutoLoadMore = true;
    private boolean noMoreData = false;
    private boolean refreshing, loading;
    private ProgressBar header, footer;
    private View target;
    private final int touchSlop;
    private final float trigger;
    private float downY;
    private int dragging; // 1 pulling down (refresh), -1 pulling up (load more), 0 none

    private final ViewTreeObserver.OnScrollChangedListener scrollWatcher = () -> {
        View t = target();
        if (enableAutoLoadMore && loadMoreAllowed() && !refreshing && !loading && t != null
                && t.canScrollVertically(-1) && !t.canScrollVertically(1)) {
            startLoadMore();
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // A fixed 60dp pull threshold, where SmartRefreshLayout derives it from the header height
        // and its trigger rate.
        trigger = 60 * context.getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        // A load-more listener turns load more on, unless the code chose it by hand.
        if (!loadMoreSetByHand) enableLoadMore = listener != null;
    }

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        loadMoreSetByHand = true;
        enableLoadMore = enabled;
    }

    public boolean isEnableLoadMore() {
        return enableLoadMore;
    }

    public void setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
    }

    public void setNoMoreData(boolean noMore) {
        noMoreData = noMore;
    }

    public void resetNoMoreData() {
        setNoMoreData(false);
    }

    /** Starts a refresh as if the user had pulled: the spinner shows and onRefresh runs. */
    public boolean autoRefresh() {
        return startRefresh();
    }

    public void finishRefresh() {
        refreshing = false;
        if (header != null) header.setVisibility(GONE);
    }

    public void finishLoadMore() {
        loading = false;
        if (footer != null) footer.setVisibility(GONE);
    }

    private boolean startRefresh() {
        if (refreshing || loading) return false;
        refreshing = true;
        indicators();
        header.setVisibility(VISIBLE);
        if (refreshListener != null) refreshListener.onRefresh(this);
        return true;
    }

    private boolean startLoadMore() {
        if (refreshing || loading) return false;
        loading = true;
        indicators();
        footer.setVisibility(VISIBLE);
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
        return true;
    }

    private boolean loadMoreAllowed() {
        return enableLoadMore && !noMoreData;
    }

    private void indicators() {
        if (header != null) return;
        header = spinner(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        footer = spinner(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    private ProgressBar spinner(int gravity) {
        ProgressBar bar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleSmall);
        bar.setIndeterminate(true);
        bar.setVisibility(GONE);
        addView(bar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return bar;
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) return child;
        }
        return null;
    }

    /** The view whose scroll position decides whether a pull may start: the first scrolling view. */
    private View target() {
        if (target == null) {
            View content = content();
            View found = content == null ? null : findScrolling(content);
            target = found != null ? found : content;
        }
        return target;
    }

    private static View findScrolling(View view) {
        if (view instanceof ScrollingView || view instanceof AbsListView || view instanceof ScrollView) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrolling(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        target = null;
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        target = null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollWatcher);
        super.onDetachedFromWindow();
    }

    private boolean decide(float dy) {
        if (refreshing || loading) return false;
        View t = target();
        if (dy > touchSlop && enableRefresh && (t == null || !t.canScrollVertically(-1))) dragging = 1;
        else if (dy < -touchSlop && loadMoreAllowed() && (t == null || !t.canScrollVertically(1))) dragging = -1;
        return dragging != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                return dragging != 0 || decide(ev.getY() - downY);
            default:
                return dragging != 0;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging == 0 && !decide(ev.getY() - downY)) return true;
                float offset = (ev.getY() - downY - dragging * touchSlop) / 2;
                if (dragging * offset < 0) offset = 0;
                if (content != null) content.setTranslationY(offset);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float pulled = content == null ? 0 : content.getTranslationY();
                if (content != null) content.animate().translationY(0).setDuration(200).start();
                boolean release = ev.getActionMasked() == MotionEvent.ACTION_UP;
                if (release && dragging == 1 && pulled >= trigger) startRefresh();
                else if (release && dragging == -1 && -pulled >= trigger) startLoadMore();
                dragging = 0;
                return true;
            default:
                return true;
        }
    }
}
