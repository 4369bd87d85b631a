package ca.alrebex.app.business.models

/**
 * Model object to store the theme data and color palette.
 * POJO class.
 */
data class Theme(
    val id: Int,
    val title:String,
    val primaryColor: Int,
    val secondaryColor: Int,
    val primaryTextColor: Int,
    val secondaryTextColor: Int,
    val isLightTheme: Boolean,
    val isSecondaryColorLight: Boolean
)
