/*
 * Holds typed references to a thumbnail image and to title and description texts, with one
 * bindable AnswerItemViewModel that a concrete subclass binds into them.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.viewmodel.AnswerItemViewModel;

public abstract class ImageTitleBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView thumbnail;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView description;

  @Bindable
  protected AnswerItemViewModel viewModel;

  /**
   * _localFieldCount is handed straight to ViewDataBinding, which sizes its observed-slot table
   * from it; the three views are stored once.
   */
  protected ImageTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView thumbnail,
      androidx.appcompat.widget.AppCompatTextView title,
      androidx.appcompat.widget.AppCompatTextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.title = title;
    this.description = description;
  }
}
