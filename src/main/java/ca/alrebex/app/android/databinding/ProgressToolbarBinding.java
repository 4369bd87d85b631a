/*
 * Holds typed references to a screen's views (app bar, toolbar, coordinator, progress bar, a
 * content layout and two frame layouts) together with a @Bindable QuestionnaireResultsViewModel
 * slot. All seven view references are final and are set once in the constructor after
 * ViewDataBinding's own setup. No accessor for the model is declared here, so it is reachable only
 * from subclasses or this package.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import ca.alrebex.app.android.viewmodel.QuestionnaireResultsViewModel;

public abstract class ProgressToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected QuestionnaireResultsViewModel mViewModel;

  /**
   * Arguments come in the same order as the fields are declared. Java requires the super call to
   * run first, so the views are stored only after the base binding is set up.
   */
  protected ProgressToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LinearLayout contentLayout, FrameLayout contentFrame,
      CoordinatorLayout coordinator, ProgressBar progressBar, FrameLayout overlayFrame,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.contentLayout = contentLayout;
    this.contentFrame = contentFrame;
    this.coordinator = coordinator;
    this.progressBar = progressBar;
    this.overlayFrame = overlayFrame;
    this.toolbar = toolbar;
  }
}
