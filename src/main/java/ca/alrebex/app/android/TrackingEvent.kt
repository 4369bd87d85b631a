package ca.alrebex.app.android

// Valeurs possibles: "home_questionnaires", "swipe_stack_question", "user_answer", "card_flip"
// ? Nom de l'événement analytique utilisé pour distinguer des types d'événements dans une catégorie
enum class TrackingEvent(val value: String) {
    /**
     * Values use snake_case, unlike the hyphenated strings of the other analytics enums.
     */
    HOME_QUESTIONNAIRES("home_questionnaires"),
    SWIPE_STACK_QUESTION("swipe_stack_question"),
    USER_ANSWER("user_answer"),
    CARD_FLIP("card_flip")
}
