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
     * Both origin flags default to false, so plain calls are treated as neither menu nor header.
     */
    fun navigateToHomeActivity(fromMenu: Boolean = false, fromHeader: Boolean = false)
    fun navigateToLoginActivity(fromSplash: Boolean = false)
    fun navigateToWebView(type: Int, url: String, jsInterface: Boolean, shouldInterceptLinks: Boolean)
    fun openTab(selectedTab: Int, shouldBlockDepth: Boolean)
    /**
     * By default the screen is skipped once terms are accepted, and terms are not hidden.
     */
    fun navigateToTermsOfUse(shouldSkipIfAccepted: Boolean = true, shouldHideTerms: Boolean = false)
    fun navigateToShare(text: String, deepLink: String, url: String?, subject: String)
    /**
     * questionnaireType may be null, so implementations must not assume a type.
     */
    fun navigateToQuestionnaireActivity(questionnaireId: Int, isTheme: Boolean, questionnaireType: QuestionnaireType? = null, fromNotification: Boolean = false)
    fun navigateToResult(questionnaireId: Int, isTheme: Boolean)
    fun navigateToDetails(imageUrlKey: Long?, cacheKey: () -> Unit)
    fun navigateToItem(messageId: Int, action: Boolean)
}
