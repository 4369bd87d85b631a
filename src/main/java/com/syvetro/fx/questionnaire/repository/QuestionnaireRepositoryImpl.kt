/*
 * Builds questionnaire models from bundled JSON assets through a single Gson instance. A runtime
 * type adapter picks the BaseMDO subclass for each JSON object from its "type" field. Both methods
 * read an asset, parse it into the requested root type and wrap the result in Result.Success.
 */
package com.syvetro.fx.questionnaire.repository

import com.google.gson.GsonBuilder
import com.syvetro.fx.core.Result
import com.syvetro.fx.core.common.io.services.AssetReader
import com.syvetro.fx.api.rad.errors.ApiError
import com.syvetro.fx.mock.rad.models.AnswerChoiceMDO
import com.syvetro.fx.mock.rad.models.AnswerMDO
import com.syvetro.fx.mock.rad.models.ProgressionMDO
import com.syvetro.fx.mock.rad.models.QuestionMDO
import com.syvetro.fx.mock.rad.models.QuestionnaireMDO
import com.syvetro.fx.mock.rad.models.QuestionnairesMDO
import com.syvetro.fx.mock.rad.models.StatItemMDO
import com.syvetro.fx.mock.rad.models.StatMDO
import com.syvetro.fx.mock.rad.models.StatsMDO
import com.syvetro.fx.mock.rad.models.base.BaseMDO
import com.syvetro.fx.questionnaire.QuestionnaireRepository
import com.syvetro.fx.typeadapters.RuntimeTypeAdapterFactory

class QuestionnaireRepositoryImpl(private val fileReaderService: AssetReader) :
	QuestionnaireRepository {

	companion object {
		/**
		 * The "type" value selects the concrete class when reading; for example an object whose
		 * "type" is "stat" becomes a StatMDO. A "type" that is not registered here cannot be read
		 * as a BaseMDO.
		 */
		private val polymorphicFactory = RuntimeTypeAdapterFactory.of(BaseMDO::class.java, "type")
			.registerSubtype(QuestionMDO::class.java, "question")
			.registerSubtype(QuestionnairesMDO::class.java, "questionnaires")
			.registerSubtype(QuestionnaireMDO::class.java, "questionnaire")
			.registerSubtype(AnswerChoiceMDO::class.java, "answerchoice")
			.registerSubtype(ProgressionMDO::class.java, "progression")
			.registerSubtype(StatMDO::class.java, "stat")
			.registerSubtype(StatsMDO::class.java, "stats")
			.registerSubtype(StatItemMDO::class.java, "statitem")
			.registerSubtype(AnswerMDO::class.java, "answer")

		/**
		 * Built once in the companion object and shared by every instance, so each parse uses the
		 * same subtype mapping.
		 */
		private val gson =
			GsonBuilder().registerTypeAdapterFactory(polymorphicFactory).create()
	}

	/**
	 * No ApiError is produced here. Exceptions from reading the asset or from Gson's parsing are
	 * not caught, so they reach the caller.
	 */
	override fun getQuestionnaires(): Result<QuestionnairesMDO, ApiError> {
		val json = fileReaderService.readAsset("questionnaires.json")
		val questionnaires = gson.fromJson(json,
			QuestionnairesMDO::class.java
		)
		return Result.Success(questionnaires)
	}

	/**
	 * Parses a single questionnaire the same way as getQuestionnaires, using QuestionnaireMDO as
	 * the root type.
	 */
	override fun getQuestionnaire(id: Int): Result<QuestionnaireMDO, ApiError> {
		val json = fileReaderService.readAsset("questionnaire.json")
		val questionnaire = gson.fromJson(json, QuestionnaireMDO::class.java)
		return Result.Success(questionnaire)
	}
}
