/*
 * Bank record holding an Int image value and lists of card and CLABE prefixes.
 */
package com.zennetra.android_app.domain.entities.transfer

data class Bank(
    val id: String,
    val name: String,
    val imageRes: Int,
    val cardPrefixes: List<String>,
    val clabePrefixes: List<String>
)
