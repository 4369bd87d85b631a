package ca.alrebex.app.android

import android.app.Application
import app.business.services.repositories.QuestionnaireRepositoryService
import app.data.mapping.AnswerChoiceFactoryImpl
import app.data.mapping.AnswerChoicesFactoryImpl
import app.data.mapping.IntListFactoryImpl
import app.data.mapping.QuestionnaireDtoConverter
import app.data.mapping.QuestionnaireMapper
import app.data.mock.MockQuestionnaireMapper
import app.policy.model.DataSource
import app.policy.store.PolicyTypeStore
import com.syvetro.fx.api.rad.services.QuestionnaireService
import com.syvetro.fx.core.Result
import com.syvetro.fx.core.common.io.services.FileReaderService
import com.syvetro.fx.e.logging.AndroidLogger
import com.syvetro.fx.preferences.SharedPreferencesService
import com.syvetro.fx.questionnaire.repository.QuestionnaireRepositoryImpl
import com.syvetro.fx.resources.ResourcesServiceImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** J38: with the data source switched to MOCK, questionnaires come from the bundled assets, with no network. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MockDataSourceTest {
    @Test
    fun mockSourceGivesBundledQuestionnaires() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val resources = ResourcesServiceImpl(context)
        val noNetwork = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(QuestionnaireService::class.java)) { _, m, _ ->
            error("network used in MOCK mode: ${m.name}")
        } as QuestionnaireService
        // RepositoryModule.provideQuestionnaireDataSource; god mode switches the policy to MOCK.
        val repository = QuestionnaireRepositoryService(
            noNetwork, QuestionnaireRepositoryImpl(FileReaderService(context, AndroidLogger())),
            QuestionnaireDtoConverter(resources), QuestionnaireMapper(resources),
            AnswerChoiceFactoryImpl(), AnswerChoicesFactoryImpl(), IntListFactoryImpl(),
            MockQuestionnaireMapper().apply { resourcesService = resources },
            PolicyTypeStore(SharedPreferencesService(context, "RadSharedPreferenceStorage"), DataSource.API).apply { policyType = DataSource.MOCK }
        )

        val questionnaire = (repository.fetchQuestionnaire(1) as Result.Success).value
        assertEquals("Questionnaire de démonstration", questionnaire.title)
        assertEquals(listOf(2, 2), questionnaire.questions.map { it.choices!!.size })
        val summaries = (repository.fetchSummaries() as Result.Success).value.questionnaires
        assertEquals(listOf("Questionnaire de démonstration"), summaries.map { it.title })
        // Saves succeed without sending anything.
        assertEquals(true, (repository.saveAnswers("1", 1, questionnaire.questions[0].choices!!) as Result.Success).value)
    }
}
