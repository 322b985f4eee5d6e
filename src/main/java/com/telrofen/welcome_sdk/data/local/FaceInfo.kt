package com.telrofen.welcome_sdk.data.local

/**
 * A face template kept on the device for face login: the template, the server's id for it and the
 * customer it belongs to. Row of the face_info table of WelcomeDatabase.
 */
data class FaceInfo(
    val id: Long = 0L,
    val faceTemplate: String?,
    val templateId: String?,
    val customerUUID: String?
)
