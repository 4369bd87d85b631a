/*
 * Holds the title text, container layout and icon views of a tile item, plus a bindable
 * AppInfoViewModel model for a concrete subclass to apply. The constructor passes the binding
 * component, root and local field count to ViewDataBinding and stores each view in a final field.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.viewmodel.AppInfoViewModel;

public abstract class TileItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView icon;

  @Bindable
  protected AppInfoViewModel model;

  protected TileItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView title, ConstraintLayout container,
      AppCompatImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.container = container;
    this.icon = icon;
  }
}
