/*
 * Binds a vertically scrolling question layout by holding a nested FabBinding3 in headerBinding
 * and a title text, plus @Bindable QuestionViewModel and QuestionResultListener slots. The
 * constructor stores both views after ViewDataBinding's setup. Creation goes through inflate: the
 * three-argument form supplies the default binding component and forwards to the four-argument
 * form, which inflates R.layout.fragment_question_scroll_vertical.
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
import ca.alrebex.app.android.presenters.QuestionResultListener;
import ca.alrebex.app.android.viewmodel.QuestionViewModel;

public abstract class ScrollQuestionBinding extends ViewDataBinding {
  /**
   * Although it is named headerBinding, this field is typed as FabBinding3, so code written
   * against RadioQuestionBinding's HeaderBinding field cannot be reused here unchanged.
   */
  @NonNull
  public final FabBinding3 headerBinding;

  @NonNull
  public final AppCompatTextView titleText;

  @Bindable
  protected QuestionViewModel mViewModel;

  @Bindable
  protected QuestionResultListener mPresenter;

  protected ScrollQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FabBinding3 headerBinding, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    this.titleText = titleText;
  }

  @NonNull
  public static ScrollQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflation and binding creation happen in inflateInternal; the explicit type argument fixes
   * the returned type to ScrollQuestionBinding.
   */
  @Deprecated
  @NonNull
  public static ScrollQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScrollQuestionBinding>inflateInternal(inflater, R.layout.fragment_question_scroll_vertical, root, attachToRoot, component);
  }
}
