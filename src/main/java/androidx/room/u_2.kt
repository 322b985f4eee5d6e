package androidx.room

import android.util.Pair

import com.facebook.GraphRequest
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.IdOrientation

import crashguard.CrashGuard
import graph.RequestBatch
import graph.RequestResult
import userdata.UserDataStorage

import java.util.ArrayList

/**
 * Runs one action chosen by a. Branches cast b and c to the types they expect.
 */
class u_2(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) : Runnable {

    /**
     * Builds a branch-2 task. The given string becomes the stored value in b, and the fixed key
     * goes in c.
     */
    constructor(instance: String):this(2,instance,"com.facebook.appevents.UserDataStore.internalUserData")
    override fun run() {
        when(a){
            0->{
                androidx.activity.m_2.g(b)
                val query = this.c as String
                // the lambda's receiver is null here, so this branch always throws
                throw NullPointerException()
            }
            1->{
                var callbacks = b as ArrayList<Pair<GraphRequest.b_2, RequestResult>>
                var request = c as RequestBatch
                // Each request callback receives its paired result before any batch callback sees
                // the finished batch.
                for (pair in callbacks) {
                    pair.first.a(pair.second)
                }
                for (batchCallback in request.callbacks as ArrayList<RequestBatch.Callback>) {
                    batchCallback.onBatchCompleted(request)
                }
            }
            2->{
                val key = c as String
                val value = b as String
                // When CrashGuard blocks UserDataStorage the write is skipped. Any throwable
                // inside is reported, not rethrown.
                if (!CrashGuard.isBlocked(UserDataStorage::class.java)) {
                    try {
                        if (!UserDataStorage.initialized.get()) {
                            UserDataStorage.instance.initialize()
                        }

                        val v = UserDataStorage.sharedPreferences
                        // This throw is caught just below and reported, so the caller never sees
                        // it.
                        if (v == null) {
                            throw UninitializedPropertyAccessException("lateinit property sharedPreferences has not been initialized")
                        }
                        // apply() commits to memory at once and writes to disk in the background.
                        v.edit().putString(key, value).apply()
                    } catch (th: Throwable) {
                        CrashGuard.report(UserDataStorage::class.java, th)
                    }
                }
            }
            else->{
                BaseValidationActivity.applyIdOrientation(b as BaseValidationActivity, c as IdOrientation)
            }
        }
    }

}
