/*
 * Holds a NumberPicker from the fragment_question_slider layout with a bindable QuestionViewModel
 * and QuestionResultListener, and provides static inflate methods; the three-argument form
 * supplies DataBindingUtil's default component and forwards to the four-argument form, which
 * inflates the layout and casts the result.
 */
package ca.alrebex.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.R;
import ca.alrebex.app.android.presenters.QuestionResultListener;
import ca.alrebex.app.android.ui.widget.NumberPicker;
import ca.alrebex.app.android.viewmodel.QuestionViewModel;

public abstract class QuestionSliderBinding extends ViewDataBinding
{

    @Bindable
    protected QuestionViewModel mModel;
    /**
     * Neither mModel nor mHandler is written by this class; both start null.
     */
    @Bindable
    protected QuestionResultListener mHandler;
    @NonNull
    public final NumberPicker picker;

    protected QuestionSliderBinding(Object bindingComponent, View root, int localFieldCount, NumberPicker picker)
    {
        super(bindingComponent, root, localFieldCount);
        this.picker = picker;
        return;
    }

    @NonNull
    public static QuestionSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
    {
        return QuestionSliderBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuestionSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent)
    {
        // The cast succeeds only when the binding created for this layout is a subclass of this
        // type; otherwise a ClassCastException is thrown.
        return (QuestionSliderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_question_slider, root, attachToRoot, bindingComponent);
    }
}
