/*
 * Binds a QuestionViewModel and a QuestionResultListener onto a layout that holds a title text, an
 * image, a choices pager and an included submit-button layout. Setters and observable callbacks
 * only set bits in mDirtyFlags and request a rebind. Later, executeBindings takes a snapshot of
 * those bits and clears them. It then re-reads only the view-model fields whose bits are set,
 * moves the listeners onto those fields and writes the values into the views. The included submit
 * binding is invalidated, checked for pending work, given the lifecycle owner and run together
 * with this binding, and it receives the listener as its handler and the view model as its model.
 */
package ca.alrebex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ca.alrebex.app.android.R;
import ca.alrebex.app.android.presenters.QuestionResultListener;
import ca.alrebex.app.android.viewmodel.AnswerChoiceViewModel;
import ca.alrebex.app.android.viewmodel.QuestionViewModel;

public class OptionalQuestionBinding extends QuestionChoiceImageBinding {

    /**
     * Five binding slots: the root view (slot 0) hosts one include, whose binding lands in slot 4;
     * the constructor casts it to HeaderBinding and exposes it as submitButton.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"inc_question_optional_submit_btn"},
                new int[]{4},
                new int[]{R.layout.inc_question_optional_submit_btn});
        // No views are gathered by id alone, so mapBindings finds every view through its tag and
        // the include table.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // one dirty bit per observed field and variable, all set until the first binding
    private long mDirtyFlags = -1L;

    public OptionalQuestionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a five-element array whose indices follow the
        // casts in the private constructor: 0 is the root layout, 1 the title text, 2 the image, 3
        // the pager and 4 the included submit binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private OptionalQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots, the local ids 0 to 8 that onFieldChange
        // dispatches.
        super(bindingComponent, root, 9
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (HeaderBinding) bindings[4]
                , (ca.alrebex.app.android.ui.widget.HeightWrappingViewPager) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        // Clears the tag that mapBindings used to find each view.
        this.image.setTag(null);
        // Registers the include as a child, so this binding's invalidate, pending-check and
        // execute calls reach it.
        setContainedBinding(this.submitButton);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.choicesPager.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; every block in executeBindings tests bit 0x400, so all
        // views are written once even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x400 alone satisfies every mask in executeBindings
            // and so one pass rewrites every view.
            mDirtyFlags = 1024L;
        }
        // The child keeps its own flags, so it is invalidated separately before the shared rebind
        // request.
        this.submitButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are checked first, and the child is asked only when they are
            // all clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.submitButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout uses the same lifecycle owner as this binding.
        this.submitButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Numeric variable ids from the layout: 11 goes to setOptionalItem and 23 to setViewModel,
        // and any other id returns false and changes nothing. A value of the wrong type throws
        // ClassCastException at the cast.
        if (11 == variableId) {
            setOptionalItem((QuestionResultListener) variable);
        } else if (23 == variableId) {
            setViewModel((QuestionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOptionalItem(@Nullable QuestionResultListener OptionalItem) {
        // The listener is not observed, so only bit 0x200 is set; it reaches the submit button's
        // handler through mask 0x600 and the pager adapter through mask 0x740.
        this.mOptionalItem = OptionalItem;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public void setViewModel(@Nullable QuestionViewModel ViewModel) {
        // Observes the view model itself under local id 8, so its whole-object change notices come
        // back through onFieldChange as bit 0x100.
        updateRegistration(8, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x100 is in every mask except 0x600, so a new view model makes every field be
            // read again and every view be written again.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local registration id n to dirty bit 1<<n. The handler names differ from what
        // executeBindings registers: id 0 is primaryColor, 2 title, 3 accessibilityDesc, 4
        // imageAltText, 5 imageUrl, 6 choices, 7 textColor and 8 the view model. Unknown ids
        // return false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeBackground((ObservableInt) object, fieldId);
            case 1:
                return onChangeSubmitButton((HeaderBinding) object, fieldId);
            case 2:
                return onChangeText((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeHint((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeContentDescription((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeImageUrl((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeItems((ObservableArrayList<AnswerChoiceViewModel>) object, fieldId);
            case 7:
                return onChangeTextColor((ObservableInt) object, fieldId);
            case 8:
                return onChangeViewModel((QuestionViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBackground(ObservableInt Background, int fieldId) {
        // A fieldId of 0 means the whole observable changed, which is what ObservableInt and
        // ObservableField report on set; any other id returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubmitButton(HeaderBinding SubmitButton, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeText(ObservableField<String> Text, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHint(ObservableField<String> Hint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeContentDescription(ObservableField<String> ContentDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeImageUrl(ObservableField<String> ImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItems(ObservableArrayList<AnswerChoiceViewModel> Items, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTextColor(ObservableInt TextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(QuestionViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String answerChoiceContentDescription = null;
        int textColor = 0;
        int backgroundColor = 0;
        java.lang.String viewModelAccessibilityDesc = null;
        java.lang.String viewModelTitle = null;
        androidx.databinding.ObservableArrayList<AnswerChoiceViewModel> viewModelChoices = null;
        ca.alrebex.app.android.viewmodel.QuestionViewModel viewModel = this.mViewModel;
        boolean viewModelMultipleAnswers = false;
        java.lang.String answerChoiceImageUrl = null;
        ca.alrebex.app.android.presenters.QuestionResultListener optionalItem = this.mOptionalItem;

        // Each mask pairs a field's own bit with 0x100 (view model replaced) and 0x400 (invalidate
        // all). For example, a primaryColor change sets 0x1, which enters only the 0x501 block
        // here and the background write below.
        if (((dirtyFlags & 0x7fdL) != 0)) {


            if (((dirtyFlags & 0x501L) != 0)) {
                    ObservableInt viewModelPrimaryColor = null;

                    if (viewModel != null) {
                        // read viewModel.primaryColor
                        viewModelPrimaryColor = viewModel.getPrimaryColor();
                    }
                    // Moves slot 0's listener to the current ObservableInt, or drops it when the
                    // view model or the field is null; in that case backgroundColor stays 0.
                    updateRegistration(0, viewModelPrimaryColor);
                    if (viewModelPrimaryColor != null) {
                        backgroundColor = viewModelPrimaryColor.get();
                    }
            }
            if (((dirtyFlags & 0x504L) != 0)) {
                    ObservableField<String> viewModelTitleField = null;

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitleField = viewModel.getTitle();
                    }
                    updateRegistration(2, viewModelTitleField);
                    if (viewModelTitleField != null) {
                        viewModelTitle = viewModelTitleField.get();
                    }
            }
            if (((dirtyFlags & 0x508L) != 0)) {
                    ObservableField<String> viewModelAccessibilityDescField = null;

                    if (viewModel != null) {
                        // read viewModel.accessibilityDesc
                        viewModelAccessibilityDescField = viewModel.getAccessibilityDesc();
                    }
                    updateRegistration(3, viewModelAccessibilityDescField);
                    if (viewModelAccessibilityDescField != null) {
                        viewModelAccessibilityDesc = viewModelAccessibilityDescField.get();
                    }
            }
            // 0x200 is in this mask because the pager call below also takes the listener; the
            // choices list is only registered here, and its items are read inside
            // bindQuestionChoiceImage.
            if (((dirtyFlags & 0x740L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.multipleAnswers
                        viewModelMultipleAnswers = viewModel.isMultipleAnswers();
                        // read viewModel.choices
                        viewModelChoices = viewModel.getChoices();
                    }
                    updateRegistration(6, viewModelChoices);
            }
            if (((dirtyFlags & 0x510L) != 0)) {
                    ObservableField<String> viewModelImageAltText = null;

                    if (viewModel != null) {
                        // read viewModel.imageAltText
                        viewModelImageAltText = viewModel.getImageAltText();
                    }
                    updateRegistration(4, viewModelImageAltText);
                    if (viewModelImageAltText != null) {
                        answerChoiceContentDescription = viewModelImageAltText.get();
                    }
            }
            // imageUrl and textColor are read together because the image call uses both; a change
            // to either one (0x20 or 0x80) re-reads and re-registers both.
            if (((dirtyFlags & 0x5a0L) != 0)) {
                    ObservableField<String> viewModelImageUrl = null;
                    ObservableInt viewModelTextColor = null;

                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getImageUrl();
                        // read viewModel.textColor
                        viewModelTextColor = viewModel.getTextColor();
                    }
                    updateRegistration(5, viewModelImageUrl);
                    updateRegistration(7, viewModelTextColor);
                    if (viewModelImageUrl != null) {
                        answerChoiceImageUrl = viewModelImageUrl.get();
                    }
                    if (viewModelTextColor != null) {
                        textColor = viewModelTextColor.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x580L) != 0) {

            // View.setBackgroundTintList exists only from API 21 on, so older devices keep the
            // image's existing background tint.
            if (getBuildSdkInt() >= 21) {
                this.image.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(textColor));
            }
            this.titleText.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.image.setContentDescription(answerChoiceContentDescription);
            }
        }
        if ((dirtyFlags & 0x5a0L) != 0) {

            // Reloads the image whenever the URL or the text colour changes; it passes textColor
            // as a colour argument and takes the ratio string, corner radius and default width
            // from resources.
            ca.alrebex.app.android.databinding.ImageBindings.setRoundedCornersImageUrl(this.image, answerChoiceImageUrl, this.image.getResources().getString(R.string.image_ratio_4_3), this.image.getResources().getDimension(R.dimen.stats_corner_radius), 0, (android.graphics.drawable.Drawable) null, textColor, this.image.getResources().getInteger(R.integer.default_image_width));
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // The handler and model are handed to the child whenever their bits are set; the child
            // applies them when executeBindingsOn runs at the end.
            this.submitButton.setHandler(optionalItem);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            this.submitButton.setModel(viewModel);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
        }
        if ((dirtyFlags & 0x740L) != 0) {

            // Rebinds the pager when the list, the view model or the listener changes; a null view
            // model passes a null list and false for multipleAnswers.
            ca.alrebex.app.android.databinding.ViewBindingAdapters.bindQuestionChoiceImage(this.choicesPager, viewModelChoices, viewModelMultipleAnswers, optionalItem);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.titleText.setContentDescription(viewModelAccessibilityDesc);
            }
        }
        if ((dirtyFlags & 0x504L) != 0) {

            // The title goes through the app's setHtmlText adapter rather than plain setText; a
            // null view model or title passes null.
            ca.alrebex.app.android.databinding.ViewAdapters.setHtmlText(this.titleText, viewModelTitle);
        }
        // Runs the child's pending bindings only after this pass has handed it the current handler
        // and model.
        executeBindingsOn(this.submitButton);
    }
}
