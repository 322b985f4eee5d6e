package com.telrofen.welcome_sdk.ui.id_capture

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.commons.ScreenNameHolder
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.di.IncodeKoinComponent
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.InitIdCaptureViewModel
import kotlinx.coroutines.launch
import org.koin.core.Koin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import kotlin.jvm.internal.Lambda

/**
 * Id capture module screen (Compose): shows IdCaptureContent for the IdScan module it was started
 * with, reports each inner screen it shows as opened/closed, closes itself or asks before leaving
 * the module for the capture's view model, and asks for the microphone when the screen recording
 * needs it.
 */
class IdCaptureActivity : BaseActivity(), IncodeKoinComponent, ActivityActionsHandler, AudioPermissionHandler {

    override fun getKoin(): Koin = IncodeKoinComponent.DefaultImpls.getKoin()

    /** The inner screen the capture shows (front, back, help ...). */
    val screenNameHolder: ScreenNameHolder by lazy {
        InjectScreenNameHolder(this, null, null).invoke() as ScreenNameHolder
    }

    val screenRecordingInitializer: ScreenRecordingInitializer by lazy { getKoin().get<ScreenRecordingInitializer>() }

    val viewModel: InitIdCaptureViewModel by lazy {
        InjectInitIdCaptureViewModel(this, null, IdScanParameters(this)).invoke() as InitIdCaptureViewModel
    }

    private var audioPermissionResult: ((Boolean) -> Unit)? = null

    private val audioPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            audioPermissionResult?.invoke(granted)
            audioPermissionResult = null
        }

    /** The inner screen shown now; BaseActivity's own open/close events use it too. */
    override val screenName: ScreenName
        get() = screenNameHolder.screenName.value

    override val module: Modules
        get() = Modules.ID

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        setContent(content = IdCaptureContent(this))
        lifecycleScope.launch(block = HandleScreenChangesCoroutine(this))
    }

    internal fun idScan(): IdScan {
        val builder = IdScan.Builder()
        // Started without a type, the capture takes the one picked on the ID type chooser.
        val idType = intent.getSerializableExtra(EXTRA_ID_TYPE) as? IdScan.IdType ?: repo.getIdType(IdCategory.FIRST)
        if (idType != null) {
            builder.setIdType(idType)
        }
        val scanStep = intent.getSerializableExtra(EXTRA_SCAN_STEP) as? IdScan.ScanStep
        if (scanStep != null) {
            builder.setScanStep(scanStep)
        }
        return builder.build()
    }

    fun sendScreenOpenedEvent(screen: ScreenName) {
        EventUtils.sendScreenOpened(repo, screen, module)
    }

    fun sendScreenClosedEvent(screen: ScreenName) {
        EventUtils.sendScreenClosed(repo, screen, module)
    }

    override fun getCloseScreenAction(): Function0<Unit> = { finish() }

    override fun getModuleQuitAttempt(): Function0<Unit> = { handleExit({ _, _ -> finish() }) }

    override fun hasAudioPermission(): Boolean =
        ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED

    override fun requestAudioPermission(onResult: (Boolean) -> Unit) {
        if (hasAudioPermission()) {
            onResult(true)
            return
        }
        audioPermissionResult = onResult
        audioPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        getModuleQuitAttempt().invoke()
    }

    companion object {
        const val EXTRA_ID_TYPE = "idType"
        const val EXTRA_SCAN_STEP = "scanStep"

        /** Starts the capture of [idScan]'s id type and sides. */
        @JvmStatic
        fun start(context: Context, idScan: IdScan) {
            val intent = Intent(context, IdCaptureActivity::class.java)
            intent.putExtra(EXTRA_ID_TYPE, idScan.idType)
            intent.putExtra(EXTRA_SCAN_STEP, idScan.scanStep)
            context.startActivity(intent)
        }
    }
}

/** The parameters of InitIdCaptureViewModel: the IdScan module read from the activity's intent. */
private class IdScanParameters(private val activity: IdCaptureActivity) :
    Lambda<ParametersHolder>(0), kotlin.jvm.functions.Function0<ParametersHolder> {
    override fun invoke(): ParametersHolder = parametersOf(activity.idScan())
}
