/*
 * Binds a SegmentsActivityViewModel to a coordinator, toolbar and RecyclerView. The background
 * color paints coordinator and toolbar, the text color goes to the toolbar title, and the segment
 * items reach the RecyclerView through ViewBindingAdapters.bindSegments. Setters and change
 * callbacks only set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose bits are
 * set.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.R;

public class ListScreenBinding extends AppBarBinding3 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps the appbar id to slot 3 of the four-slot bindings array that mapBindings fills.
   */
  @Nullable
  private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
  static {
    viewIdMap.put(R.id.appbar, 3);
  }
  // views
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView recyclerView;

  public ListScreenBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
  }
  /**
   * Slots 0, 1 and 2 hold the coordinator, toolbar and RecyclerView. The 4 passed to super is the
   * local field count, matching registrations 0 to 3.
   */
  private ListScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 4
      , (com.google.android.material.appbar.AppBarLayout) bindings[3]
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
      , (androidx.appcompat.widget.Toolbar) bindings[1]
      );
    this.coordinator.setTag(null);
    this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
    this.recyclerView.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    // mDirtyFlags starts as all ones from its initializer. invalidateAll narrows it to bit 0x10,
    // which every mask in executeBindings includes, so the first pass binds every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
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
    // 23 is the only variable id accepted; any other id changes nothing and returns false, so the
    // caller can tell it was not applied.
    if (23 == variableId) {
      setViewModel((ca.alrebex.app.android.viewmodel.SegmentsActivityViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ca.alrebex.app.android.viewmodel.SegmentsActivityViewModel ViewModel) {
    // Registration 3 moves the listener from the old view model to the new one, or drops it for
    // null, before the field is replaced.
    updateRegistration(3, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x8 appears in all three read masks, so a new view model rereads every property.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onCountChanged((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onItemsChanged((androidx.databinding.ObservableArrayList<ca.alrebex.app.android.viewmodel.SegmentItemViewModel>) object, fieldId);
      case 2 :
        return onColorChanged((androidx.databinding.ObservableInt) object, fieldId);
      case 3 :
        return onViewModelChanged((ca.alrebex.app.android.viewmodel.SegmentsActivityViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onCountChanged(androidx.databinding.ObservableInt ViewModelCount, int fieldId) {
    // Local field 0 is the background-color ObservableInt registered in executeBindings. Only
    // field id 0, the whole-value change an ObservableInt reports, sets bit 0x1 and returns true.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onItemsChanged(androidx.databinding.ObservableArrayList<ca.alrebex.app.android.viewmodel.SegmentItemViewModel> ViewModelSegmentItems, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onColorChanged(androidx.databinding.ObservableInt ViewModelTextColor, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onViewModelChanged(ca.alrebex.app.android.viewmodel.SegmentsActivityViewModel ViewModel, int fieldId) {
    // For the view model only a whole-object notification (id 0) marks it dirty; notifications for
    // single properties return false and schedule nothing.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Bits are copied and cleared under the lock, so a change that arrives while views are being
      // updated sets a fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableInt viewModelBackgroundColor = null;
    int viewModelBackgroundColorGet = 0;
    androidx.databinding.ObservableArrayList<ca.alrebex.app.android.viewmodel.SegmentItemViewModel> viewModelSegmentItems = null;
    androidx.databinding.ObservableInt viewModelTextColor = null;
    int viewModelTextColorGet = 0;
    ca.alrebex.app.android.viewmodel.SegmentsActivityViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 0x1fL) != 0) {


        // 0x19 is background bit 0x1 plus view-model bit 0x8 plus full-refresh bit 0x10. For
        // example, when only textColor changed the flags are 0x4, this mask and 0x1a both give 0,
        // and only the 0x1c block runs.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backgroundColor
                    viewModelBackgroundColor = viewModel.getBackgroundColor();
                }
                updateRegistration(0, viewModelBackgroundColor);


                if (viewModelBackgroundColor != null) {
                    // read viewModel.backgroundColor.get()
                    viewModelBackgroundColorGet = viewModelBackgroundColor.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.segmentItems
                    viewModelSegmentItems = viewModel.getSegmentItems();
                }
                updateRegistration(1, viewModelSegmentItems);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.textColor
                    viewModelTextColor = viewModel.getTextColor();
                }
                updateRegistration(2, viewModelTextColor);


                if (viewModelTextColor != null) {
                    // read viewModel.textColor.get()
                    viewModelTextColorGet = viewModelTextColor.get();
                }
        }
    }
    if ((dirtyFlags & 0x19L) != 0) {

            // With a null view model or observable the color stays 0, and both backgrounds get a
            // ColorDrawable of that value.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.coordinator, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelBackgroundColorGet));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbar, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelBackgroundColorGet));
    }
    if ((dirtyFlags & 0x1aL) != 0) {

            ca.alrebex.app.android.databinding.ViewBindingAdapters.bindSegments(this.recyclerView, viewModelSegmentItems);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

            this.toolbar.setTitleTextColor(viewModelTextColorGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.backgroundColor
      flag 1 (0x2L): viewModel.segmentItems
      flag 2 (0x4L): viewModel.textColor
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
