package ca.alrebex.app.business.models

/**
 * Model representing a user segment, defined by a range of points.
 * POJO class.
 */
data class UserSegment(
    val id:String,
    val title:String,
    val explanation:String,
    val minimumNbPoints:Int,
    val maximumNbPoints:Int,
    val sharingText:String,
    val sharingPictureUrl:String?,
    val userPercentageWhoChooseThisSegment:Int?
)
