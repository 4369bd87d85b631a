package ca.alrebex.app.android

// Valeurs possibles: "connexion", "motdepasse", "creation-compte", "interaction-questionnaire",
// "question-appartenance", "partage des résultats", "deconnexion"
// Flow de contenu à utilisateur (connexion, déconnexion, etc.)
enum class AuthFlow(val value: String) {
    CONNEXION("connexion"),
    MOT_DE_PASSE("motdepasse"),
    CREATION_COMPTE("creation-compte"),
    INTERACTION_QUESTIONNAIRE("interaction-questionnaire"),
    QUESTION_APPARTENANCE("question-appartenance"),
    /**
     * The escaped é keeps the accent whatever the source-file encoding. The value also contains
     * spaces.
     */
    PARTAGE_RESULTATS("partage des r\u00e9sultats"),
    DECONNEXION("deconnexion")
}
