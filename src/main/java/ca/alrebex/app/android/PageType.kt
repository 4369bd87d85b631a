package ca.alrebex.app.android

// Valeurs possibles: "accueil", "page"
// ? Type de page où se trouve l’utilisateur
enum class PageType(val value: String) {
    /**
     * The value is the lowercase French string, not the constant name.
     */
    ACCUEIL("accueil"),
    PAGE("page")
}
