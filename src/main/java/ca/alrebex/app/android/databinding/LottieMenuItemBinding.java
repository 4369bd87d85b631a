/*
 * Binds a bottom-navigation menu item's view model to a frame container, a Lottie animation view,
 * a badge icon and a text label. Each observable the model exposes is registered in one of eight
 * slots, and a change to it or to the model sets one bit in dirtyFlags under the binding's lock
 * and queues a rebind. executeBindings then copies and clears those bits, re-reads only the
 * observables whose bit, the model bit 0x40 or the full-refresh bit 0x100 is set, re-registers
 * them, and pushes the values to the views. The label's visibility depends on both the selected
 * flag and the show-label-only-if-selected flag.
 */
package ca.alrebex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ca.alrebex.app.android.ui.widget.lottiebottomnavigation.BindingAdaptersKt;
import ca.alrebex.app.android.ui.widget.lottiebottomnavigation.LottieBottomNavigationMenuItemViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.syvetro.fx.mvvm.visibility.Visibility;

/**
 * The lottieView and mModel fields come from LottieNavItemBinding; the container, badge icon and
 * label are held here.
 */
public class LottieMenuItemBinding extends LottieNavItemBinding {
  /**
   * Both lookup tables stay null and are passed to mapBindings as they are.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  @Nullable
  private static final SparseIntArray VIEW_IDS;

  static {
    INCLUDES = null;
    VIEW_IDS = null;
  }

  @NonNull
  private final FrameLayout container;

  @NonNull
  private final AppCompatImageView icon;

  @NonNull
  private final AppCompatTextView label;

  // field id: lottieAnimRes
  // field id: label
  // field id: textColor
  // field id: selected
  // field id: badgeVisible
  // field id: showLabelOnlyIfSelected
  // field id: model
  // field id: contentDescription
  private long dirtyFlags = -1;

  public LottieMenuItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns four views, which the private constructor reads by index: 0 container, 1
    // Lottie view, 2 badge icon, 3 label.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
  }

  private LottieMenuItemBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // 8 is the number of observable slots, matching localFieldId 0 to 7 in onFieldChange.
    super(bindingComponent, root, 8
        , (LottieAnimationView) bindings[1]
        );
    this.lottieView.setTag(null);
    this.container = (FrameLayout) bindings[0];
    this.container.setTag(null);
    this.icon = (AppCompatImageView) bindings[2];
    this.icon.setTag(null);
    this.label = (AppCompatTextView) bindings[3];
    this.label.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit, so the first executeBindings fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment replaces any pending bits, and 0x100 is inside every mask tested in
        // executeBindings, so all blocks run on the next pass.
        dirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot index that executeBindings passed to updateRegistration. Slot 3 is
    // registered both at the selected block and in the label-visibility branch, and both times it
    // receives the model's isSelected() observable.
    switch (localFieldId) {
      case 0 :
        return onLottieAnimResChanged((ObservableField<String>) object, fieldId);
      case 1 :
        return onLabelChanged((ObservableField<String>) object, fieldId);
      case 2 :
        return onTextColorChanged((ObservableInt) object, fieldId);
      case 3 :
        return onSelectedChanged((ObservableBoolean) object, fieldId);
      case 4 :
        return onBadgeVisibleChanged((ObservableBoolean) object, fieldId);
      case 5 :
        return onShowLabelOnlyIfSelectedChanged((ObservableBoolean) object, fieldId);
      case 6 :
        return onModelChanged((LottieBottomNavigationMenuItemViewModel) object, fieldId);
      case 7 :
        return onContentDescriptionChanged((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onLottieAnimResChanged(ObservableField<String> LottieAnimRes, int fieldId) {
    // Only fieldId 0, a change to the whole observable, marks the bit. Any other id returns false
    // and queues nothing.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onLabelChanged(ObservableField<String> Label, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onTextColorChanged(ObservableInt TextColor, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onSelectedChanged(ObservableBoolean Selected, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onBadgeVisibleChanged(ObservableBoolean BadgeVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onShowLabelOnlyIfSelectedChanged(ObservableBoolean ShowLabelOnlyIfSelected, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * The model itself sits in slot 6, registered by setModel. Its bit 0x40 is part of every mask,
   * so a whole-model change refreshes every view.
   */
  private boolean onModelChanged(LottieBottomNavigationMenuItemViewModel Model, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onContentDescriptionChanged(ObservableField<String> ContentDescription, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags inside the lock means a change arriving during this pass
      // sets fresh bits and is handled by the next rebind.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    LottieBottomNavigationMenuItemViewModel Model = mModel;
    String ContentDescriptionGet = null;
    ObservableBoolean Selected = null;
    String LottieAnimResGet = null;
    String LabelGet = null;
    int TextColorGet = 0;
    boolean SelectedGet = false;
    int BadgeVisibility = 0;
    boolean ShowLabelOnlyIfSelectedGet = false;

    // 0x1ff covers bits 0 to 8. When none is set, the reads are skipped and every local keeps its
    // default.
    if ((dirtyFlags & 0x1ffL) != 0) {
        // 0x141 is 0x100, 0x40 and 0x1. For example, a lottieAnimRes change sets only 0x1, so this
        // block runs while the label block, which tests 0x142, does not.
        if ((dirtyFlags & 0x141L) != 0) {
            ObservableField<String> LottieAnimRes = null;
            if (Model != null) {
                LottieAnimRes = Model.getLottieAnimRes();
            }
            // updateRegistration moves slot 0's listener to the current observable, or drops it
            // when null. This keeps later changes routed to onLottieAnimResChanged.
            updateRegistration(0, LottieAnimRes);
            if (LottieAnimRes != null) {
                LottieAnimResGet = LottieAnimRes.get();
            }
        }
        if ((dirtyFlags & 0x142L) != 0) {
            ObservableField<String> Label = null;
            if (Model != null) {
                Label = Model.getLabel();
            }
            updateRegistration(1, Label);
            if (Label != null) {
                LabelGet = Label.get();
            }
        }
        if ((dirtyFlags & 0x144L) != 0) {
            ObservableInt TextColor = null;
            if (Model != null) {
                TextColor = Model.getTextColor();
            }
            updateRegistration(2, TextColor);
            if (TextColor != null) {
                TextColorGet = TextColor.get();
            }
        }
        if ((dirtyFlags & 0x148L) != 0) {
            if (Model != null) {
                Selected = Model.isSelected();
            }
            updateRegistration(3, Selected);
            if (Selected != null) {
                SelectedGet = Selected.get();
            }
        }
        if ((dirtyFlags & 0x150L) != 0) {
            ObservableBoolean BadgeVisible = null;
            if (Model != null) {
                BadgeVisible = Model.isBadgeVisible();
            }
            updateRegistration(4, BadgeVisible);
            // A missing observable counts as false before the value goes to Visibility.visibleIf.
            BadgeVisibility = Visibility.visibleIf(BadgeVisible != null ? BadgeVisible.get() : false);
        }
        // 0x168 covers full refresh, model, showLabelOnlyIfSelected and selected. The 0x400 or
        // 0x200 bit is set only on the local copy and chooses the branch below.
        if ((dirtyFlags & 0x168L) != 0) {
            ObservableBoolean ShowLabelOnlyIfSelected = null;
            if (Model != null) {
                ShowLabelOnlyIfSelected = Model.getShowLabelOnlyIfSelected();
            }
            updateRegistration(5, ShowLabelOnlyIfSelected);
            if (ShowLabelOnlyIfSelected != null) {
                ShowLabelOnlyIfSelectedGet = ShowLabelOnlyIfSelected.get();
            }
            if (ShowLabelOnlyIfSelectedGet) {
                dirtyFlags |= 0x400L;
            }
            else {
                dirtyFlags |= 0x200L;
            }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            ObservableField<String> ContentDescription = null;
            if (Model != null) {
                ContentDescription = Model.getContentDescription();
            }
            updateRegistration(7, ContentDescription);
            if (ContentDescription != null) {
                ContentDescriptionGet = ContentDescription.get();
            }
        }
    }
    int LabelVisibility = 0;
    // Runs only when the label is shown solely for the selected item. The label's visibility then
    // follows the selected value.
    if ((dirtyFlags & 0x400L) != 0) {
        // With a null model the fallback Selected is also null, so slot 3 is unregistered and
        // SelectedGet stays false.
        ObservableBoolean SelectedForLabel = Model != null ? Model.isSelected() : Selected;
        updateRegistration(3, SelectedForLabel);
        if (SelectedForLabel != null) {
            SelectedGet = SelectedForLabel.get();
        }
        LabelVisibility = Visibility.visibleIf(SelectedGet);
    }
    // Example: a change to only the label text (0x2) leaves labelFlags 0, so the label's
    // visibility is left untouched.
    long labelFlags = dirtyFlags & 0x168L;
    // The label stays visible unless it is shown only for the selected item
    if (labelFlags == 0 || !ShowLabelOnlyIfSelectedGet) {
        LabelVisibility = 0;
    }

    if ((dirtyFlags & 0x141L) != 0) {
        BindingAdaptersKt.setLottieFileName(this.lottieView, LottieAnimResGet);
    }
    // The content description is applied only when the build SDK level check passes.
    if ((dirtyFlags & 0x1c0L) != 0 && getBuildSdkInt() >= 4) {
        this.container.setContentDescription(ContentDescriptionGet);
    }
    if ((dirtyFlags & 0x148L) != 0) {
        ViewBindings.setSelected(this.container, SelectedGet);
    }
    if ((dirtyFlags & 0x150L) != 0) {
        // The badge icon's visibility comes from the badgeVisible value computed above.
        this.icon.setVisibility(BadgeVisibility);
    }
    if ((dirtyFlags & 0x142L) != 0) {
        TextViewBindingAdapter.setText(this.label, LabelGet);
    }
    if ((dirtyFlags & 0x144L) != 0) {
        this.label.setTextColor(TextColorGet);
    }
    // 0 is View.VISIBLE, the value set when the label is not limited to the selected item.
    if (labelFlags != 0) {
        this.label.setVisibility(LabelVisibility);
    }
  }

  /**
   * Sets the given value.
   *
   * @param variableId The id of the variable in the binding to set the value.
   * @param variable The new variable value.
   *
   * @return true if the variable is set on this binding. {@code false} if the variable does not
   *         exist in this binding.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 22 is the only variable id this binding accepts. Any other id returns false and changes
    // nothing.
    if (22 == variableId) {
      setModel((LottieBottomNavigationMenuItemViewModel) variable);
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable LottieBottomNavigationMenuItemViewModel Model) {
    // The new model is registered in slot 6 before it is stored, so its own change events reach
    // onModelChanged. Bit 0x40 then forces every block to re-read from it.
    updateRegistration(6, Model);
    this.mModel = Model;
    synchronized(this) {
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  /* flag mapping
    flag 0 (0x1L): lottieAnimRes
    flag 1 (0x2L): label
    flag 2 (0x4L): textColor
    flag 3 (0x8L): selected
    flag 4 (0x10L): badgeVisible
    flag 5 (0x20L): showLabelOnlyIfSelected
    flag 6 (0x40L): model
    flag 7 (0x80L): contentDescription
    flag 8 (0x100L): null
  flag mapping end*/
}
