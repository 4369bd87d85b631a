/*
 * Holds a title text, a thumbnail image and a divider for one questionnaire list entry, with a
 * bindable answer image view model that only subclasses can assign.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.viewmodel.AnswerImageViewModel;

public abstract class QuestionnaireItemBinding extends ViewDataBinding {
  @Bindable
  protected AnswerImageViewModel viewModel;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView thumbnailImage;

  /**
   * Typed as plain View, so only generic View methods apply to it.
   */
  @NonNull
  public final View divider;

  protected QuestionnaireItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatImageView thumbnailImage, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.thumbnailImage = thumbnailImage;
    this.divider = divider;
  }
}
