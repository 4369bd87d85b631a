/*
 * Holds the result list, title and subtitle of the fragment_question_result_swipe_card layout with
 * a bindable QuestionnaireResultViewModel, and offers static inflation. inflate passes
 * DataBindingUtil's default component to inflateWithComponent, which inflates that layout through
 * ViewDataBinding and casts the result to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import ca.alrebex.app.android.R;
import ca.alrebex.app.android.viewmodel.QuestionnaireResultViewModel;

public abstract class QuestionResultSwipeCardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  @Bindable
  protected QuestionnaireResultViewModel mViewModel;

  protected QuestionResultSwipeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView resultList, AppCompatTextView subtitle, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultList = resultList;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static QuestionResultSwipeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set on DataBindingUtil and may be null.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuestionResultSwipeCardBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when the binding made for this layout is this type or a subclass;
    // otherwise it throws ClassCastException.
    return (QuestionResultSwipeCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_question_result_swipe_card, root, attachToRoot, component);
  }
}
