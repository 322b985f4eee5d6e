package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.welcome_sdk.results.FaceLoginResult

fun ResponseFaceLogin.toFaceLoginResult(): FaceLoginResult = FaceLoginResult(
        faceMatch, customerId, interviewId, interviewToken, token, transactionId
)
