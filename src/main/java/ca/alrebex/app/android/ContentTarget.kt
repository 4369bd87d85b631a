package ca.alrebex.app.android

// Valeurs possibles: "article", "questionnaire", "resultat", "resultat-bonnes-reponses",
// "resultat-communaute", "partage-resultats", "autres-resultats"
// ? Étiquetage supplémentaire sur la page (ex.: article, etc.)
enum class ContentTarget(val value: String) {
    ARTICLE("article"),
    QUESTIONNAIRE("questionnaire"),
    RESULTAT("resultat"),
    RESULTAT_BONNES_REPONSES("resultat-bonnes-reponses"),
    RESULTAT_COMMUNAUTE("resultat-communaute"),
    /**
     * Hyphenated, unlike AuthFlow.PARTAGE_RESULTATS, which uses spaces and an accent.
     */
    PARTAGE_RESULTATS("partage-resultats"),
    AUTRES_RESULTATS("autres-resultats")
}
