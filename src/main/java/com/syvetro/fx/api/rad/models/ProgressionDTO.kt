/*
 * Links an id to a targetId through an integer progressionType, the same Int type that AnswerDTO
 * carries.
 */
package com.syvetro.fx.api.rad.models

data class ProgressionDTO(
    val id: String,
    val progressionType: Int,
    val targetId: String
)
