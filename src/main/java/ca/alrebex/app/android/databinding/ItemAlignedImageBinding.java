/*
 * Binds one answer-choice card, a CardView holding an image inside a ConstraintLayout, to an
 * AnswerChoiceViewModel and a QuestionResultListener. Setters and observable callbacks only record
 * what changed as bits in dirtyFlags and then ask for a rebind. executeBindings later takes and
 * clears those bits under the lock, re-reads only the affected observables, re-registers listeners
 * on them and pushes the values onto the image and the card. Bits 0x1 to 0x40 belong to the seven
 * observed field slots, 0x80 to the presenter, 0x100 to the view model and 0x200 to a full
 * invalidation. A card click goes through a ClickListener to onItemClick, which hands the current
 * view model to the presenter.
 */
package ca.alrebex.app.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.R;
import ca.alrebex.app.android.listeners.ClickListener;
import ca.alrebex.app.android.presenters.QuestionResultListener;
import ca.alrebex.app.android.viewmodel.AnswerChoiceViewModel;

/**
 * Implements ClickCallback so that the card's listener, created with id 1, calls back into
 * onItemClick on this binding.
 */
public class ItemAlignedImageBinding extends ImageBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout container;
    @NonNull
    private final CardView card;
    @Nullable
    private final View.OnClickListener clickCallback;
    /**
     * Starts at -1 (all bits set) until the constructor's invalidateAll narrows it to 0x200. Every
     * read and write holds this object's lock, so a bit set while executeBindings runs is not lost
     * when the pending flags are swapped out.
     */
    private long dirtyFlags = -1;

    public ItemAlignedImageBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // Asks the library to locate the layout's three views so the private constructor can pick
        // them by index: 0 is the ConstraintLayout, 1 the CardView and 2 the image.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAlignedImageBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots the base class tracks, matching cases 0 to 6 in
        // onFieldChange.
        super(dataBindingComponent, root, 7, (AppCompatImageView) bindings[2]);
        this.image.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.card = (CardView) bindings[1];
        this.card.setTag(null);
        setRootTag(root);
        // Built once here, but attached to the card only on a bind where bit 0x200 is set.
        this.clickCallback = new ClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean hasVariable = true;
        // Ids 11 and 23 select the presenter and the view model. Any other id returns false,
        // telling the caller this layout has no such variable, and a value of the wrong type fails
        // the cast with ClassCastException.
        if (11 == variableId) {
            setPresenter((QuestionResultListener) variable);
        } else if (23 == variableId) {
            setViewModel((AnswerChoiceViewModel) variable);
        } else {
            hasVariable = false;
        }

        return hasVariable;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x200 alone is enough: every mask tested in
            // executeBindings includes it.
            dirtyFlags = 0x200;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and each case
        // marks that slot's bit so the next bind re-reads the field. An unknown slot returns
        // false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeContentDescription((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeCardColor((ObservableInt) object, fieldId);
            case 2 :
                return onChangeImage((ObservableField<Drawable>) object, fieldId);
            case 3 :
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeSelected((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeEnabled((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeImageWidth((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContentDescription(ObservableField<String> viewModelImageAlt, int fieldId) {
        // Only fieldId 0, a change of the observable's whole value, counts. Other ids return false
        // and leave the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCardColor(ObservableInt viewModelSecondaryColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeImage(ObservableField<Drawable> viewModelBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 sets 0x8, which executeBindings groups with slot 6 (0x40) under mask 0x348, so a
     * change to either one re-reads both and reloads the image.
     */
    private boolean onChangeSubtitle(ObservableField<String> viewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelected(ObservableBoolean viewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEnabled(ObservableBoolean viewModelChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 sets 0x40, which is paired with slot 3 under mask 0x348.
     */
    private boolean onChangeImageWidth(ObservableInt viewModelSecondaryTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40;
            }
            return true;
        }
        return false;
    }

    @Override
    public void onItemClick(int position, View view) {
        // The fields are copied to locals so the null check and the call use the same reference.
        // Only the presenter is checked; the view model is passed on as is, possibly null.
        final QuestionResultListener handler = this.handler;
        final AnswerChoiceViewModel model = this.model;
        if ((handler != null) ? true : false) {
            handler.onResultChanged(model);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen under the lock. A change arriving while the views update
            // sets fresh bits and triggers another pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults apply when the view model or one of its observables is null: null text, 0
        // for colour and width, false for the flags.
        String contentDescription = null;
        int cardColor = 0;
        AnswerChoiceViewModel model = this.model;
        boolean visible = false;
        Drawable image = null;
        String subtitle = null;
        boolean checked = false;
        int imageWidth = 0;

        // 0x37f covers every bit except 0x80, so a presenter-only change reads nothing from the
        // view model. The presenter is read at click time instead.
        if ((dirtyFlags & 0x37f) != 0) {

            // Each group fires on its own field bit, on 0x100 (new view model) or on 0x200 (full
            // invalidation). For example, setViewModel leaves 0x100 set, and 0x100 & 0x301 is
            // non-zero, so this group and every group below it re-read.
            if ((dirtyFlags & 0x301) != 0) {
                ObservableField<String> viewModelImageAlt = null;
                if (model != null) {
                    viewModelImageAlt = model.getImageAlt();
                }
                // Registers slot 0 on the current observable, which may be null, so later changes
                // to it come back through onFieldChange as bit 0x1.
                updateRegistration(0, viewModelImageAlt);
                if (viewModelImageAlt != null) {
                    contentDescription = viewModelImageAlt.get();
                }
            }

            if ((dirtyFlags & 0x302) != 0) {
                ObservableInt viewModelSecondaryColor = null;
                if (model != null) {
                    viewModelSecondaryColor = model.getSecondaryColor();
                }
                updateRegistration(1, viewModelSecondaryColor);
                if (viewModelSecondaryColor != null) {
                    cardColor = viewModelSecondaryColor.get();
                }
            }

            if ((dirtyFlags & 0x304) != 0) {
                ObservableField<Drawable> viewModelBackground = null;
                if (model != null) {
                    viewModelBackground = model.getBackground();
                }
                updateRegistration(2, viewModelBackground);
                if (viewModelBackground != null) {
                    image = viewModelBackground.get();
                }
            }

            if ((dirtyFlags & 0x348) != 0) {
                ObservableField<String> viewModelImageUrl = null;
                ObservableInt viewModelSecondaryTextColor = null;
                if (model != null) {
                    // Both observables are fetched together because setImageUrl below needs the
                    // URL and the width in a single call.
                    viewModelImageUrl = model.getImageUrl();
                    viewModelSecondaryTextColor = model.getSecondaryTextColor();
                }
                updateRegistration(3, viewModelImageUrl);
                updateRegistration(6, viewModelSecondaryTextColor);
                if (viewModelImageUrl != null) {
                    subtitle = viewModelImageUrl.get();
                }
                if (viewModelSecondaryTextColor != null) {
                    imageWidth = viewModelSecondaryTextColor.get();
                }
            }

            if ((dirtyFlags & 0x310) != 0) {
                ObservableBoolean viewModelVisible = null;
                if (model != null) {
                    viewModelVisible = model.getVisible();
                }
                updateRegistration(4, viewModelVisible);
                if (viewModelVisible != null) {
                    visible = viewModelVisible.get();
                }
            }

            if ((dirtyFlags & 0x320) != 0) {
                ObservableBoolean viewModelChecked = null;
                if (model != null) {
                    viewModelChecked = model.getChecked();
                }
                updateRegistration(5, viewModelChecked);
                if (viewModelChecked != null) {
                    checked = viewModelChecked.get();
                }
            }
        }

        if ((dirtyFlags & 0x301) != 0) {
            // setContentDescription is guarded by build SDK level 4.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.image.setContentDescription(contentDescription);
            }
        }

        if ((dirtyFlags & 0x304) != 0) {
            // View.setForeground exists only from API 23, so on older builds the foreground
            // drawable is not applied.
            if (ViewDataBinding.getBuildSdkInt() >= 23) {
                this.image.setForeground(image);
            }
        }

        if ((dirtyFlags & 0x348) != 0) {
            // Passes the observed URL, a ratio string resource, the observed width and a default
            // width integer resource. With no view model, the URL is null and the width 0.
            ImageBindings.setImageUrl(this.image, subtitle, this.image.getResources().getString(R.string.image_ratio_2_3), imageWidth, this.image.getResources().getInteger(R.integer.default_answerchoice_image_width));
        }

        // Only a full invalidation attaches the click listener, because the listener object never
        // changes after construction.
        if ((dirtyFlags & 0x200) != 0) {
            this.card.setOnClickListener(this.clickCallback);
        }

        if ((dirtyFlags & 0x302) != 0) {
            this.card.setCardBackgroundColor(cardColor);
        }
        if ((dirtyFlags & 0x310) != 0) {
            // The value read from getVisible drives the card's activated state, and the one from
            // getChecked drives its selected state, both through CardAdapters.
            CardAdapters.setActivated(this.card, visible);
        }
        if ((dirtyFlags & 0x320) != 0) {
            CardAdapters.setSelected(this.card, checked);
        }
    }

    /**
     * Stores the presenter that onItemClick reads. Bit 0x80 is in no mask of executeBindings, so
     * the rebind it requests updates no view.
     */
    public void setPresenter(@Nullable QuestionResultListener presenter) {
        this.handler = presenter;
        synchronized (this) {
            dirtyFlags |= 0x80;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Bit 0x100 is in every view group's mask, so on the next bind all observables are re-read and
     * re-registered against the new model.
     */
    public void setViewModel(@Nullable AnswerChoiceViewModel viewModel) {
        this.model = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x100;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
}
