// Stand-in for the card-stack-view library (com.yuyakaido.android:card-stack-view), which no registry here serves: only the members the app calls.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the adapter's items on top of each other: the item at the top position is in front, and
 * the next few show behind it, each a little smaller. Swiped items stay out of the stack.
 */
public class CardStackLayoutManager extends RecyclerView.LayoutManager {

    private static final int VISIBLE_COUNT = 3;
    private static final float SCALE_STEP = 0.05f;

    private final CardStackListener listener;
    private int topPosition;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.listener = listener;
    }

    /** Position of the front card; equals the item count once every card is swiped. */
    public int getTopPosition() {
        return topPosition;
    }

    void setTopPosition(int position) {
        topPosition = position;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        topPosition = Math.min(topPosition, state.getItemCount());
        int end = Math.min(topPosition + VISIBLE_COUNT, state.getItemCount());
        // Added back to front, so the top card is drawn last, in front of the others.
        for (int position = end - 1; position >= topPosition; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            // Each card takes the whole stack, less its own margins.
            layoutDecoratedWithMargins(view, getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            float scale = 1f - SCALE_STEP * (position - topPosition);
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setTranslationX(0f);
            view.setTranslationY(0f);
        }
    }

    /** The front card's view, or null when the stack is empty. */
    View getTopView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    void swipe(SwipeDirection direction) {
        if (topPosition >= getItemCount()) {
            return;
        }
        topPosition++;
        requestLayout();
        if (listener != null) {
            listener.onCardSwiped(direction);
        }
    }

    void rewind() {
        if (topPosition == 0) {
            return;
        }
        topPosition--;
        requestLayout();
        if (listener != null) {
            listener.onCardRewound();
        }
    }

    void drag(SwipeDirection direction, float ratio) {
        if (listener != null) {
            listener.onCardDragging(direction, ratio);
        }
    }

    void cancel() {
        requestLayout();
        if (listener != null) {
            listener.onCardCanceled();
        }
    }
}
