/*
 * Binds a true/false result card with two answer labels, answerTrue and answerFalse. It also holds
 * a bindable QuestionnaireResultViewModel and CardActionListener, neither of which has a setter
 * here. Both static inflate methods inflate R.layout.fragment_question_result_true_false and cast
 * the resulting binding.
 */
package ca.alrebex.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.R;
import ca.alrebex.app.android.presenters.CardActionListener;
import ca.alrebex.app.android.viewmodel.QuestionnaireResultViewModel;

public abstract class QuestionResultTrueFalseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView answerTrue;

  @NonNull
  public final AppCompatTextView answerFalse;

  @Bindable
  protected QuestionnaireResultViewModel model;

  @Bindable
  protected CardActionListener presenter;

  protected QuestionResultTrueFalseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView answerTrue, AppCompatTextView answerFalse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerTrue = answerTrue;
    this.answerFalse = answerFalse;
  }

  @NonNull
  public static QuestionResultTrueFalseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers without one share the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuestionResultTrueFalseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal adds the view to root only when attachToRoot is true.
    return (QuestionResultTrueFalseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_question_result_true_false, root, attachToRoot, component);
  }
}
