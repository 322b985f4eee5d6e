package com.zennetra.android_app.domain.entities.inside

//data class que contiene la información para generar un card
//header: encabezado descriptivo del card
//description: texto principal del card
data class InfoCard(
    val header: String,
    val description: String,
    val icon: String? = null,
    val resId: Int? = null,
    var extras: Any? = null
)
