/*
 * Holds a nullable list of questionnaire models, with the type defaulting to the QUESTIONNAIRES
 * item type.
 */
package com.syvetro.fx.mock.rad.models

import com.syvetro.fx.mock.rad.models.base.BaseMDO

data class QuestionnairesMDO(
        override val id: Int,
        override val type: MockItemType = MockItemType.QUESTIONNAIRES,
        val questionnaires: List<QuestionnaireMDO>?
) : BaseMDO()
