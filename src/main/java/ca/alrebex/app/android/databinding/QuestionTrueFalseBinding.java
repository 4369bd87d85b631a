/*
 * Gives typed access to the true/false question layout: an included header binding, a label, and a
 * MaterialButtonToggleGroup for the answer. It also carries a bindable QuestionViewModel and
 * QuestionResultListener. Its inflate helpers follow the same pattern as the radio result binding,
 * supplying DataBindingUtil's default component and inflating fragment_question_true_false through
 * inflateInternal before casting.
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
import ca.alrebex.app.android.viewmodel.QuestionViewModel;

public abstract class QuestionTrueFalseBinding extends ViewDataBinding {
  /**
   * header is a nested binding for an included layout, not a plain view.
   */
  @NonNull
  public final ca.alrebex.app.android.databinding.HeaderBinding header;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView label;

  @NonNull
  public final com.google.android.material.button.MaterialButtonToggleGroup answerToggle;

  @Bindable
  protected QuestionViewModel viewModel;

  @Bindable
  protected QuestionResultListener listener;

  protected QuestionTrueFalseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ca.alrebex.app.android.databinding.HeaderBinding header,
      androidx.appcompat.widget.AppCompatTextView label,
      com.google.android.material.button.MaterialButtonToggleGroup answerToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.label = label;
    this.answerToggle = answerToggle;
  }

  @NonNull
  public static QuestionTrueFalseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuestionTrueFalseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A ClassCastException results if the binding created for this layout is not a subclass of
    // this type.
    return (QuestionTrueFalseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_question_true_false, root, attachToRoot, component);
  }
}
