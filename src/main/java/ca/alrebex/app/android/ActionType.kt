package ca.alrebex.app.android

// Valeurs possibles: "action_Projet", "action_Valeur", "action_CData"
enum class ActionType(val value: String) {
    /**
     * The value carries the action_ prefix, so the constant name alone does not match it.
     */
    PROJET("action_Projet"),
    VALEUR("action_Valeur"),
    DATA("action_CData")
}
