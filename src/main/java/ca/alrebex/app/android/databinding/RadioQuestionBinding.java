/*
 * Binds a radio-button question layout by keeping typed references to a nested header binding, the
 * radio group and a title text, plus @Bindable slots for a QuestionViewModel and a
 * QuestionResultListener. Callers create it through inflate. The three-argument form supplies the
 * default binding component and forwards to the four-argument form, which inflates
 * R.layout.fragment_question_radio through ViewDataBinding.inflateInternal.
 */
package ca.alrebex.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.R;
import ca.alrebex.app.android.presenters.QuestionResultListener;
import ca.alrebex.app.android.viewmodel.QuestionViewModel;

public abstract class RadioQuestionBinding extends ViewDataBinding {
  /**
   * This is a nested binding object rather than a plain view, so its own views are reached through
   * it.
   */
  @NonNull
  public final HeaderBinding headerBinding;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatTextView titleText;

  @Bindable
  protected QuestionViewModel mViewModel;

  @Bindable
  protected QuestionResultListener mPresenter;

  protected RadioQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderBinding headerBinding, RadioGroup radioGroup, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    this.radioGroup = radioGroup;
    this.titleText = titleText;
  }

  /**
   * Passing DataBindingUtil.getDefaultComponent() spares callers from supplying a binding
   * component; root and attachToRoot keep their usual LayoutInflater meaning.
   */
  @NonNull
  public static RadioQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Although marked deprecated, this overload is still the one the three-argument overload calls.
   * The explicit type argument fixes the result type.
   */
  @Deprecated
  @NonNull
  public static RadioQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RadioQuestionBinding>inflateInternal(inflater, R.layout.fragment_question_radio, root, attachToRoot, component);
  }
}
