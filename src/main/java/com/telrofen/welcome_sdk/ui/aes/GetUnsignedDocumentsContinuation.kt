package com.telrofen.welcome_sdk.ui.aes

import com.telrofen.welcome_sdk.data.local.OnboardingLocalDataSource
import com.telrofen.welcome_sdk.data.remote.CoroutinesRemoteDataSource
import com.telrofen.welcome_sdk.data.remote.NetworkCallState
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDocuments
import kotlinx.coroutines.flow.Flow

/** The network call that fetches the unsigned documents with the current token (AESViewModel.kt line 253). */
internal class GetUnsignedDocumentsContinuation : suspend () -> Flow<NetworkCallState<ResponseDocuments>> {
    override suspend fun invoke(): Flow<NetworkCallState<ResponseDocuments>> =
        CoroutinesRemoteDataSource.getUnsignedDocuments(OnboardingLocalDataSource.getToken())
}
