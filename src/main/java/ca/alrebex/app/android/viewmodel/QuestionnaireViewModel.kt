/*
 * Shows a questionnaire's source card. onCreate reads the questionnaire_id argument and resolves a
 * presenter for it. When that presenter has a current questionnaire, the card's pictures, partner
 * text and theme colors are bound into observable fields. setSourceCard can rebind later;
 * openPartnerPage and openQuestionnaire act on the stored card and presenter.
 */
package ca.alrebex.app.android.viewmodel

import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import ca.alrebex.app.android.R
import ca.alrebex.app.android.service.analytics.QuestionnairePresenter
import ca.alrebex.app.android.service.analytics.QuestionnairePresenterProvider
import ca.alrebex.app.android.base.ErrorHandlingViewModel
import ca.alrebex.app.business.models.QuestionnaireSourceCard
import com.syvetro.fx.util2.toNullIfEmpty

open class QuestionnaireViewModel(
    private val questionnaireServiceProvider: QuestionnairePresenterProvider
) : ErrorHandlingViewModel() {

    private lateinit var questionnaireId: String

    private var sourceCard: QuestionnaireSourceCard? = null

    private var questionnaire: QuestionnairePresenter? = null

    private val pictureUrl = ObservableField<String>()

    val partnerText = ObservableField<String>()

    val partnerPictureUrl = ObservableField<String>()

    val primaryColor = ObservableInt(resourceService.getColor(R.color.rad_charcoal))

    private val secondaryColor = ObservableInt(resourceService.getColor(R.color.rad_charcoal))

    val textColor = ObservableInt(resourceService.getColor(R.color.text_primary))

    private val secondaryTextColor = ObservableInt(resourceService.getColor(R.color.text_primary))

    private fun bindSourceCard() {
        // Inside run the card is the receiver, so this@QuestionnaireViewModel is needed for fields
        // whose names match card properties. A null card skips the block, and earlier values stay.
        sourceCard?.run {
            this@QuestionnaireViewModel.pictureUrl.set(pictureUrl)
            partnerText.set(resourceService.getFormattedString(
                R.string.lbl_questionnaire_created_with,
                String.format("#%06X", 0xFFFFFF and theme.secondaryColor),
                partnerUrl,
                partnerName
            ))
            this@QuestionnaireViewModel.partnerPictureUrl.set(partnerPictureUrl)
            primaryColor.set(theme.primaryColor)
            secondaryColor.set(theme.secondaryColor)
            textColor.set(theme.primaryTextColor)
            secondaryTextColor.set(theme.secondaryTextColor)
        }
    }

    override fun onCreate(args: Bundle) {
        super.onCreate(args)
        // A missing argument yields the empty string, which is still passed to resolve.
        args.getString("questionnaire_id", "").let {
            questionnaireId = it ?: ""
            questionnaire = questionnaireServiceProvider.resolve(it ?: "")
        }
        questionnaire?.currentQuestionnaire?.let {
            setSourceCard(it.sourceCard)
        }
    }

    /**
     * Returns null without navigating when there is no card or when its partner URL is null or
     * empty.
     */
    fun openPartnerPage(): Unit? =
        sourceCard?.partnerUrl?.toNullIfEmpty()?.let { navigationService.navigateToDeeplink(it) }

    fun openQuestionnaire(): Unit? = questionnaire?.openQuestionnaire()

    fun setSourceCard(sourceCard: QuestionnaireSourceCard?) {
        this.sourceCard = sourceCard
        bindSourceCard()
    }
}
