/*
 * Holds two FrameLayout slots, fragmentContainer and previewContainer, along with a bindable
 * AnswerChoiceViewModel. The views are fixed at construction. Subclasses must implement
 * setViewModel. No getter exists, so the stored model is reachable only from subclasses.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.viewmodel.AnswerChoiceViewModel;

public abstract class FrameContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout previewContainer;

  @Bindable
  protected AnswerChoiceViewModel viewModel;

  protected FrameContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, FrameLayout previewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.previewContainer = previewContainer;
  }

  public abstract void setViewModel(@Nullable AnswerChoiceViewModel viewModel);
}
