/*
 * Binds a free-text result layout made of title, body and footer texts and two nested
 * ImageButtonPairBinding groups, with bindable slots for a QuestionnaireResultViewModel and a
 * QuestionResultListener. Instances come from inflate: the three-argument form adds the default
 * binding component and delegates to the four-argument form, which inflates
 * R.layout.fragment_question_result_free_text through inflateInternal and returns the binding
 * typed as this class.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import ca.alrebex.app.android.R;
import ca.alrebex.app.android.presenters.QuestionResultListener;
import ca.alrebex.app.android.viewmodel.QuestionnaireResultViewModel;

public abstract class FreeTextResultBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView bodyText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView footerText;
    /**
     * optionOne and optionTwo are bindings in their own right, so their views are reached through
     * these objects rather than through fields of this class.
     */
    @NonNull
    public final ImageButtonPairBinding optionOne;
    @NonNull
    public final ImageButtonPairBinding optionTwo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @Bindable
    protected QuestionnaireResultViewModel viewModel;
    @Bindable
    protected QuestionResultListener handler;
    protected FreeTextResultBinding(Object bindingComponent, View root, int localFieldCount
        , ImageButtonPairBinding optionOne
        , ImageButtonPairBinding optionTwo
        , androidx.appcompat.widget.AppCompatTextView bodyText
        , androidx.appcompat.widget.AppCompatTextView footerText
        , androidx.appcompat.widget.AppCompatTextView titleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.bodyText = bodyText;
        this.footerText = footerText;
        this.titleText = titleText;
    }
    /**
     * When attachToRoot is true the inflated view is added to root; with a null root,
     * LayoutInflater has no parent to take layout parameters from.
     */
    @NonNull
    public static FreeTextResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FreeTextResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<FreeTextResultBinding>inflateInternal(inflater, R.layout.fragment_question_result_free_text, root, attachToRoot, bindingComponent);
    }
}
