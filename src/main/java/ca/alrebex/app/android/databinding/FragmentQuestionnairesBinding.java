/*
 * Keeps a questionnaires screen in step with a HomeQuestionnairesViewModel: a card stack, an
 * empty-state panel with an image, two texts and an action button, and a row with two more
 * buttons. Ten observables of the view model sit in registration slots 0 to 9, and the view model
 * itself sits in slot 10. Each slot's change sets its own bit, setViewModel sets 0x400 and
 * invalidateAll sets 0x800. executeBindings takes and clears the bits, re-reads only the
 * observables whose masks are hit and writes them to the views. Clicks reach the view model
 * through onItemClick.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.listeners.ClickListener;

import com.syvetro.fx.mvvm.visibility.Visibility;

/**
 * Serves as the callback for the three ClickListener instances built in the constructor;
 * onItemClick switches on their ids.
 */
public class FragmentQuestionnairesBinding extends QuestionnairesBinding implements ClickListener.ClickCallback {

    /**
     * Both stay null: there are no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout controlsLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton leftButton;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton rightButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener btnThreeListener;
    @Nullable
    private final android.view.View.OnClickListener btnOneListener;
    @Nullable
    private final android.view.View.OnClickListener btnTwoListener;

    public FragmentQuestionnairesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-entry array: 0 root, 1 card stack, 2 controls row, 3 left button,
        // 4 right button, 5 empty-state layout, 6 empty image, 7 and 8 the two text views, and 9
        // the action button, as the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentQuestionnairesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 registration slots, 0 to 10, one for each case in onFieldChange.
        super(bindingComponent, root, 11
                , (com.google.android.material.button.MaterialButton) bindings[9]
                , (com.yuyakaido.android.cardstackview.CardStackView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
        // Clears the tags that mapBindings used to find the views, now that each view is held in a
        // field.
        this.actionButton.setTag(null);
        this.cardStackView.setTag(null);
        this.emptyImage.setTag(null);
        this.emptyStateLayout.setTag(null);
        this.emptyMessageView.setTag(null);
        this.emptyTitleView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.controlsLayout = (android.widget.LinearLayout) bindings[2];
        this.controlsLayout.setTag(null);
        this.leftButton = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.leftButton.setTag(null);
        this.rightButton = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.rightButton.setTag(null);
        // Links root to this binding so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // listeners
        btnThreeListener = new ca.alrebex.app.android.listeners.ClickListener(this, 3);
        btnOneListener = new ca.alrebex.app.android.listeners.ClickListener(this, 1);
        btnTwoListener = new ca.alrebex.app.android.listeners.ClickListener(this, 2);
        invalidateAll();
    }

    /**
     * All ones until the constructor's invalidateAll replaces the value with 0x800.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2048 is 0x800, a bit inside every mask in executeBindings, so it forces every read
            // and every view write. It is also the only bit that attaches the click listeners.
            mDirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There is no child binding here, so only these bits count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 23 is the id that setViewModel reports through notifyPropertyChanged; other ids are
        // refused with false.
        if (23 == variableId) {
            setViewModel((ca.alrebex.app.android.viewmodel.HomeQuestionnairesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ca.alrebex.app.android.viewmodel.HomeQuestionnairesViewModel Model) {
        // Moves slot 10 onto the new view model before storing it, so its whole-object changes
        // arrive as bit 0x400. That bit is in every mask except the listener one, so the next pass
        // re-reads all ten observables.
        updateRegistration(10, Model);
        this.viewModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each slot to a handler that sets one bit, slot n setting 1 << n: for example, slot
        // 6 (cards) sets 0x40 and slot 10 (view model) sets 0x400. Unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeControlsVisible((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeImage((ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2:
                return onChangeVisible((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeVisibleSwipeHint((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeCards((ObservableArrayList<ca.alrebex.app.android.viewmodel.QuestionnaireCardViewModel2>) object, fieldId);
            case 7:
                return onChangeAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 8:
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeImageAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 10:
                return onChangeViewModel((ca.alrebex.app.android.viewmodel.HomeQuestionnairesViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeControlsVisible(ObservableBoolean ObservableBoolean, int fieldId) {
        // fieldId 0 is a change of the whole observable; any other property id is ignored and
        // returns false. The handlers below follow the same pattern.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeImage(ObservableField<android.graphics.drawable.Drawable> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVisible(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoading(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVisibleSwipeHint(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCards(ObservableArrayList<ca.alrebex.app.android.viewmodel.QuestionnaireCardViewModel2> ObservableArrayList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAlpha(androidx.databinding.ObservableFloat ObservableFloat, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitle(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeImageAlpha(androidx.databinding.ObservableFloat ObservableFloat, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(ca.alrebex.app.android.viewmodel.HomeQuestionnairesViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears under the lock, so a change during this pass sets bits for a new
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelControlsVisibleGet = false;
        int viewModelControlsVisibleInt0 = 0;
        // Read once, so every branch of this pass works on the same view model object.
        ca.alrebex.app.android.viewmodel.HomeQuestionnairesViewModel viewModel = this.viewModel;
        boolean viewModelLoadingGet = false;
        android.graphics.drawable.Drawable viewModelImageGet = null;
        androidx.databinding.ObservableArrayList<ca.alrebex.app.android.viewmodel.QuestionnaireCardViewModel2> viewModelCards = null;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelSubtitleGet = null;
        float viewModelImageAlphaGet = 0f;
        androidx.databinding.ObservableBoolean viewModelControlsVisible = null;
        androidx.databinding.ObservableFloat viewModelAlpha = null;
        boolean viewModelVisibleGet = false;
        int viewModelVisibleInt2 = 0;
        boolean viewModelVisibleSwipeHintGet = false;
        int viewModelVisibleSwipeHintInt3 = 0;
        float viewModelAlphaGet = 0f;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelImage = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        androidx.databinding.ObservableFloat viewModelImageAlpha = null;
        androidx.databinding.ObservableBoolean viewModelVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        androidx.databinding.ObservableBoolean viewModelVisibleSwipeHint = null;

        // 0xfff covers every bit. Each inner mask is 0xc00 (view model or full invalidate) plus
        // that observable's own bit. Example: if only the loading observable changed, the flags
        // are 0x10, so only the 0xc10 branch re-reads and only setShouldRewind runs.
        if ((dirtyFlags & 0xfffL) != 0) {


            if ((dirtyFlags & 0xc01L) != 0) {

                if (viewModel != null) {
                    // read viewModel.controlsVisible
                    viewModelControlsVisible = viewModel.isAccessibilityEnabled();
                }
                // Re-points slot 0 at the current observable, or at nothing when viewModel is
                // null, so its changes come back as bit 0x1.
                updateRegistration(0, viewModelControlsVisible);


                if (viewModelControlsVisible != null) {
                    // read viewModel.controlsVisible.get()
                    viewModelControlsVisibleGet = viewModelControlsVisible.get();
                }
                // A missing view model or observable leaves false here, so the controls row gets
                // Visibility.visibleIf(false).
                viewModelControlsVisibleInt0 = Visibility.visibleIf(viewModelControlsVisibleGet);
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                if (viewModel != null) {
                    // read viewModel.image
                    viewModelImage = viewModel.getEmptyImage();
                }
                updateRegistration(1, viewModelImage);


                if (viewModelImage != null) {
                    // read viewModel.image.get()
                    viewModelImageGet = viewModelImage.get();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                if (viewModel != null) {
                    // read viewModel.visible
                    viewModelVisible = viewModel.isEmpty();
                }
                updateRegistration(2, viewModelVisible);


                if (viewModelVisible != null) {
                    // read viewModel.visible.get()
                    viewModelVisibleGet = viewModelVisible.get();
                }
                viewModelVisibleInt2 = Visibility.visibleIf(viewModelVisibleGet);
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getEmptyTitle();
                }
                updateRegistration(3, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.isCardStackRefreshing();
                }
                updateRegistration(4, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                if (viewModel != null) {
                    // read viewModel.visibleSwipeHint
                    viewModelVisibleSwipeHint = viewModel.getShowActivateNotifications();
                }
                updateRegistration(5, viewModelVisibleSwipeHint);


                if (viewModelVisibleSwipeHint != null) {
                    // read viewModel.visibleSwipeHint.get()
                    viewModelVisibleSwipeHintGet = viewModelVisibleSwipeHint.get();
                }
                // The action button uses invisibleUnless, unlike the visibleIf used for the other
                // two visibility values.
                viewModelVisibleSwipeHintInt3 = Visibility.invisibleUnless(viewModelVisibleSwipeHintGet);
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cards
                    viewModelCards = viewModel.getItems();
                }
                // Only the list object is watched; it is passed whole to setQuestionnaires.
                updateRegistration(6, viewModelCards);
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.alpha
                    viewModelAlpha = viewModel.getOverlayAlpha();
                }
                updateRegistration(7, viewModelAlpha);


                if (viewModelAlpha != null) {
                    // read viewModel.alpha.get()
                    viewModelAlphaGet = viewModelAlpha.get();
                }
            }
            if ((dirtyFlags & 0xd00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getEmptyMessage();
                }
                updateRegistration(8, viewModelSubtitle);


                if (viewModelSubtitle != null) {
                    // read viewModel.subtitle.get()
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.imageAlpha
                    viewModelImageAlpha = viewModel.getBackgroundAlpha();
                }
                updateRegistration(9, viewModelImageAlpha);


                if (viewModelImageAlpha != null) {
                    // read viewModel.imageAlpha.get()
                    viewModelImageAlphaGet = viewModelImageAlpha.get();
                }
            }
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // All writes come after all reads, and each write uses the same mask as its read, so a
            // value is pushed only when it was just re-read.
            this.actionButton.setVisibility(viewModelVisibleSwipeHintInt3);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // View.setAlpha exists from API 11, hence the guard; below that level the alpha is not
            // applied.
            if (getBuildSdkInt() >= 11) {

                this.actionButton.setAlpha(viewModelAlphaGet);
                this.emptyMessageView.setAlpha(viewModelAlphaGet);
                this.emptyTitleView.setAlpha(viewModelAlphaGet);
            }
        }
        // Only a full invalidate attaches the listeners. A new view model needs no re-attach,
        // because each click reads this.viewModel at the moment it happens.
        if ((dirtyFlags & 0x800L) != 0) {

            this.actionButton.setOnClickListener(btnThreeListener);
            this.leftButton.setOnClickListener(btnOneListener);
            this.rightButton.setOnClickListener(btnTwoListener);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // Receives null when no view model is set.
            ca.alrebex.app.android.databinding.CardStackBindingsKt.setQuestionnaires(this.cardStackView, viewModelCards);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            ca.alrebex.app.android.databinding.CardStackBindingsKt.setShouldRewind(this.cardStackView, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // A null drawable, from a missing view model or image, clears the image view.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.emptyImage, viewModelImageGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            if (getBuildSdkInt() >= 11) {

                this.emptyImage.setAlpha(viewModelImageAlphaGet);
            }
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            this.emptyStateLayout.setVisibility(viewModelVisibleInt2);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // The value from getEmptyTitle is written to emptyMessageView, and the one from
            // getEmptyMessage goes to emptyTitleView below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyMessageView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyTitleView, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            this.controlsLayout.setVisibility(viewModelControlsVisibleInt0);
        }
    }

    // callback impls
    public final void _internalCallbackOnItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ca.alrebex.app.android.viewmodel.HomeQuestionnairesViewModel viewModel = this.viewModel;


        // The check and the call use the same local, so a click before any view model is set does
        // nothing and a later setViewModel cannot leave a null to call on.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Reached from the action button (id 3).
            viewModel.onActionButtonClick();
        }
    }

    /**
     * Left-button handler, with the same null check as above.
     */
    public final void _internalCallbackOnItemClick1(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ca.alrebex.app.android.viewmodel.HomeQuestionnairesViewModel viewModel = this.viewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Reached from the left button (id 1); the right button's handler below calls
            // resumeCardStack instead.
            viewModel.suspendCardStack();
        }
    }

    public final void _internalCallbackOnItemClick2(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ca.alrebex.app.android.viewmodel.HomeQuestionnairesViewModel viewModel = this.viewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.resumeCardStack();
        }
    }

    @Override
    public final void onItemClick(int dataBindingIndex, android.view.View variable) {
        // Ids other than 1, 2 and 3 fall through and do nothing.
        switch (dataBindingIndex) {
            case 1: {
                _internalCallbackOnItemClick1(dataBindingIndex, variable);
                break;
            }
            case 2: {
                _internalCallbackOnItemClick2(dataBindingIndex, variable);
                break;
            }
            case 3: {
                _internalCallbackOnItemClick(dataBindingIndex, variable);
                break;
            }
        }
    }
}
