/*
 * Declares how to fetch all questionnaires or one by id, each call giving either the model or an
 * ApiError.
 */
package com.syvetro.fx.questionnaire

import com.syvetro.fx.api.rad.errors.ApiError
import com.syvetro.fx.core.Result
import com.syvetro.fx.mock.rad.models.QuestionnaireMDO
import com.syvetro.fx.mock.rad.models.QuestionnairesMDO

interface QuestionnaireRepository {
  fun getQuestionnaires(): Result<QuestionnairesMDO, ApiError>

  fun getQuestionnaire(id: Int): Result<QuestionnaireMDO, ApiError>
}
