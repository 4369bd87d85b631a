package ca.alrebex.app.android

// Valeurs possibles: "app", "tutoriel", "option-connexion",
// "identification", "connexion", "mot-passe-oublie",
// "creation-compte", "attribution-avatar",
// "conditions-utilisation", "statistiques-questionnaire", "recommandations"
// "fiche-dossier", "fiche-article", "notifications", "modification-profil",
// "changement-mot-passe", "deconnexion", "a-propos", "condition-utilisation",
// "nous-joindre", "noter-application"
// ? Identification de la page du parcours utilisateur
enum class ScreenName(val value: String) {
    APP("app"),
    TUTORIEL("tutoriel"),
    OPTION_CONNEXION("option-connexion"),
    IDENTIFICATION("identification"),
    /**
     * Same string as AuthFlow.CONNEXION, but a separate enum.
     */
    CONNEXION("connexion"),
    MOT_PASSE_OUBLIE("mot-passe-oublie"),
    CREATION_COMPTE("creation-compte"),
    ATTRIBUTION_AVATAR("attribution-avatar"),
    /**
     * Not the same as CONDITION_UTILISATION below. This value is plural, that one singular.
     */
    CONDITIONS_UTILISATION("conditions-utilisation"),
    STATISTIQUES_QUESTIONNAIRE("statistiques-questionnaire"),
    RECOMMANDATIONS("recommandations"),
    FICHE_DOSSIER("fiche-dossier"),
    FICHE_ARTICLE("fiche-article"),
    NOTIFICATIONS("notifications"),
    MODIFICATION_PROFIL("modification-profil"),
    CHANGEMENT_MOT_PASSE("changement-mot-passe"),
    DECONNEXION("deconnexion"),
    A_PROPOS("a-propos"),
    /**
     * Singular counterpart of CONDITIONS_UTILISATION, and the two strings are distinct.
     */
    CONDITION_UTILISATION("condition-utilisation"),
    NOUS_JOINDRE("nous-joindre"),
    NOTER_APPLICATION("noter-application")
}
