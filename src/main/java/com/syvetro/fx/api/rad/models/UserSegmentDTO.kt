/*
 * Segment with a minimum-to-maximum point range, required title, explanation and sharing text, an
 * optional picture and an optional percentage.
 */
package com.syvetro.fx.api.rad.models

data class UserSegmentDTO(
    val id: String,
    val title: String,
    val explanation: String,
    val minimumNbPoints: Int,
    val maximumNbPoints: Int,
    val sharingText: String,
    val sharingPicture: PictureDTO?,
    val userPercentageWhoChooseThisSegment: Int?
)
