/*
 * Declares the views of the fragment_question_result_scroll layout: a RecyclerView named
 * resultsList, a score text and a summary text. It also declares a QuestionnaireResultViewModel
 * variable, held in mViewModel, for a subclass to bind. The short inflate method supplies the
 * default binding component and defers to the longer one, which inflates that layout and casts the
 * result to this type.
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
 * Binding for the result of an aligned-cards question: a list of result cards with a score and a
 * summary text, driven by a QuestionnaireResultViewModel.
 */
public abstract class QuestionResultScrollBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView resultsList;

  @NonNull
  public final AppCompatTextView scoreText;

  @NonNull
  public final AppCompatTextView summaryText;

  /**
   * The bindable variable is stored under the name mViewModel, so a subclass writes it under that
   * name.
   */
  @Bindable
  protected QuestionnaireResultViewModel mViewModel;

  protected QuestionResultScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView resultsList, AppCompatTextView scoreText, AppCompatTextView summaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultsList = resultsList;
    this.scoreText = scoreText;
    this.summaryText = summaryText;
  }

  @NonNull
  public static QuestionResultScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever was last set through DataBindingUtil, or null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuestionResultScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast depends on this layout resource producing this binding class, since inflateInternal
    // returns the binding generated for the layout.
    return (QuestionResultScrollBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_question_result_scroll, root, attachToRoot, component);
  }
}
