/*
 * Turns each adapter item into a child view and keeps the selection as a set of positions, where
 * child index i is adapter position i. setAdapter makes this layout the adapter's data-change
 * listener, so the adapter's setSelectedList and notifyDataChanged rebuild every child and reseed
 * the selection from the adapter's pre-checked positions. A tap runs toggle, which changes the
 * set, pushes it into the holders through refreshChecked and hands a copy to the select listener;
 * the tag click listener is told after that. Selection made by taps is lost on each rebuild.
 */
package com.app.baseProduct.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.FrameLayout;

import java.util.Set;
import java.util.TreeSet;

/**
 * A FlowLayout of tags from a TagAdapter. Tapping a tag toggles its selection, up to
 * maxSelectCount selected tags (-1 for no limit; with 1, a tap moves the selection). Selected tags
 * are in the checked and selected state, so state-list drawables of the tag views follow them.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    /**
     * Receives a fresh sorted copy after each tap that changes the selection; rebuilds and
     * setMaxSelectCount change the selection without calling it.
     */
    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    /**
     * Called after every tap, also when the limit refused it; the returned boolean is not read.
     */
    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter<?> adapter;
    private int maxSelectCount = -1;
    /**
     * A TreeSet keeps positions ascending, so listeners get them in order.
     */
    private final Set<Integer> selected = new TreeSet<>();
    private OnSelectListener onSelectListener;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        // The adapter keeps one listener, so only the layout that took it last is rebuilt on its
        // changes.
        adapter.setOnDataChangedListener(this);
        rebuild();
    }

    public TagAdapter<?> getAdapter() {
        return adapter;
    }

    /**
     * A selection larger than count is cleared.
     */
    public void setMaxSelectCount(int count) {
        maxSelectCount = count;
        // Example: with {0, 2, 5} selected, setMaxSelectCount(2) clears all three rather than
        // trimming to two, and no select listener is called.
        if (count >= 0 && selected.size() > count) {
            selected.clear();
            refreshChecked();
        }
    }

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    @Override
    public void onChanged() {
        rebuild();
    }

    private void rebuild() {
        removeAllViews();
        selected.clear();
        // Pre-checked positions at or beyond the item count are never reached by the loop, and the
        // selection limit is not applied to them.
        Set<Integer> preChecked = adapter.getPreCheckedList();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = tagView(adapter, i);
            TagView holder = new TagView(getContext());
            ViewGroup.LayoutParams tagParams = tag.getLayoutParams();
            // The holder is the direct child, so it takes a copy of the tag's margins, while the
            // tag itself fills the holder.
            holder.setLayoutParams(tagParams instanceof MarginLayoutParams
                    ? new MarginLayoutParams((MarginLayoutParams) tagParams)
                    : generateDefaultLayoutParams());
            // Lets the tag's state-list drawables follow the holder's checked and selected state.
            tag.setDuplicateParentStateEnabled(true);
            holder.addView(tag, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            addView(holder);
            if (preChecked.contains(i)) {
                selected.add(i);
            }
            final int position = i;
            holder.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(position);
                    if (onTagClickListener != null) {
                        onTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                    }
                }
            });
        }
        refreshChecked();
    }

    /**
     * Binds the wildcard to one T so getItem's result can be handed to getView.
     */
    private <T> View tagView(TagAdapter<T> tagAdapter, int position) {
        return tagAdapter.getView(this, position, tagAdapter.getItem(position));
    }

    /**
     * Example with limit 2 and {1, 3}: tapping 4 returns with nothing changed or reported, tapping
     * 3 leaves {1}. With limit 1 and {2}, tapping 5 gives {5} and tapping 2 gives {}.
     */
    private void toggle(int position) {
        if (selected.contains(position)) {
            selected.remove(position);
        } else if (maxSelectCount == 1) {
            selected.clear();
            selected.add(position);
        } else if (maxSelectCount < 0 || selected.size() < maxSelectCount) {
            selected.add(position);
        } else {
            return;
        }
        refreshChecked();
        if (onSelectListener != null) {
            onSelectListener.onSelected(new TreeSet<>(selected));
        }
    }

    private void refreshChecked() {
        for (int i = 0; i < getChildCount(); i++) {
            ((TagView) getChildAt(i)).setChecked(selected.contains(i));
        }
    }

    /**
     * Holds one tag view and carries its checked state.
     */
    static class TagView extends FrameLayout implements Checkable {

        private static final int[] CHECKED_STATE = {android.R.attr.state_checked};

        private boolean checked;

        TagView(Context context) {
            super(context);
        }

        @Override
        public void setChecked(boolean checked) {
            if (this.checked != checked) {
                this.checked = checked;
                // Sets selected too, so drawables keyed on either state react; the guard skips a
                // needless drawable refresh.
                setSelected(checked);
                refreshDrawableState();
            }
        }

        @Override
        public boolean isChecked() {
            return checked;
        }

        @Override
        public void toggle() {
            setChecked(!checked);
        }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            // Reserves one slot for state_checked, which mergeDrawableStates writes into.
            int[] state = super.onCreateDrawableState(extraSpace + 1);
            if (checked) {
                mergeDrawableStates(state, CHECKED_STATE);
            }
            return state;
        }
    }
}
