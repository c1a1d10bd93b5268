package co.belvirex.utilities.extensions.kotlin.strings

import java.math.BigDecimal
import java.time.OffsetDateTime
import java.time.format.DateTimeParseException
import java.util.Date

fun String.asBigDecimal(): BigDecimal? = trim().toBigDecimalOrNull()

fun String.asFloat(): Float? = trim().toFloatOrNull()

/**
 * Reads an ISO-8601 date-time with its offset, as a store's date-time metafield holds it.
 */
fun String.asDate(): Date? = try {
    Date.from(OffsetDateTime.parse(trim()).toInstant())
} catch (e: DateTimeParseException) {
    null
}
