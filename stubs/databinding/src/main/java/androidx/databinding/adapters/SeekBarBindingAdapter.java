// Stand-in for the androidx data-binding runtime, which no registry here serves.
package androidx.databinding.adapters;

import android.widget.SeekBar;

/** Setter for a SeekBar's progress. */
public class SeekBarBindingAdapter {

    /** Leaves the bar alone when it already shows this progress, so no change event fires. */
    public static void setProgress(SeekBar view, int progress) {
        if (progress != view.getProgress()) {
            view.setProgress(progress);
        }
    }
}
