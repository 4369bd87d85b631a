/*
 * Holds the display state of one answer item as observable fields that data-binding layouts read.
 * A bind method fills it. bindChoice and bindEmojiChoice store a choice and then derive labels,
 * accessibility text, captions, image and percentage through updateLabels. bindRange formats a
 * range through updateRangeText, and bindFreeText sets only the label and style. setPosition picks
 * true/false icons by even or odd position and reads the stored choice, and applyTheme reads the
 * stored questionnaire type and showResults flag, so both reflect whatever was bound before them.
 */
package ca.alrebex.app.android.viewmodel

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import ca.alrebex.app.android.R
import ca.alrebex.app.business.models.AnswerChoice
import ca.alrebex.app.business.models.AnswerRange
import ca.alrebex.app.business.models.QuestionnaireType
import ca.alrebex.app.business.models.Theme
import com.syvetro.fx.api.rad.CardStyle
import com.syvetro.fx.resources.api.ResourcesService
import com.syvetro.fx.util2.toNullIfEmpty as emptyToNull
import com.syvetro.fx.util2.orFalse
import app.mapping.capitalize
import app.mapping.stripHtml

/**
 * resources resolves every drawable and string shown here, including the formatted accessibility
 * descriptions.
 */
class AnswerItemViewModel(private val resources: ResourcesService) {

    val primaryColor = ObservableInt()
    val primaryTextColor = ObservableInt()
    val background = ObservableField<Drawable>()
    val accentColor = ObservableInt()
    val secondaryTextColor = ObservableInt()
    val textColor = ObservableInt()
    val titleTextColor = ObservableInt()
    val tintColor = ObservableInt()

    val trueIcon = ObservableField<Drawable>()
    val selectedIcon = ObservableField<Drawable>()
    val indicatorIcon = ObservableField<Drawable>()

    val secondaryLight = ObservableBoolean(false)

    val label = ObservableField<String>()
    val rightAnswerHtml = ObservableField<String>()
    val accessibilityDescription = ObservableField<String>()
    val rightCaptionHtml = ObservableField<String>()
    val wrongDescription = ObservableField<String>()

    val explanation = ObservableField<String>()
    val imageUrl = ObservableField<String>()
    val secondaryImageUrl = ObservableField<String>()
    private val imageCredit = ObservableField<String>()

    val percentageText = ObservableField<String>()
    val rightCaptionWithPercent = ObservableField<String>()

    val explanationVisible = ObservableBoolean(false)
    val explanationHidden = ObservableBoolean(false)
    val answerVisible = ObservableBoolean(false)
    val subtitleVisible = ObservableBoolean(true)
    val titleVisible = ObservableBoolean(true)
    val showResults = ObservableBoolean(false)
    val userAnswered = ObservableBoolean(false)
    val hasExplanation = ObservableBoolean(false)

    /**
     * Readable from outside but assigned only by bindChoice and bindEmojiChoice, and null until
     * one of them runs.
     */
    var choice: AnswerChoice? = null
        private set

    private var secondaryChoice: AnswerChoice? = null
    private var range: AnswerRange? = null
    private var percentage: Int? = -1
    /**
     * Only its parity matters, in updateTrueFalseIcons.
     */
    private var position = 0

    private var questionnaireType: QuestionnaireType = QuestionnaireType.CONNAISSANCE
    /**
     * Compared against CardStyle values in updateLabels; stays empty until bindChoice,
     * bindEmojiChoice or bindFreeText assigns it.
     */
    private var questionStyle = ""

    private fun updateTrueFalseIcons() {
        // Even positions get the first shape and odd ones the second, e.g. position 3 gives 3 % 2
        // = 1, so the second shape.
        trueIcon.set(resources.getDrawable(if (position % 2 == 0) R.drawable.shape_true_false_stat_first else R.drawable.shape_true_false_stat_second))

        // The selected variant is set only when the bound choice is the user's answer, so
        // setPosition should follow bindChoice.
        if (choice?.isUserAnswer == true) {
            selectedIcon.set(resources.getDrawable(if (position % 2 == 0) R.drawable.shape_true_false_stat_first_selected else R.drawable.shape_true_false_stat_second_selected))
        }
    }

