/*
 * Abstract base for the score sheet binding. It holds the mapped views as final public fields and
 * keeps the ScoreSheetViewModel in a protected bindable field. A concrete subclass passes the
 * views it located to the constructor and implements setViewModel, which alone decides how a new
 * model is stored and rebound. getViewModel just reads the field back.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.viewmodel.ScoreSheetViewModel;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for the score sheet: app bar, header, content container, progress bar and toolbar,
 * driven by a ScoreSheetViewModel.
 */
public abstract class AppBarBinding2 extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Protected so the subclass's setViewModel can assign it directly; nothing in this class writes
   * it.
   */
  @Bindable
  protected ScoreSheetViewModel viewModel;

  protected AppBarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LinearLayout headerLayout, FrameLayout contentContainer,
      CoordinatorLayout coordinator, ProgressBar progressBar, Toolbar toolbar) {
    // ViewDataBinding uses the count to size its per-field observable registrations, so a subclass
    // must pass the number of fields it observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.headerLayout = headerLayout;
    this.contentContainer = contentContainer;
    this.coordinator = coordinator;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Nullable
  public ScoreSheetViewModel getViewModel() {
    // Null until a subclass has assigned a model, or after a null one was set.
    return viewModel;
  }

  public abstract void setViewModel(@Nullable ScoreSheetViewModel viewModel);
}
