/*
 * Abstract binding for a layout with one text view, titleView, fixed at construction, and two
 * bindable slots that a subclass fills: a QuestionResultListener presenter and an
 * AnswerChoiceViewModel item. Component, root and field count pass unchanged to ViewDataBinding.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.presenters.QuestionResultListener;
import ca.alrebex.app.android.viewmodel.AnswerChoiceViewModel;

public abstract class HeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleView;

  @Bindable
  protected QuestionResultListener presenter;

  @Bindable
  protected AnswerChoiceViewModel item;

  protected HeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }
}
