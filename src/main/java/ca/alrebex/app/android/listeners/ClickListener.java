/*
 * Tags click events with a list position. Each instance keeps the position fixed at construction
 * and passes it, with the clicked view, to the callback on every click.
 */
package ca.alrebex.app.android.listeners;

import android.view.View;

public final class ClickListener implements View.OnClickListener {

    public interface ClickCallback {
        void onItemClick(int position, View view);
    }

    final ClickCallback callback;
    final int position;

    public ClickListener(final ClickCallback callback, final int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {
        callback.onItemClick(position, view);
    }
}
