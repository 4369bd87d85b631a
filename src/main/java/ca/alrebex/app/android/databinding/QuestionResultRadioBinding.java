/*
 * Gives typed access to the two option texts of the question-result radio layout plus a bindable
 * QuestionnaireResultViewModel, and offers static inflate helpers. The three-argument inflate
 * fills in DataBindingUtil's default component and delegates to the four-argument form. That form
 * inflates fragment_question_result_radio through ViewDataBinding.inflateInternal and casts the
 * result to this type.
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
import ca.alrebex.app.android.viewmodel.QuestionnaireResultViewModel;

public abstract class QuestionResultRadioBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView optionOne;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView optionTwo;

  @Bindable
  protected QuestionnaireResultViewModel viewModel;

  protected QuestionResultRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView optionOne,
      androidx.appcompat.widget.AppCompatTextView optionTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
  }

  /**
   * root and attachToRoot follow LayoutInflater's meaning; with a null root the view is not
   * attached anywhere.
   */
  @NonNull
  public static QuestionResultRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuestionResultRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when the binding created for this layout is a subclass of this type;
    // otherwise a ClassCastException is thrown.
    return (QuestionResultRadioBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_question_result_radio, root, attachToRoot, component);
  }
}
