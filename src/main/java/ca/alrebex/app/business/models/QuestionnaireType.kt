/*
 * Three questionnaire types, each carrying its display string in value.
 */
package ca.alrebex.app.business.models

enum class QuestionnaireType(val value: String) {
    COLLABORATION("Collaboration"),
    CONNAISSANCE("Connaissance"),
    APPARTENANCE("Appartenance")
}
