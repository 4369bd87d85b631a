/*
 * Holds the views and variables of a question card layout: two texts, two images, the binding of
 * an included button, a ComplementViewModel and a QuestionResultListener. The class is abstract
 * and only declares these, so a subclass finds the views in the inflated layout, passes them in
 * here, and writes the variables to them.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.presenters.QuestionResultListener;
import ca.alrebex.app.android.viewmodel.ComplementViewModel;

/**
 * Binding for the complement question: texts, an image, an icon and the included submit button,
 * driven by a ComplementViewModel with a QuestionResultListener for callbacks.
 */
public abstract class QuestionCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ImageButtonBinding submitButton;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView titleText;

  @Bindable
  protected QuestionResultListener callbacks;

  @Bindable
  protected ComplementViewModel itemModel;

  /**
   * The local field count goes to ViewDataBinding, which uses it to size the listener slots a
   * subclass can register. The views arrive already resolved and are final, so they stay the same
   * for the life of the binding.
   */
  protected QuestionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView descriptionText, AppCompatImageView image, ImageButtonBinding submitButton,
      AppCompatImageView icon, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.image = image;
    this.submitButton = submitButton;
    this.icon = icon;
    this.titleText = titleText;
  }
}
