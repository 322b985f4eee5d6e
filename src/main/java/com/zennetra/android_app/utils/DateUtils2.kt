/*
 * Holds shared SimpleDateFormat instances for server, ISO and display patterns, and wraps some of
 * them in format and parse helpers. Display patterns mostly take month and weekday names from
 * SpanishLocales.MEXICO, while machine-readable ones use Locale.US. The candle and trading helpers
 * first move the instant with withOffset; the other helpers format the date as given. Parse
 * helpers catch any exception, print its stack trace and return null instead of throwing.
 */
package com.zennetra.android_app.utils

import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Shared date formatters and helpers to parse and format dates.
 */
object DateUtils2 {

    /**
     * SimpleDateFormat keeps mutable state while it formats and parses, so one shared instance
     * here must not be used from two threads at once. The quoted 'Z' is plain text, not a zone:
     * parsing reads the digits in the formatter's time zone, which is the default zone because
     * none is set.
     */
    val isoUtcFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
    /**
     * X accepts ISO 8601 offsets such as Z, -06 or -0600, so the parsed instant follows the offset
     * written in the text.
     */
    val isoOffsetFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX", Locale.US)
    val isoDateTimeFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
    val serverFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    val slashDateFormat: SimpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
    val serverDateTimeFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
    private val dashDateFormat: SimpleDateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.US)
    private val serverDateTimeMillisFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)
    val fileStampFormat: SimpleDateFormat = SimpleDateFormat("ddMMyy_HHmmss", Locale.US)
    /**
     * With isLenient = false, parse rejects out-of-range fields such as minute 75 instead of
     * rolling them into the next hour. The formats above, and fullMonthNameFormat, keep the
     * lenient default.
     */
    val tradingHourFormat: SimpleDateFormat = SimpleDateFormat("HH:mm", SpanishLocales.MEXICO).apply { isLenient = false }
    val tradingDateHourFormat: SimpleDateFormat = SimpleDateFormat("dd-MM HH:mm", SpanishLocales.MEXICO).apply { isLenient = false }
    val tradingDateFormat: SimpleDateFormat = SimpleDateFormat("dd-MM-yyyy", SpanishLocales.MEXICO).apply { isLenient = false }
    val hourFormat: SimpleDateFormat = SimpleDateFormat("H:mm", SpanishLocales.MEXICO).apply { isLenient = false }
    val candleDateHourFormat: SimpleDateFormat = SimpleDateFormat("d MMM H:mm", SpanishLocales.MEXICO).apply { isLenient = false }
    val candleDateFormat: SimpleDateFormat = SimpleDateFormat("d MMM yyyy", SpanishLocales.MEXICO).apply { isLenient = false }
    val candleDayFormat: SimpleDateFormat = SimpleDateFormat("d MMM", SpanishLocales.MEXICO).apply { isLenient = false }
    val dayMonthYearFormat: SimpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US).apply { isLenient = false }
    val dayOfMonthFormat: SimpleDateFormat = SimpleDateFormat("dd", SpanishLocales.MEXICO).apply { isLenient = false }
    val shortMonthFormat: SimpleDateFormat = SimpleDateFormat("dd MMM yy", SpanishLocales.MEXICO).apply { isLenient = false }
    val monthDayYearFormat: SimpleDateFormat = SimpleDateFormat("MMM dd, yyyy", SpanishLocales.MEXICO).apply { isLenient = false }
    val monthYearFormat: SimpleDateFormat = SimpleDateFormat("MMMM yyyy", SpanishLocales.MEXICO).apply { isLenient = false }
    val mediumDateFormat: SimpleDateFormat = SimpleDateFormat("d MMM yyyy", SpanishLocales.MEXICO).apply { isLenient = false }
    val dateTimePipeFormat: SimpleDateFormat = SimpleDateFormat("d MMM yyyy' | 'HH:mm", SpanishLocales.MEXICO).apply { isLenient = false }
    val fullMonthNameFormat: SimpleDateFormat = SimpleDateFormat("dd MMMM yyyy HH:mm:ss", SpanishLocales.MEXICO)
    val shortDateFormat: SimpleDateFormat = SimpleDateFormat("d MMM yyyy", SpanishLocales.MEXICO).apply { isLenient = false }
    val weekdayDateFormat: SimpleDateFormat = SimpleDateFormat("EEEE dd MMM yyyy", SpanishLocales.MEXICO).apply { isLenient = false }
    val activityDetailStockDate: SimpleDateFormat = SimpleDateFormat("dd MMM, yyyy", SpanishLocales.MEXICO).apply { isLenient = false }
    private val fullDateTimeFormat: SimpleDateFormat = SimpleDateFormat("d MMM yyyy, hh:mm a", SpanishLocales.MEXICO).apply { isLenient = false }
    private val dateSlashTimeFormat: SimpleDateFormat = SimpleDateFormat("dd MMM yyyy / HH:mm", SpanishLocales.MEXICO).apply { isLenient = false }
    val dayMonthYearTimeFormat: SimpleDateFormat = SimpleDateFormat("dd MMM yyyy, hh:mm a", SpanishLocales.MEXICO).apply { isLenient = false }
    val expandedDateTimeFormat: SimpleDateFormat = SimpleDateFormat("d' de 'MMMM' del 'yyyy', 'hh:mm aa", SpanishLocales.MEXICO).apply { isLenient = false }
    val expandedFormat: SimpleDateFormat = SimpleDateFormat("d' de 'MMMM' del 'yyyy", SpanishLocales.MEXICO).apply { isLenient = false }
    val sylenoDateFormat: SimpleDateFormat = SimpleDateFormat("dd MMM yyyy", SpanishLocales.MEXICO).apply { isLenient = false }
    val shortYearFormat: SimpleDateFormat = SimpleDateFormat("dd/MM/yy", Locale.US).apply { isLenient = false }

    @JvmStatic
    fun formatActivityDetailStockDate(date: Date): String = activityDetailStockDate.format(date)

    @JvmStatic
    fun formatCandleDate(date: Date): String {
        // The date is shifted before formatting. The text then passes through StringHelpers.capitalizeFirst and every
        // '.' is removed, the same as in formatCandleDateHour and formatCandleDay.
        val shifted = withOffset(date)
        val formatted = candleDateFormat.format(shifted)
        return StringHelpers.capitalizeFirst(formatted).replace(".", "", false)
    }

    @JvmStatic
    fun formatCandleDateHour(date: Date): String {
        val shifted = withOffset(date)
        val formatted = candleDateHourFormat.format(shifted)
        return StringHelpers.capitalizeFirst(formatted).replace(".", "", false)
    }

    @JvmStatic
    fun formatCandleDay(date: Date): String {
        val shifted = withOffset(date)
        val formatted = candleDayFormat.format(shifted)
        return StringHelpers.capitalizeFirst(formatted).replace(".", "", false)
    }

    @JvmStatic
    fun formatExpanded(date: Date): String = expandedFormat.format(date)

    @JvmStatic
    fun formatFullDateTimeAm(date: Date): String {
        // A new formatter is built on every call, using SpanishLocales.SPAIN symbols with the
        // am/pm markers replaced by "am" and "pm", so this helper shares no state with the fields
        // above. Any '.' left in the output is then removed.
        val symbols = DateFormatSymbols(SpanishLocales.SPAIN).apply {
            amPmStrings = arrayOf("am", "pm")
        }
        val formatter = SimpleDateFormat("d MMM yyyy, hh:mm aa", symbols).apply { isLenient = false }
        val formatted = formatter.format(date)
        return formatted.replace(".", "", false)
    }

    /**
     * Writes yyyy-MM-dd in the default time zone, with no offset shift.
     */
    @JvmStatic
    fun formatServer(date: Date): String = serverFormat.format(date)

    /** Birth dates as typed on the forms: "09/03/2024". */
    val dateFormat: SimpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US).apply { isLenient = false }

    /** Date and time on an exchange ticket: "9 mar. 2024, 03:45 p. m." (callers drop the dots). */
    val exchangeTicketFormat: SimpleDateFormat =
        SimpleDateFormat("d MMM yyyy, hh:mm a", SpanishLocales.MEXICO).apply { isLenient = false }

    /** Hour and minutes of the date, 24-hour clock: "15:45". */
    @JvmStatic
    fun formatTime(date: Date): String = tradingHourFormat.format(date)

    /** Day, month and year of the date: "9 mar 2024". */
    @JvmStatic
    fun formatDate(date: Date): String = shortDateFormat.format(date).replace(".", "")

    @JvmStatic
    fun formatShortMonth(date: Date): String = shortMonthFormat.format(date)

    /**
     * Applies the same withOffset shift as the candle helpers, then writes day-month-year with
     * dashes.
     */
    @JvmStatic
    fun formatTradingDate(date: Date): String = tradingDateFormat.format(withOffset(date))

    @JvmStatic
    fun formatTradingDateHour(date: Date): String = tradingDateHourFormat.format(withOffset(date))

    /**
     * formatTime uses this same tradingHourFormat without the shift, so the two helpers can print
     * different hours for one date.
     */
    @JvmStatic
    fun formatTradingHour(date: Date): String = tradingHourFormat.format(withOffset(date))

    @JvmStatic
    fun formatSyleno(date: Date): String = sylenoDateFormat.format(date)

    /**
     * Takes a 1-based month: 1 gives "Ene" and 4 gives the full "Abril". Zero, 13 or any other
     * value outside 1..12 gives "Error".
     */
    @JvmStatic
    fun spanishMonthName(mes: Int): String {
        return when (mes) {
            1 -> "Ene"
            2 -> "Feb"
            3 -> "Mar"
            4 -> "Abril"
            5 -> "Mayo"
            6 -> "Jun"
            7 -> "Jul"
            8 -> "Ago"
            9 -> "Sep"
            10 -> "Oct"
            11 -> "Nov"
            12 -> "Dic"
            else -> "Error"
        }
    }

    @JvmStatic
    fun parseDate(dateStr: String, hasTime: Boolean): Date? {
        val fallback = serverFormat
        // With hasTime, the date-time pattern is tried first and a failure falls back to
        // yyyy-MM-dd, so a date-only string still parses, at midnight. Without hasTime, only
        // yyyy-MM-dd is tried. parse(String) stops once the pattern is matched and ignores
        // trailing text, so with hasTime false a string that carries a time still parses and the
        // time is dropped. When the last attempt fails, its stack trace is printed and null is
        // returned.
        return try {
            if (hasTime) {
                serverDateTimeFormat.parse(dateStr)
            } else {
                fallback.parse(dateStr)
            }
        } catch (exception: Exception) {
            if (hasTime) {
                try {
                    fallback.parse(dateStr)
                } catch (fallbackException: Exception) {
                    fallbackException.printStackTrace()
                    null
                }
            } else {
                exception.printStackTrace()
                null
            }
        }
    }

    /**
     * Text without the fixed ".SSS" millis fails here, because 'Z' is expected right after the
     * fraction; any failure is printed and becomes null.
     */
    @JvmStatic
    fun parseIsoUtcDate(value: String): Date? = try {
        isoUtcFormat.parse(value)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    /**
     * Reads the dd MMM yyyy pattern with month abbreviations from SpanishLocales.MEXICO; any
     * exception is printed and null is returned.
     */
    @JvmStatic
    fun parseSylenoDate(value: String?): Date? = try {
        sylenoDateFormat.parse(value)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    /**
     * Shifts the date by the default time zone's current offset from UTC.
     */
    @JvmStatic
    fun withOffset(date: Date): Date {
        val tz = TimeZone.getDefault()
        // The offset is taken for the current moment, not for the given date, so across a
        // daylight-saving change it can differ from the date's own offset. Example: at UTC-6 the
        // offset is -21,600,000 ms, and the result lies six hours before the input.
        val offset = tz.getOffset(System.currentTimeMillis())
        return Date(date.time + offset)
    }

    /** [expandedDateTimeFormat] (date with the hour), under the name the transfer detail reads. */
    val expandedHourFormat: SimpleDateFormat
        get() = expandedDateTimeFormat
}
