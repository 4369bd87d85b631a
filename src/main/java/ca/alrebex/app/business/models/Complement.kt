/*
 * Immutable content item usable wherever QuestionnaireContentInterface is expected; its title,
 * description and image fields may be null, while theme and isBefore are required.
 */
package ca.alrebex.app.business.models

import ca.alrebex.app.business.models.contracts.QuestionnaireContentInterface

data class Complement(
        val title: String?,
        val description: String?,
        val imageUrl: String?,
        val imageDesc: String?,
        val theme: Theme,
        val isBefore: Boolean
) : QuestionnaireContentInterface
