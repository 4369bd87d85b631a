// Stand-in for the number-picker library (com.shawnlin:number-picker), which no registry here serves: only the members the app calls.
package com.shawnlin.numberpicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Picks an integer between a minimum and a maximum: the value sits between its two neighbours,
 * and tapping a neighbour selects it. Only user changes are reported to the listener.
 * The attributes np_min and np_max, when the app declares them, give the starting range.
 */
public class NumberPicker extends LinearLayout {

    /** Told of each value the user selects. */
    public interface OnValueChangeListener {
        void onValueChange(NumberPicker picker, int oldVal, int newVal);
    }

    private final TextView previousView;
    private final TextView selectedView;
    private final TextView nextView;
    private int minValue = 1;
    private int maxValue = 100;
    private int value;
    private OnValueChangeListener onValueChangeListener;

    public NumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        previousView = addValueView();
        selectedView = addValueView();
        nextView = addValueView();
        previousView.setOnClickListener(v -> changeValueBy(-1));
        nextView.setOnClickListener(v -> changeValueBy(1));
        minValue = readIntAttr(attrs, defStyleAttr, "np_min", minValue);
        maxValue = readIntAttr(attrs, defStyleAttr, "np_max", maxValue);
        updateViews();
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
        value = Math.max(value, minValue);
        updateViews();
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        value = Math.min(value, maxValue);
        updateViews();
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        onValueChangeListener = listener;
    }

    public void setSelectedTextColor(int color) {
        selectedView.setTextColor(color);
    }

    public void setTextColor(int color) {
        previousView.setTextColor(color);
        nextView.setTextColor(color);
    }

    /** In pixels. */
    public void setSelectedTextSize(float textSize) {
        selectedView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    /** In pixels. */
    public void setTextSize(float textSize) {
        previousView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        nextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    private void changeValueBy(int delta) {
        int oldValue = value;
        value = clamp(value + delta);
        updateViews();
        if (value != oldValue && onValueChangeListener != null) {
            onValueChangeListener.onValueChange(this, oldValue, value);
        }
    }

    private int clamp(int candidate) {
        return Math.min(Math.max(candidate, minValue), maxValue);
    }

    private TextView addValueView() {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return view;
    }

    private void updateViews() {
        selectedView.setText(String.valueOf(value));
        previousView.setText(value > minValue ? String.valueOf(value - 1) : "");
        nextView.setText(value < maxValue ? String.valueOf(value + 1) : "");
    }

    /** Reads an integer attribute of the app's resources by name; [fallback] when absent. */
    private int readIntAttr(AttributeSet attrs, int defStyleAttr, String name, int fallback) {
        Context context = getContext();
        int attr = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (attr == 0) {
            return fallback;
        }
        TypedArray array = context.obtainStyledAttributes(attrs, new int[] {attr}, defStyleAttr, 0);
        try {
            return array.getInt(0, fallback);
        } finally {
            array.recycle();
        }
    }
}