    @Suppress("ComplexMethod")
    private fun updateLabels() {
        // The style flags are computed once from questionStyle and steer every branch below.
        val isStacked = CardStyle.isStackedCards(questionStyle)
        val isAligned = CardStyle.isAlignedCards(questionStyle)
        val hasImages = CardStyle.isCardsWithImages(questionStyle)
        val hasEmojis = questionStyle == CardStyle.EMOJIS.value

        if (questionnaireType == QuestionnaireType.CONNAISSANCE) {
            if (isStacked) {
                // Falls back to the userAnswered flag from the bind call when no choice is bound.
                val userAnswer = choice?.isUserAnswer ?: userAnswered.get()
                // The user's answer shows rightCaption, any other choice leftCaption.
                val userAnswerLabel = if (userAnswer) choice?.rightCaption else choice?.leftCaption

                rightAnswerHtml.set("<b>${userAnswerLabel?.capitalize()}</b>")

                label.set(choice?.label)
                // An empty explanation falls back to the label, then to an empty string, replacing
                // the secondary explanation that bindChoice set.
                explanation.set(choice?.explanation?.emptyToNull() ?: choice?.label ?: "")

                accessibilityDescription.set(resources.getFormattedString(
                        when (userAnswer) {
                            true -> R.string.a11y_stacked_right_answer_desc
                            false -> R.string.a11y_stacked_wrong_answer_desc
                        },
                        (choice?.label ?: "").stripHtml(), userAnswerLabel ?: ""))

                // Shows the caption opposite to userAnswerLabel and overwrites the secondary label
                // that bindChoice put here.
                rightCaptionHtml.set("<b>${if (userAnswer) choice?.leftCaption?.capitalize() else choice?.rightCaption?.capitalize()}</b>")
            } else {
                if (isAligned) {
                    label.set(choice?.label?.trim()?.emptyToNull())
                    accessibilityDescription.set(
                            resources.getFormattedString(
                                    if (choice?.isUserAnswer == true)
                                        R.string.a11y_right_answer_desc
                                    else
                                        R.string.a11y_wrong_answer_desc, choice?.label?.stripHtml()
                                            ?: ""
                            )
                    )
                } else {
                    // With no choice the method returns here, so the shared visibility, image and
                    // percentage updates at the end are skipped and keep their earlier values.
                    val choiceData = choice ?: return
                    label.set(choiceData.label.trim().emptyToNull())
                    accessibilityDescription.set(
                            resources.getFormattedString(
                                    when (userAnswered.get()) {
                                        true -> R.string.a11y_right_answer_desc
                                        false -> R.string.a11y_wrong_answer_desc
                                    },
                                    choiceData.label.orEmpty().stripHtml()))

                    // Always uses the wrong-answer wording, whatever the user picked.
                    wrongDescription.set(resources.getFormattedString(R.string.a11y_wrong_answer_desc, choiceData.label.orEmpty().stripHtml()))
                }
            }
        } else if (questionnaireType == QuestionnaireType.COLLABORATION) {
            // Stacked cards use the not-user-answer wording; other styles use the generic
            // collaboration wording.
            val notUserAnswer = when (isStacked) {
                true -> R.string.a11y_collab_not_user_answer_desc
                else -> R.string.a11y_collab_answer_desc
            }

            // The spoken name comes from the image alt text for image cards and from the current
            // label for emojis (bindEmojiChoice sets it before calling), otherwise from the choice
            // label.
            val answerLabel = when {
                hasImages -> choice?.imageAlt ?: ""
                hasEmojis -> label.get() ?: ""
                else -> choice?.label ?: ""
            }

            if (choice?.isUserAnswer.orFalse()) {
                accessibilityDescription.set(resources.getFormattedString(R.string.a11y_collab_user_answer_desc, answerLabel, "${choice?.userPercentageWhoChooseThisAnswer} %"))
            } else when (isStacked) {
                true -> accessibilityDescription.set(resources.getFormattedString(notUserAnswer, answerLabel, "${choice?.userPercentageWhoChooseThisAnswer} %"))
                else -> accessibilityDescription.set(resources.getFormattedString(notUserAnswer, "${choice?.userPercentageWhoChooseThisAnswer} %", answerLabel))
            }

            label.set(choice?.label?.emptyToNull())
            // Replaces the flag passed to the bind call with the choice's own answer state.
            userAnswered.set(choice?.isUserAnswer.orFalse())
        } else if (!hasEmojis) {
            label.set(choice?.label?.emptyToNull())
        }

        if (isStacked) {
            // The user's answer pairs rightCaption with the share who chose it; any other choice
            // pairs leftCaption with the share who did not. A null share becomes 0, e.g. caption
            // "oui" with 42 gives "oui\n42 %".
            val hiddenItemValue = if (choice?.isUserAnswer.orFalse()) choice?.rightCaption else choice?.leftCaption
            val hiddenAccessibilityValue = if (choice?.isUserAnswer.orFalse()) {
                choice?.userPercentageWhoChooseThisAnswer
            } else {
                choice?.userPercentageWhoDidNotChooseThisAnswer
            } ?: 0

            rightCaptionWithPercent.set("$hiddenItemValue\n$hiddenAccessibilityValue %")
        }

        // When results are shown the explanation is visible and the answer hidden; otherwise the
        // reverse.
        explanationVisible.set(showResults.get())
        explanationHidden.set(!showResults.get())
        imageUrl.set(choice?.imageUrl)
        imageCredit.set(choice?.imageCredit ?: "")
        // A missing percentage reads "0 %".
        percentageText.set("${choice?.userPercentageWhoChooseThisAnswer ?: 0} %")
        answerVisible.set(!showResults.get())
    }

