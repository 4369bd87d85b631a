/*
 * Maps each answer style to the string used on the wire and classifies raw style strings.
 * fromValue turns a string into a constant. The companion predicates compare a string directly
 * against groups of wire values, so they also accept input that matches no constant.
 */
package com.syvetro.fx.api.rad

/**
 * JvmName renames the generated getter of value to wireValue so that it does not clash with the
 * getValue() function declared below.
 */
enum class CardStyle(@get:JvmName("wireValue") val value: String) {
    STACKED_CARDS("stackedCards"),
    STACKED_CARDS_TEXT_ONLY("stackedCardsTextOnly"),
    STACKED_CARDS_IMAGE_ONLY("stackedCardsImageOnly"),
    ALIGNED_CARDS("alignedCards"),
    ALIGNED_CARDS_TEXT_ONLY("alignedCardsTextOnly"),
    ALIGNED_CARDS_IMAGE_ONLY("alignedCardsImageOnly"),
    ALIGNED_CARDS_MULTI("alignedCardsMulti"),
    ALIGNED_CARDS_MULTI_TEXT_ONLY("alignedCardsMultiTextOnly"),
    ALIGNED_CARDS_MULTI_IMAGE_ONLY("alignedCardsMultiImageOnly"),
    /**
     * The wire strings of the two vertical constants differ from their names: they end in
     * "TextOnlyVertical".
     */
    VERTICAL_CARDS("alignedCardsTextOnlyVertical"),
    VERTICAL_CARDS_MULTI("alignedCardsMultiTextOnlyVertical"),
    NUMERIC_SLIDER("numericSlider"),
    TERNARY_SELECTOR("ternarySelector"),
    CHOICE_IMAGE("choiceImage"),
    FREE_TEXT("freeText"),
    RADIO("radio"),
    CHECKBOX("checkbox"),
    TRUE_FALSE("trueFalse"),
    EMOJIS("emojis"),
    GRADATION("gradation"),
    GRADATION_QUIZ("gradationQuiz"),
    /**
     * DEFAULT reuses the wire string of STACKED_CARDS_TEXT_ONLY, so the two compare equal in every
     * predicate below.
     */
    DEFAULT(STACKED_CARDS_TEXT_ONLY.value);

    fun getValue(): String = value

    companion object {
        /**
         * Matching is exact and case-sensitive and scans in declaration order, so
         * "stackedCardsTextOnly" yields STACKED_CARDS_TEXT_ONLY rather than DEFAULT. DEFAULT comes
         * back only when nothing matches, for example "foo".
         */
        fun fromValue(style: String): CardStyle =
                CardStyle.values().firstOrNull { it.getValue() == style } ?: DEFAULT

        fun isFreeText(style: String): Boolean =
                style == FREE_TEXT.getValue()

        fun isSliderType(style: String): Boolean =
                style == NUMERIC_SLIDER.getValue()
                        || style == GRADATION.getValue()
                        || style == GRADATION_QUIZ.getValue()

        fun isGradation(style: String): Boolean =
                style == GRADATION.getValue() || style == GRADATION_QUIZ.getValue()

        fun isAlignedCards(style: String): Boolean =
                style == ALIGNED_CARDS.getValue()
                        || style == ALIGNED_CARDS_MULTI.getValue()
                        || style == ALIGNED_CARDS_MULTI_IMAGE_ONLY.getValue()
                        || style == ALIGNED_CARDS_MULTI_TEXT_ONLY.getValue()
                        || style == ALIGNED_CARDS_IMAGE_ONLY.getValue()
                        || style == ALIGNED_CARDS_TEXT_ONLY.getValue()

        /**
         * Covers all three stacked styles, the three aligned multi styles and
         * VERTICAL_CARDS_MULTI. It leaves out ALIGNED_CARDS, ALIGNED_CARDS_TEXT_ONLY,
         * ALIGNED_CARDS_IMAGE_ONLY and VERTICAL_CARDS.
         */
        fun isMultiCard(style: String): Boolean =
                style == ALIGNED_CARDS_MULTI.getValue()
                        || style == ALIGNED_CARDS_MULTI_IMAGE_ONLY.getValue()
                        || style == ALIGNED_CARDS_MULTI_TEXT_ONLY.getValue()
                        || style == STACKED_CARDS.getValue()
                        || style == STACKED_CARDS_IMAGE_ONLY.getValue()
                        || style == STACKED_CARDS_TEXT_ONLY.getValue()
                        || style == VERTICAL_CARDS_MULTI.getValue()

        fun isStackedCards(style: String): Boolean =
                style == STACKED_CARDS.getValue()
                        || style == STACKED_CARDS_IMAGE_ONLY.getValue()
                        || style == STACKED_CARDS_TEXT_ONLY.getValue()

        /**
         * Includes CHOICE_IMAGE along with the card styles, and leaves out the text-only card
         * styles.
         */
        fun isCardsWithImages(style: String): Boolean =
                style == STACKED_CARDS.getValue()
                        || style == STACKED_CARDS_IMAGE_ONLY.getValue()
                        || style == ALIGNED_CARDS.getValue()
                        || style == ALIGNED_CARDS_IMAGE_ONLY.getValue()
                        || style == CHOICE_IMAGE.getValue()

        /**
         * Only the stacked styles are answered by swiping cards left or right.
         */
        fun isSwipeable(style: String): Boolean = isStackedCards(style)

        /**
         * True for any known style string; unlike fromValue, unknown input is not taken as DEFAULT.
         */
        fun isValidStyle(style: String): Boolean = values().any { it.getValue() == style }

    }
}
