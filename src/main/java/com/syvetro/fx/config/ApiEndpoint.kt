/*
 * Lists the API endpoints, each carrying its path segment as text.
 */
package com.syvetro.fx.config

/**
 * The first five paths are lower camel case and the rest begin with a capital, so a new entry's
 * casing cannot be inferred from its constant name.
 */
enum class ApiEndpoint(val path: String) {
    AUTHENTICATE("authenticate"),
    RESET_PASSWORD("resetPassword"),
    ACCOUNTS("accounts"),
    USER_INFO("userInfo"),
    LOGOUT("logout"),
    QUESTIONNAIRE("Questionnaire"),
    QUESTIONNAIRES("Questionnaires"),
    QUESTIONNAIRES_RESULTS_SUMMARY("ResultsSummary"),
    QUESTIONNAIRES_RESULTS_DETAILS("ResultsDetails"),
    USER_QUESTIONNAIRES("UserQuestionnaires"),
    DOSSIER_QUESTIONNAIRES("DossierQuestionnaires"),
    ANSWERS("Answers"),
    DROP_ALL_USERS_DATA("DropAllUsersData"),
    DROP_USER_DATA("DropUserData"),
    POSTPONE_QUESTIONNAIRE("PostponeQuestionnaire"),
    DISMISS_QUESTIONNAIRE("DismissQuestionnaire"),
    REACTIVATE_QUESTIONNAIRES("ReactivateQuestionnaires"),
    MON_RAD("MonRad"),
    QUESTIONNAIRE_SEGMENTS("QuestionnaireSegments"),
    NOTIFICATIONS_SUBSCRIBE("NotificationsSubscribe")
}
