/*
 * Partner picture, name, link and theme, served as questionnaire content.
 */
package ca.alrebex.app.business.models

import ca.alrebex.app.business.models.contracts.QuestionnaireContentInterface

data class QuestionnaireSourceCard(
    val pictureUrl: String,
    val partnerName: String,
    val partnerUrl: String,
    val partnerPictureUrl: String,
    val theme: Theme
) : QuestionnaireContentInterface
