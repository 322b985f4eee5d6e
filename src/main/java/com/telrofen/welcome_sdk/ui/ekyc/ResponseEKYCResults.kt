package com.telrofen.welcome_sdk.ui.ekyc

import com.telrofen.welcome_sdk.data.remote.beans.EKYCResultCheck
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEKYC

/** The result of each eKYC check the server ran. */
internal val ResponseEKYC.results: List<EKYCResultCheck>
    get() = ResponseEKYCResultCheck
