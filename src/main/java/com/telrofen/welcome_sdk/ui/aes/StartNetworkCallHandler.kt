package com.telrofen.welcome_sdk.ui.aes

import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignDocument

internal object StartNetworkCallHandler : Function1<ResponseSignDocument, Unit> {
    override fun invoke(documentSigned: ResponseSignDocument) {
        // The signed document response needs no further handling here.
    }
}
