package app.trading.adapter

import com.zennetra.android_app.utils.DateUtils2
import java.text.SimpleDateFormat

/**
 * The expiry date of a pending order, month first ("ene. 15, 2024"); the list drops the dots and
 * capitalises the month.
 */
val DateUtils2.pendingOrderDate: SimpleDateFormat
    get() = monthDayYearFormat
