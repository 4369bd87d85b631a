package ca.alrebex.app.android

// Valeurs possibles: "intersections", "questionnaires", "personnalise", "editorial",
// "compte", "dossiers", "profil", "reglages"
// ? Groupe de section où se trouve l’utilisateur (ex.: questionnaires, compte, etc.)
enum class MenuSection(val value: String) {
    INTERSECTIONS("intersections"),
    /**
     * Plural, unlike the singular questionnaire in EventCategory and ContentTarget.
     */
    QUESTIONNAIRES("questionnaires"),
    PERSONNALISE("personnalise"),
    EDITORIAL("editorial"),
    COMPTE("compte"),
    DOSSIERS("dossiers"),
    PROFIL("profil"),
    REGLAGES("reglages")
}
