/*
 * Binds a ComplementViewModel to a question card. It sets the title and description text with
 * their visibility, the image URL, content description and tint, the background color, and an
 * included submit-button binding that gets the same model. Eight listener slots each set one dirty
 * bit, the model sets 0x80 and invalidateAll sets 0x200. executeBindings snapshots and clears
 * these bits, rereads only the observables whose mask overlaps, then updates the matching views.
 * The included submitButton binding is kept in step: it is invalidated, checked for pending work,
 * given the lifecycle owner and executed at the end of each pass.
 */
package ca.alrebex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import ca.alrebex.app.android.R;
import ca.alrebex.app.android.presenters.QuestionResultListener;
import ca.alrebex.app.android.viewmodel.ComplementViewModel;

import com.syvetro.fx.mvvm.visibility.Visibility;

public class QuestionItemBinding extends QuestionCardBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six entries, one per view index 0 to 5; the root at index 0 includes the submit-button
    // layout, whose binding lands at index 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
            new String[] {"inc_question_complement_submit_btn"},
            new int[] {5},
            new int[] {R.layout.inc_question_complement_submit_btn});
    // No view is found by id; every view comes through the indexes above.
    sViewsWithIds = null;
  }

  /**
   * Bits 0x1 to 0x40 stand for slots 0 to 6, 0x80 for the model in slot 7 and 0x200 for a full
   * rebind; the -1 set in the constructor is replaced by invalidateAll.
   */
  private long dirtyFlags;
  @NonNull
  private final ConstraintLayout root;

  public QuestionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private QuestionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 8 is the listener-slot count, one for each case in onFieldChange.
    super(bindingComponent, root, 8,
            (AppCompatTextView) bindings[4],
            (AppCompatImageView) bindings[3],
            (ImageButtonBinding) bindings[5],
            (AppCompatImageView) bindings[1],
            (AppCompatTextView) bindings[2]);
    dirtyFlags = -1;
    this.descriptionText.setTag(null);
    this.image.setTag(null);
    // Registers the included binding as a child so it follows this binding's rebind cycle.
    setContainedBinding(this.submitButton);
    this.icon.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x200l;
    }
    // The child is invalidated too, or its views would keep old values after a full refresh here.
    submitButton.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included button counts as pending here, even when this binding's own
    // bits are clear.
    if (this.submitButton.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding observes with the same lifecycle.
    submitButton.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // ID 11 goes to setCallbacks and ID 23 to setItemModel, which reports the same ID through
    // notifyPropertyChanged; any other ID returns false.
    if (11 == variableId) {
      setCallbacks((QuestionResultListener) variable);
    }
    else if (23 == variableId) {
      setItemModel((ComplementViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setCallbacks(@Nullable QuestionResultListener Callbacks) {
    // Only stores the listener: it sets no dirty bit, requests no rebind, and executeBindings does
    // not read it.
    this.callbacks = Callbacks;
  }
  public void setItemModel(@Nullable ComplementViewModel ItemModel) {
    // Slot 7 watches the model itself, so its whole-object change sets 0x80, which is part of
    // every read mask below.
    updateRegistration(7, ItemModel);
    this.itemModel = ItemModel;
    synchronized(this) {
      dirtyFlags |= 0x80l;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot n sets bit 1 << n. executeBindings registers slot 0 to the primary color, 2 to the
    // title, 3 to the image description, 4 to the description, 5 to the image URL and 6 to the
    // text color, whatever the handler names say.
    switch (localFieldId) {
      case 0 :
        return onChangeVisibility((ObservableInt) object, fieldId);
      case 1 :
        return onChangeSubmitButton((ImageButtonBinding) object, fieldId);
      case 2 :
        return onChangeLabel((ObservableField<String>) object, fieldId);
      case 3 :
        return onChangeSubtitle((ObservableField<String>) object, fieldId);
      case 4 :
        return onChangeTitle((ObservableField<String>) object, fieldId);
      case 5 :
        return onChangeDescription((ObservableField<String>) object, fieldId);
      case 6 :
        return onChangeColor((ObservableInt) object, fieldId);
      case 7 :
        return onChangeViewModel((ComplementViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVisibility(ObservableInt Visibility, int fieldId) {
    // Only fieldId 0 marks the slot dirty; any other property ID returns false and schedules
    // nothing.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1l;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSubmitButton(ImageButtonBinding SubmitButton, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2l;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLabel(ObservableField<String> Label, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4l;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSubtitle(ObservableField<String> Subtitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8l;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x10l;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDescription(ObservableField<String> Description, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x20l;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeColor(ObservableInt Color, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x40l;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(ComplementViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x80l;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the bits under the lock lets changes arriving mid-pass set bits for the
    // next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ComplementViewModel viewModel = itemModel;
    int primaryColor = 0;
    String title = null;
    int titleVisibility = 0;
    String imageDescription = null;
    String description = null;
    int descriptionVisibility = 0;
    String imageUrl = null;
    int textColor = 0;
    int imageVisibility = 0;

    // 0x2fd joins every read bit: slots 0 and 2 to 6, the model bit 0x80 and the full-rebind bit
    // 0x200. For example, a new description alone gives 0x10, which meets 0x290 but none of 0x281,
    // 0x284, 0x288 or 0x2e0.
    if ((dirtyFlags & 0x2fdl) != 0) {
      if ((dirtyFlags & 0x281l) != 0) {
        ObservableInt viewModelGetPrimaryColor = null;
        if (viewModel != null) {
          viewModelGetPrimaryColor = viewModel.getPrimaryColor();
        }
        // Registering again on each pass points the slot at the current model's observable; a null
        // model passes null and the slot stops listening.
        updateRegistration(0, viewModelGetPrimaryColor);
        if (viewModelGetPrimaryColor != null) {
          primaryColor = viewModelGetPrimaryColor.get();
        }
      }
      if ((dirtyFlags & 0x284l) != 0) {
        ObservableField<String> title1 = null;
        if (viewModel != null) {
          title1 = viewModel.getTitle();
        }
        updateRegistration(2, title1);
        if (title1 != null) {
          title = title1.get();
        }
        // A missing title (no model, no observable or a null value) passes true to goneIf, and the
        // text is still passed on as null.
        titleVisibility = Visibility.goneIf(title == null);
      }
      if ((dirtyFlags & 0x288l) != 0) {
        ObservableField<String> imageDescription1 = null;
        if (viewModel != null) {
          imageDescription1 = viewModel.getImageDescription();
        }
        updateRegistration(3, imageDescription1);
        if (imageDescription1 != null) {
          imageDescription = imageDescription1.get();
        }
      }
      if ((dirtyFlags & 0x290l) != 0) {
        ObservableField<String> description1 = null;
        if (viewModel != null) {
          description1 = viewModel.getDescription();
        }
        updateRegistration(4, description1);
        if (description1 != null) {
          description = description1.get();
        }
        descriptionVisibility = Visibility.goneIf(description == null);
      }
      // The URL and text color share one block because the image call below needs both, so a
      // change to either (0x20 or 0x40) rereads both.
      if ((dirtyFlags & 0x2e0l) != 0) {
        ObservableField<String> imageUrl1 = null;
        ObservableInt textColor1 = null;
        if (viewModel != null) {
          imageUrl1 = viewModel.getImageUrl();
          textColor1 = viewModel.getTextColor();
        }
        updateRegistration(5, imageUrl1);
        updateRegistration(6, textColor1);
        if (imageUrl1 != null) {
          imageUrl = imageUrl1.get();
        }
        if (textColor1 != null) {
          textColor = textColor1.get();
        }
        // 0x2a0 is this block's mask without 0x40, so a change to the text color alone skips
        // recomputing image visibility; the same mask guards applying it below.
        if ((dirtyFlags & 0x2a0l) != 0) {
          imageVisibility = Visibility.goneIf(imageUrl == null);
        }
      }
    }
    // 0x2c0 lies inside 0x2e0, so textColor has always been read when this runs; it is 0 when
    // absent.
    if ((dirtyFlags & 0x2c0l) != 0) {
      this.descriptionText.setTextColor(textColor);
      this.titleText.setTextColor(textColor);
      // setBackgroundTintList and setImageTintList exist only from API 21, so older builds keep
      // their tint.
      if (getBuildSdkInt() >= 21) {
        this.image.setBackgroundTintList(Converters.convertColorToColorStateList(textColor));
        this.icon.setImageTintList(Converters.convertColorToColorStateList(textColor));
      }
    }
    if ((dirtyFlags & 0x290l) != 0) {
      TextViewBindings.setHtmlText(this.descriptionText, description);
      this.descriptionText.setVisibility(descriptionVisibility);
    }
    // setContentDescription is guarded at API 4, and the description passed may be null.
    if ((dirtyFlags & 0x288l) != 0 && getBuildSdkInt() >= 4) {
      this.image.setContentDescription(imageDescription);
    }
    if ((dirtyFlags & 0x2a0l) != 0) {
      this.image.setVisibility(imageVisibility);
    }
    if ((dirtyFlags & 0x2e0l) != 0) {
      // Loads the image with the URL (possibly null), the image_ratio_4_3 string, the corner
      // radius from getDimension in pixels, the text color and the default width integer.
      ImageBindings.setRoundedCornersImageUrl(this.image, imageUrl, this.image.getResources().getString(R.string.image_ratio_4_3), this.image.getResources().getDimension(R.dimen.stats_corner_radius), 0, null, textColor, this.image.getResources().getInteger(R.integer.default_image_width));
    }
    if ((dirtyFlags & 0x280l) != 0) {
      // Only 0x80 or 0x200 reach this, so the included button gets the model when the model is
      // replaced, not when its fields change.
      this.submitButton.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0x281l) != 0) {
      // primaryColor is 0 when absent, giving a drawable of color 0.
      ViewBindingAdapter.setBackground(this.root, Converters.convertColorToDrawable(primaryColor));
    }
    if ((dirtyFlags & 0x284l) != 0) {
      // Visibility is set before the text, and both come from the same null check.
      this.titleText.setVisibility(titleVisibility);
      TextViewBindings.setHtmlText(this.titleText, title);
    }
    // Runs the included binding's pending work after it received the model above, so it binds the
    // new model in this same pass.
    executeBindingsOn(this.submitButton);
  }
}
