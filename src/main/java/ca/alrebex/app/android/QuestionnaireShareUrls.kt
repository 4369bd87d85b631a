/*
 * Builds share links for questionnaires and hashes emails with SHA-256. Each questionnaire type
 * has its own format string, filled with the id, the URL-encoded user name, an optional page or
 * section, and the light-theme flag.
 */
package ca.alrebex.app.android

import app.mapping.HashAlgorithm
import app.mapping.hashString
import ca.alrebex.app.business.models.Questionnaire
import ca.alrebex.app.business.models.QuestionnaireType
import java.net.URLEncoder

object QuestionnaireShareUrls {
    /**
     * Placeholders in order are id, user name, page as %d, then theme flag; the type parameter is
     * fixed when the string is built.
     */
    private val connaissanceShareUrlFormat =
        "https://share.questionnaires.example/questionnaire-partage/%s?n=%s&p=%d&type=${QuestionnaireType.CONNAISSANCE.value}&isLightTheme=%s" // id // user name // page // style

    private val collaborationShareUrlFormat =
        "https://share.questionnaires.example/questionnaire-partage/%s?n=%s&type=${QuestionnaireType.COLLABORATION.value}&isLightTheme=%s" // id // user name // style

    private val appartenanceShareUrlFormat =
        "https://share.questionnaires.example/questionnaire-partage/%s?n=%s&s=%s&type=${QuestionnaireType.APPARTENANCE.value}&isLightTheme=%s" // id // user name // section // style

    val appPackageName: String = if ("prod" == "admin") {
        "com.example.questionnaires.admin"
    } else {
        "com.example.questionnaires"
    }

    fun hashEmail(email: String): String {
        return email.hashString(HashAlgorithm.SHA256)
    }

    fun buildShareUrl(
        questionnaire: Questionnaire,
        userName: String,
        page: Int? = null,
        section: String? = null
    ): String {
        // The when is an expression, so it must cover every questionnaire type; page is used only
        // for connaissance and section only for appartenance.
        return when (questionnaire.questionnaireType) {
            QuestionnaireType.CONNAISSANCE -> connaissanceShareUrlFormat.format(
                questionnaire.id,
                URLEncoder.encode(userName, "UTF-8"),
                page,
                questionnaire.style.isLightTheme.toString()
            )
            QuestionnaireType.COLLABORATION -> collaborationShareUrlFormat.format(
                questionnaire.id,
                URLEncoder.encode(userName, "UTF-8"),
                questionnaire.style.isLightTheme.toString()
            )
            QuestionnaireType.APPARTENANCE -> appartenanceShareUrlFormat.format(
                questionnaire.id,
                URLEncoder.encode(userName, "UTF-8"),
                section,
                questionnaire.style.isLightTheme.toString()
            )
        }
    }
}
