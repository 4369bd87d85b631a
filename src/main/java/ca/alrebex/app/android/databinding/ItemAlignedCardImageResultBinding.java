/*
 * Keeps a two-card answer row in step with an AnswerItemViewModel. Each observable field read from
 * the model is registered under a local id, and a change on it sets one dirty bit through
 * onFieldChange and the matching onChange method. setModel, setListener and invalidateAll add or
 * set their own bits and then request a rebind. executeBindings takes the bits under the lock,
 * re-reads and re-registers only the fields whose masks match, and writes colours, images, text,
 * visibility and card states to the views. Clicks on the two cards reach onItemClick as source ids
 * 1 and 2 and go on to the current CardActionListener.
 */
package ca.alrebex.app.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import ca.alrebex.app.android.R;
import ca.alrebex.app.android.listeners.ClickListener;
import ca.alrebex.app.android.presenters.CardActionListener;
import ca.alrebex.app.android.viewmodel.AnswerItemViewModel;
import com.syvetro.fx.mvvm.visibility.Visibility;

/**
 * Binds an AnswerItemViewModel and a CardActionListener to a two-card layout. Local ids 0 to 17
 * use dirty bits 1 << id (1 to 131072). 262144 is the listener, 524288 the model and 1048576 a
 * full rebind. Every property mask is 1572864 (model + full rebind) plus the bits of the fields it
 * reads. For example, 1581184 = 1572864 + 8192 (border colour, id 13) + 128 (image URL, id 7).
 */
public class ItemAlignedCardImageResultBinding extends ItemCardBinding2 implements ClickListener.ClickCallback {
    /**
     * Set to null in the static block and passed to mapBindings together with sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Mapped view 6. It gets its background and image tints from the stroke and overlay colours,
     * and its visibility from the checked field.
     */
    @NonNull
    private final AppCompatImageView leftImage;
    /**
     * Mapped view 7. It takes the same two tints as leftImage, but its visibility comes from the
     * cardEnabled field.
     */
    @NonNull
    private final AppCompatImageView rightImage;
    /**
     * Reports source id 1, which onItemClick sends to onCardFocused. It is attached to secondCard
     * only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    /**
     * Reports source id 2, which onItemClick sends to onCardClicked. It is attached to firstCard
     * only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    /**
     * Mapped view 0. Apart from clearing its tag, this binding writes nothing to it.
     */
    @NonNull
    private final ConstraintLayout leftCard;
    /**
     * Mapped view 4. It receives the foreground drawable, the selected state from notLoaded, and
     * an activated state that a full rebind always sets to true.
     */
    @NonNull
    private final ConstraintLayout rightCard;
    /**
     * Written under synchronized(this) by the onChange methods, the setters and invalidateAll.
     * executeBindings reads it and zeroes it in one locked step.
     */
    private long mDirtyFlags;

    /**
     * 9 is the size of the mapped view array, indices 0 to 8.
     */
    public ItemAlignedCardImageResultBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Local id 1, the explanation-visible field. Observable fields report their value changes with
     * fieldId 0, so only that id sets bit 2. Any other id returns false, which tells the framework
     * nothing changed.
     */
    private boolean onChangeCardEnabled(ObservableBoolean field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
    }

