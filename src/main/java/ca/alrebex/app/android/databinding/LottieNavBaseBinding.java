/*
 * Abstract data binding for the main screen layout. It holds the Lottie bottom navigation view, a
 * coordinator layout, two frame layouts and a toolbar, all assigned once in the constructor, plus
 * a bindable MainViewModel. Subclasses such as LottieNavBinding map the views and implement
 * setViewModel, while getViewModel reads the protected field back.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.ui.widget.lottiebottomnavigation.LottieBottomNavigationView;
import ca.alrebex.app.android.viewmodel.MainViewModel;

/**
 * Clase base de binding para LottieNavView.
 */
public abstract class LottieNavBaseBinding extends ViewDataBinding {
  @NonNull
  public final LottieBottomNavigationView navigationView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout navContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only by subclass setters; getViewModel returns null until one has been assigned.
   */
  @Bindable
  protected MainViewModel viewModel;

  protected LottieNavBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieBottomNavigationView navigationView, FrameLayout container,
      CoordinatorLayout coordinatorLayout, FrameLayout navContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationView = navigationView;
    this.container = container;
    this.coordinatorLayout = coordinatorLayout;
    this.navContainer = navContainer;
    this.toolbar = toolbar;
  }
  @Nullable
  public MainViewModel getViewModel() {
    return viewModel;
  }


  /**
   * LottieNavBinding's version assigns the field, registers the model for changes and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);
}
