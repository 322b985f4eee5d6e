/*
 * Captures MutableList<Any> as a generic Type Gson can read at runtime.
 */
package com.zennetra.android_app.data.utils.preferences.converters

import com.google.gson.reflect.TypeToken

class TypeArrayToken : TypeToken<MutableList<Any>>()
