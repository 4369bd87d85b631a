/*
 * Binding for the slider question's result layout: holds a feedback text and a title text with a
 * bindable questionnaire result view model, and offers inflate methods that build it from the
 * slider result layout. No setter for the model is declared here, so only subclasses can assign
 * it.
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
import ca.alrebex.app.android.viewmodel.QuestionnaireResultViewModel;

public abstract class QuestionResultSliderBinding extends ViewDataBinding {
  @Bindable
  protected QuestionnaireResultViewModel mViewModel;

  @NonNull
  public final AppCompatTextView feedbackText;

  @NonNull
  public final AppCompatTextView titleText;

  protected QuestionResultSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView feedbackText, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackText = feedbackText;
    this.titleText = titleText;
  }

  /**
   * Passes DataBindingUtil's default component on to the four-argument form.
   */
  @NonNull
  public static QuestionResultSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Still the form the three-argument inflate routes through; with a null root, attachToRoot has
   * no effect.
   */
  @NonNull
  @Deprecated
  public static QuestionResultSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuestionResultSliderBinding>inflateInternal(inflater, R.layout.fragment_question_result_slider, root, attachToRoot, component);
  }
}
