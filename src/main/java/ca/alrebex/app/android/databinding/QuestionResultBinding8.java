/*
 * Binds the complement screen of a question result: title, description, image, close button and an
 * included image-button layout are final fields. Two bindable slots hold a complement view model
 * and a question-result listener. Both inflate methods load the complement fragment layout, with
 * the short form passing the default binding component to the long form. No setters for the model
 * or listener are declared here, so they change only through the protected fields.
 */
package ca.alrebex.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.R;
import ca.alrebex.app.android.presenters.QuestionResultListener;
import ca.alrebex.app.android.viewmodel.ComplementViewModel;

public abstract class QuestionResultBinding8 extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView descriptionView;
    @NonNull
    public final AppCompatImageView closeButton;
    /**
     * The listener slot for actions on the result screen; it holds null until something assigns
     * it.
     */
    @Bindable
    protected QuestionResultListener handler;
    @NonNull
    public final AppCompatImageView imageView;
    /**
     * The included layout comes already wrapped in its own ImageButtonBinding, so reach its views
     * through this nested binding rather than by separate fields.
     */
    @NonNull
    public final ImageButtonBinding includedBinding;
    @NonNull
    public final AppCompatTextView titleView;
    @Bindable
    protected ComplementViewModel viewModel;

    /**
     * Argument order (title, image, included binding, close button, description) differs from the
     * order in which the fields are declared.
     */
    protected QuestionResultBinding8(final Object bindingComponent, final View root, final int localFieldCount, final AppCompatTextView titleView, final AppCompatImageView imageView, final ImageButtonBinding includedBinding, final AppCompatImageView closeButton, final AppCompatTextView descriptionView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.imageView = imageView;
        this.includedBinding = includedBinding;
        this.closeButton = closeButton;
        this.descriptionView = descriptionView;
    }

    @NonNull
    public static QuestionResultBinding8 inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuestionResultBinding8 inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object component) {
        // When b is true the inflated root is attached to viewGroup. Although deprecated, this
        // overload still does the actual inflation for the short form.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_question_result_complement, viewGroup, b, component);
    }
}
