/*
 * Holds typed references to an app bar layout and its toolbar, plus a bindable about-screen view
 * model; a concrete subclass implements setViewModel, which stores the model that getViewModel
 * reads back.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import ca.alrebex.app.android.viewmodel.AboutViewModel;

public abstract class AppBarToolbarBinding extends ViewDataBinding {
  @Bindable
  protected AboutViewModel mViewModel;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Passes only the root and the observable slot count up to ViewDataBinding and keeps the two
   * views; no data is bound here.
   */
  protected AppBarToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.toolbar = toolbar;
  }
  @Nullable
  public AboutViewModel getViewModel() {
    return mViewModel;
  }


  public abstract void setViewModel(@Nullable AboutViewModel viewModel);
}
