package app.data.converters

/**
 * Builds a T from an item's integer values, given how many answer choices it has.
 */
interface IntListFactory<T> {
    fun create(itemId: String, position: Int, value: List<Int>, answerChoicesCount: Int): T
}
