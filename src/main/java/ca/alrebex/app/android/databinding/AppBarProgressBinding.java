/*
 * Binds a ScoreSheetViewModel to an app bar with a progress bar. The primary color paints the
 * header, the inner RelativeLayout and the toolbar. The text color goes to the toolbar title, the
 * progress value drives the progress bar, and two observable fields go together to a content
 * helper. Each observable read from the model holds a listener slot whose change sets one bit in
 * mDirtyFlags, while setViewModel and invalidateAll set wider bits. A requested rebind leads to
 * executeBindings, which takes and clears the bits under the lock and refreshes only the views
 * whose mask overlaps them.
 */
package ca.alrebex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import ca.alrebex.app.android.CardStage;
import ca.alrebex.app.android.R;
import ca.alrebex.app.android.SwipeDirection;
import ca.alrebex.app.android.viewmodel.ScoreSheetViewModel;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarProgressBinding extends AppBarBinding2 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the app bar is found by id, and it lands at index 6 of the seven-entry bindings array;
    // mapBindings fills the other indexes from the layout.
    sViewsWithIds.put(R.id.appbar, 6);
  }

  /**
   * Bits 0x1 to 0x10 stand for listener slots 0 to 4, 0x20 for the view model itself and 0x40 for
   * a full rebind; the initial -1 is replaced by invalidateAll in the constructor.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final RelativeLayout mboundView1;

  public AppBarProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private AppBarProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 6 is the number of listener slots, matching cases 0 to 5 in onFieldChange; the array
    // indexes must match the ones mapBindings filled.
    super(bindingComponent, root, 6
        , (AppBarLayout) bindings[6]
        , (LinearLayout) bindings[4]
        , (FrameLayout) bindings[5]
        , (CoordinatorLayout) bindings[0]
        , (ProgressBar) bindings[3]
        , (Toolbar) bindings[2]
        );
    // Clears the tags that mapBindings used to find these views.
    this.headerLayout.setTag(null);
    this.contentContainer.setTag(null);
    this.coordinator.setTag(null);
    this.mboundView1 = (RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.progressBar.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass fills every view, even before a model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x40 alone already meets every mask in executeBindings.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // ID 23 is the one setViewModel reports through notifyPropertyChanged; any other ID returns
    // false so the caller knows this binding has no such variable.
    if (23 == variableId) {
      setViewModel((ScoreSheetViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ScoreSheetViewModel ViewModel) {
    // Slot 5 listens on the model itself, so a whole-object change sets 0x20, a bit that is part
    // of every read mask.
    updateRegistration(5, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot n sets bit 1 << n; an unknown slot returns false and schedules nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeLabelVisibility((ObservableInt) object, fieldId);
      case 1 :
        return onChangeFormState((ObservableField<SwipeDirection>) object, fieldId);
      case 2 :
        return onChangeStatus((ObservableField<CardStage>) object, fieldId);
      case 3 :
        return onChangeCount((ObservableInt) object, fieldId);
      case 4 :
        return onChangeTint((ObservableInt) object, fieldId);
      case 5 :
        return onChangeViewModel((ScoreSheetViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * executeBindings registers slot 0 to the model's primary color, so this handler fires for that
   * color whatever its name says.
   */
  private boolean onChangeLabelVisibility(ObservableInt LabelVisibility, int fieldId) {
    // Only fieldId 0 marks the slot dirty; a change for any other property ID returns false and
    // causes no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFormState(ObservableField<SwipeDirection> FormState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStatus(ObservableField<CardStage> Status, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCount(ObservableInt Count, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTint(ObservableInt Tint, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(ScoreSheetViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under the lock means a change arriving while views update sets fresh
    // bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ScoreSheetViewModel viewModel = this.viewModel;
    int viewModelGetPrimaryColorGetValue = 0;
    SwipeDirection formStateGetValue = null;
    CardStage statusGetValue = null;
    int textColorGetValue = 0;
    int progressGetValue = 0;

    // 0x7f covers every bit, and each inner mask joins its own slot bit with 0x20 and 0x40. For
    // example, a progress-only change gives 0x10, which meets 0x70 but not 0x61, 0x66 or 0x68, so
    // only the progress bar is touched.
    if ((dirtyFlags & 0x7fL) != 0) {
      if ((dirtyFlags & 0x61L) != 0) {
        ObservableInt viewModelGetPrimaryColor = null;
        if (viewModel != null) {
          viewModelGetPrimaryColor = viewModel.getPrimaryColor();
        }
        // Registering again on each pass moves the slot's listener to the observable the current
        // model returns; a null model passes null and the slot stops listening.
        updateRegistration(0, viewModelGetPrimaryColor);
        // With no model or observable the value stays 0, so the backgrounds become a drawable of
        // color 0.
        if (viewModelGetPrimaryColor != null) {
          viewModelGetPrimaryColorGetValue = viewModelGetPrimaryColor.get();
        }
      }
      if ((dirtyFlags & 0x66L) != 0) {
        ObservableField<SwipeDirection> formState = null;
        ObservableField<CardStage> status = null;
        if (viewModel != null) {
          formState = viewModel.getAlignment();
          status = viewModel.getViewState();
        }
        // The alignment and view state share one block because bindResultContent needs both, so a
        // change to either (0x2 or 0x4) rereads both.
        updateRegistration(1, formState);
        updateRegistration(2, status);
        if (formState != null) {
          formStateGetValue = formState.get();
        }
        if (status != null) {
          statusGetValue = status.get();
        }
      }
      if ((dirtyFlags & 0x68L) != 0) {
        ObservableInt textColor = null;
        if (viewModel != null) {
          textColor = viewModel.getTextColor();
        }
        updateRegistration(3, textColor);
        if (textColor != null) {
          textColorGetValue = textColor.get();
        }
      }
      if ((dirtyFlags & 0x70L) != 0) {
        ObservableInt progress = null;
        if (viewModel != null) {
          progress = viewModel.getProgress();
        }
        updateRegistration(4, progress);
        if (progress != null) {
          progressGetValue = progress.get();
        }
      }
    }
    if ((dirtyFlags & 0x61L) != 0) {
      ViewBindingAdapter.setBackground(this.headerLayout, Converters.convertColorToDrawable(viewModelGetPrimaryColorGetValue));
      ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(viewModelGetPrimaryColorGetValue));
      ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(viewModelGetPrimaryColorGetValue));
    }
    if ((dirtyFlags & 0x66L) != 0) {
      // The model itself is passed too and may be null, as may both values when the model or its
      // fields are absent.
      ContentNavigationKt.bindResultContent(this.contentContainer, statusGetValue, formStateGetValue, viewModel);
    }
    if ((dirtyFlags & 0x70L) != 0) {
      // progressGetValue stays 0 when there is no progress observable.
      ViewBindingAdapters.animateProgress(this.progressBar, progressGetValue);
    }
    if ((dirtyFlags & 0x68L) != 0) {
      // The title color is 0 when the model has no text color observable.
      this.toolbar.setTitleTextColor(textColorGetValue);
    }
  }
}
