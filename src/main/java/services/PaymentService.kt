package services

import android.content.Context
import android.content.SharedPreferences

/** Keeps the payment values that the payment result of the app's Koin module carries. */
class PaymentService(context: Context) {
    /** The private preferences file that holds this store's values. */
    val preferences: SharedPreferences = context.getSharedPreferences("payment_service", Context.MODE_PRIVATE)
}
