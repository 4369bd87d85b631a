/*
 * Binds a selector layout built from a seek bar, a TextSwitcher for the current value, a label, a
 * LinearLayout container and an included FabBinding3 bar, with bindable QuestionViewModel and
 * QuestionResultListener slots. The nested bar declares slots of the same two types, so the same
 * model and handler can be passed on through its setters. Instances come from inflate, which
 * passes the default binding component to the four-argument form that inflates
 * R.layout.fragment_question_ternary_selector.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import ca.alrebex.app.android.R;
import ca.alrebex.app.android.presenters.QuestionResultListener;
import ca.alrebex.app.android.viewmodel.QuestionViewModel;

public abstract class TernarySelectorBinding extends androidx.databinding.ViewDataBinding {
    /**
     * includedBar is a binding object, so its floating action button is reached as
     * includedBar.fab.
     */
    @NonNull
    public final FabBinding3 includedBar;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView label;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSeekBar seekBar;
    @NonNull
    public final android.widget.TextSwitcher valueSwitcher;
    @Bindable
    protected QuestionViewModel mViewModel;
    @Bindable
    protected QuestionResultListener mHandler;
    protected TernarySelectorBinding(Object bindingComponent, View root, int localFieldCount
        , FabBinding3 includedBar
        , androidx.appcompat.widget.AppCompatSeekBar seekBar
        , android.widget.LinearLayout container
        , android.widget.TextSwitcher valueSwitcher
        , androidx.appcompat.widget.AppCompatTextView label
        ) {
        super(bindingComponent, root, localFieldCount);
        this.includedBar = includedBar;
        this.seekBar = seekBar;
        this.container = container;
        this.valueSwitcher = valueSwitcher;
        this.label = label;
    }
    @NonNull
    public static TernarySelectorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Marked deprecated; the three-argument overload reaches the same inflation using the default
     * binding component.
     */
    @NonNull
    @Deprecated
    public static TernarySelectorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<TernarySelectorBinding>inflateInternal(inflater, R.layout.fragment_question_ternary_selector, root, attachToRoot, bindingComponent);
    }
}
