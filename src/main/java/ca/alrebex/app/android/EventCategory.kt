package ca.alrebex.app.android

// Valeurs possibles: "flow-utilisateur", "questionnaire", "mesurer message"
// ? Catégorie à utiliser pour distinguer les événements analytiques
enum class EventCategory(val value: String) {
    FLOW_UTILISATEUR("flow-utilisateur"),
    QUESTIONNAIRE("questionnaire"),
    /**
     * This value contains a space, unlike the hyphenated flow-utilisateur.
     */
    MESURER_MESSAGE("mesurer message")
}
