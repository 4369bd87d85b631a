package ca.alrebex.app.android.service.analytics

import ca.alrebex.app.business.models.QuestionnaireType

interface NavigationView {

    fun navigateToOnboarding()
    fun navigateToEditProfile()
    fun navigateToLoginClearingTask()
    fun navigateToNotifications()
    fun navigateToForgotPassword()
    fun navigateToDeveloperScreen()
    fun navigateToAbout()
    fun navigateToEditPassword()
    fun restartAtSplash(isNavigationEnabled: Boolean)
    fun navigateToRegister(url: String)
    fun navigateToWifiSettings()
    fun navigateToDeeplink(deeplink: String)
    /**
     * Both flags default to false, so plain calls neither clear the task nor mark a new account.
     */
    fun navigateToHomeActivity(clearTask: Boolean = false, accountCreated: Boolean = false)
    fun navigateToLoginActivity(fromSplash: Boolean = false)
    fun navigateToQuestionnaireCompleted(type: Int, url: String, jsInterface: Boolean, shouldInterceptLinks: Boolean)
    fun navigateToSegments(selectedTab: Int, shouldBlockDepth: Boolean)
    /**
     * By default the accept button is shown, and the account is not marked as just created.
     */
    fun navigateToTermsOfUse(showAcceptButton: Boolean = true, accountCreated: Boolean = false)
    fun navigateToShare(emailAddress: String, subject: String?, text: String?, chooserTitle: String?)
    /**
     * questionnaireType may be null, so implementations must not assume a type.
     */
    fun navigateToQuestionnaireActivity(id: Int, isLightTheme: Boolean, questionnaireType: QuestionnaireType? = null, finishCurrent: Boolean = false)
    fun navigateToScoreSheet(questionnaireId: Int, isTheme: Boolean)
    fun finishAndRunLater(delayMillis: Long?, action: () -> Unit)
    fun navigateToStats(messageId: Int, action: Boolean)
}
