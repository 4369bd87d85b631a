/*
 * Pairs each event type with a private numeric code and a wire string; the wire strings do not
 * always match the constant names.
 */
package com.syvetro.fx.api.rad

enum class RadEventType(private val code: Int, @get:JvmName("wireValue") val value: String) {
    ALL(0, "0"),
    EDITORIAL(1, "editorial"),
    SAMPLE_SIZE_REACHED(2, "sampleSizeReach"),
    NEW_QUESTIONNAIRE_PUBLISHED(3, "newQuestionnaire"),
    USER_PROFILE_INFO(4, "userProfileInfo"),
    USER_LEVEL_ENGAGEMENT(5, "userLevelEngagement"),
    COMPLETED_QUESTIONNAIRE(6, "contributionDateExpired");

    fun getValue(): String = value
}
