/*
 * Fills the ratio and width placeholders of an image URL template. Each replacement ignores case
 * and covers every occurrence.
 */
package ca.alrebex.app.android.util

const val URL_TEMPLATE_CROP_DIMENSION_PARAM = "{ratio}"
const val URL_TEMPLATE_IMAGE_WIDTH_PARAM = "{width}"

internal fun String.applyRatio(ratio: String): String {
    return this.replace(URL_TEMPLATE_CROP_DIMENSION_PARAM, ratio, true)
}

internal fun String.applyWidth(width: Int): String {
    return this.replace(URL_TEMPLATE_IMAGE_WIDTH_PARAM, width.toString(), true)
}
