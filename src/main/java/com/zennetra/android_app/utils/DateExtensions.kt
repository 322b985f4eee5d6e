package com.zennetra.android_app.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The date as the server takes it: "2024-03-09". */
fun Date.formatServer(): String = DateUtils2.formatServer(this)

/** The date as the server takes it: "2024-03-09". */
@JvmName("formatServerOf")
fun formatServer(date: Date): String = DateUtils2.formatServer(date)

/** "09 mar 2024", the style of the partner's screens. */
fun Date.formatSyleno(): String = DateUtils2.formatSyleno(this)

/** The date as the screens show it in a range: "09/03/2024". */
fun Date.formatDisplay(): String = DateUtils2.slashDateFormat.format(this)

/** Parses a server date, with a time part when hasTime; null when it cannot be read. */
fun String.parseDate(hasTime: Boolean): Date? = DateUtils2.parseDate(this, hasTime)

/** Parses a server date, with a time part when hasTime; null when it cannot be read. */
@JvmName("parseDateOf")
fun parseDate(dateStr: String, hasTime: Boolean): Date? = DateUtils2.parseDate(dateStr, hasTime)

/** Date of birth as the CURP search takes it: "2024-03-09". */
val serverFormat2: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

/** Time stamp in the names of the pictures the camera takes: "20240309_154501". */
val cameraTimestampFormat: SimpleDateFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US)

/**
 * Date formats of the movement lists, with Spanish month names.
 */
object DateFormats {
    /** "9 mar. 2024, 03:45 p. m." */
    val alterMonthHourFormat: SimpleDateFormat =
        SimpleDateFormat("d MMM yyyy, hh:mm a", SpanishLocales.MEXICO).apply { isLenient = false }

    /** "9 mar. 2024" */
    val alterMonthFormat: SimpleDateFormat =
        SimpleDateFormat("d MMM yyyy", SpanishLocales.MEXICO).apply { isLenient = false }

    /** "09 mar.": day and month, split on the space by the rows that show them apart. */
    val simpleMonthFormat: SimpleDateFormat =
        SimpleDateFormat("dd MMM", SpanishLocales.MEXICO).apply { isLenient = false }
}
