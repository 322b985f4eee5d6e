package com.zennetra.android_app.remote

import api.ApiDataSource
import app.remote.FoundingClabeRepository
import com.zennetra.android_app.data.utils.api.request.syleno.RegisterClabeRequest
import com.zennetra.android_app.data.utils.api.response.SimpleResponse
import com.zennetra.android_app.domain.entities.Outcome

/**
 * Changes the user's withdrawal CLABE. The funding API has one CLABE endpoint, and registering a
 * new CLABE replaces the one on file, so the edit sends the register request.
 */
class ClabeEdit(
    private val repository: FoundingClabeRepository,
    private val request: RegisterClabeRequest,
) : ApiDataSource<SimpleResponse, Unit>() {

    override suspend fun fetchResponse() = repository.api.registerClabe(request)

    override fun onSuccess(response: SimpleResponse?) = Outcome.Completed
}
