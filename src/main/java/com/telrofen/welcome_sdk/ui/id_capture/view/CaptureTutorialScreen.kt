/*
 * Shows the screen that introduces ID capture, choosing its text and animation by document type.
 * The caller supplies two callbacks: onBack is wired to the header's close action, and onEvent
 * receives ContinueFromTutorial when the scan button is pressed. The screen holds no state of its
 * own beyond the animation, and it does not navigate anywhere itself; the caller decides what both
 * callbacks do.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.composables.IncodeModuleHeader
import com.telrofen.welcome_sdk.ui.id_capture.event.InitIdCaptureUiEvent

/**
 * Stateless apart from the remembered scroll and Lottie state, so recomposing with a different
 * type switches the text and animation immediately.
 */
@Composable
fun CaptureTutorialScreen(
    onEvent: (InitIdCaptureUiEvent) -> Unit,
    onBack: () -> Unit,
    type: IdScan.IdType,
) {
    // systemBarsPadding comes before background, so the background colour is drawn only inside the
    // padded area, not behind the system bars; the scroll keeps content reachable on short
    // screens.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
            .background(IncodeTheme.Color.backgroundColor)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        IncodeModuleHeader(onClose = onBack)

        // This spacer and the ones below are weighted 1, 1, 1 and 0.4, so they share any spare
        // height between the blocks in those proportions.
        Spacer(modifier = Modifier.weight(1f))

        // Title and subtitle depend on the document type.
        val titleTextRes = if (type == IdScan.IdType.ID) R.string.onboard_sdk_id_capture_tutorial_title
            else R.string.onboard_sdk_id_capture_intro_title_passport

        Text(
            text = stringResource(titleTextRes),
            textAlign = TextAlign.Center,
            style = IncodeTheme.Typography.titleStyle.copy(color = IncodeTheme.Color.textColor),
        )

        // Only IdType.ID picks the ID strings; every other type falls through to the passport
        // resources, both here and for the animation below.
        val subtitleTextRes = if (type == IdScan.IdType.ID) R.string.onboard_sdk_id_capture_tutorial_subtitle
            else R.string.onboard_sdk_id_capture_intro_subtitle_passport

        Text(
            text = stringResource(subtitleTextRes),
            modifier = Modifier.padding(top = 4.dp),
            textAlign = TextAlign.Center,
            style = IncodeTheme.Typography.bodyStyle.copy(color = IncodeTheme.Color.textColor),
        )

        Spacer(modifier = Modifier.weight(1f))

        Box(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
            // The same two-way choice as the texts, so a passport type gets the passport
            // animation.
            val lottieResId = if (type == IdScan.IdType.ID) R.raw.onboard_sdk_id_capture_tutorial_id
                else R.raw.onboard_sdk_id_capture_tutorial_passport

            // The composition loads asynchronously and is null until ready, so the animation area
            // draws nothing at first and then fills in.
            val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(lottieResId))
            // IterateForever restarts the animation at the end of each pass for as long as the
            // screen is shown.
            val progress by animateLottieCompositionAsState(
                composition,
                isPlaying = true,
                iterations = LottieConstants.IterateForever,
            )

            // The progress value is read inside a lambda, so the read happens while drawing each
            // frame rather than during composition.
            LottieAnimation(
                composition = composition,
                progress = { progress },
                modifier = Modifier.fillMaxWidth().align(Alignment.Center),
                contentScale = ContentScale.Fit,
            )
        }

        Spacer(modifier = Modifier.weight(1f))

        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = stringResource(R.string.onboard_sdk_id_capture_tutorial_hint),
                textAlign = TextAlign.Center,
                style = IncodeTheme.Typography.bodyStyle.copy(color = IncodeTheme.Color.textColor),
            )

            Spacer(modifier = Modifier.height(38.dp))

            // Pressing the button is the only way forward from this screen; it sends
            // ContinueFromTutorial to onEvent and leaves the next step to the caller.
            IncodeButton(
                modifier = Modifier.padding(bottom = 16.dp),
                onClick = {
                    onEvent(InitIdCaptureUiEvent.ContinueFromTutorial)
                },
                text = stringResource(R.string.onboard_sdk_id_capture_lets_scan),
            )
        }

        Spacer(modifier = Modifier.weight(0.4f))

        IncodeFooter()

        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Renders the ID variant with no-op callbacks; it has no preview annotation here, so nothing
 * invokes it.
 */
@Composable
private fun PreviewCaptureIntroScreen() {
    CaptureTutorialScreen(
        onEvent = {},
        onBack = {},
        type = IdScan.IdType.ID,
    )
}
