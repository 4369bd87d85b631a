package ca.alrebex.app.android

// ? Propriété de référence à la configuration appropriée sur l'outil analytique
enum class AnalyticsMetaKey(val value: String) {
    /**
     * Unlike AnalyticsProperty values, these keys carry no page_ or session_ prefix.
     */
    APP_NAME("app.name"),
    PAGE_NAME("pagename")
}
