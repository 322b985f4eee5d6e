/*
 * Runs the screen of the Modules.AE_SIGNATURE flow, where the user reviews a document list and
 * three checkboxes, or first picks a file from the device and uploads it. start writes two boolean
 * extras; safeOnCreate reads them and passes them to AESViewModel.onViewCreated. From then on the
 * UI is driven by the view model's screenState and uiState flows, through updateViewState and
 * DocumentsAdapter. Clicks, checkbox changes, document taps and the picked file from
 * onActivityResult all go back to the view model. Intent actions, types, extra keys and messages
 * are decoded at runtime by companion helpers, which look up further methods reflectively and
 * cache them in LayoutInfo.methodCache.
 */
package com.telrofen.welcome_sdk.ui.aes

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.net.Uri
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.CompoundButton
import android.widget.ExpandableListView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PairCipherState
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.XorCipherState
import com.telrofen.welcome_sdk.commons.extensions.visible
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.commons.utils.getFileName
import com.telrofen.welcome_sdk.commons.utils.getRequestBody
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityAesBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import kotlinx.coroutines.launch
import outline.IndexMath
import java.lang.reflect.Method

class AESActivity : BaseActivity() {

    /**
     * binding and viewModel are set in safeOnCreate and rvAdapter in initView, so touching any of
     * them earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: OnboardSdkActivityAesBinding
    lateinit var viewModel: AESViewModel
    internal lateinit var rvAdapter: DocumentsAdapter

    override val module = Modules.AE_SIGNATURE
    /**
     * screenName is mutable because updateViewState switches it before each sendScreenOpened, and
     * onContinueClicked reports whatever value it holds at that moment as closed.
     */
    override var screenName: ScreenName = ScreenName.AES_PRESIGN

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results of the picker started by selectPDFDocument are handled, and a cancelled or
        // failed pick falls into the no-op branch.
        if (requestCode == SELECT_PDF_REQUEST_CODE) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // A result without a data Uri ends the handler silently, with no toast.
                    val selectedDocumentUri = data?.data ?: return
                    val mimeType = contentResolver.getType(selectedDocumentUri)
                    val pdfMimeType = decodeText(
                        "",
                        (83 - (ViewConfiguration.getScrollBarSize() shr 8)).toByte(),
                        ExpandableListView.getPackedPositionGroup(0L) + 15,
                    ).intern()
                    // The resolver's type must equal the decoded string exactly, so a null type
                    // from the resolver takes the toast path.
                    if (mimeType == pdfMimeType) {
                        // Only a matching Uri reaches the view model; any other type shows a short
                        // toast, and this method makes no view model call.
                        viewModel.onPDFSelected(selectedDocumentUri)
                    } else {
                        val errorMessage = decodeText(
                            "",
                            (56 - sign(ViewConfiguration.getScrollFriction())).toByte(),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 24,
                        ).intern()
                        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
                    }
                }

                else -> {
                    // no op
                }
            }
        }
    }

    /**
     * Called by DocumentsAdapter for a tapped row, as wired in initView. Uri.parse does not
     * validate its input, so a malformed path still builds an intent and only fails inside the
     * receiving app.
     */
    fun openPDFDocument(path: String) {
        val intent = Intent(
            decodeText(
                "",
                (92 - sign(SystemClock.uptimeMillis())).toByte(),
                25 - sign(ExpandableListView.getPackedPositionForChild(0, 0)),
            ).intern()
        )
        val file = Uri.parse(path)
        intent.setDataAndType(
            file,
            decodeText(
                "",
                (82 - KeyEvent.getModifierMetaStateMask().toByte()).toByte(),
                sign(PointF.length(0f, 0f)) + 15,
            ).intern()
        )
        // Assigning flags replaces any flags the intent already had, and the read grant lets the
        // viewer open a content Uri owned by this app.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        // A null from resolveActivity means no installed app handles this action and type, so a
        // toast is shown in place of startActivity, which would otherwise throw
        // ActivityNotFoundException.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            Toast.makeText(
                this,
                R.string.onboard_sdk_aes_open_pdf_error,
                Toast.LENGTH_LONG,
            ).show()
        }
    }

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        // The binding must be set before setupUploadLayout, initView and any state rendering,
        // because all of them touch its views.
        binding = OnboardSdkActivityAesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Both flags default to false when the extra is missing. That gives the plain path: no
        // upload listeners, and layoutSuccess after signing in place of the confirmed-signature
        // view.
        val uploadDocument = intent.getBooleanExtra(
            decodeText(
                "",
                ((ViewConfiguration.getFadingEdgeLength() shr 16) + 92).toByte(),
                19 - Color.argb(0, 0, 0, 0),
            ).intern(),
            false,
        )
        // This key is decoded by a different helper from the first one. Both must produce the keys
        // that start writes, or the flags silently read as false.
        val downloadDocument = intent.getBooleanExtra(
            decodeShifted(
                265 - View.MeasureSpec.getMode(0),
                KeyEvent.keyCodeFromString("") + 21,
                false,
                ImageFormat.getBitsPerPixel(0) + 11,
                "",
            ).intern(),
            false,
        )
        // The view model must exist before initView and setupObserver, because their listeners and
        // collectors call it.
        viewModel = AESViewModel.get(this)
        // initView creates rvAdapter, and the uiState collector in setupObserver uses it, so
        // initView has to run first.
        initView()
        // The upload listeners are attached only when uploading was asked for; the upload
        // container itself is shown later, by the UploadDocument branch of updateViewState.
        if (uploadDocument) {
            setupUploadLayout(binding)
        }
        setupObserver()
        // The callback receives the module result and forwards it to the aesBus of the
        // IncodeWelcome instance.
        viewModel
            .onViewCreated(uploadDocument, downloadDocument) { result ->
                viewModel.publishResult(IncodeWelcome.getInstance().aesBus, result)
            }

        // This collector is not wrapped in repeatOnLifecycle. It keeps running while the activity
        // is stopped and finishes the activity on every emission until lifecycleScope is
        // cancelled.
        lifecycleScope.launch {
            viewModel.moduleResultProcessedState.collect {
                finish()
            }
        }
    }

    /**
     * Only sets underlined labels and click listeners; the visibility of each upload view is set
     * by the UploadDocument branch of updateViewState.
     */
    private fun setupUploadLayout(binding: OnboardSdkActivityAesBinding) {
        with(binding.layoutUpload.tvAddDocument) {
            setUnderlinedText(
                this,
                R.string.onboard_sdk_aes_upload_screen_add_document_label,
            )
        }
        with(binding.layoutUpload.tvRemoveDocument) {
            setUnderlinedText(
                this,
                R.string.onboard_sdk_aes_upload_screen_remove_label,
            )
        }
        binding.layoutUpload.tvRemoveDocument.setOnClickListener {
            viewModel.onRemovePDFClicked()
        }
        binding.layoutUpload.tvAddDocument.setOnClickListener {
            selectPDFDocument()
        }
        binding.layoutUpload.btnUploadContinue.setOnClickListener {
            viewModel.onAESUploadContinueBtnClicked()
        }
    }

    private fun setUnderlinedText(view: TextView, stringRes: Int) {
        val text = SpannableString(view.context.getString(stringRes))
        // The span covers the whole string with flags 0, so the entire label is underlined.
        text.setSpan(UnderlineSpan(), 0, text.length, 0)
        view.text = text
    }

    /**
     * The closed event is sent before the view model call, and it uses the screenName current at
     * the click.
     */
    private fun onContinueClicked() {
        EventUtils.sendScreenClosed(repo, screenName, module)
        viewModel
            .onContinueButtonClicked()
    }

    private fun setupObserver() {
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED. Leaving that state
            // cancels both collectors, and returning to it starts them again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each flow gets its own child coroutine because collect suspends. Collecting both
                // in one coroutine would never reach the second flow.
                launch {
                    viewModel.screenState.collect { state ->
                        updateViewState(state)
                    }
                }
                launch {
                    viewModel.uiState.collect { uiState ->
                        rvAdapter.submitList(uiState.documents)
                    }
                }
            }
        }
    }

    /**
     * Each branch changes only the views it names, and every other view keeps the visibility a
     * previous state gave it, so the order in which states arrive decides what is on screen.
     */
    internal fun updateViewState(state: AESScreenState) {
        // The error layout is hidden at the start of every call, so it stays visible only while
        // the latest state is a failure state or EmptyState.
        binding.layoutError.visible(false)
        when (state) {
            AESScreenState.GeneratingUploadLink,
            AESScreenState.UploadingDocument,
            AESScreenState.UploadingSuccess,
            AESScreenState.FetchingUnsignedDocuments -> {
                // All four in-progress states hide the upload container and show the loading
                // layout.
                binding.layoutUpload.layoutUploadContainer.visible(false)
                binding.layoutLoading.visible(true)
            }

            AESScreenState.SigningDocument -> {
                binding.layoutLoading.visible(true)
                binding.tvSigningDocument.visible(true)
            }

            AESScreenState.UnsignedDocumentsFetched -> {
                binding.layoutLoading.visible(false)
                binding.svContent.visible(true)
            }

            AESScreenState.SigningSuccess -> {
                binding.layoutLoading.visible(false)
                // downloadDocument in uiState picks the ending. With false, layoutSuccess is shown
                // under AES_SUCCESS; with true, the list stays visible in confirmed mode under
                // AES_SIGNED.
                if (!viewModel.uiState.value.downloadDocument) {
                    screenName = ScreenName.AES_SUCCESS
                    EventUtils.sendScreenOpened(repo, screenName, module)
                    binding.layoutSuccess.visible(true)
                } else {
                    screenName = ScreenName.AES_SIGNED
                    EventUtils.sendScreenOpened(repo, screenName, module)
                    showConfirmedSignature()
                }
            }

            AESScreenState.FetchingUnsignedDocumentsFailed,
            AESScreenState.SigningFailed,
            AESScreenState.FetchingSignedDocumentsFailed,
            AESScreenState.GeneratingUploadLinkFailed,
            AESScreenState.UploadingFailed -> {
                // All five failure states share one error layout and report AES_FAILED.
                screenName = ScreenName.AES_FAILED
                EventUtils.sendScreenOpened(repo, screenName, module)
                binding.layoutLoading.visible(false)
                binding.layoutError.visible(true)
            }

            is AESScreenState.NoInternetConnection -> {
                // Retry reruns the last network call the view model recorded, and layout
                // visibility is left as it was.
                showNoNetworkMessage {
                    viewModel.retryLastNetworkCall()
                }
            }

            AESScreenState.FetchingSignedDocuments -> {
                // Fetching the signed documents opens AES_CONFIRMED_SIGNATURE_DETAILS before the
                // result arrives.
                screenName = ScreenName.AES_CONFIRMED_SIGNATURE_DETAILS
                EventUtils.sendScreenOpened(repo, screenName, module)
                binding.layoutLoading.visible(true)
            }

            AESScreenState.SignedDocumentsFetched -> {
                binding.layoutLoading.visible(false)
            }

            AESScreenState.UploadDocument -> {
                binding.svContent.visible(false)
                val uploadLayout = binding.layoutUpload
                uploadLayout.layoutUploadContainer.visible(true)
                // isAesUploadContinueBtnEnabled is used as the "a file is chosen" test. False
                // shows the empty placeholder at half alpha with the add link; true shows the file
                // name, the icon and the remove link.
                if (!viewModel.uiState.value.isAesUploadContinueBtnEnabled) {
                    uploadLayout.tvFileName.text = getString(R.string.onboard_sdk_aes_upload_screen_empty_label)
                    uploadLayout.tvFileName.alpha = 0.5f
                    uploadLayout.ivPdfIcon.visible(false)
                    uploadLayout.tvAddDocument.visible(true)
                    uploadLayout.tvRemoveDocument.visible(false)
                } else {
                    // getFileName asks the content resolver for the display name of pdfToUpload.
                    uploadLayout.tvFileName.text =
                        contentResolver.getFileName(viewModel.uiState.value.pdfToUpload)
                    uploadLayout.tvFileName.alpha = 1.0f
                    uploadLayout.ivPdfIcon.visible(true)
                    uploadLayout.tvAddDocument.visible(false)
                    uploadLayout.tvRemoveDocument.visible(true)
                }
            }

            AESScreenState.GeneratingUploadLinkSuccess -> {
                // The body is built only once, so repeated emissions of this state do nothing
                // after uiState holds a body. A null from getRequestBody is dropped, and the view
                // model is not told about it.
                if (viewModel.uiState.value.requestBody == null) {
                    val requestBody = contentResolver.getRequestBody(viewModel.uiState.value.pdfToUpload)
                    if (requestBody != null) {
                        viewModel.onUploadRequestBodyBuilt(requestBody)
                    }
                }
            }

            // EmptyState shows the error layout and hides both the document list and the upload
            // container in one step.
            AESScreenState.EmptyState -> {
                binding.layoutLoading.visible(false)
                binding.layoutError.visible(true)
                binding.svContent.visible(false)
                binding.layoutUpload.layoutUploadContainer.visible(false)
            }

            else -> {
                // no op
            }
        }
    }

    private fun selectPDFDocument() {
        val selectPDFIntent = Intent(
            decodeText(
                "",
                (sign(SystemClock.elapsedRealtime()) + 3).toByte(),
                33 - Color.alpha(0),
            ).intern()
        )
        // The picker's action and type filter are decoded at runtime.
        selectPDFIntent.type = decodeText(
            "",
            (((Process.getThreadPriority(0) + 20) shr 6) + 83).toByte(),
            15 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
        ).intern()
        // The chosen file comes back to onActivityResult under SELECT_PDF_REQUEST_CODE.
        startActivityForResult(selectPDFIntent, SELECT_PDF_REQUEST_CODE)
    }

    private fun initView() {
        // A row tap calls openPDFDocument with that row's path.
        rvAdapter = DocumentsAdapter(onDocumentClick = ::openPDFDocument)
        binding.rvDocuments.layoutManager = LinearLayoutManager(this)
        binding.rvDocuments.adapter = rvAdapter
        // One listener serves all three boxes and picks the view model call by comparing the
        // button with each binding view; a button that matches none is ignored.
        val onCheckedChangeListener = CompoundButton.OnCheckedChangeListener { button, isChecked ->
            when (button) {
                binding.cbTermsAndConditions -> viewModel.onTermsAndConditionsIsChecked(isChecked)
                binding.cbGenerateCertificate -> viewModel.onSignGenerateCertificateIsChecked(isChecked)
                binding.cbLegalBinding -> viewModel.onSignLegalBindingIsChecked(isChecked)
            }
        }
        binding.cbTermsAndConditions.setOnCheckedChangeListener(onCheckedChangeListener)
        binding.cbGenerateCertificate.setOnCheckedChangeListener(onCheckedChangeListener)
        binding.cbLegalBinding.setOnCheckedChangeListener(onCheckedChangeListener)
        // A header tap runs onContinueClicked, which reports the screen closed before calling the
        // view model.
        binding.layoutHeader.setOnClickListener {
            onContinueClicked()
        }
        // The upload-step area is made visible only by showConfirmedSignature.
        binding.layoutAESUploadStep.setOnClickListener {
            viewModel.onContinueAndFinishButtonClicked()
        }
    }

    /**
     * Switches the signing screen into a confirmed view: the header is hidden, the upload step is
     * shown and both titles are replaced. The boxes are only dimmed to half alpha; their enabled
     * state and the listeners from initView stay as they were.
     */
    private fun showConfirmedSignature() {
        binding.apply {
            layoutAESUploadStep.visible(true)
            layoutHeader.visible(false)
            tvTitle.text = getString(R.string.onboard_sdk_aes_confirmed_signature_title)
            tvDocumentsTitle.text = getString(R.string.onboard_sdk_aes_confirmed_signature_documents_list_title)
            cbTermsAndConditions.alpha = 0.5f
            cbGenerateCertificate.alpha = 0.5f
            cbLegalBinding.alpha = 0.5f
        }
    }

    companion object {

        /**
         * Must match the requestCode check in onActivityResult.
         */
        private const val SELECT_PDF_REQUEST_CODE = 76

        /**
         * Delta table read by decodeMethodName.
         */
        private val methodNameBytes = byteArrayOf()
        /**
         * Delta table read by decodeKeyMethodName.
         */
        private val keyMethodNameBytes = byteArrayOf()
        /**
         * Mapped through the cached helper in decodeText to give the grid width.
         */
        private val tableWidthKey = '\uf35e'
        /**
         * Each entry is mapped through the same cached helper to build the grid in decodeText, and
         * its size fixes the grid size.
         */
        private val substitutionTable = charArrayOf()
        /**
         * Passed with every shifted character to the two-int helper in decodeShifted.
         */
        private val shiftKey = 1270198727
        /**
         * Xored with a fixed constant to seed XorCipherState.expand, and passed unchanged as the
         * third argument of each per-character call in decodeExtraKey.
         */
        private val extraKeySeed = 7682171109558356311L

        /**
         * Parameter types for the reflective getMethod lookups. intType and longType are the
         * primitive classes, so they match int and long parameters, not Integer or Long.
         */
        private val objectType = Any::class.java
        private val intType = Int::class.javaPrimitiveType
        private val longType = Long::class.javaPrimitiveType

        /** The continue button of the signature step (the header): the screen is reported closed and the documents are signed. */
        @JvmStatic
        fun M(activity: AESActivity, view: View?) {
            activity.onContinueClicked()
        }

        /** The continue button of the upload step: the view model finishes the signature module. */
        @JvmStatic
        fun J(activity: AESActivity, view: View?) {
            activity.viewModel.onContinueAndFinishButtonClicked()
        }

        /** A checkbox of the signature step changed: the view model records the box's new state. */
        @JvmStatic
        fun N(binding: OnboardSdkActivityAesBinding, activity: AESActivity, button: CompoundButton?, checked: Boolean) {
            when (button) {
                binding.cbTermsAndConditions -> activity.viewModel.onTermsAndConditionsIsChecked(checked)
                binding.cbGenerateCertificate -> activity.viewModel.onSignGenerateCertificateIsChecked(checked)
                binding.cbLegalBinding -> activity.viewModel.onSignLegalBindingIsChecked(checked)
            }
        }

        /**
         * Writes both flags under keys decoded at runtime, and safeOnCreate must decode identical
         * keys to read them back. The mode argument of each decodeExtraKey call comes from a
         * platform call.
         */
        @JvmStatic
        fun start(context: Context, uploadDocument: Boolean, downloadDocument: Boolean) {
            val intent = Intent(context, AESActivity::class.java)
            intent.putExtra(decodeExtraKey("", -KeyEvent.getModifierMetaStateMask().toByte()).intern(), uploadDocument)
            intent.putExtra(decodeExtraKey("", 1 - View.resolveSize(0, 0)).intern(), downloadDocument)
            context.startActivity(intent)
        }

        /**
         * NaN fails both comparisons and so yields -1, while -0f equals 0f and yields 0.
         */
        private fun sign(value: Float): Int = if (value > 0f) 1 else if (value == 0f) 0 else -1

        /**
         * Same rule as the Float overload: NaN gives -1 and negative zero gives 0.
         */
        private fun sign(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        /**
         * Long.signum returns -1, 0 or 1.
         */
        private fun sign(value: Long): Int = java.lang.Long.signum(value)

        // Resolves a helper method once, caches it by key and invokes it statically.
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                // The cache is shared by the companion and keyed only by the int. The first lookup
                // stored under a key wins, and later calls with that key skip their own lambda, as
                // with the two calls keyed 1555887860 in decodeText and the two keyed 1424251102
                // in decodeShifted.
                val cache = LayoutInfo.methodCache
                var method = cache[key]
                if (method == null) {
                    method = lookup()
                    cache[key] = method
                }
                // A null receiver makes this a static call. args are spread as the method's
                // parameters, and the boxed result is left for the caller to cast.
                return (method as Method).invoke(null, *args)
            } catch (throwable: Throwable) {
                // Reflection wraps a failure inside the invoked method in
                // InvocationTargetException, and rethrowing the cause gives callers the original
                // exception. A throwable with no cause is rethrown as it is.
                throw throwable.cause ?: throwable
            }
        }

        /**
         * The first byte is 121 - seed, and each later byte adds the next methodNameBytes entry to
         * the previous byte, wrapping to a byte. length is 1 - count * 4, so count 0 gives one
         * byte and count -1 gives five. Deltas are read from index offset + 5 upward, so offset -1
         * with count -1 reads entries 4 to 7.
         */
        private fun decodeMethodName(offset: Int, count: Int, seed: Int): String {
            var value = 121 - seed
            var position = offset + 4
            val length = 1 - count * 4
            val bytes = ByteArray(length)
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                index++
                position++
                if (index == length) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string has length
                    // characters.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += methodNameBytes[position]
            }
        }

        /**
         * Same running scheme as decodeMethodName, but it starts from 116 - seed, subtracts each
         * delta and has length 1 - count * 2. Deltas are read from offset * 2 + 4 upward, so
         * offset 0 with count -2 gives five bytes from entries 4 to 7.
         */
        private fun decodeKeyMethodName(offset: Int, count: Int, seed: Int): String {
            val length = 1 - count * 2
            var position = offset * 2 + 4
            var value = 116 - seed
            val bytes = ByteArray(length)
            var index = 0
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == length) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val delta = keyMethodNameBytes[position]
                position++
                index = next
                value -= delta
            }
        }

        // Decodes text that was encoded in character pairs against a substitution table.
        private fun decodeText(text: String, key: Byte, length: Int): String {
            val chars = text.toCharArray()
            val state = PairCipherState()
            // The grid is a copy of substitutionTable with each char passed through the cached
            // helper under key 1555887860, and substitutionTable itself is not changed.
            val table = CharArray(substitutionTable.size)
            for (index in substitutionTable.indices) {
                table[index] = invokeCached(1555887860, {
                    (LayoutInfo.loadClass(
                        (31626 - sign(TypedValue.complexToFloat(0))).toChar(),
                        sign(SystemClock.uptimeMillis()) + 685,
                        KeyEvent.getDeadChar(0, 0) + 65,
                    ) as Class<*>).getMethod(decodeMethodName(-1, 0, 0), intType)
                }, substitutionTable[index].code) as Char
            }
            // The grid width comes from tableWidthKey through the same cached helper, and grid
            // positions are row * width + column.
            val width = (invokeCached(1555887860, {
                (LayoutInfo.loadClass(
                    ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 31626).toChar(),
                    Color.argb(0, 0, 0, 0) + 686,
                    sign(ViewConfiguration.getGlobalActionKeyTimeout()) + 64,
                ) as Class<*>).getMethod(decodeMethodName(-1, 0, 0), intType)
            }, tableWidthKey.code) as Char).code
            val decoded = CharArray(length)
            val pairLength: Int
            // With an odd length the last char has no partner, so it is decoded alone by
            // subtracting key and pair work stops one short. Length 15 gives pairLength 14: pairs
            // cover 0 to 13, and index 14 is decoded by subtraction.
            if (length % 2 != 0) {
                pairLength = length - 1
                decoded[pairLength] = (chars[pairLength].code - key).toChar()
            } else {
                pairLength = length
            }
            // A pairLength of 0 or 1 skips pair work, but the xor pass below still runs.
            if (pairLength > 1) {
                state.index = 0
                while (state.index < pairLength) {
                    val index = state.index
                    val first = chars[index]
                    state.first = first
                    val second = chars[index + 1]
                    state.second = second
                    // A doubled pair is not looked up in the grid; both chars just have key
                    // subtracted.
                    if (first == second) {
                        decoded[index] = (first.code - key).toChar()
                        decoded[index + 1] = (second.code - key).toChar()
                    } else {
                        // The helper receives state and width in a fixed pattern of thirteen
                        // arguments and returns a column. col2, row1 and row2 are read from state
                        // afterwards, and nothing in this method assigns them before that.
                        val column = invokeCached(-1754146101, {
                            (LayoutInfo.loadClass(
                                (51699 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                                2897 - View.resolveSize(0, 0),
                                sign(TypedValue.complexToFraction(0, 0f, 0f)) + 29,
                            ) as Class<*>).getMethod(
                                decodeMethodName(-1, 0, methodNameBytes.size.toByte().toInt()),
                                objectType, objectType, intType,
                                objectType, objectType, intType,
                                objectType, objectType, intType,
                                objectType, objectType, intType,
                                objectType,
                            )
                        }, state, state, width, state, state, width, state, state, width, state, state, width, state) as Int
                        val col2 = state.col2
                        // When the columns match, the first char's grid index comes from another
                        // cached helper, and the second index is row2 * width + col2.
                        if (column == col2) {
                            val firstIndex = invokeCached(550220432, {
                                (LayoutInfo.loadClass(
                                    (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                                    -16775097 - Color.rgb(0, 0, 0),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 54,
                                ) as Class<*>).getMethod(
                                    decodeMethodName(-1, 0, 3),
                                    objectType, objectType, intType, intType,
                                    objectType, objectType, intType, intType,
                                    objectType, intType, objectType,
                                )
                            }, state, state, width, width, state, state, width, width, state, width, state) as Int
                            val secondIndex = state.row2 * width + state.col2
                            decoded[state.index] = table[firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        } else {
                            val row1 = state.row1
                            val row2 = state.row2
                            // Same row: both columns go through IndexMath.shift with width and a
                            // step of 1, are written back to state, and are then used with their
                            // own rows.
                            if (row1 == row2) {
                                state.col1 = IndexMath.shift(state.col1, width, 1, width)
                                state.col2 = IndexMath.shift(col2, width, 1, width)
                                decoded[state.index] = table[row1 * width + state.col1]
                                decoded[state.index + 1] = table[row2 * width + state.col2]
                            } else {
                                // Otherwise the pair swaps columns: the first char takes row1 with
                                // col2 and the second takes row2 with col1. With width 5, row1 0,
                                // col1 1, row2 2 and col2 3, this reads table[3] and table[11].
                                val secondIndex = row2 * width + state.col1
                                decoded[state.index] = table[row1 * width + col2]
                                decoded[state.index + 1] = table[secondIndex]
                            }
                        }
                    }
                    // Pairs advance two at a time, so index never lands on an odd position.
                    state.index += 2
                }
            }
            // Every char, paired or not, is finally xored with 0x359a, so the odd trailing char
            // gets this step too.
            for (index in 0 until length) {
                decoded[index] = (decoded[index].code xor 0x359a).toChar()
            }
            return String(decoded)
        }

        // Decodes text by shifting each character, then rotating and optionally reversing the result.
        private fun decodeShifted(offset: Int, length: Int, reverse: Boolean, rotation: Int, text: String): String {
            val chars = text.toCharArray()
            val approval = Approval()
            var decoded = CharArray(length)
            approval.index = 0
            // The loop body never changes approval.index itself, so the loop ends only when the
            // call keyed 1424251102 moves it to length.
            while (approval.index < length) {
                val index = approval.index
                approval.current = chars[index]
                // Each char is first moved by offset; the cached two-int helper then takes it with
                // shiftKey, and its result replaces the char.
                val shifted = (offset + approval.current.code).toChar()
                decoded[index] = shifted
                decoded[index] = invokeCached(-1527143316, {
                    (LayoutInfo.loadClass(
                        (41960 - sign(AudioTrack.getMaxVolume())).toChar(),
                        sign(CdmaCellLocation.convertQuartSecToDecDegrees(0)) + 2251,
                        29 - Color.blue(0),
                    ) as Class<*>).getMethod(decodeMethodName(-1, 0, 20), intType, intType)
                }, shifted.code, shiftKey) as Char
                invokeCached(1424251102, {
                    (LayoutInfo.loadClass(
                        (1 - sign(SystemClock.elapsedRealtime())).toChar(),
                        TextUtils.indexOf("", '0', 0, 0) + 486,
                        29 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                    ) as Class<*>).getMethod(decodeMethodName(-1, 0, 23), objectType, objectType)
                }, approval, approval)
            }
            // A positive rotation moves the first rotation chars to the end: length 5 with
            // rotation 2 turns abcde into cdeab. rotation must not exceed length, or arraycopy
            // throws IndexOutOfBoundsException.
            if (rotation > 0) {
                approval.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - approval.rotation, approval.rotation)
                System.arraycopy(copy, approval.rotation, decoded, 0, length - approval.rotation)
            }
            // Reversal runs after rotation, so with both set, abcde and rotation 2 end as baedc.
            if (reverse) {
                val reversed = CharArray(length)
                approval.index = 0
                while (approval.index < length) {
                    val index = approval.index
                    reversed[index] = decoded[length - index - 1]
                    // As in the first loop, index moves on only through this call.
                    invokeCached(1424251102, {
                        (LayoutInfo.loadClass(
                            (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                            484 - TextUtils.lastIndexOf("", '0'),
                            29 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                        ) as Class<*>).getMethod(decodeMethodName(-1, 0, 23), objectType, objectType)
                    }, approval, approval)
                }
                decoded = reversed
            }
            return String(decoded)
        }

        // Decodes an intent extra key with a key-stream xor; the first four characters are the seed.
        private fun decodeExtraKey(text: String, mode: Int): String {
            val chars = text.toCharArray()
            val state = XorCipherState()
            // expand receives extraKeySeed xored with a constant, not the raw field, along with
            // the mode given by start.
            val decoded = XorCipherState.expand(extraKeySeed xor 0x302514204edeeaaaL, chars, mode)
            state.index = 4
            while (state.index < decoded.size) {
                val index = state.index
                val offset = index - 4
                state.offset = offset
                // Each char from index 4 is xored with the char at index % 4, so index 6 uses char
                // 2. The result, its offset from 4 and extraKeySeed go to the cached three-long
                // helper, whose Char result replaces it.
                val mixed = (decoded[index].code xor decoded[index % 4].code).toLong()
                decoded[index] = invokeCached(691594898, {
                    (LayoutInfo.loadClass(
                        (53942 - sign(CdmaCellLocation.convertQuartSecToDecDegrees(0))).toChar(),
                        TextUtils.indexOf("", "", 0) + 751,
                        View.MeasureSpec.getMode(0) + 65,
                    ) as Class<*>).getMethod(decodeKeyMethodName(0, 0, 0), longType, longType, longType)
                }, mixed, offset.toLong(), extraKeySeed) as Char
                // The loop body never advances state.index except through this call, which
                // receives state twice.
                invokeCached(-252687825, {
                    (LayoutInfo.loadClass(
                        Color.blue(0).toChar(),
                        3208 - (ViewConfiguration.getScrollBarSize() shr 8),
                        31 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    ) as Class<*>).getMethod(decodeKeyMethodName(0, 0, 1), objectType, objectType)
                }, state, state)
            }
            // The first four chars are dropped, so the returned key is four chars shorter than the
            // expanded array.
            return String(decoded, 4, decoded.size - 4)
        }
    }
}
