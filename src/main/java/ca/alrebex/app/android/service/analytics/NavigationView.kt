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
    fun restartAtSplash(clearTask: Boolean)
    fun navigateToRegister(id: String)
    fun navigateToWifiSettings()
    fun navigateToDeeplink(url: String)
    /**
     * Both flags default to false, so plain calls neither clear the task nor mark a new account.
     */
    fun navigateToHomeActivity(clearTask: Boolean = false, accountCreated: Boolean = false)
    fun navigateToLoginActivity(passwordResetted: Boolean = false)
    fun navigateToQuestionnaireCompleted(id: Int, questionnaireType: String, isLightTheme: Boolean, finishCurrent: Boolean)
    fun navigateToSegments(id: Int, isLightTheme: Boolean)
    /**
     * By default the accept button is shown, and the account is not marked as just created.
     */
    fun navigateToTermsOfUse(showAcceptButton: Boolean = true, accountCreated: Boolean = false)
    fun navigateToShare(emailAddress: String, subject: String?, text: String?, chooserTitle: String?)
    /**
     * type may be null, so implementations must not assume a type.
     */
    fun navigateToQuestionnaireActivity(id: Int, isLightTheme: Boolean, type: QuestionnaireType? = null, finishCurrent: Boolean = false)
    fun navigateToScoreSheet(id: Int, isLightTheme: Boolean)
    fun finishAndRunLater(delayMillis: Long?, action: () -> Unit)
    fun navigateToStats(id: Int, isLightTheme: Boolean)
}
