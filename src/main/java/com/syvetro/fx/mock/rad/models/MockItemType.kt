/*
 * Item kinds used as the type tag of the mock models; Gson reads and writes each constant by its
 * @SerializedName string, so JSON must use those lowercase names, not the constant names.
 */
package com.syvetro.fx.mock.rad.models

import com.google.gson.annotations.SerializedName

enum class MockItemType {
    @SerializedName("answer") ANSWER,
    @SerializedName("answerchoice") ANSWER_CHOICE,
    @SerializedName("answerrange") ANSWER_RANGE,
    /**
     * ARTICLE is serialized as "shortarticle", so its JSON name differs from the constant's name.
     */
    @SerializedName("shortarticle") ARTICLE,
    @SerializedName("author") AUTHOR,
    @SerializedName("dossier") DOSSIER,
    @SerializedName("dossiers") DOSSIERS,
    @SerializedName("theme") THEME,
    @SerializedName("themes") THEMES,
    @SerializedName("questionnaire") QUESTIONNAIRE,
    @SerializedName("questionnaires") QUESTIONNAIRES,
    @SerializedName("question") QUESTION,
    @SerializedName("progression") PROGRESSION,
    @SerializedName("lineup") LINEUP,
    @SerializedName("tag") TAG,
    @SerializedName("stat") STAT,
    @SerializedName("stats") STATS,
    @SerializedName("statitem") STAT_ITEM,
    @SerializedName("user") USER,
    /**
     * The IG_ constants map to the plain names "story" and "stories", without the prefix.
     */
    @SerializedName("story") IG_STORY,
    @SerializedName("stories") IG_STORIES
}
