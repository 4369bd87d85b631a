/*
 * Binds a QuestionViewModel and a QuestionResultListener to a reaction screen. The screen has six
 * Lottie animations, each with a label, plus a title, a colored root ConstraintLayout and an
 * included header. Both setters, and changes in the observed view-model fields, set dirty bits.
 * executeBindings swaps the mask out under the lock, re-reads only the groups it names, writes the
 * colors and text, hands the listener and view model to the header, and binds the header last. The
 * listener is stored as a plain value and never observed, so only a new setItem call updates it.
 */
package ca.alrebex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.R;

public class ReactionsQuestionBinding extends FragmentQuestionEmojisBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 25 slots: root 0, tagged views 1 to 13, the header include at 14, and id-only views 15
        // to 24.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // The single include sits under the root at slot 14 and becomes the header binding.
        sIncludes.setIncludes(0, new String[] {"inc_question_optional_submit_btn"}, new int[] {14},
                new int[] {R.layout.inc_question_optional_submit_btn});
        // These ids give plain anchor and container views slots 15 to 24, so the superclass gets
        // fields for views that carry no binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.angry_anchor, 15);
        sViewsWithIds.put(R.id.angry, 16);
        sViewsWithIds.put(R.id.sad, 17);
        sViewsWithIds.put(R.id.wow_anchor, 18);
        sViewsWithIds.put(R.id.wow, 19);
        sViewsWithIds.put(R.id.like_anchor, 20);
        sViewsWithIds.put(R.id.like, 21);
        sViewsWithIds.put(R.id.haha_anchor, 22);
        sViewsWithIds.put(R.id.haha, 23);
        sViewsWithIds.put(R.id.love, 24);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ReactionsQuestionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 25-entry slot array that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ReactionsQuestionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observable local field ids, 0 to 5. The slots are passed in the order
        // the superclass constructor takes them, not in slot order.
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[16]
            , (android.view.View) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.FrameLayout) bindings[23]
            , (android.view.View) bindings[22]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (ca.alrebex.app.android.databinding.HeaderBinding) bindings[14]
            , (android.widget.FrameLayout) bindings[21]
            , (android.view.View) bindings[20]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.FrameLayout) bindings[24]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.FrameLayout) bindings[17]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.FrameLayout) bindings[19]
            , (android.view.View) bindings[18]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.angryAnim.setTag(null);
        this.angryLabel.setTag(null);
        this.hahaAnim.setTag(null);
        this.hahaLabel.setTag(null);
        // Links the header binding to this one as its container.
        setContainedBinding(this.headerLayout);
        this.likeAnim.setTag(null);
        this.likeLabel.setTag(null);
        this.loveAnim.setTag(null);
        this.loveLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sadAnim.setTag(null);
        this.sadLabel.setTag(null);
        this.titleText.setTag(null);
        this.wowAnim.setTag(null);
        this.wowLabel.setTag(null);
        setRootTag(root);
        // Runs last, so every view field is assigned before the first full bind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone matches every group mask, so older bits are overwritten rather than
                // ORed in.
                mDirtyFlags = 0x80L;
        }
        // The header has its own mask and must be invalidated too.
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also reports pending work whenever the header still has unbound changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the item id and 23 the viewModel id; any other id is left unset and returns false.
        if (11 == variableId) {
            setItem((ca.alrebex.app.android.presenters.QuestionResultListener) variable);
        }
        else if (23 == variableId) {
            setViewModel((ca.alrebex.app.android.viewmodel.QuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ca.alrebex.app.android.presenters.QuestionResultListener Item) {
        // The item is not registered for changes; each call only sets bit 0x40.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ca.alrebex.app.android.viewmodel.QuestionViewModel ViewModel) {
        // The view model is observed at slot 5, which maps to bit 0x20 in onFieldChange.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot-to-bit map: 0 background 0x1, 1 header 0x2, 2 description 0x4, 3 title 0x8, 4 text
        // color 0x10, 5 view model 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeOptionalSubmit((ca.alrebex.app.android.databinding.HeaderBinding) object, fieldId);
            case 2 :
                return onChangeDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModel((ca.alrebex.app.android.viewmodel.QuestionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackgroundColor(androidx.databinding.ObservableInt ObservableBackgroundColor, int fieldId) {
        // Only fieldId 0, a change of the whole observable, marks the bit; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionalSubmit(ca.alrebex.app.android.databinding.HeaderBinding OptionalSubmit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescription(androidx.databinding.ObservableField<java.lang.String> ObservableDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> ObservableTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextColor(androidx.databinding.ObservableInt ObservableTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ca.alrebex.app.android.viewmodel.QuestionViewModel ViewModel, int fieldId) {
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
        // Copying and zeroing the mask in one locked step keeps changes made during binding for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        ca.alrebex.app.android.presenters.QuestionResultListener item = mItem;
        // viewModel
        ca.alrebex.app.android.viewmodel.QuestionViewModel viewModel = mViewModel;
        // viewModel.textColor
        androidx.databinding.ObservableInt viewModelTextColor = null;
        // viewModel.description
        androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;
        // viewModel.backgroundColor
        androidx.databinding.ObservableInt viewModelBackgroundColor = null;
        // viewModel.backgroundColor.get()
        int viewModelBackgroundColorGet = 0;
        // viewModel.textColor.get()
        int viewModelTextColorGet = 0;
        // viewModel.title
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        // viewModel.description.get()
        java.lang.String viewModelDescriptionGet = null;
        // viewModel.title.get()
        java.lang.String viewModelTitleGet = null;

        // 0xbd is 0x80, 0x20, 0x10, 0x8, 0x4 and 0x1, every bit that needs a read. After setItem
        // alone the mask is 0x40, and 0x40 & 0xbd is 0, so nothing is read and only the header's
        // handler is updated.
        if ((dirtyFlags & 0xbdL) != 0) {


            // 0xa1: the background is re-read on its own change, a view-model change (0x20) or a
            // full invalidation (0x80).
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.primaryColor
                        viewModelBackgroundColor = viewModel.getPrimaryColor();
                    }
                    // Registering a null field drops the old listener; the color then stays 0 and
                    // becomes a ColorDrawable of 0 below.
                    updateRegistration(0, viewModelBackgroundColor);


                    if (viewModelBackgroundColor != null) {
                        // read viewModel.backgroundColor.get()
                        viewModelBackgroundColorGet = viewModelBackgroundColor.get();
                    }
            }
            // 0xa4: this group reads getTitle into the description local, and that value feeds
            // setHtmlText below.
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelDescription = viewModel.getTitle();
                    }
                    updateRegistration(2, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.get()
                        viewModelDescriptionGet = viewModelDescription.get();
                    }
            }
            // 0xa8: the title read here is used only for the content description.
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(3, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // 0xb0: a single text color, 0 when it is missing, feeds every animation and label
            // below.
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textColor
                        viewModelTextColor = viewModel.getTextColor();
                    }
                    updateRegistration(4, viewModelTextColor);


                    if (viewModelTextColor != null) {
                        // read viewModel.textColor.get()
                        viewModelTextColorGet = viewModelTextColor.get();
                    }
            }
        }
        // The same color tints six animations through setLottieColorFilter and colors the six
        // labels and the title.
        if ((dirtyFlags & 0xb0L) != 0) {

            ca.alrebex.app.android.databinding.LottieBindings.setLottieColorFilter(this.angryAnim, viewModelTextColorGet);
            this.angryLabel.setTextColor(viewModelTextColorGet);
            ca.alrebex.app.android.databinding.LottieBindings.setLottieColorFilter(this.hahaAnim, viewModelTextColorGet);
            this.hahaLabel.setTextColor(viewModelTextColorGet);
            ca.alrebex.app.android.databinding.LottieBindings.setLottieColorFilter(this.likeAnim, viewModelTextColorGet);
            this.likeLabel.setTextColor(viewModelTextColorGet);
            ca.alrebex.app.android.databinding.LottieBindings.setLottieColorFilter(this.loveAnim, viewModelTextColorGet);
            this.loveLabel.setTextColor(viewModelTextColorGet);
            ca.alrebex.app.android.databinding.LottieBindings.setLottieColorFilter(this.sadAnim, viewModelTextColorGet);
            this.sadLabel.setTextColor(viewModelTextColorGet);
            this.titleText.setTextColor(viewModelTextColorGet);
            ca.alrebex.app.android.databinding.LottieBindings.setLottieColorFilter(this.wowAnim, viewModelTextColorGet);
            this.wowLabel.setTextColor(viewModelTextColorGet);
        }
        // 0xc0 holds the item bit and the full-invalidation bit but not 0x20, so a new view model
        // alone does not reset the handler.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.headerLayout.setHandler(item);
        }
        // 0xa0: the header receives the model only when it is replaced or on a full invalidation.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.headerLayout.setModel(viewModel);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // The background is applied to the root layout itself.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelBackgroundColorGet));
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // setContentDescription needs SDK 4 or higher, so the call is skipped on older builds.
            if(getBuildSdkInt() >= 4){
                this.titleText.setContentDescription(viewModelTitleGet);
            }
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // Both this write and the content description above target titleText, each driven by
            // its own bit.
            ca.alrebex.app.android.databinding.TextViewBindings.setHtmlText(this.titleText, viewModelDescriptionGet);
        }
        // The header binds last, after receiving its handler and model above.
        executeBindingsOn(headerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
