/*
 * Holds typed references to an icon image and a caption text, along with two bindable variables,
 * an AnswerChoiceViewModel and a QuestionResultListener. The constructor stores both views once in
 * final fields, and binding the variables into them is left to a concrete subclass.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.presenters.QuestionResultListener;
import ca.alrebex.app.android.viewmodel.AnswerChoiceViewModel;

public abstract class IconTextBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView icon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView caption;

  @Bindable
  protected AnswerChoiceViewModel viewModel;

  @Bindable
  protected QuestionResultListener listener;

  protected IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView icon,
      androidx.appcompat.widget.AppCompatTextView caption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.caption = caption;
  }
}
