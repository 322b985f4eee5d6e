/*
 * Named TypeToken describing CurrentPlan for Gson deserialization.
 */
package com.zennetra.android_app.data.repositories

import com.google.gson.reflect.TypeToken
import com.zennetra.android_app.domain.entities.syleno.CurrentPlan

class PremiumAccountTypeToken : TypeToken<CurrentPlan>()
