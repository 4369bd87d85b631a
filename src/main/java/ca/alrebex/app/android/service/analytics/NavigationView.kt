package ca.alrebex.app.android.service.analytics

import ca.alrebex.app.business.models.QuestionnaireType

interface NavigationView {

    fun closeScreen()
    fun restartApp()
    fun navigateBack()
    fun clearBackStack()
    fun navigateToProfile()
    fun navigateToSearch()
    fun showSplash()
    fun navigateToOnboarding()
    fun setSwipeEnabled(isNavigationEnabled: Boolean)
    fun openUrl(url: String)
    fun exitApp()
    fun navigateToDeeplink(deeplink: String)
    /**
     * Both flags default to false, so plain calls neither clear the task nor mark a new account.
     */
    fun navigateToHomeActivity(clearTask: Boolean = false, accountCreated: Boolean = false)
    fun navigateToLoginActivity(fromSplash: Boolean = false)
    fun navigateToWebView(type: Int, url: String, jsInterface: Boolean, shouldInterceptLinks: Boolean)
    fun openTab(selectedTab: Int, shouldBlockDepth: Boolean)
    /**
     * By default the accept button is shown, and the account is not marked as just created.
     */
    fun navigateToTermsOfUse(showAcceptButton: Boolean = true, accountCreated: Boolean = false)
    fun navigateToShare(emailAddress: String, subject: String?, text: String?, chooserTitle: String?)
    /**
     * questionnaireType may be null, so implementations must not assume a type.
     */
    fun navigateToQuestionnaireActivity(id: Int, isLightTheme: Boolean, questionnaireType: QuestionnaireType? = null, finishCurrent: Boolean = false)
    fun navigateToResult(questionnaireId: Int, isTheme: Boolean)
    fun navigateToDetails(imageUrlKey: Long?, cacheKey: () -> Unit)
    fun navigateToItem(messageId: Int, action: Boolean)
}
