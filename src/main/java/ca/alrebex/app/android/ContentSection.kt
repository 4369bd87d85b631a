package ca.alrebex.app.android

// Valeurs possibles: "accueil", "segmentnavigation", "document"
// ? Section où se trouve l’utilisateur (ex.: segmentnavigation, document, etc.)
enum class ContentSection(val value: String) {
    ACCUEIL("accueil"),
    /**
     * Written as one word, with no hyphen or underscore.
     */
    SEGMENT_NAVIGATION("segmentnavigation"),
    DOCUMENT("document")
}