    private fun updateRangeText() {
        // Equal bounds show one value, e.g. 5 and 5 give "5"; with no range both sides are null
        // and equal, so the label becomes null.
        if (range?.minValue == range?.maxValue) {
            label.set(range?.minValue?.toString())
        } else {
            when (questionnaireType) {
                // CONNAISSANCE writes "1 à 5"; other types write "1-5".
                QuestionnaireType.CONNAISSANCE -> label.set("${range?.minValue} à ${range?.maxValue}")
                else -> label.set("${range?.minValue}-${range?.maxValue}")
            }
        }

        explanation.set(range?.explanation?.emptyToNull())
        percentageText.set("${range?.userPercentageWhoChooseThisAnswer ?: 0} %")
        // A null range counts as not answered, replacing the flag from bindRange.
        userAnswered.set(range?.isUserAnswer ?: false)
        answerVisible.set(!showResults.get())
        explanationVisible.set(showResults.get())
        explanationHidden.set(!showResults.get())
    }

    fun setPosition(position: Int) {
        this.position = position
        updateTrueFalseIcons()
    }

    fun bindChoice(choice: AnswerChoice?,
                   secondaryChoice: AnswerChoice?,
                   questionStyle: String,
                   userJustAnswered: Boolean,
                   type: QuestionnaireType,
                   showResults: Boolean,
                   useSecondaryForExplanation: Boolean,
                   ) {

        this.choice = choice
        // Set before updateLabels, which reads it for stacked and default CONNAISSANCE cards and
        // overwrites it for COLLABORATION.
        userAnswered.set(userJustAnswered)

        questionnaireType = type
        this.secondaryChoice = secondaryChoice

        // Default caption from the secondary choice; stacked CONNAISSANCE cards replace it in
        // updateLabels.
        rightCaptionHtml.set(secondaryChoice?.label ?: "")
        secondaryImageUrl.set(secondaryChoice?.imageUrl ?: "")
        this.showResults.set(showResults)
        this.questionStyle = questionStyle

        // Taken from the secondary choice; stacked CONNAISSANCE cards replace it in updateLabels.
        explanation.set(secondaryChoice?.explanation?.emptyToNull())

        // Computed before updateLabels runs, so it reflects the secondary explanation, not any
        // replacement made there.
        hasExplanation.set(showResults && !explanation.get().isNullOrEmpty())

        updateLabels()
    }

