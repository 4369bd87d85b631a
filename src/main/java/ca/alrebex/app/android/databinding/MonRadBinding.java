/*
 * Declares an abstract data binding that keeps final references to fifteen views of one layout and
 * a bindable MonRadViewModel field. The constructor passes the binding component, root view and
 * local field count to ViewDataBinding, then stores each view it receives. Nothing here reads the
 * view model or changes any view.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.alrebex.app.android.viewmodel.MonRadViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Binding for the "Mon RAD" screen: a collapsing app bar with the user's picture and name and a
 * scrolling list of questionnaire results, driven by a MonRadViewModel.
 */
public abstract class MonRadBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final AppCompatTextView results;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View spacer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarUsername;

  @NonNull
  public final View topSpacer;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView footerLabel;

  @Bindable
  protected MonRadViewModel mViewModel;

  /**
   * Callers must pass the views in exactly this parameter order. Several share a type (four
   * AppCompatTextView, two AppCompatImageView, two plain View), so a swap still compiles but binds
   * the wrong view.
   */
  protected MonRadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, AppCompatImageView logoImage, CollapsingToolbarLayout collapsing,
      CoordinatorLayout rootLayout, AppCompatTextView footerText, AppCompatImageView backImage,
      AppCompatTextView results, RecyclerView recyclerView, NestedScrollView scrollView, View spacer,
      Toolbar toolbar, FrameLayout toolbarUsername, View topSpacer, AppCompatTextView titleText,
      AppCompatTextView footerLabel) {
    // _localFieldCount is forwarded unchanged. The @NonNull on the view fields is not checked
    // here, so a null argument is stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.logoImage = logoImage;
    this.collapsing = collapsing;
    this.rootLayout = rootLayout;
    this.footerText = footerText;
    this.backImage = backImage;
    this.results = results;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.spacer = spacer;
    this.toolbar = toolbar;
    this.toolbarUsername = toolbarUsername;
    this.topSpacer = topSpacer;
    this.titleText = titleText;
    this.footerLabel = footerLabel;
  }
}
