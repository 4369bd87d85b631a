/*
 * Abstract base for the ball dropper binding. It stores the mapped views under final public names
 * and exposes the included header as a nested HeaderBinding rather than a plain view. It declares
 * two bindable variables for a subclass to assign. No getters or setters for them exist at this
 * level.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.presenters.QuestionResultListener;
import ca.alrebex.app.android.viewmodel.QuestionViewModel;
import ca.alrebex.app.balldropper.view.BallDropperView;

/**
 * Binding for the ball dropper question: the dropper view, the included header, a seek bar and
 * two labels. The question view model and a result listener are its variables.
 */
public abstract class BallDropperBindingBase extends ViewDataBinding {
  @NonNull
  public final BallDropperView ballDropperView;

  /**
   * A nested binding carries its own variables and dirty state, separate from this binding's.
   */
  @NonNull
  public final HeaderBinding headerBinding;

  @NonNull
  public final AppCompatTextView selectedLabelText;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Layout expressions see this listener under the name presenter.
   */
  @Bindable
  protected QuestionResultListener presenter;

  @Bindable
  protected QuestionViewModel dropperViewModel;

  protected BallDropperBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      BallDropperView ballDropperView, HeaderBinding headerBinding,
      AppCompatTextView selectedLabelText, AppCompatSeekBar seekBar, AppCompatTextView titleText) {
    // The local field count sets how many observables the subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.ballDropperView = ballDropperView;
    this.headerBinding = headerBinding;
    this.selectedLabelText = selectedLabelText;
    this.seekBar = seekBar;
    this.titleText = titleText;
  }
}
