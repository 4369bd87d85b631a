package ca.alrebex.app.business.models

/**
 * Holds a list of path items that can be of any type, plus a flag marking the branch as completed.
 */
data class QuestionnaireBranch(
    var isCompleted: Boolean = false,
    val paths: ArrayList<Any> =  arrayListOf()
) {
    fun add(item: Any) = paths.add(item)
    fun contains(item: Any) = paths.contains(item)
    fun containsAll(items: List<Any>) = paths.containsAll(items)

    // Copies the branch with its own paths list so later changes don't affect the original
    fun copy() = QuestionnaireBranch(
        isCompleted,
        arrayListOf<Any>().apply {
            addAll(paths)
        }
    )

    /**
     * Returns -1 when the item is not in paths.
     */
    fun indexOf(item: Any) = paths.indexOf(item)
    /**
     * Throws NoSuchElementException when paths is empty, so check size() first.
     */
    fun last() = paths.last()
    fun size() = paths.size
}
