/*
 * Holds the ten views of a card layout as public final fields, plus a bindable
 * QuestionnaireCardViewModel2. It declares no setter and no executeBindings, so a subclass does
 * the actual binding.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.viewmodel.QuestionnaireCardViewModel2;

public abstract class CardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton actionButton;

  @NonNull
  public final AppCompatTextView badge;

  @NonNull
  public final AppCompatTextView caption;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final FrameLayout overlay;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView subtitle;

  @Bindable
  protected QuestionnaireCardViewModel2 viewModel;

  /**
   * The parameter order differs from the field order, so callers must pass views by position as
   * listed here. Two FrameLayouts and five text views mean that swapped arguments still compile.
   */
  protected CardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, AppCompatTextView label, ConstraintLayout root,
      AppCompatImageView image, AppCompatTextView subtitle, AppCompatTextView caption,
      AppCompatImageButton actionButton, AppCompatTextView badge, AppCompatTextView description,
      FrameLayout overlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.label = label;
    this.root = root;
    this.image = image;
    this.subtitle = subtitle;
    this.caption = caption;
    this.actionButton = actionButton;
    this.badge = badge;
    this.description = description;
    this.overlay = overlay;
  }
}
