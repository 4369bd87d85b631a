/*
 * Base for a two-line text item bound to an AnswerItemViewModel; it stores the primary and
 * secondary text views and leaves binding to a subclass.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.viewmodel.AnswerItemViewModel;

public abstract class TextPairBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView primaryText;

  @NonNull
  public final AppCompatTextView secondaryText;

  @Bindable
  protected AnswerItemViewModel viewModel;

  /**
   * Both parameters are text views, so swapping primary and secondary compiles unnoticed.
   */
  protected TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView primaryText, AppCompatTextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}