    /**
     * Local id 0 sets bit 1. Mask 1572865 then re-reads the right caption field, which feeds
     * arrowImage's content description.
     */
    private boolean onChangeTitle(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    /**
     * Local id 9 sets bit 512. Mask 1573376 re-reads the user-answered field and sets the
     * activated state on both cards.
     */
    private boolean onChangeSelected(ObservableBoolean field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 512L;
                return true;
            }
        }
    }

    /**
     * Local id 6 sets bit 64. Mask 1572928 re-reads the label that becomes titleText's HTML text.
     */
    private boolean onChangeCaption(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 64L;
                return true;
            }
        }
    }

    /**
     * Local id 8 sets bit 256. Mask 1573120 re-applies the tint colour as the background tint of
     * both side images, from API 21 on.
     */
    private boolean onChangeStrokeColor(ObservableInt field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 256L;
                return true;
            }
        }
    }

    /**
     * Local id 14 sets bit 16384. Mask 1589248 = 1572864 + 16384 re-applies the title text colour
     * as the image tint of both side images.
     */
    private boolean onChangeOverlayColor(ObservableInt field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 16384L;
                return true;
            }
        }
    }

    /**
     * Local id 12 sets bit 4096. Mask 1576960 = 1572864 + 4096 re-reads the accent colour for
     * secondCard's background.
     */
    private boolean onChangeBadgeColor(ObservableInt field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 4096L;
                return true;
            }
        }
    }

    /**
     * Local id 13 sets bit 8192. It shares mask 1581184 with the image URL, so a border colour
     * change alone also repeats the iconImage setImageUrl call.
     */
    private boolean onChangeBorderColor(ObservableInt field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 8192L;
                return true;
            }
        }
    }

    /**
     * Local id 7 sets bit 128. Through mask 1581184 this re-reads both the URL and the border
     * colour before iconImage's setImageUrl call.
     */
    private boolean onChangeImageUrl(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 128L;
                return true;
            }
        }
    }

    /**
     * Local id 11 is the slot executeBindings registers for the text colour field. Its bit 2048
     * feeds mask 1574912, which drives titleText's colour.
     */
    private boolean onChangeImageVisibility(ObservableInt field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 2048L;
                return true;
            }
        }
    }

    /**
     * Local id 4 sets bit 16. Mask 1572880 re-reads the primary colour that fills firstCard.
     */
    private boolean onChangeBackgroundColor(ObservableInt field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        }
    }

    /**
     * Local id 15 sets bit 32768. Mask 1605632 = 1572864 + 32768 re-reads the background drawable
     * used as rightCard's foreground.
     */
    private boolean onChangeForeground(ObservableField<Drawable> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 32768L;
                return true;
            }
        }
    }

    /**
     * Local id 5 sets bit 32. Through mask 1573920 this reruns the arrowImage setImageUrl call
     * together with the arrow URL.
     */
    private boolean onChangeTintColor(ObservableInt field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        }
    }

    /**
     * Local id 10 is the slot executeBindings registers for the arrow image URL field. Its bit
     * 1024 sits in mask 1573920 with the tint colour bit 32.
     */
    private boolean onChangeSubtitle(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 1024L;
                return true;
            }
        }
    }

    /**
     * Local id 2 sets bit 4. Mask 1572868 re-reads the show-results field that decides rightCard's
     * selected state.
     */
    private boolean onChangeLoaded(ObservableBoolean field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
    }

    /**
     * Local id 17 sets bit 131072. Mask 1703936 = 1572864 + 131072 re-picks the white_30 or
     * black_30 backgrounds of both images.
     */
    private boolean onChangeHighlighted(ObservableBoolean field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 131072L;
                return true;
            }
        }
    }

    /**
     * Local id 3 sets bit 8. Mask 1572872 re-reads the label used as iconImage's content
     * description.
     */
    private boolean onChangeDescription(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
    }

    /**
     * Local id 16 sets bit 65536. Mask 1638400 = 1572864 + 65536 re-reads the explanation-hidden
     * field that drives leftImage's visibility.
     */
    private boolean onChangeChecked(ObservableBoolean field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 65536L;
                return true;
            }
        }
    }

    /**
     * No mask in executeBindings contains 262144, so this rebind reapplies nothing. The listener
     * takes effect because clicks read content when they happen.
     */
    public void setListener(@Nullable CardActionListener listener) {
        // Stored in the inherited content field, which is the only place onItemClick looks for the
        // listener.
        this.content = listener;
        synchronized(this) {
            this.mDirtyFlags |= 262144L;
        }

        // Notifies callbacks registered on this binding with id 11, the same id setVariable routes
        // to this setter.
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * The model object itself is not registered, only its fields. Bit 524288 is in every property
     * mask, so a new model re-reads and re-registers all of them.
     */
    public void setModel(@Nullable AnswerItemViewModel viewModel) {
        // The old model's fields stay registered until the next executeBindings pass. Until then
        // they can still set dirty bits, and that pass moves every slot to the new model.
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 524288L;
        }

        // Id 23 matches the model branch in setVariable.
        this.notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock so changes arriving mid-pass trigger another pass
        // instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Read once, so every field in this pass comes from one model even if setModel runs while
        // the pass is underway.
        AnswerItemViewModel viewModel = this.viewModel;
        // Every local is assigned on every path below, so the compiler sees it as set before the
        // view writes.
        int backgroundColor;
        int tintColor;
        int borderColor;
        int overlayColor;
        int arrowBackgroundColor;
        int iconBackgroundColor;
        String description;
        boolean selected;
        int checkedVisibility;
        String caption;
        int strokeColor;
        String imageUrl;
        int cardEnabledVisibility;
        String arrowImageUrl;
        int textColor;
        String title;
        boolean notLoaded;
        int badgeColor;
        Drawable foreground;
        // 1835007 = 1048576 + 524288 + 262143, i.e. full rebind, model and all 18 field bits. The
        // listener bit 262144 is not in it, so a listener change alone reads nothing.
        if ((1835007L & dirtyFlags) != 0L) {
            // 1572865 = 1572864 + 1, slot 0. The value read here fills arrowImage's content
            // description, not any text.
            if ((dirtyFlags & 1572865L) != 0L) {
                ObservableField<String> titleField;
                if (viewModel != null) {
                    titleField = viewModel.getRightCaptionHtml();
                } else {
                    titleField = null;
                }

                // Slot 0 now follows this model's field. Without a model the slot is left with
                // nothing registered.
                this.updateRegistration(0, titleField);
                if (titleField != null) {
                    title = titleField.get();
                } else {
                    title = null;
                }
            } else {
                // These else-branch defaults are never written to a view. Each view write further
                // down is guarded by the same mask that skipped the read.
                title = null;
            }

            if ((dirtyFlags & 1572866L) != 0L) {
                ObservableBoolean cardEnabledField;
                if (viewModel != null) {
                    cardEnabledField = viewModel.getExplanationVisible();
                } else {
                    cardEnabledField = null;
                }

                this.updateRegistration(1, cardEnabledField);
                // A missing or false cardEnabled field is passed as true to goneIf; the result is
                // applied to rightImage.
                cardEnabledVisibility = Visibility.goneIf(!(cardEnabledField != null ? cardEnabledField.get() : false));
            } else {
                cardEnabledVisibility = 0;
            }

            if ((dirtyFlags & 1572868L) != 0L) {
                ObservableBoolean loadedField;
                if (viewModel != null) {
                    loadedField = viewModel.getShowResults();
                } else {
                    loadedField = null;
                }

                // Slot 2's bit 4 is the only field bit in mask 1572868.
                this.updateRegistration(2, loadedField);
                // True when the loaded field is missing; rightCard is then marked selected.
                notLoaded = !(loadedField != null ? loadedField.get() : false);
            } else {
                notLoaded = false;
            }

            if ((dirtyFlags & 1572872L) != 0L) {
                ObservableField<String> descriptionField;
                if (viewModel != null) {
                    // Reads the same label getter as slot 6 further down. Here the value goes to
                    // iconImage's content description rather than to text.
                    descriptionField = viewModel.getLabel();
                } else {
                    descriptionField = null;
                }

                this.updateRegistration(3, descriptionField);
                if (descriptionField != null) {
                    description = descriptionField.get();
                } else {
                    description = null;
                }
            } else {
                description = null;
            }

            if ((dirtyFlags & 1572880L) != 0L) {
                ObservableInt backgroundColorField;
                if (viewModel != null) {
                    backgroundColorField = viewModel.getPrimaryColor();
                } else {
                    backgroundColorField = null;
                }

                // Slot 4's value fills firstCard's background.
                this.updateRegistration(4, backgroundColorField);
                if (backgroundColorField != null) {
                    backgroundColor = backgroundColorField.get();
                } else {
                    backgroundColor = 0;
                }
            } else {
                backgroundColor = 0;
            }

            // Tint colour and arrow URL feed one setImageUrl call, so they share mask 1573920
            // (1572864 + 1024 + 32). A change to either reloads the arrow image.
            if ((dirtyFlags & 1573920L) != 0L) {
                ObservableInt tintColorField;
                ObservableField<String> arrowImageUrlField;
                if (viewModel != null) {
                    tintColorField = viewModel.getTintColor();
                    arrowImageUrlField = viewModel.getSecondaryImageUrl();
                } else {
                    tintColorField = null;
                    arrowImageUrlField = null;
                }

                // Slots 5 and 10 are registered together, so onChangeTintColor and
                // onChangeSubtitle both lead to the same combined reload.
                this.updateRegistration(5, tintColorField);
                this.updateRegistration(10, arrowImageUrlField);
                tintColor = tintColorField != null ? tintColorField.get() : 0;
                if (arrowImageUrlField != null) {
                    arrowImageUrl = arrowImageUrlField.get();
                } else {
                    arrowImageUrl = null;
                }
            } else {
                tintColor = 0;
                arrowImageUrl = null;
            }

            if ((dirtyFlags & 1572928L) != 0L) {
                ObservableField<String> captionField;
                if (viewModel != null) {
                    captionField = viewModel.getLabel();
                } else {
                    captionField = null;
                }

                // Slot 6's value becomes titleText's HTML text.
                this.updateRegistration(6, captionField);
                if (captionField != null) {
                    caption = captionField.get();
                } else {
                    caption = null;
                }
            } else {
                caption = null;
            }

            // Image URL and border colour feed one setImageUrl call on iconImage, so a change to
            // either reloads it.
            if ((dirtyFlags & 1581184L) != 0L) {
                ObservableField<String> imageUrlField;
                ObservableInt borderColorField;
                if (viewModel != null) {
                    imageUrlField = viewModel.getImageUrl();
                    borderColorField = viewModel.getPrimaryTextColor();
                } else {
                    imageUrlField = null;
                    borderColorField = null;
                }

                // Slots 7 and 13 are registered as a pair, matching the shared mask 1581184.
                this.updateRegistration(7, imageUrlField);
                this.updateRegistration(13, borderColorField);
                if (imageUrlField != null) {
                    imageUrl = imageUrlField.get();
                } else {
                    imageUrl = null;
                }

                if (borderColorField != null) {
                    borderColor = borderColorField.get();
                } else {
                    borderColor = 0;
                }
            } else {
                imageUrl = null;
                borderColor = 0;
            }

            if ((dirtyFlags & 1573120L) != 0L) {
                ObservableInt strokeColorField;
                if (viewModel != null) {
                    // Same getter as slot 5. Under slot 8 its value becomes the background tint of
                    // the side images instead of an argument to the arrow image call.
                    strokeColorField = viewModel.getTintColor();
                } else {
                    strokeColorField = null;
                }

                this.updateRegistration(8, strokeColorField);
                if (strokeColorField != null) {
                    strokeColor = strokeColorField.get();
                } else {
                    strokeColor = 0;
                }
            } else {
                strokeColor = 0;
            }

            if ((dirtyFlags & 1573376L) != 0L) {
                ObservableBoolean selectedField;
                if (viewModel != null) {
                    // Slot 9's value is later applied as the activated state of both cards.
                    selectedField = viewModel.getUserAnswered();
                } else {
                    selectedField = null;
                }

                this.updateRegistration(9, selectedField);
                // Boxed from a plain boolean, so the unbox never sees null. A missing field gives
                // false.
                selected = ViewDataBinding.safeUnbox(Boolean.valueOf(selectedField != null ? selectedField.get() : false));
            } else {
                selected = false;
            }

            if ((dirtyFlags & 1574912L) != 0L) {
                ObservableInt textColorField;
                if (viewModel != null) {
                    textColorField = viewModel.getTextColor();
                } else {
                    textColorField = null;
                }

                this.updateRegistration(11, textColorField);
                if (textColorField != null) {
                    textColor = textColorField.get();
                } else {
                    textColor = 0;
                }
            } else {
                textColor = 0;
            }

            if ((dirtyFlags & 1576960L) != 0L) {
                ObservableInt badgeColorField;
                if (viewModel != null) {
                    badgeColorField = viewModel.getAccentColor();
                } else {
                    // Slot 12's value fills secondCard's background.
                    badgeColorField = null;
                }

                this.updateRegistration(12, badgeColorField);
                if (badgeColorField != null) {
                    badgeColor = badgeColorField.get();
                } else {
                    badgeColor = 0;
                }
            } else {
                badgeColor = 0;
            }

            if ((dirtyFlags & 1589248L) != 0L) {
                ObservableInt overlayColorField;
                if (viewModel != null) {
                    // Slot 14's value becomes the image tint of both side images.
                    overlayColorField = viewModel.getTitleTextColor();
                } else {
                    overlayColorField = null;
                }

                this.updateRegistration(14, overlayColorField);
                if (overlayColorField != null) {
                    overlayColor = overlayColorField.get();
                } else {
                    overlayColor = 0;
                }
            } else {
                overlayColor = 0;
            }

            if ((dirtyFlags & 1605632L) != 0L) {
                ObservableField<Drawable> foregroundField;
                if (viewModel != null) {
                    // Slot 15's drawable is set as rightCard's foreground.
                    foregroundField = viewModel.getBackground();
                } else {
                    foregroundField = null;
                }

                this.updateRegistration(15, foregroundField);
                if (foregroundField != null) {
                    foreground = foregroundField.get();
                } else {
                    foreground = null;
                }
            } else {
                foreground = null;
            }

            if ((dirtyFlags & 1638400L) != 0L) {
                ObservableBoolean checkedField;
                if (viewModel != null) {
                    // A missing field is passed to goneIf as true, the same way slot 1 is handled.
                    // The result is applied to leftImage.
                    checkedField = viewModel.getExplanationHidden();
                } else {
                    checkedField = null;
                }

                this.updateRegistration(16, checkedField);
                checkedVisibility = Visibility.goneIf(!(checkedField != null ? checkedField.get() : false));
            } else {
                checkedVisibility = 0;
            }

            // 1703936 = 1572864 + 131072: a full rebind, a new model or a highlighted change.
            long highlightedFlags = dirtyFlags & 1703936L;
            if (highlightedFlags != 0L) {
                ObservableBoolean highlightedField;
                if (viewModel != null) {
                    highlightedField = viewModel.getSecondaryLight();
                } else {
                    highlightedField = null;
                }

                this.updateRegistration(17, highlightedField);
                boolean highlighted;
                if (highlightedField != null) {
                    highlighted = highlightedField.get();
                } else {
                    highlighted = false;
                }

                if (highlightedFlags != 0L) {
                    if (highlighted) {
                        dirtyFlags = dirtyFlags | 4194304L | 16777216L;
                    } else {
                        dirtyFlags = dirtyFlags | 2097152L | 8388608L;
                    }
                }

                // Each colour is resolved from its own view's resources. A missing highlighted
                // field counts as false and picks black_30.
                iconBackgroundColor = ViewDataBinding.getColorFromResource(this.iconImage,
                        highlighted ? R.color.white_30 : R.color.black_30);
                // Both background choices follow the one highlighted flag. For example, true gives
                // white_30 behind both iconImage and arrowImage.
                arrowBackgroundColor = ViewDataBinding.getColorFromResource(this.arrowImage,
                        highlighted ? R.color.white_30 : R.color.black_30);
            } else {
                arrowBackgroundColor = 0;
                iconBackgroundColor = 0;
            }
        } else {
            // Reached when no bit inside 1835007 is set, for example when only the listener bit
            // 262144 is set. Every value takes its default, and nothing below is written.
            arrowBackgroundColor = 0;
            selected = false;
            borderColor = 0;
            badgeColor = 0;
            textColor = 0;
            foreground = null;
            tintColor = 0;
            title = null;
            imageUrl = null;
            arrowImageUrl = null;
            caption = null;
            backgroundColor = 0;
            description = null;
            cardEnabledVisibility = 0;
            iconBackgroundColor = 0;
            checkedVisibility = 0;
            strokeColor = 0;
            notLoaded = false;
            overlayColor = 0;
        }

        // Slot 11's text colour. This is the only write driven by mask 1574912.
        if ((dirtyFlags & 1574912L) != 0L) {
            this.titleText.setTextColor(textColor);
        }

        if ((dirtyFlags & 1572928L) != 0L) {
            // The caption, not the title, fills titleText; the title becomes arrowImage's content
            // description.
            TextViewBindings.setHtmlText(this.titleText, caption);
        }

        if ((dirtyFlags & 1703936L) != 0L) {
            // Each colour int is converted to a drawable before it becomes a view background.
            ViewBindingAdapter.setBackground(this.iconImage, Converters.convertColorToDrawable(iconBackgroundColor));
            ViewBindingAdapter.setBackground(this.arrowImage, Converters.convertColorToDrawable(arrowBackgroundColor));
        }

        // Each SDK check skips the write on older API levels, leaving the view as it was: 4 for
        // content description, 21 for tint lists, 23 for setForeground.
        if ((dirtyFlags & 1572872L) != 0L && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.iconImage.setContentDescription(description);
        }

        // The iconImage call passes the 2:3 ratio string, the border colour and the default answer
        // choice width resource along with the URL.
        if ((dirtyFlags & 1581184L) != 0L) {
            ImageBindings.setImageUrl(this.iconImage, imageUrl,
                    this.iconImage.getResources().getString(R.string.image_ratio_2_3), borderColor,
                    this.iconImage.getResources().getInteger(R.integer.default_answerchoice_image_width));
        }

        // Only on a full rebind: both click listeners and rightCard's activated state are set
        // here, not on model or field changes.
        if ((dirtyFlags & 1048576L) != 0L) {
            // firstCard sends source 2 (onCardClicked); secondCard sends source 1 (onCardFocused).
            this.firstCard.setOnClickListener(this.mCallback21);
            this.secondCard.setOnClickListener(this.mCallback20);
            // rightCard is set activated with a constant true. Nothing else in this binding
            // changes that state.
            ViewBindings.setActivated(this.rightCard, true);
        }

        if ((dirtyFlags & 1572880L) != 0L) {
            // firstCard takes the primary colour and secondCard the accent colour.
            this.firstCard.setCardBackgroundColor(backgroundColor);
        }

        // Both cards take the same selected value.
        if ((dirtyFlags & 1573376L) != 0L) {
            ViewBindings.setActivated(this.firstCard, selected);
            ViewBindings.setActivated(this.secondCard, selected);
        }

        if ((dirtyFlags & 1576960L) != 0L) {
            this.secondCard.setCardBackgroundColor(badgeColor);
        }

        if ((dirtyFlags & 1572865L) != 0L && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.arrowImage.setContentDescription(title);
        }

        if ((dirtyFlags & 1573920L) != 0L) {
            // The arrowImage call passes the same ratio and width resources as the iconImage call,
            // but with the tint colour.
            ImageBindings.setImageUrl(this.arrowImage, arrowImageUrl,
                    this.arrowImage.getResources().getString(R.string.image_ratio_2_3), tintColor,
                    this.arrowImage.getResources().getInteger(R.integer.default_answerchoice_image_width));
        }

        if ((dirtyFlags & 1605632L) != 0L && ViewDataBinding.getBuildSdkInt() >= 23) {
            // On API levels below 23 rightCard's foreground is left unchanged.
            this.rightCard.setForeground(foreground);
        }

        if ((dirtyFlags & 1572868L) != 0L) {
            ViewBindings.setSelected(this.rightCard, notLoaded);
        }

        if ((dirtyFlags & 1573120L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            // One strokeColor value tints the backgrounds of both side images.
            this.leftImage.setBackgroundTintList(Converters.convertColorToColorStateList(strokeColor));
            this.rightImage.setBackgroundTintList(Converters.convertColorToColorStateList(strokeColor));
        }

        if ((dirtyFlags & 1589248L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            // One overlayColor value tints the images of both side images. Like the background
            // tint, this is skipped below API 21.
            this.leftImage.setImageTintList(Converters.convertColorToColorStateList(overlayColor));
            this.rightImage.setImageTintList(Converters.convertColorToColorStateList(overlayColor));
        }

        // leftImage follows checked and rightImage follows cardEnabled.
        if ((dirtyFlags & 1638400L) != 0L) {
            this.leftImage.setVisibility(checkedVisibility);
        }

        if ((dirtyFlags & 1572866L) != 0L) {
            // rightImage's visibility comes from cardEnabled, the explanation-visible field.
            this.rightImage.setVisibility(cardEnabledVisibility);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first pass, and again whenever any bit arrives, even
        // the listener bit that updates no view.
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Listener and model are read at click time, so neither needs a rebind to take effect here.
     * With no listener the click is dropped; a null model is passed on as is.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        // Both are read at click time, so a listener or model set after the last rebind is already
        // in use.
        CardActionListener listener = this.content;
        AnswerItemViewModel viewModel = this.viewModel;
        // Source ids come from the two ClickListener objects made in the constructor. Any other id
        // is ignored.
        switch(sourceId) {
            case 1:
                if (listener != null) {
                    listener.onCardFocused(view, viewModel);
                }
                break;
            case 2:
                if (listener != null) {
                    listener.onCardClicked(view, viewModel);
                }
                break;
            default:
                break;
        }

    }

    /**
     * Assigns rather than ORs, so pending bits are replaced by 1048576. That bit is in every
     * property mask and also reinstalls the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1048576L;
        }

        // Schedules the pass that re-applies every property and reattaches both click listeners.
        this.requestRebind();
    }

    /**
     * The cast for each id must match the field type executeBindings registers at that id.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                // The raw casts are unchecked. A field of another type registered at one of these
                // ids would only fail here at run time.
                return this.onChangeTitle((ObservableField)object, fieldId);
            case 1:
                return this.onChangeCardEnabled((ObservableBoolean)object, fieldId);
            case 2:
                return this.onChangeLoaded((ObservableBoolean)object, fieldId);
            case 3:
                return this.onChangeDescription((ObservableField)object, fieldId);
            case 4:
                return this.onChangeBackgroundColor((ObservableInt)object, fieldId);
            case 5:
                return this.onChangeTintColor((ObservableInt)object, fieldId);
            case 6:
                return this.onChangeCaption((ObservableField)object, fieldId);
            case 7:
                return this.onChangeImageUrl((ObservableField)object, fieldId);
            case 8:
                return this.onChangeStrokeColor((ObservableInt)object, fieldId);
            case 9:
                return this.onChangeSelected((ObservableBoolean)object, fieldId);
            case 10:
                return this.onChangeSubtitle((ObservableField)object, fieldId);
            case 11:
                return this.onChangeImageVisibility((ObservableInt)object, fieldId);
            case 12:
                return this.onChangeBadgeColor((ObservableInt)object, fieldId);
            case 13:
                return this.onChangeBorderColor((ObservableInt)object, fieldId);
            case 14:
                return this.onChangeOverlayColor((ObservableInt)object, fieldId);
            case 15:
                return this.onChangeForeground((ObservableField)object, fieldId);
            case 16:
                return this.onChangeChecked((ObservableBoolean)object, fieldId);
            case 17:
                return this.onChangeHighlighted((ObservableBoolean)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * 11 sets the listener and 23 the model; any other id returns false without touching either.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if (11 == variableId) {
            this.setListener((CardActionListener)variable);
        } else {
            // Ids other than 11 and 23 leave both listener and model untouched and return false.
            if (23 != variableId) {
                handled = false;
                return handled;
            }

            this.setModel((AnswerItemViewModel)variable);
        }

        return handled;
    }

    static {
        // Neither array is filled, so mapBindings receives null for both.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * 18 is the count of local observable ids, 0 to 17. The bindings indices must match the
     * layout's 9 mapped views. The -1 is overwritten by invalidateAll with 1048576, so the first
     * pass still applies every property.
     */
    private ItemAlignedCardImageResultBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Casts mapped views 8, 2, 3, 1 and 5 for the base class. Each index must hold the cast
        // type, or construction throws ClassCastException.
        super(component, root, 18, (AppCompatTextView)bindings[8], (AppCompatImageView)bindings[2], (CardView)bindings[3], (CardView)bindings[1], (AppCompatImageView)bindings[5]);
        this.mDirtyFlags = -1L;
        // The mapped views' tags are cleared once references to them are held.
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.firstCard.setTag(null);
        this.secondCard.setTag(null);
        this.arrowImage.setTag(null);
        this.leftCard = (ConstraintLayout)bindings[0];
        this.leftCard.setTag(null);
        this.rightCard = (ConstraintLayout)bindings[4];
        this.rightCard.setTag(null);
        this.leftImage = (AppCompatImageView)bindings[6];
        this.leftImage.setTag(null);
        this.rightImage = (AppCompatImageView)bindings[7];
        this.rightImage.setTag(null);
        // Stores this binding on the root view so data binding can find it again from that view.
        this.setRootTag(root);
        // Both callbacks are assigned before invalidateAll. The pass it requests attaches them, so
        // invalidateAll has to stay the last step.
        this.mCallback20 = new ClickListener(this, 1);
        this.mCallback21 = new ClickListener(this, 2);
        this.invalidateAll();
    }
}
