/*
 * Immutable model of a questionnaire: its questions, theme, partner details and contribution
 * counters. A partner card is built from these fields when read, and result details can be merged
 * into a copy that differs only in its introduction.
 */
package ca.alrebex.app.business.models

import com.syvetro.fx.api.rad.models.QuestionnaireResultDetailsDTO
import java.util.ArrayList
import java.util.Date

/**
 * When omitted, contributionEndDate is the moment of construction, not a fixed date, so two
 * instances built without it will differ.
 */
data class Questionnaire(  val id: Int,
                           val title: String,
                           val publishAt: Long = 0,
                           val imageUrl: String? = null,
                           val dossier: Dossier? = null,
                           val style: Theme,
                           val questions: ArrayList<Question>,
                           val startingQuestionId: Int? = 1,
                           val isFinished: Boolean = false,
                           val statsMinimumSampleSize: Int = 0,
                           val questionnaireType: QuestionnaireType,
                           val result: String?,
                           val status: Int,
                           val userAnswerCount: Int,
                           val remainingAnswerCount: Int,
                           val theme: String?,
                           val subTheme: String?,
                           val completionTime :Int,
                           val partnerName: String?,
                           val partnerUrl: String?,
                           val partnerPictureUrl: String?,
                           val introduction: String?,
                           val contributionEndDate: Date? = Date(),
                           val minimumSampleSizeReached: Boolean = false) {

    /**
     * Recomputed on every read rather than stored, so it always reflects the current partner
     * fields.
     */
    val sourceCard: QuestionnaireSourceCard?
        get() {
            // A null or empty partnerName yields no card; otherwise missing URLs become empty
            // strings, e.g. partnerName "X" with a null partnerUrl gives a card with url "".
            return if(partnerName.isNullOrEmpty()) null else QuestionnaireSourceCard(imageUrl ?: "", partnerName, partnerUrl
                ?: "", partnerPictureUrl ?: "", style)
        }

    /**
     * Returns a new instance and leaves this one unchanged; only introduction is taken from the
     * DTO, even when the DTO's value is null.
     */
    fun addInfoFromResultDetails(questionnaireResultDetailsDTO : QuestionnaireResultDetailsDTO): Questionnaire {
        // Arguments are positional, so they must follow the constructor's parameter order exactly
        // or values land in the wrong fields.
        return Questionnaire(id,title,publishAt,imageUrl,dossier,style,questions,startingQuestionId,isFinished,statsMinimumSampleSize,questionnaireType,result,status,userAnswerCount,remainingAnswerCount,theme,subTheme,completionTime,partnerName,partnerUrl, partnerPictureUrl,questionnaireResultDetailsDTO.introduction,contributionEndDate,minimumSampleSizeReached)
    }

}
