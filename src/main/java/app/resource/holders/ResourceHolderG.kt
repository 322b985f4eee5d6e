package app.resource.holders

import android.content.Context
import app.data.storage.UserService

/**
 * Holds a UserService together with the application context it was registered with, both
 * exposed read-only.
 */
class ResourceHolderG(val resource: UserService, val context: Context)
