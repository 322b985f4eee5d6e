/*
 * Each alias is a plain String, so the compiler checks no format.
 */
package com.zennetra.android_app.domain.entities

typealias Email = String
typealias Phone = String
typealias Rfc = String
typealias Clabe = String
