/*
 * Terms screen content: colored title and radio label, subtitle, button caption and optional
 * linked entries.
 */
package com.zennetra.android_app.domain.entities.registry

data class TermsWeBull(
    val title: TextColored?=null,
    val subtitle: String="",
    val radioButton: TextColored?=null,
    val buttonTitle: String = "",
    val values: List<ValueTermsWeBull?>?= null
)