    fun bindRange(forValue: AnswerRange?, byValue: AnswerRange?, selectedPercent: Int, userAlreadyAnswered: Boolean,
                  type: QuestionnaireType, showResults: Boolean) {
        this.range = forValue
        percentage = selectedPercent
        userAnswered.set(userAlreadyAnswered)
        questionnaireType = type

        this.showResults.set(showResults)
        when (questionnaireType) {
            // The second range goes into rightCaptionHtml in the same format updateRangeText uses
            // for the label.
            QuestionnaireType.CONNAISSANCE -> rightCaptionHtml.set("${byValue?.minValue} à ${byValue?.maxValue}")
            else -> rightCaptionHtml.set("${byValue?.minValue}-${byValue?.maxValue}")
        }

        updateRangeText()
    }

    fun bindEmojiChoice(answerChoice: AnswerChoice?, emojiAsText: String, icon: Int, userAlreadyAnswered: Boolean,
                        type: QuestionnaireType) {
        this.choice = answerChoice
        userAnswered.set(userAlreadyAnswered)
        questionnaireType = type

        // icon is a drawable resource id resolved through resources.
        indicatorIcon.set(resources.getDrawable(icon))

        questionnaireType = type

        // Set before updateLabels so the COLLABORATION emoji branch reads this text as the spoken
        // name.
        label.set(emojiAsText)

        // Forces the emoji style so updateLabels takes its emoji paths.
        questionStyle = CardStyle.EMOJIS.value

        updateLabels()
    }

    fun bindFreeText(result: String?, type: QuestionnaireType) {
        // A null or empty result shows a placeholder string instead.
        label.set(result?.emptyToNull() ?: resources.getString(R.string.lbl_empty_free_text_result))
        userAnswered.set(true)
        userAnswered.set(true)
        questionnaireType = type

        // No update method runs here, so fields not touched above keep their earlier values.
        questionStyle = CardStyle.FREE_TEXT.value
    }

    fun applyTheme(currentTheme: Theme) {
        // CONNAISSANCE swaps the primary and secondary roles once results are shown.
        if (questionnaireType == QuestionnaireType.CONNAISSANCE) {
            primaryColor.set(if (showResults.get()) currentTheme.secondaryColor else currentTheme.primaryColor)
            primaryTextColor.set(if (showResults.get()) currentTheme.secondaryTextColor else currentTheme.primaryTextColor)
            accentColor.set(if (showResults.get()) currentTheme.primaryColor else currentTheme.secondaryColor)
            secondaryTextColor.set(if (showResults.get()) currentTheme.primaryTextColor else currentTheme.secondaryTextColor)
        } else {
            primaryColor.set(currentTheme.secondaryColor)
            primaryTextColor.set(currentTheme.secondaryTextColor)
            secondaryTextColor.set(currentTheme.primaryTextColor)
        }

        textColor.set(currentTheme.primaryTextColor)
        tintColor.set(currentTheme.primaryColor)
        titleTextColor.set(currentTheme.primaryTextColor)

        // CONNAISSANCE picks the background by isLightTheme; other types by isSecondaryColorLight,
        // since they paint with the secondary colour.
        when (questionnaireType) {
            QuestionnaireType.CONNAISSANCE ->
                if (currentTheme.isLightTheme) {
                    background.set(resources.getDrawable(R.drawable.reverse_selectable_image_bg))
                } else {
                    background.set(resources.getDrawable(R.drawable.reverse_selectable_image_dark_bg))
                }

            else ->
                if (currentTheme.isSecondaryColorLight) {
                    background.set(resources.getDrawable(R.drawable.reverse_selectable_image_bg))
                } else {
                    background.set(resources.getDrawable(R.drawable.reverse_selectable_image_dark_bg))
                }
        }

        secondaryLight.set(currentTheme.isSecondaryColorLight)
    }
}
