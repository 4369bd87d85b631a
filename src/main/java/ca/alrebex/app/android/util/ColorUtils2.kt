package ca.alrebex.app.android.util

import android.graphics.Color
import androidx.annotation.ColorRes

object ColorUtils2 {

    /**
     * Change an Integer color to darken or lighten by a given percentage.
     *
     * @param color color to alter.
     * @param amount the percentage to modify.
     * @return the new auto darkened/lightened color integer.
     */
    fun darkenColor(color: Int, amount: Int = 12): Int {
        var hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)

        var hsl = hsvToHsl(hsv)
        // The shift is done in HSL, so hue is kept and only lightness changes.
        hsl[2] -= (amount / 100.0f)

        if (hsl[2] < 0) {
            hsl[2] = 0.0f
        }

        hsv = hslToHsv(hsl)
        return Color.HSVToColor(hsv)
    }

    private fun hslToHsv(src: FloatArray): FloatArray {
        val h = src[0]
        val s = src[1]
        val l = src[2]
        // p is saturation times the distance of lightness from its nearer end. For example, s=1
        // and l=0.5 give p=0.5, then s=1 and v=1.
        val p = s * if (l < .5f) l else 1f - l
        val dst = FloatArray(3)
        dst[0] = h
        dst[1] = 2f * p / (l + p)
        dst[2] = l + p
        return dst
    }

    private fun hsvToHsl(src: FloatArray): FloatArray {
        val h = src[0]
        val s = src[1]
        val v = src[2]
        // p is twice the HSL lightness. For example, s=1 and v=1 give p=1, so l=0.5 and
        // s=1/(2-1)=1.
        val p = (2f - s) * v
        var dst_s = s * v / if (p < 1f) p else 2f - p
        // Clamped because rounding can push saturation just above 1.
        if (dst_s > 1f) dst_s = 1f
        return floatArrayOf(h, dst_s, p / 2f)
    }

    fun isValidColorRes(@ColorRes colorRes: Int?): Boolean {
        // A null or non-positive id counts as invalid.
        return (colorRes ?: 0) > 0
    }
}
