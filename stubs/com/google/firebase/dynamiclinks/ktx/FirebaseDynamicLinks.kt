// Stand-in for firebase-dynamic-links-ktx, which is not served (the served firebase-dynamic-links 18.0.0 does the work).
@file:JvmName("FirebaseDynamicLinksKt")

package com.google.firebase.dynamiclinks.ktx

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.ktx.Firebase

/** The default FirebaseDynamicLinks instance. */
val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks.getInstance()
