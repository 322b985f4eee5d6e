package app.verification

import android.content.Context

/**
 * Holds the context that location lookups run in.
 */
class LocationService(val context: Context)
