/*
 * Gives typed access to an image view plus title and subtitle text views for one answer item,
 * alongside a bindable answer-item view model. The model is protected with no setter declared
 * here, so it starts as null.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.viewmodel.AnswerItemViewModel;

public abstract class ImageTwoTextBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @Bindable
    protected AnswerItemViewModel viewModel;
    @NonNull
    public final AppCompatTextView titleView;

    /**
     * Views are passed as image, title, subtitle; the fields declare subtitle ahead of title, so
     * match by name, not position, when editing.
     */
    protected ImageTwoTextBinding(final Object bindingComponent, final View root, final int localFieldCount, final AppCompatImageView imageView, final AppCompatTextView titleView, final AppCompatTextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
