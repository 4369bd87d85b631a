package app.mapping

import android.graphics.Color
import androidx.core.text.HtmlCompat
import java.security.MessageDigest

/**
 * This throws on an empty string because this[0] does not exist. Only the first character is
 * changed.
 */
fun String.capitalize() =
    "${this[0].uppercaseChar()}${substring(1)}"

fun String.hashString(hashType: HashAlgorithm): String =
    digest(hashType, this)

// Hashes the UTF-8 bytes of the input and returns them as upper-case hex.
fun digest(type: HashAlgorithm, input: String): String {
    // getInstance throws NoSuchAlgorithmException for an unsupported algorithm name.
    val bytes = MessageDigest
        .getInstance(type.value)
        .digest(input.toByteArray())
    val result = StringBuilder(bytes.size * 2)
    bytes.forEach {
        // The high nibble is written first, then the low one, so byte 0x3C gives "3C". The mask
        // drops sign extension from negative bytes.
        result.append("0123456789ABCDEF"[it.toInt() shr 4 and 0xf])
        result.append("0123456789ABCDEF"[it.toInt() and 0xf])
    }
    return result.toString()
}

fun String.stripHtml(): String =
    HtmlCompat.fromHtml(
        this, HtmlCompat.FROM_HTML_MODE_LEGACY
    ).toString()

// Accepts colors with or without a leading '#'; null or invalid values give 0.
fun parseColor(hexStr: String?): Int =
    hexStr
        ?.removePrefix("#")
        ?.let { hexColorStr ->
            try {
                Color.parseColor("#$hexColorStr")
            } catch (e: Exception) {
                // Color.parseColor throws on unknown formats, and the null here falls through to
                // 0.
                null
            }
        }
        ?: 0
