package com.syvetro.fx.date.serializer

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.serialization.Decoder
import kotlinx.serialization.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialDescriptor
import kotlinx.serialization.internal.SerialClassDescImpl

object DateSerializer : KSerializer<Date> {

  /**
   * Only minutes survive a round trip, so seconds and milliseconds are lost. Times use the
   * device's default time zone.
   */
  private val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CANADA_FRENCH)
  override val descriptor: SerialDescriptor =
          SerialClassDescImpl("java.util.Date", null)

  override fun serialize(encoder: Encoder, obj: Date) {
    encoder.encodeString(formatter.format(obj))
  }

  /**
   * Throws ParseException if the text doesn't match the pattern.
   */
  override fun deserialize(decoder: Decoder): Date = formatter.parse(decoder.decodeString())
}
