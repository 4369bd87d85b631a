/*
 * Holds the one image view of its layout and a bindable AnswerChoiceViewModel slot; the
 * constructor hands the root and local field count to ViewDataBinding, then stores the image view
 * a concrete subclass passes in.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import ca.alrebex.app.android.viewmodel.AnswerChoiceViewModel;

public abstract class ImageBinding2 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @Bindable
    protected AnswerChoiceViewModel viewModel;
    protected ImageBinding2(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }
}
