// Stand-in for the card-stack-view library (com.yuyakaido.android:card-stack-view), which no registry here serves: only the members the app calls.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView whose items form a stack of cards (see CardStackLayoutManager). The front card
 * can be dragged and let go past the threshold to swipe it, or swiped from code with
 * [swipe]; [rewind] brings the last swiped card back; a changed data set starts again from the
 * first card. Events go to the layout manager's listener.
 */
public class CardStackView extends RecyclerView {

    /** Share of half the view's width (or height) that a drag must pass to swipe the card. */
    private static final float SWIPE_THRESHOLD = 0.3f;

    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;
    /** A new data set puts the first card in front again, as the library does. */
    private final AdapterDataObserver dataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            CardStackLayoutManager manager = cardManager();
            if (manager != null) {
                manager.setTopPosition(0);
            }
        }
    };

    public CardStackView(Context context) {
        this(context, null);
    }

    public CardStackView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardStackView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setLayoutManager(new CardStackLayoutManager(context, null));
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (getAdapter() != null) {
            getAdapter().unregisterAdapterDataObserver(dataObserver);
        }
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
        super.setAdapter(adapter);
    }

    /** Swipes the front card out in [direction]; does nothing when the stack is empty. */
    public void swipe(SwipeDirection direction) {
        CardStackLayoutManager manager = cardManager();
        if (manager != null) {
            manager.swipe(direction);
        }
    }

    public void rewind() {
        CardStackLayoutManager manager = cardManager();
        if (manager != null) {
            manager.rewind();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging) {
            dragging = Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop;
        }
        return dragging || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        CardStackLayoutManager manager = cardManager();
        View top = manager == null ? null : manager.getTopView();
        if (top == null) {
            return super.onTouchEvent(event);
        }
        float dx = event.getX() - downX;
        float dy = event.getY() - downY;
        boolean horizontal = Math.abs(dx) >= Math.abs(dy);
        SwipeDirection direction = horizontal
                ? (dx < 0 ? SwipeDirection.Left : SwipeDirection.Right)
                : (dy < 0 ? SwipeDirection.Top : SwipeDirection.Bottom);
        float ratio = Math.min(1f, horizontal ? Math.abs(dx) / (getWidth() / 2f) : Math.abs(dy) / (getHeight() / 2f));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                top.setTranslationX(dx);
                top.setTranslationY(dy);
                manager.drag(direction, ratio);
                return true;
            case MotionEvent.ACTION_UP:
                if (ratio >= SWIPE_THRESHOLD) {
                    manager.swipe(direction);
                } else {
                    manager.cancel();
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                manager.cancel();
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    private CardStackLayoutManager cardManager() {
        LayoutManager manager = getLayoutManager();
        return manager instanceof CardStackLayoutManager ? (CardStackLayoutManager) manager : null;
    }
}
