package app.data.converters

/**
 * Builds a T from a question's integer values and its progression type.
 */
interface IntListFactory<T> {
    fun create(questionnaireId: String, questionId: Int, values: List<Int>, progressionType: Int): T
}
