/*
 * Holds the bindable state of a single answer-choice card. setChoice stores the choice and its
 * question type, then bindChoice copies the choice into the observable fields, so the question
 * type must be passed in the same call. applyTheme fills the color fields and the background
 * drawable separately, and can be called before or after a choice is bound. The view toggles
 * selection through setChecked and toggleChecked, and every rebind clears it.
 */
package ca.alrebex.app.android.viewmodel

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import ca.alrebex.app.android.R
import ca.alrebex.app.business.models.AnswerChoice
import ca.alrebex.app.business.models.Progression
import ca.alrebex.app.business.models.Theme
import com.syvetro.fx.api.rad.CardStyle
import com.syvetro.fx.util2.toNullIfEmpty as emptyToNull
import com.syvetro.fx.resources.api.ResourcesService
import app.mapping.stripHtml

class AnswerChoiceViewModel(private val resourcesService: ResourcesService) {
    private val id: ObservableField<String> = ObservableField()
    private val label: ObservableField<String?> = ObservableField()
    private val contentDescription: ObservableField<String> = ObservableField()
    private val imageAlt: ObservableField<String?> = ObservableField()
    private val imageUrl: ObservableField<String?> = ObservableField()
    private val imageCredit: ObservableField<String?> = ObservableField()
    private val visible: ObservableBoolean = ObservableBoolean()
    private val checked: ObservableBoolean = ObservableBoolean()
    private val primaryColor: ObservableInt = ObservableInt()
    private val secondaryColor: ObservableInt = ObservableInt()
    private val primaryTextColor: ObservableInt = ObservableInt()
    private val secondaryTextColor: ObservableInt = ObservableInt()
    private val progression: ObservableField<Progression?> = ObservableField()
    private val leftCaption: ObservableField<String?> = ObservableField()
    private val rightCaption: ObservableField<String?> = ObservableField()
    private val background: ObservableField<Drawable> = ObservableField()

    /**
     * Last choice given to setChoice, returned as it is by getChoice; null leaves every field at
     * its previous value.
     */
    private var choice: AnswerChoice? = null
    /**
     * Drives the content description: CardStyle.isSwipeable on this value picks the spoken text in
     * bindChoice.
     */
    private var questionType: String = ""

    /**
     * A null choice returns at once and changes nothing. Otherwise every field is overwritten,
     * visible is set to true and checked to false, so a reused view model never keeps the previous
     * selection.
     */
    private fun bindChoice(choice: AnswerChoice?) {
        if (choice == null) {
            return
        }

        // A null caption, or one that emptyToNull turns into null, falls back to the yes and no
        // button strings, and the same values feed both the captions and the swipe description.
        val left = choice.leftCaption?.emptyToNull() ?: resourcesService.getString(R.string.desc_btn_yes)
        val right = choice.rightCaption?.emptyToNull() ?: resourcesService.getString(R.string.desc_btn_no)

        id.set(choice.id)
        // The label is only trimmed here; stripHtml is applied only to the copy used for the
        // content description.
        label.set(choice.label.trim())

        // Swipeable cards get a description built from the label plus the left and right captions,
        // so accessibility users hear which direction means what; other card types get the label
        // alone.
        if (CardStyle.isSwipeable(questionType)) {
            contentDescription.set(resourcesService.getFormattedString(R.string.a11y_swipe_card_content_desc, choice.label.trim().stripHtml(), left, right))
        } else {
            contentDescription.set(choice.label.trim().stripHtml())
        }

        imageUrl.set(choice.imageUrl)
        imageCredit.set(choice.imageCredit)
        imageAlt.set(choice.imageAlt)
        visible.set(true)
        checked.set(false)
        leftCaption.set(left)
        rightCaption.set(right)
        progression.set(choice.progression)

    }

    fun getChoice(): AnswerChoice? {
        return choice
    }

    fun getContentDescription(): ObservableField<String> {
        return contentDescription
    }

    fun getBackground(): ObservableField<Drawable> {
        return background
    }

    fun getId(): ObservableField<String> {
        return id
    }

    fun getImageAlt(): ObservableField<String?> {
        return imageAlt
    }

    fun getImageUrl(): ObservableField<String?> {
        return imageUrl
    }

    fun getLabel(): ObservableField<String?> {
        return label
    }

    fun getLeftCaption(): ObservableField<String?> {
        return leftCaption
    }

    fun getRightCaption(): ObservableField<String?> {
        return rightCaption
    }

    fun getSecondaryColor(): ObservableInt {
        return secondaryColor
    }

    fun getSecondaryTextColor(): ObservableInt {
        return secondaryTextColor
    }

    fun getPrimaryTextColor(): ObservableInt {
        return primaryTextColor
    }

    fun getVisible(): ObservableBoolean {
        return visible
    }

    fun getChecked(): ObservableBoolean {
        return checked
    }

    /**
     * At construction choice is still null, so this call returns at once and the fields keep their
     * defaults until setChoice runs.
     */
    init {
        bindChoice(choice)
    }

    fun setChecked(checked: Boolean) {
        this.checked.set(checked)
    }

    /**
     * Reads the current value and stores its opposite, so two calls in a row restore the original
     * state.
     */
    fun toggleChecked() {
        setChecked(!checked.get())
    }

    fun setChoice(choice: AnswerChoice?, questionType: String) {
        this.choice = choice
        this.questionType = questionType

        bindChoice(choice)
    }

    fun applyTheme(theme: Theme) {
        primaryColor.set(theme.primaryColor)
        secondaryColor.set(theme.secondaryColor)
        primaryTextColor.set(theme.primaryTextColor)
        secondaryTextColor.set(theme.secondaryTextColor)

        // A light secondary color selects reverse_selectable_image_bg and any other selects the
        // dark variant, so the selection background contrasts with the theme.
        background.set(resourcesService.getDrawable(if (theme.isSecondaryColorLight) R.drawable.reverse_selectable_image_bg else R.drawable.reverse_selectable_image_dark_bg))
    }
}
