/*
 * Binds the questionnaire-result screen to a QuestionnaireCompletedViewModel. Observables read
 * from the model are registered in numbered slots; when one changes, onFieldChange sets the
 * matching bit in mDirtyFlags, and executeBindings later re-reads only the values whose masks
 * match and pushes colors, texts and visibilities onto the views. The included next-questionnaire
 * binding is kept in step: it is invalidated with this one, gets the lifecycle owner and the view
 * model, and is executed at the end of each pass. A click on the action button reaches
 * onItemClick, which asks the view model to open a questionnaire.
 */
package ca.alrebex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import ca.alrebex.app.android.R;
import ca.alrebex.app.android.listeners.ClickListener;
import ca.alrebex.app.android.state.LoadState;
import ca.alrebex.app.android.viewmodel.QuestionnaireCompletedViewModel;

import com.syvetro.fx.mvvm.visibility.Visibility;

/**
 * Implements ClickCallback so the single ClickListener built in the constructor can call back into
 * onItemClick.
 */
public class QuestionResultBinding3 extends QuestionResultBaseBinding implements ClickListener.ClickCallback {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Thirteen binding slots in all; index 5, kept as mboundView5, contains the
    // merge_next_questionnaire layout, whose binding lands at index 11 of the bindings array.
    sIncludes = new IncludedLayouts(13);
    sIncludes.setIncludes(5, 
        new String[] {"merge_next_questionnaire"},
        new int[] {11},
        new int[] {R.layout.merge_next_questionnaire});
    // Views with an id but no binding expression; resultDescriptionContainer is mapped to index 12
    // so it can still be exposed as a field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.resultDescriptionContainer, 12);
  }

  // views
  @NonNull
  private final ScrollView mboundView4;

  /**
   * Receives the slot-0 primary color as background, while mboundView4 gets the slot-8 color.
   */
  @NonNull
  private final ConstraintLayout mboundView5;

  /**
   * Attached to the action button only on a pass where bit 0x400 is set, which invalidateAll sets.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  /**
   * Bits 0x1 to 0x200 stand for slots 0 to 9 and 0x400 for a full rebind; every read and write
   * happens under synchronized(this). The constructor's invalidateAll replaces the -1 start value
   * with 0x400.
   */
  private long mDirtyFlags = -1;

  public QuestionResultBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and fills a 13-element array by binding index.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private QuestionResultBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 10 is the number of observable slots, matching cases 0 to 9 in onFieldChange; each cast
    // expects the layout to place that view at the index shown, or a ClassCastException follows.
    super(bindingComponent, root, 10
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (ca.alrebex.app.android.databinding.NextQuestionnaireBinding) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (android.widget.FrameLayout) bindings[12]
        , (com.google.android.material.button.MaterialButton) bindings[10]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
    // Clears the tags that mapBindings used to find each view.
    this.appBar.setTag(null);
    this.coordinator.setTag(null);
    this.title.setTag(null);
    setContainedBinding(this.nextQuestionnaire);
    this.root.setTag(null);
    this.mboundView4 = (android.widget.ScrollView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.subtitle.setTag(null);
    this.description.setTag(null);
    this.actionButton.setTag(null);
    this.toolbar.setTag(null);
    this.summary.setTag(null);
    // Ties the root view to this binding so DataBindingUtil.getBinding on the root returns it.
    setRootTag(root);
    // listeners
    mCallback1 = new ClickListener(this, 1);
    // The first pass then reads every value and attaches the click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs because 0x400 alone is enough: every mask tested in
        // executeBindings includes it.
        mDirtyFlags = 0x400L;
    }
    // The included binding keeps its own flags, so it is invalidated separately.
    nextQuestionnaire.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports work while any local bit is set, or while the included binding still has work.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (nextQuestionnaire.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 23 is taken, the same id setViewModel reports to notifyPropertyChanged; any
    // other id returns false so the caller knows the variable was not set here.
    if (23 == variableId) {
      setViewModel((ca.alrebex.app.android.viewmodel.QuestionnaireCompletedViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ca.alrebex.app.android.viewmodel.QuestionnaireCompletedViewModel viewModel) {
    // Slot 9 observes the view model object itself; a new model replaces the old registration, and
    // null just clears the slot.
    updateRegistration(9, viewModel);
    this.mViewModel = viewModel;
    synchronized(this) {
      // 0x200 is in every mask but the listener's 0x400 test, so a new model makes every value be
      // re-read and re-registered.
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(23);
    // Only schedules a rebind, so several setters in a row end in one executeBindings pass.
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    nextQuestionnaire.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each slot's bit is 1 shifted left by the slot number: slot 3 sets 0x8, slot 9 sets 0x200.
    // Returning true asks for a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewVisibility((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onChangeViewStateState((androidx.databinding.ObservableField<ca.alrebex.app.android.state.LoadState>) object, fieldId);
      case 2 :
        return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelTextColor((androidx.databinding.ObservableInt) object, fieldId);
      case 5 :
        return onChangeNextQuestionnaire((ca.alrebex.app.android.databinding.NextQuestionnaireBinding) object, fieldId);
      case 6 :
        return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 7 :
        return onChangeViewModelSummary((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 8 :
        return onChangeViewPrimaryColor((androidx.databinding.ObservableInt) object, fieldId);
      case 9 :
        return onChangeViewModel((ca.alrebex.app.android.viewmodel.QuestionnaireCompletedViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * fieldId 0 is the whole-object change id that ObservableInt and ObservableField use for value
   * changes; any other id is ignored and false is returned.
   */
  private boolean onChangeViewVisibility(androidx.databinding.ObservableInt ViewVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewStateState(androidx.databinding.ObservableField<ca.alrebex.app.android.state.LoadState> ViewStateState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 2 is filled with the community text, so bit 0x4 refreshes the description view.
   */
  private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 3 holds the user result text, so bit 0x8 refreshes the summary view.
   */
  private boolean onChangeViewModelDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTextColor(androidx.databinding.ObservableInt ViewModelTextColor, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNextQuestionnaire(ca.alrebex.app.android.databinding.NextQuestionnaireBinding NextQuestionnaire, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 6 holds the grade text, which is shown in the title view.
   */
  private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 7 holds the questionnaire id, which only decides the included layout's visibility.
   */
  private boolean onChangeViewModelSummary(androidx.databinding.ObservableField<java.lang.String> ViewModelSummary, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 8 observes the same primary-color getter as slot 0 but drives only the scroll view
   * background.
   */
  private boolean onChangeViewPrimaryColor(androidx.databinding.ObservableInt ViewPrimaryColor, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(ca.alrebex.app.android.viewmodel.QuestionnaireCompletedViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags under the lock, so a change arriving while views are updated
    // sets fresh bits and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once so the whole pass uses the same model even if setViewModel runs meanwhile.
    QuestionnaireCompletedViewModel viewModel = this.mViewModel;
    int viewModelBackgroundColorGet = 0;
    int stateLoadedVisibility = 0;
    int stateEmptyVisibility = 0;
    String viewModelDescriptionGet = null;
    String viewModelSummaryGet = null;
    int viewModelTextColorGet = 0;
    String viewModelTitleGet = null;
    int nextQuestionnaireVisibility = 0;
    int viewModelPrimaryColorGet = 0;

    // Example: after setViewModel the flags are 0x200, and 0x200 & 0x601 is nonzero, so every
    // block below runs and every slot is re-registered with the new model's observables.
    if ((dirtyFlags & 0x7dfL) != 0) {
      // Each block re-registers its slot even when the model is null, so old observables stop
      // being watched; the local then keeps its 0 or null default and that default reaches the
      // views.
      if ((dirtyFlags & 0x601L) != 0) {
        ObservableInt viewModelBackgroundColor = null;
        if (viewModel != null) {
          viewModelBackgroundColor = viewModel.getPrimaryColor();
        }
        updateRegistration(0, viewModelBackgroundColor);
        if (viewModelBackgroundColor != null) {
          viewModelBackgroundColorGet = viewModelBackgroundColor.get();
        }
      }
      if ((dirtyFlags & 0x602L) != 0) {
        ObservableField<LoadState> viewModelState = null;
        if (viewModel != null) {
          viewModelState = viewModel.getState();
        }
        updateRegistration(1, viewModelState);
        LoadState viewModelStateGet = null;
        if (viewModelState != null) {
          viewModelStateGet = viewModelState.get();
        }
        // A null model or state makes both flags false.
        boolean stateLoaded = viewModelStateGet == LoadState.LOADED;
        boolean stateEmpty = viewModelStateGet == LoadState.EMPTY;
        stateLoadedVisibility = Visibility.visibleIf(stateLoaded);
        stateEmptyVisibility = Visibility.visibleIf(stateEmpty);
      }
      if ((dirtyFlags & 0x604L) != 0) {
        ObservableField<String> viewModelDescription = null;
        if (viewModel != null) {
          viewModelDescription = viewModel.getCommunityText();
        }
        updateRegistration(2, viewModelDescription);
        if (viewModelDescription != null) {
          viewModelDescriptionGet = viewModelDescription.get();
        }
      }
      if ((dirtyFlags & 0x608L) != 0) {
        ObservableField<String> viewModelSummary = null;
        if (viewModel != null) {
          viewModelSummary = viewModel.getUserResultText();
        }
        updateRegistration(3, viewModelSummary);
        if (viewModelSummary != null) {
          viewModelSummaryGet = viewModelSummary.get();
        }
      }
      if ((dirtyFlags & 0x610L) != 0) {
        ObservableInt viewModelTextColor = null;
        if (viewModel != null) {
          viewModelTextColor = viewModel.getTextColor();
        }
        updateRegistration(4, viewModelTextColor);
        if (viewModelTextColor != null) {
          viewModelTextColorGet = viewModelTextColor.get();
        }
      }
      if ((dirtyFlags & 0x640L) != 0) {
        ObservableField<String> viewModelTitle = null;
        if (viewModel != null) {
          viewModelTitle = viewModel.getGradeText();
        }
        updateRegistration(6, viewModelTitle);
        if (viewModelTitle != null) {
          viewModelTitleGet = viewModelTitle.get();
        }
      }
      if ((dirtyFlags & 0x680L) != 0) {
        ObservableField<String> viewModelNextQuestionnaireId = null;
        if (viewModel != null) {
          viewModelNextQuestionnaireId = viewModel.getQuestionnaireId();
        }
        updateRegistration(7, viewModelNextQuestionnaireId);
        // the next questionnaire is shown only when there is one
        nextQuestionnaireVisibility = Visibility.visibleIf(
            (viewModelNextQuestionnaireId != null ? viewModelNextQuestionnaireId.get() : null) != null);
      }
      if ((dirtyFlags & 0x700L) != 0) {
        ObservableInt viewModelPrimaryColor = null;
        if (viewModel != null) {
          viewModelPrimaryColor = viewModel.getPrimaryColor();
        }
        updateRegistration(8, viewModelPrimaryColor);
        if (viewModelPrimaryColor != null) {
          viewModelPrimaryColorGet = viewModelPrimaryColor.get();
        }
      }
    }

    if ((dirtyFlags & 0x601L) != 0) {
        // Converters turns the color int into a drawable for each of the four backgrounds.
        ViewBindingAdapter.setBackground(this.appBar, Converters.convertColorToDrawable(viewModelBackgroundColorGet));
        ViewBindingAdapter.setBackground(this.root, Converters.convertColorToDrawable(viewModelBackgroundColorGet));
        ViewBindingAdapter.setBackground(this.mboundView5, Converters.convertColorToDrawable(viewModelBackgroundColorGet));
        ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(viewModelBackgroundColorGet));
    }
    if ((dirtyFlags & 0x610L) != 0) {
        this.title.setTextColor(viewModelTextColorGet);
        this.subtitle.setTextColor(viewModelTextColorGet);
        this.description.setTextColor(viewModelTextColorGet);
        this.toolbar.setTitleTextColor(viewModelTextColorGet);
        this.summary.setTextColor(viewModelTextColorGet);
    }
    if ((dirtyFlags & 0x640L) != 0) {
        ViewAdapters.setHtmlText(this.title, viewModelTitleGet);
    }
    if ((dirtyFlags & 0x680L) != 0) {
        // Setting visibility on the included root shows or hides that whole layout at once.
        this.nextQuestionnaire.getRoot().setVisibility(nextQuestionnaireVisibility);
    }
    if ((dirtyFlags & 0x600L) != 0) {
        // Passed on only when the model itself changes or on a full rebind, not when one of its
        // fields changes.
        this.nextQuestionnaire.setModel(viewModel);
    }
    if ((dirtyFlags & 0x700L) != 0) {
        ViewBindingAdapter.setBackground(this.mboundView4, Converters.convertColorToDrawable(viewModelPrimaryColorGet));
    }
    if ((dirtyFlags & 0x602L) != 0) {
        // EMPTY shows the subtitle, LOADED shows description and action button, and any other
        // state gives all three the value visibleIf returns for false.
        this.subtitle.setVisibility(stateEmptyVisibility);
        this.description.setVisibility(stateLoadedVisibility);
        this.actionButton.setVisibility(stateLoadedVisibility);
    }
    if ((dirtyFlags & 0x604L) != 0) {
        TextViewBindingAdapter.setText(this.description, viewModelDescriptionGet);
    }
    if ((dirtyFlags & 0x400L) != 0) {
        // Attached only on a full rebind, since the listener object never changes.
        this.actionButton.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x608L) != 0) {
        TextViewBindingAdapter.setText(this.summary, viewModelSummaryGet);
    }
    // Runs last so the included binding applies its pending updates with the model set above.
    executeBindingsOn(nextQuestionnaire);
  }
  // callback impls
  @Override
  public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    ca.alrebex.app.android.viewmodel.QuestionnaireCompletedViewModel viewModel = this.mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    // sourceId is not checked, since only the action button's callback exists; with no model the
    // click does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
        viewModel.openQuestionnaireByType();
    }
  }
}
