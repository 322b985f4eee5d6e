/*
 * Saves a fetched face template. As a one-argument callback, it turns a ResponseFaceTemplate into
 * a FaceInfo tagged with the captured customer UUID and hands it to the ApproveActivity's repo.
 * The untyped invoke casts, delegates and returns Unit, updating two counters modulo 128 whose
 * parity decides whether the typed call throws.
 */
package com.telrofen.welcome_sdk.ui.approve

import com.telrofen.welcome_sdk.data.local.FaceInfo
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceTemplate
import kotlin.jvm.internal.Lambda

internal class ApproveActivityGetAndSaveFaceTemplate1(private val face: String, private val approve: ApproveActivity) : Lambda<Any>(1), (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        val i = invokeSeed + 3
        invokeCheck = i % 128
        invoke(p1 as ResponseFaceTemplate)
        val result = Unit
        val i2 = invokeCheck + 109
        invokeSeed = i2 % 128
        return result
    }

    fun invoke(template: ResponseFaceTemplate) {
        // templateId comes from ResponseFaceTemplate.dispatch, which is given the template and its
        // identity hash; the result is cast to a nullable String.
        val info = FaceInfo(
            faceTemplate = template.faceTemplate,
            templateId = ResponseFaceTemplate.dispatch(
                arrayOf<Any?>(template), -192781882, 192781882,
                System.identityHashCode(template)
            ) as String?,
            customerUUID = face
        )
        approve.repo.addFace(info)
        val i = invokeCheck + 19
        invokeSeed = i % 128
        // invokeSeed stays even, so odd invokeCheck + 19 is even and nothing is thrown; on the
        // first call this is 3 + 19 = 22.
        if (i % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    companion object {
        private var invokeCheck: Int = 1
        private var invokeSeed: Int = 0
    }
}
