/*
 * Named TypeToken that keeps List<GetAllBeneficiaryData> available to Gson at runtime.
 */
package com.zennetra.android_app.data.repositories

import com.google.gson.reflect.TypeToken
import com.zennetra.android_app.domain.entities.syleno.GetAllBeneficiaryData

class BeneficiariesTypeToken : TypeToken<List<GetAllBeneficiaryData>>()
