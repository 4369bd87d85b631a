/*
 * Immutable record linking an id, an integer progression type and a target id.
 */
package ca.alrebex.app.business.models

data class Progression(
        val id: String,
        val progressionType: Int,
        val targetId: String
) {

    companion object {

        /**
         * Builds a new instance on each call with fixed values, so any two results are equal under
         * data-class equality.
         */
        fun generic() : Progression {
            return Progression(
                id = "fakeId",
                progressionType = 1,
                targetId = ""
            )
        }

    }
}
