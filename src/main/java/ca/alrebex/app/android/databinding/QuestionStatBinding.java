/*
 * Abstract data binding for the question statistics layout, which has two text views and a
 * bindable QuestionnaireResultViewModel. Its static inflate methods build the views and the
 * binding from fragment_question_stat in one call.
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

public abstract class QuestionStatBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  @Bindable
  protected QuestionnaireResultViewModel mViewModel;

  protected QuestionStatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView firstText, AppCompatTextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
  }

  /**
   * Uses the default DataBindingComponent. Passing a parent as root with attachToRoot false gives
   * the view that parent's layout params without adding it.
   */
  @NonNull
  public static QuestionStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuestionStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Always inflates fragment_question_stat and returns the binding that the library maps to that
    // layout, cast to this type.
    return (QuestionStatBinding)ViewDataBinding.<QuestionStatBinding>inflateInternal(inflater, R.layout.fragment_question_stat, root, attachToRoot, bindingComponent);
  }
}
