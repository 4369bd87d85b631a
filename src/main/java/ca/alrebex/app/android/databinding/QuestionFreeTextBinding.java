/*
 * Binds the free-text question screen: an answer input, a hint label and a nested header, plus
 * bindable QuestionViewModel and QuestionResultListener fields. The static inflate methods inflate
 * R.layout.fragment_question_free_text and return its binding cast to this type. Nothing here sets
 * mViewModel or mPresenter.
 */
package ca.alrebex.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.R;
import ca.alrebex.app.android.presenters.QuestionResultListener;
import ca.alrebex.app.android.viewmodel.QuestionViewModel;

public abstract class QuestionFreeTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText answerInput;

  /**
   * Held as a HeaderBinding object rather than a plain view, so the header's own views are reached
   * through it.
   */
  @NonNull
  public final HeaderBinding freeTextLayout;

  @NonNull
  public final AppCompatTextView hintText;

  @Bindable
  protected QuestionViewModel mViewModel;

  @Bindable
  protected QuestionResultListener mPresenter;

  protected QuestionFreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText answerInput, HeaderBinding freeTextLayout, AppCompatTextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerInput = answerInput;
    this.freeTextLayout = freeTextLayout;
    this.hintText = hintText;
  }

  @NonNull
  public static QuestionFreeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so both inflate paths end in the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuestionFreeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root. The cast
    // fails if the layout resolves to another binding type.
    return (QuestionFreeTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_question_free_text, root, attachToRoot, component);
  }
}
