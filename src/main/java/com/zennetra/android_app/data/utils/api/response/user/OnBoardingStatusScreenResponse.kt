package com.zennetra.android_app.data.utils.api.response.user

import com.zennetra.android_app.domain.entities.inside.OnBoardingStatusScreen
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnBoardingStatusScreenResponse(
    @Json(name = "titulo")
    val titulo: String = "",
    @Json(name = "subtitulo")
    val subtitulo: String = "",
    @Json(name = "image")
    val image: String? = null,

    @Json(name = "texto_boton")
    val textoBoton: String = "",
    @Json(name = "avance")
    val avance: Int  = 0
) {
    /**
     * A null image stays null as imageUrl. No other field is transformed.
     */
    fun toDomainModel(): OnBoardingStatusScreen = OnBoardingStatusScreen(
        title = titulo,
        subtitle = subtitulo,
        imageUrl = image,
        actionLabel = textoBoton,
        advance = avance
    )
}
