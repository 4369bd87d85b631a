/*
 * Immutable record with required id and title; imageUrl defaults to null.
 */
package ca.alrebex.app.business.models

data class Dossier(
        val id: String,
        val title: String,
        val imageUrl: String? = null
)
