/*
 * Maps each tracked analytics property to the key string sent to the analytics tool. Keys are
 * scoped by prefix: session_, user_ or page_.
 */
package ca.alrebex.app.android

enum class AnalyticsProperty(val value: String) {
    DOMAINE("session_Domaine"),
    APPLICATION("session_Application"),
    FORMAT_APPLICATION("session_FormatApp"),
    RCID("user_RCID"),
    SECTION("page_Section"),
    GROUPE_SECTION("page_GroupeSection"),
    SEGMENT("page_Segment"),
    PAGE_SEGMENT("page_PageSegment"),
    CODE_PAGE("page_CodePage"),
    NIVEAU("page_Niveau"),
    TYPE_DOCUMENT("page_TypeDocument"),
    TITRE("page_Titre"),
    DOSSIER("page_Dossier"),
    ID_MEDIA("page_IdMedia"),
    ETIQUETTE("page_Etiquette"),
    ACCESS_VIA("page_AccessVia"),
    PAGE_DOSSIER("page_Dossier"),
    PAGE_THEME("page_Theme"),
    PAGE_SOUS_THEME("page_SousTheme"),
    PAGE_TYPE_QUESTIONNAIRE("page_TypeQuestionnaire"),
    /**
     * Cid and Url carry no scope prefix and start with a capital letter.
     */
    CID("Cid"),
    URL("Url")
}
