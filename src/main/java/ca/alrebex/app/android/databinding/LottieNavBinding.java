/*
 * Binds a MainViewModel's observable colors, text color, menu items and theme flag to the bottom
 * navigation view and the coordinator layout. Each observable is registered in a numbered slot,
 * and onFieldChange routes a slot's change to a handler that sets one bit in mDirtyFlags.
 * executeBindings then takes and clears those bits and pushes only the groups whose masks match.
 * setViewModel and invalidateAll set bits that every mask covers. Flag updates after construction
 * are synchronized on the binding.
 */
package ca.alrebex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.R;
import ca.alrebex.app.android.ui.widget.lottiebottomnavigation.BindingAdaptersKt;
import ca.alrebex.app.android.ui.widget.lottiebottomnavigation.LottieBottomNavigationMenuItem;
import ca.alrebex.app.android.ui.widget.lottiebottomnavigation.LottieBottomNavigationView;
import ca.alrebex.app.android.viewmodel.MainViewModel;

/**
 * Implementación concreta de LottieNavBaseBinding.
 */
public class LottieNavBinding extends LottieNavBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Holds the index of each view with an id in the bindings array; indices 0 and 1, per the
   * constructor's casts, hold the coordinator layout and the navigation view.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nav_container, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.container, 4);
  }

  /**
   * One bit per group: 0x1 to 0x10 for slots 0 to 4, 0x20 for the model and 0x40 for a full
   * refresh. Starting at -1 reports pending work until invalidateAll narrows it to 0x40.
   */
  private long mDirtyFlags = -1L;

  /**
   * Constructor del Binding.
   * DataBindingComponent necesario para el correcto funcionamiento de los BindingAdapters
   * View contiene el layout a enlazar.
   * */
  public LottieNavBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a five-entry array of views, indexed as in sViewsWithIds, for the private
    // constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  /**
   * Constructor del binding con parámetros para binds.
   * DataBindingComponent pass.
   * View pass.
   * Object bindings, el arreglo contiene los binds
   */
  private LottieNavBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 coordinatorLayout
    // 1 navigationView
    super(bindingComponent, root, 6, (LottieBottomNavigationView) bindings[1], (FrameLayout) bindings[4],
            (CoordinatorLayout) bindings[0], (FrameLayout) bindings[2], (Toolbar) bindings[3]);
    // Clears the tags of the two views mapped without ids and tags root with this binding. It then
    // marks everything dirty so that the first executeBindings fills every view.
    this.navigationView.setTag(null);
    this.coordinatorLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x40 alone is enough, because every mask tested in executeBindings includes it.
      this.mDirtyFlags = 0x40;
    }
    requestRebind();
  }

  // region set model

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 23, which is also the id notified by setViewModel, is handled; any other id returns
    // false.
    if (23 == variableId) {
      setViewModel(((MainViewModel) variable));
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MainViewModel viewModel) {
    // Slot 5 listens to the model itself, and passing null drops the old listener. 0x20 is in
    // every mask in executeBindings, so all four groups re-read from the new model.
    updateRegistration(5, viewModel);
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  // endregion

  // region on change

  private boolean onFirstIndexChanged(ObservableInt firstIndexField, int fieldId) {
    // Only fieldId 0 sets a bit; any other id returns false. Slot 0 holds the observable from
    // getAccentColor, so its bit 0x1 reruns the background color group.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          this.mDirtyFlags |= 0x1;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onMenuItemsChanged(ObservableArrayList<LottieBottomNavigationMenuItem> MenuItemsField, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          this.mDirtyFlags |= 0x4;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Slot 3 holds the getBackgroundColor observable. Its bit 0x8 shares mask 0x69 with slot 0, so a
   * change to either color re-reads both.
   */
  private boolean onSecondIndexChanged(ObservableInt secondIndexField, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          this.mDirtyFlags |= 0x8;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onTextColorChanged(ObservableInt textColorField, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          this.mDirtyFlags |= 0x2;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onLightThemeChanged(ObservableBoolean lightThemeField, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          this.mDirtyFlags |= 0x10;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onViewModelChanged(MainViewModel viewModelField, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          this.mDirtyFlags |= 0x20;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onFirstIndexChanged((ObservableInt) object, fieldId);
      case 1 :
        return onTextColorChanged((ObservableInt) object, fieldId);
      case 2 :
        return onMenuItemsChanged((ObservableArrayList<LottieBottomNavigationMenuItem>) object, fieldId);
      case 3 :
        return onSecondIndexChanged((ObservableInt) object, fieldId);
      case 4 :
        return onLightThemeChanged((ObservableBoolean) object, fieldId);
      case 5 :
        return onViewModelChanged((MainViewModel) object, fieldId);
    }
    return false;
  }

  // endregion

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and resetting under the lock means a change that arrives while the views update
      // sets a fresh bit for the next pass instead of being lost.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    MainViewModel viewModel = this.viewModel;
    ObservableInt viewModelSecondaryColor = null;
    int secondaryColor = 0;
    ObservableInt viewModelPrimaryColor = null;
    int primaryColor = 0;
    ObservableInt viewModelTextColor = null;
    int textColor = 0;
    ObservableArrayList<LottieBottomNavigationMenuItem> viewModelMenuItems = null;
    ObservableBoolean viewModelLightTheme = null;
    boolean lightTheme = false;

    // The masks are 0x69 for both colors, 0x62 for text color, 0x64 for menu items and 0x70 for
    // the theme, and each includes 0x20 and 0x40. Example: a text color change sets 0x2; 0x2 &
    // 0x62 is nonzero while the other masks give 0, so only bindTextColor runs.
    if ((dirtyFlags & 0x7fL) != 0) {
      if ((dirtyFlags & 0x69L) != 0) {
        if (viewModel != null) {
          // read viewModel.secondaryColor and viewModel.primaryColor
          viewModelSecondaryColor = viewModel.getAccentColor();
          viewModelPrimaryColor = viewModel.getBackgroundColor();
        }
        // A null observable still goes through updateRegistration, which removes any listener left
        // from an earlier model.
        updateRegistration(0, viewModelSecondaryColor);
        updateRegistration(3, viewModelPrimaryColor);
        if (viewModelSecondaryColor != null) {
          secondaryColor = viewModelSecondaryColor.get();
        }
        if (viewModelPrimaryColor != null) {
          primaryColor = viewModelPrimaryColor.get();
        }
      }
      if ((dirtyFlags & 0x62L) != 0) {
        if (viewModel != null) {
          // read viewModel.textColor
          viewModelTextColor = viewModel.getTextColor();
        }
        updateRegistration(1, viewModelTextColor);
        if (viewModelTextColor != null) {
          textColor = viewModelTextColor.get();
        }
      }
      if ((dirtyFlags & 0x64L) != 0) {
        if (viewModel != null) {
          // read viewModel.menuItems
          viewModelMenuItems = viewModel.getMenuItems();
        }
        updateRegistration(2, viewModelMenuItems);
      }
      if ((dirtyFlags & 0x70L) != 0) {
        if (viewModel != null) {
          // read viewModel.lightTheme
          viewModelLightTheme = viewModel.getDarkTheme();
        }
        updateRegistration(4, viewModelLightTheme);
        if (viewModelLightTheme != null) {
          lightTheme = viewModelLightTheme.get();
        }
      }
    }
    // View updates sit outside the read block but use the same masks, so with a null model the
    // views still receive null items, 0 colors and false.
    if ((dirtyFlags & 0x64L) != 0) {
      this.navigationView.setMenuItems(viewModelMenuItems);
    }
    if ((dirtyFlags & 0x62L) != 0) {
      this.navigationView.bindTextColor(textColor);
    }
    if ((dirtyFlags & 0x70L) != 0) {
      BindingAdaptersKt.setUsesLightTheme(this.navigationView, lightTheme);
    }
    if ((dirtyFlags & 0x69L) != 0) {
      ViewBindingAdapters.animateBackgroundColor(this.coordinatorLayout, primaryColor, secondaryColor);
    }
  }

}
