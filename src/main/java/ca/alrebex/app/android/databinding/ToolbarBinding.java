/*
 * Holds a screen's toolbar scaffold: an app bar, a coordinator layout, a content LinearLayout, the
 * Toolbar itself and a title label. It also holds a bindable SettingsViewModel. getModel returns
 * the stored model, and subclasses must implement setModel to store it and refresh the views.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.viewmodel.SettingsViewModel;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Null until setModel stores a model, so getModel can return null.
   */
  @Bindable
  protected SettingsViewModel mModel;

  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CoordinatorLayout coordinator, LinearLayout container, Toolbar toolbar,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.container = container;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @Nullable
  public SettingsViewModel getModel() {
    return mModel;
  }

  /**
   * An implementation must write mModel, since getModel reads only that field.
   */
  public abstract void setModel(@Nullable SettingsViewModel model);
}
