/*
 * Binds a fixed list position to a compound button's checked-change events. Each instance keeps
 * the position given at construction and forwards every change, with the button and its new state,
 * to the shared callback.
 */
package ca.alrebex.app.android.listeners;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public interface CheckedChangeCallback {
        void onItemChecked(int position, CompoundButton buttonView, boolean isChecked);
    }

    final CheckedChangeCallback callback;
    final int position;

    public CheckedChangeListener(CheckedChangeCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        callback.onItemChecked(position, buttonView, isChecked);
    }
}
