/*
 * Declares the views of the fragment_question_result_scroll_vertical layout, a RecyclerView and
 * two texts, plus a QuestionnaireResultViewModel variable for a subclass to bind. The two static
 * inflate methods are the way in. The short one supplies the default binding component and hands
 * off to the longer one, which inflates that layout and casts the result to this type.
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

/**
 * Binding for the result of a vertical-cards question: a list of result cards with a title and
 * an empty text, driven by a QuestionnaireResultViewModel.
 */
public abstract class QuestionResultListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView emptyText;

  @Bindable
  protected QuestionnaireResultViewModel model;

  protected QuestionResultListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, AppCompatTextView titleText, AppCompatTextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.titleText = titleText;
    this.emptyText = emptyText;
  }

  /**
   * The root is passed on to the inflater. With attachToRoot false it only supplies layout
   * parameters, and the caller must add the returned root view itself.
   */
  @NonNull
  public static QuestionResultListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent returns the component last set through
    // DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuestionResultListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding generated for the given layout resource, so the cast
    // holds only while that layout maps to this class or a subclass.
    return (QuestionResultListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_question_result_scroll_vertical, root, attachToRoot, component);
  }
}
