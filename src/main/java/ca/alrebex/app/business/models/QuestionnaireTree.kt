/*
 * Lists every path through a questionnaire by following, from the first question, the answer
 * choices whose progression type is 1. Each path is stored as a QuestionnaireBranch in branches
 * during construction. A path forks into a copy for each extra distinct target, and one branch at
 * a time is extended until it reaches a question with no such choices. The first unfinished branch
 * is then resumed, and longest and shortest report branch sizes afterward.
 */
package ca.alrebex.app.business.models

data class QuestionnaireTree(
    val questions : List<Question>,
){
    val branches : ArrayList<QuestionnaireBranch> = arrayListOf()
    init {
        createBranches()
    }

    private fun createBranches() {
        // Throws if questions is empty, and ids are matched as strings.
        val firstQuestion = questions[0]
        var currentBranch: QuestionnaireBranch? = QuestionnaireBranch()
        var currentQuestion: Any? = firstQuestion.id.toString()

        currentBranch!!.add(currentQuestion!!)
        branches.add(currentBranch)
        currentQuestion = currentBranch.last()

        while (currentBranch != null) {
            while (currentQuestion != null) {
                if (currentQuestion is String) {
                    var branchQuestion = questions.firstOrNull { it.id.toString() == currentQuestion }
                    // keep a single choice per target question
                    var possibleChoices = branchQuestion?.choices?.filter{ it.progression.progressionType == 1 }?.distinctBy{ it.progression.targetId } ?: listOf()

                    if (possibleChoices.size == 1) {
                        currentQuestion = possibleChoices.first().progression.targetId
                        currentBranch?.add(currentQuestion)
                    } else if (possibleChoices.size > 1) {
                        // Copies are taken before the first target is appended, e.g. branch [1]
                        // with targets 2 and 3 adds a new branch [1, 3] while the current one
                        // becomes [1, 2].
                        possibleChoices.subList(1,possibleChoices.size).forEach{
                            val newBranch = currentBranch?.copy()
                            newBranch?.add(it.progression.targetId)
                            branches.add(newBranch!!)
                        }
                        currentBranch?.add(possibleChoices.first().progression.targetId)
                        currentQuestion = possibleChoices.first().progression.targetId
                    } else {
                        currentBranch?.isCompleted = true
                        // The walk stops only when the finished branch is the newest one.
                        // Otherwise it resumes the earliest branch not yet completed, from its
                        // last id.
                        if ((currentBranch == branches.lastOrNull()) && (currentQuestion == currentBranch?.last()) ) {
                            currentBranch = null
                            currentQuestion = null
                        } else {
                            currentBranch = branches.firstOrNull { !it.isCompleted }
                            currentQuestion = currentBranch?.last()
                        }
                    }
                } else {
                    currentBranch = branches.lastOrNull()
                    currentQuestion = null
                }
            }
        }
    }

    fun longest() : Int {
        val longest = branches.maxByOrNull { it.size() }

        // Adds one to the largest branch size, so with no branches it returns 1.
        return longest?.size().toZeroIfNull() + 1
    }
    fun printLongest() : String{
        val longest = branches.maxByOrNull { it.size() }

        return longest?.toString() ?: "Branch not found"
    }

    fun shortest() : Int {
        val shortest = branches.minByOrNull { it.size() }

        return shortest?.size().toZeroIfNull()
    }

    fun Int?.toZeroIfNull(): Int {
        return this ?: 0
    }
}
