package com.zennetra.android_app.remote

/**
 * Changes the user's withdrawal CLABE. The funding API has one CLABE endpoint, and registering a
 * new CLABE replaces the one on file, so the edit is the register request.
 */
typealias ClabeEdit = app.remote.ClabeRegistration
