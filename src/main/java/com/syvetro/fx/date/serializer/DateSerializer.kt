/*
 * Converts java.util.Date to and from a minute-precision "yyyy-MM-dd HH:mm" string, using one
 * formatter shared by both directions.
 */
package com.syvetro.fx.date.serializer

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object DateSerializer : KSerializer<Date> {

  /**
   * Seconds and milliseconds are dropped, so a date at 14:05:37 encodes as "… 14:05" and decodes
   * back as 14:05:00.
   */
  private val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CANADA_FRENCH)
  override val descriptor: SerialDescriptor =
          PrimitiveSerialDescriptor("java.util.Date", PrimitiveKind.STRING)

  override fun serialize(encoder: Encoder, value: Date) {
    encoder.encodeString(formatter.format(value))
  }

  /**
   * Text that doesn't match the pattern makes parse throw a ParseException.
   */
  override fun deserialize(decoder: Decoder): Date = formatter.parse(decoder.decodeString())
}
