/*
 * Shows an eKYC data-entry form, decides which fields must be filled from boolean and ordinal
 * Intent extras, and submits the entered values to a presenter. The companion's start() writes
 * those extras from an EKYC module object, and safeOnCreate reads them back through isFlagSet and
 * getDataInputSource, whose key strings come from decodeString. Country selection switches the
 * rule set between two handlers that edit the necessaryFormItems set, after which
 * showNecessaryFormItems shows or hides every field to match it. Submission validates only the
 * items in that set, while the EKYCForm it builds reads every field. The companion's decoders turn
 * table data into key strings through reflective calls, and each reflected Method is cached in
 * LayoutInfo.methodCache.
 */
package com.telrofen.welcome_sdk.ui.ekyc

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import arithmetic.IndexMath
import com.telrofen.welcome_sdk.DecoderIndex
import com.telrofen.welcome_sdk.DecoderPair
import com.telrofen.welcome_sdk.DecoderRange
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.hideKeyboard
import com.telrofen.welcome_sdk.commons.extensions.walkthruEKYC
import com.telrofen.welcome_sdk.commons.utils.DateUtils
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.commons.utils.StringUtils
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityEkycBinding
import com.telrofen.welcome_sdk.modules.EKYC
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.EKYCResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.views.IncodeFormItem
import java.lang.reflect.Method

/**
 * Screen for the EXTERNAL_VERIFICATION module. It acts as the View side of EKYCContract, so the
 * presenter calls back into showLoading and showResult while this class owns the form widgets and
 * the set of required fields.
 */
class EKYCActivity : BaseActivity(), EKYCContract.View {
    override val screenName = ScreenName.EKYC_INPUT

    override val module = Modules.EXTERNAL_VERIFICATION

    /**
     * Built on first use with this view and the repo inherited from BaseActivity. Submit, cancel
     * and exit all go through this one instance.
     */
    private val presenter by lazy { EKYCPresenter(this, repo) }

    private lateinit var binding: OnboardSdkActivityEkycBinding

    /**
     * Every field the screen can show, in display order. It is assigned in setupFormItems and must
     * be set before showNecessaryFormItems runs, because that method walks this list.
     */
    private lateinit var formItems: List<IncodeFormItem>
    /**
     * Maps a display label from R.array.onboard_sdk_ekyc_countries to the value sent on submit.
     * The map is built by zip, so only as many labels as there are values (two) get an entry.
     */
    private lateinit var countryMap: Map<String, String>
    /**
     * Same idea as countryMap for the Brazil nationality labels. It holds up to four entries, one
     * for each value decodeString produces in initSelectorMaps.
     */
    private lateinit var nationalityMap: Map<String, String>

    // Form items that are shown and validated for the current selection
    private val necessaryFormItems: MutableSet<IncodeFormItem> = LinkedHashSet()

    /**
     * Back does not finish the screen directly. It goes through handleExit, which receives
     * onExitDialogConfirm as the confirm callback.
     */
    override fun onBackPressed() {
        handleExit(::onExitDialogConfirm)
    }

    /**
     * The order matters here. The maps must exist before a submit can format values, formItems
     * must exist before any showNecessaryFormItems call, and the country selector callback calls
     * showNecessaryFormItems itself. Repository prefill comes last so it writes into fields whose
     * types are already set.
     */
    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)

        // The binding is inflated before anything else because every later step reads its views.
        binding = OnboardSdkActivityEkycBinding.inflate(layoutInflater)

        initSelectorMaps()
        setContentView(binding.root)
        setupFormItems()
        addNecessaryFormItems(binding)
        setFieldTypes()
        initFormSelectors()
        setClickListeners()
        // Applies the required set once more after initFormSelectors, so the visibility matches
        // the state left by the initial country selection.
        showNecessaryFormItems()
        bindRepositoryValues()
    }

    /**
     * Only shows the overlay. showResult is what hides it again.
     */
    override fun showLoading() {
        binding.loadingView.visibility = View.VISIBLE
    }

    /**
     * The loading overlay is always made invisible. The result container and the result background
     * then take opposite visibilities: show=true shows the container and removes the background,
     * and false does the reverse.
     */
    override fun showResult(show: Boolean) {
        binding.loadingView.visibility = View.INVISIBLE
        binding.resultContainer.visibility = if (show) View.VISIBLE else View.GONE
        binding.resultBackground.visibility = if (show) View.GONE else View.VISIBLE
    }

    /**
     * The order of this list is the order showNecessaryFormItems visits the views. Country and
     * nationality are included, so both are hidden whenever they are left out of
     * necessaryFormItems.
     */
    private fun setupFormItems() {
        formItems = listOf(
            binding.overlaySurfaceView,
            binding.lastName,
            binding.street,
            binding.houseNumber,
            binding.postalCode,
            binding.state,
            binding.city,
            binding.country,
            binding.phone,
            binding.email,
            binding.taxId,
            binding.dateOfBirth,
            binding.nationality,
        )
    }

    /**
     * Sets each field's input type. This affects how isValidString checks the field. Postal code
     * starts as the US variant and taxId starts as SSN, and the country handlers swap these later.
     * City and dateOfBirth get no type here, and dateOfBirth becomes a date picker in
     * initFormSelectors.
     */
    private fun setFieldTypes() {
        binding.country.setFieldType(IncodeFormItem.FormType.SELECTOR)
        binding.overlaySurfaceView.setFieldType(IncodeFormItem.FormType.NAME)
        binding.lastName.setFieldType(IncodeFormItem.FormType.NAME)
        binding.street.setFieldType(IncodeFormItem.FormType.STREET)
        binding.houseNumber.setFieldType(IncodeFormItem.FormType.HOUSE_NUM)
        binding.postalCode.setFieldType(IncodeFormItem.FormType.US_POSTAL_CODE)
        binding.state.setFieldType(IncodeFormItem.FormType.STATE)
        binding.phone.setFieldType(IncodeFormItem.FormType.PHONE)
        binding.email.setFieldType(IncodeFormItem.FormType.EMAIL)
        binding.taxId.setFieldType(IncodeFormItem.FormType.SSN)
        binding.nationality.setFieldType(IncodeFormItem.FormType.SELECTOR)
    }

    /**
     * The listener passes the binding and the clicked view through, so onSubmitClicked can hide
     * the keyboard from that view.
     */
    private fun setClickListeners() {
        binding.submitButton.setOnClickListener { view -> onSubmitClicked(binding, view) }
    }

    /**
     * Builds the initial required set from boolean extras. Country is added unconditionally. Every
     * other group is added only when its extra is true, and a missing extra counts as false
     * because isFlagSet defaults to false. necessaryFormItems is a LinkedHashSet, so adding a view
     * twice has no effect.
     */
    private fun addNecessaryFormItems(binding: OnboardSdkActivityEkycBinding) {
        necessaryFormItems.add(binding.country)
        if (isFlagSet(
                decodeString(
                    Color.argb(0, 0, 0, 0) + 61,
                    TextUtils.indexOf("", "", 0, 0) + 13,
                    (1 - SystemClock.uptimeMillis().compareTo(0L)).toChar(),
                ).intern(),
            )
        ) {
            // One flag controls both name fields together.
            necessaryFormItems.add(binding.overlaySurfaceView)
            necessaryFormItems.add(binding.lastName)
        }
        if (isFlagSet(
                decodeString(
                    74 - (Process.myPid() shr 22),
                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 14,
                    (Color.blue(0) + 40243).toChar(),
                ).intern(),
            )
        ) {
            necessaryFormItems.add(binding.email)
        }
        if (isFlagSet(
                decodeString(
                    88 - TextUtils.getOffsetAfter("", 0),
                    (KeyEvent.getMaxKeyCode() shr 16) + 16,
                    (Gravity.getAbsoluteGravity(0, 0) + 19791).toChar(),
                ).intern(),
            )
        ) {
            // The address fields form one group under a single flag, so street, house number,
            // postal code, state and city are either all required or all optional.
            necessaryFormItems.add(binding.street)
            necessaryFormItems.add(binding.houseNumber)
            necessaryFormItems.add(binding.postalCode)
            necessaryFormItems.add(binding.state)
            necessaryFormItems.add(binding.city)
        }
        if (isFlagSet(
                decodeString(
                    KeyEvent.getModifierMetaStateMask().toByte() + 105,
                    14 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0),
                    (3192 - View.resolveSize(0, 0)).toChar(),
                ).intern(),
            )
        ) {
            // When this flag is set, the phone field is prefilled with a decodeString result
            // before it is marked required, so it can pass validation without user input if that
            // text is valid.
            binding.phone.setText(
                decodeString(
                    118 - (ViewConfiguration.getLongPressTimeout() shr 16),
                    KeyEvent.keyCodeFromString("") + 1,
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                ).intern(),
            )
            necessaryFormItems.add(binding.phone)
        }
        if (isFlagSet(
                decodeString(
                    119 - TextUtils.indexOf("", ""),
                    14 - ((Process.getThreadPriority(0) + 20) shr 6),
                    (1 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).toChar(),
                ).intern(),
            )
        ) {
            necessaryFormItems.add(binding.taxId)
        }
        if (isFlagSet(
                decodeString(
                    133 - TextUtils.getOffsetBefore("", 0),
                    20 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                    (((Process.getThreadPriority(0) + 20) shr 6) + 16503).toChar(),
                ).intern(),
            )
        ) {
            necessaryFormItems.add(binding.dateOfBirth)
        }
    }

    /**
     * Sets each view to VISIBLE or GONE by membership in necessaryFormItems. GONE frees the layout
     * space. A hidden field's text is still read into EKYCForm on submit, because onSubmitClicked
     * reads every field.
     */
    private fun showNecessaryFormItems() {
        formItems.forEach { item ->
            item.visibility = if (necessaryFormItems.contains(item)) View.VISIBLE else View.GONE
        }
    }

    /**
     * Rule set applied when the first country value is picked. The tax id switches to the SSN type
     * with US title and error text, and the postal code switches to the US format. Email and phone
     * are added back only if their flags are set, and nationality is always dropped. Because the
     * set is edited rather than rebuilt, fields added in addNecessaryFormItems stay in place.
     */
    private fun handleUSASelection(binding: OnboardSdkActivityEkycBinding) {
        binding.taxId.updateErrorMessage(getString(R.string.onboard_sdk_ekyc_tax_id_form_us_error_message))
        binding.taxId.updateTitleText(getString(R.string.onboard_sdk_ekyc_tax_id_form_us_title))
        binding.taxId.setFieldType(IncodeFormItem.FormType.SSN)
        binding.postalCode.setFieldType(IncodeFormItem.FormType.US_POSTAL_CODE)
        if (isFlagSet(
                decodeString(
                    (ViewConfiguration.getTapTimeout() shr 16) + 74,
                    SystemClock.uptimeMillis().compareTo(0L) + 13,
                    (40244 - SystemClock.uptimeMillis().compareTo(0L)).toChar(),
                ).intern(),
            )
        ) {
            necessaryFormItems.add(binding.email)
        }
        if (isFlagSet(
                decodeString(
                    104 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                    14 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                    (3240 - AndroidCharacter.getMirror('0').code).toChar(),
                ).intern(),
            )
        ) {
            necessaryFormItems.add(binding.phone)
        }
        // Nationality is removed even if a flag added it before, so switching from the second
        // country value back to the first hides it.
        necessaryFormItems.remove(binding.nationality)
    }

    /**
     * Rule set for the second country value. The tax id becomes the CPF type, which also changes
     * how onSubmitClicked cleans its text, and the postal code switches to the Brazilian format.
     * Nationality is added only under its flag.
     */
    private fun handleBrazilSelection(binding: OnboardSdkActivityEkycBinding) {
        val taxId = binding.taxId
        taxId.updateErrorMessage(getString(R.string.onboard_sdk_ekyc_tax_id_form_br_error_message))
        taxId.updateTitleText(getString(R.string.onboard_sdk_ekyc_tax_id_form_br_title))
        taxId.setFieldType(IncodeFormItem.FormType.CPF)
        binding.postalCode.setFieldType(IncodeFormItem.FormType.BR_POSTAL_CODE)
        if (isFlagSet(
                decodeString(
                    TextUtils.indexOf("", "") + 153,
                    20 - View.MeasureSpec.getMode(0),
                    (ViewConfiguration.getScrollFriction().compareTo(0f) - 1).toChar(),
                ).intern(),
            )
        ) {
            necessaryFormItems.add(binding.nationality)
        }
        // Email and phone are removed whatever their flags say, so under this selection they are
        // neither shown nor validated.
        necessaryFormItems.remove(binding.email)
        necessaryFormItems.remove(binding.phone)
    }

    /**
     * Prefills fields from the repository, where earlier steps stored data. Each of the three
     * groups (name, address, birth date) has its own source extra, read by getDataInputSource. Any
     * source without a branch here, including the USER_INPUT default, leaves the fields as they
     * are.
     */
    private fun bindRepositoryValues() {
        when (
            getDataInputSource(
                decodeString(
                    (KeyEvent.getMaxKeyCode() shr 16) + 173,
                    17 - TextUtils.indexOf("", ""),
                    View.getDefaultSize(0, 0).toChar(),
                ).intern(),
            )
        ) {
            EKYC.DataInputSource.DOCUMENT -> {
                setTextIfNotEmpty(binding.overlaySurfaceView, repo.firstName)
                // Missing last or middle names become empty strings, so the template never
                // contains the text "null".
                val lastName = repo.lastName ?: ""
                val middleName = repo.middleName ?: ""
                val separator = decodeString(
                    191 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                    1 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                    (View.MeasureSpec.makeMeasureSpec(0, 0) + 49213).toChar(),
                ).intern()
                // trim removes whitespace at either end of the joined text, which matters when one
                // of the two name parts is empty.
                setTextIfNotEmpty(binding.lastName, "$lastName$separator$middleName".trim())
            }
            else -> {}
        }

        when (
            getDataInputSource(
                decodeString(
                    191 - TextUtils.getOffsetAfter("", 0),
                    17 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                    ((ViewConfiguration.getTouchSlop() shr 8) + 41113).toChar(),
                ).intern(),
            )
        ) {
            EKYC.DataInputSource.DOCUMENT -> {
                setTextIfNotEmpty(binding.street, repo.street)
                setTextIfNotEmpty(binding.houseNumber, repo.houseNumber)
                setTextIfNotEmpty(binding.postalCode, repo.postalCode)
                setTextIfNotEmpty(binding.state, repo.state)
                setTextIfNotEmpty(binding.city, repo.city)
            }
            // The proof-of-address branch has no house number value, so that field keeps whatever
            // it held before.
            EKYC.DataInputSource.PROOF_OF_ADDRESS -> {
                setTextIfNotEmpty(binding.street, repo.poaStreet)
                setTextIfNotEmpty(binding.postalCode, repo.poaPostalCode)
                setTextIfNotEmpty(binding.state, repo.poaState)
                setTextIfNotEmpty(binding.city, repo.poaCity)
            }
            else -> {}
        }

        when (
            getDataInputSource(
                decodeString(
                    207 - View.MeasureSpec.getMode(0),
                    19 - MotionEvent.axisFromString(""),
                    (17643 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                ).intern(),
            )
        ) {
            EKYC.DataInputSource.DOCUMENT -> {
                // The birth date is copied into a local so the null check and the toLong call work
                // on the same value. The display text comes from DateUtils.dispatch, and a null
                // birth date passes null to setTextIfNotEmpty.
                val birthDate = repo.birthDate
                setTextIfNotEmpty(
                    binding.dateOfBirth,
                    if (birthDate != null) {
                        DateUtils.dispatch(
                            arrayOf<Any>(birthDate.toLong()),
                            -30605874,
                            30605874,
                            System.currentTimeMillis().toInt(),
                        ) as String
                    } else {
                        null
                    },
                )
            }
            else -> {}
        }
    }

    /**
     * Both maps pair resource labels, by position, with values from decodeString. Label i maps to
     * value i, so the string arrays must list their entries in the same order as these values. zip
     * stops at the shorter side.
     */
    private fun initSelectorMaps() {
        val countries = resources.getStringArray(R.array.onboard_sdk_ekyc_countries)
        countryMap = countries.zip(
            listOf(
                decodeString(
                    Process.myTid() shr 22,
                    3 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                    ExpandableListView.getPackedPositionForGroup(0).compareTo(0L).toChar(),
                ).intern(),
                decodeString(
                    3 - Process.getElapsedCpuTime().compareTo(0L),
                    TypedValue.complexToFloat(0).compareTo(0f) + 2,
                    (-1 - Process.getGidForName("")).toChar(),
                ).intern(),
            ),
        ).toMap()

        val brazilNationalities = resources.getStringArray(R.array.onboard_sdk_ekyc_brazil_nationalities)
        nationalityMap = brazilNationalities.zip(
            listOf(
                decodeString(
                    (ViewConfiguration.getTapTimeout() shr 16) + 4,
                    9 - (ViewConfiguration.getScrollBarSize() shr 8),
                    (31927 - KeyEvent.normalizeMetaState(0)).toChar(),
                ).intern(),
                decodeString(
                    Drawable.resolveOpacity(0, 0) + 13,
                    Color.green(0) + 20,
                    (AudioTrack.getMinVolume().compareTo(0f) + 52271).toChar(),
                ).intern(),
                decodeString(
                    Color.green(0) + 33,
                    ((Process.getThreadPriority(0) + 20) shr 6) + 9,
                    (SystemClock.uptimeMillis().compareTo(0L) - 1).toChar(),
                ).intern(),
                decodeString(
                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 42,
                    SystemClock.elapsedRealtimeNanos().compareTo(0L) + 18,
                    ((KeyEvent.getMaxKeyCode() shr 16) + 46678).toChar(),
                ).intern(),
            ),
        ).toMap()
    }

    /**
     * Wires the two selectors to the same label arrays used in initSelectorMaps. The values given
     * to useAsSelector are what the callback compares against, so countryValues[0] selects the
     * handleUSASelection rules and countryValues[1] selects the handleBrazilSelection rules.
     */
    @Suppress("LongMethod")
    private fun initFormSelectors() {
        val countries = resources.getStringArray(R.array.onboard_sdk_ekyc_countries)
        val countryValues = arrayOf(
            decodeString(
                ViewConfiguration.getScrollBarSize() shr 8,
                ExpandableListView.getPackedPositionChild(0L) + 3,
                (TextUtils.indexOf("", '0', 0) + 1).toChar(),
            ).intern(),
            decodeString(
                3 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                3 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                (ViewConfiguration.getScrollFriction().compareTo(0f) - 1).toChar(),
            ).intern(),
        )
        // For any selected value other than the two listed, the when matches nothing, but
        // showNecessaryFormItems still runs with the set unchanged.
        binding.country.useAsSelector(
            countries,
            countryValues,
            getString(R.string.onboard_sdk_ekyc_country_form_title),
        ) { selectedValue ->
            when (selectedValue) {
                countryValues[0] -> handleUSASelection(binding)
                countryValues[1] -> handleBrazilSelection(binding)
            }
            showNecessaryFormItems()
        }
        // Picks the first option at startup. Whichever handler that option leads to decides the
        // first rule set.
        binding.country.selectFirstOption()

        binding.dateOfBirth.useAsDatePicker()

        val brazilNationalities = resources.getStringArray(R.array.onboard_sdk_ekyc_brazil_nationalities)
        val nationalityTitle = getString(R.string.onboard_sdk_ekyc_nationality_form_title)
        val nationalities = arrayOf(
            decodeString(
                4 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0),
                TextUtils.indexOf("", '0', 0) + 10,
                (31926 - TextUtils.indexOf("", '0')).toChar(),
            ).intern(),
            decodeString(
                View.MeasureSpec.makeMeasureSpec(0, 0) + 13,
                21 - AudioTrack.getMaxVolume().compareTo(0f),
                ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 52271).toChar(),
            ).intern(),
            decodeString(
                (Process.myPid() shr 22) + 33,
                10 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                PointF.length(0f, 0f).compareTo(0f).toChar(),
            ).intern(),
            decodeString(
                41 - TextUtils.indexOf("", '0', 0),
                18 - TextUtils.indexOf("", '0', 0),
                (Process.getElapsedCpuTime().compareTo(0L) + 46677).toChar(),
            ).intern(),
        )
        // The nationality selector has no callback, so choosing a nationality changes no other
        // field. Its label is resolved through nationalityMap only at submit time.
        binding.nationality.useAsSelector(brazilNationalities, nationalities, nationalityTitle)
    }

    /**
     * A null or unknown label returns an empty string instead of null. For example, a label past
     * the second entry of the countries array has no map entry and yields "".
     */
    private fun formatCountry(country: String?): String {
        return countryMap[country].orEmpty()
    }

    private fun formatNationality(nationality: String?): String {
        return nationalityMap[nationality].orEmpty()
    }

    /**
     * Reads an ordinal written by start() and turns it back into the enum by indexing values().
     * With no extra, the default is USER_INPUT.ordinal, so the result is USER_INPUT. This depends
     * on the writer and reader using the same enum constant order.
     */
    private fun getDataInputSource(key: String): EKYC.DataInputSource {
        return EKYC.DataInputSource.values()[intent.getIntExtra(key, EKYC.DataInputSource.USER_INPUT.ordinal)]
    }

    /**
     * A missing key, or one stored under a different string, reads as false. The field group it
     * controls then stays optional.
     */
    private fun isFlagSet(key: String): Boolean {
        return intent.getBooleanExtra(key, false)
    }

    /**
     * Only necessaryFormItems are checked, but the form reads every field, so hidden fields
     * contribute whatever text they hold. Country and nationality are sent as their mapped values,
     * not their labels.
     */
    private fun onSubmitClicked(binding: OnboardSdkActivityEkycBinding, view: View) {
        if (areFormFieldsValid()) {
            // The argument order must match EKYCForm's constructor order. overlaySurfaceView comes
            // first, matching where repo.firstName is filled in.
            val form = EKYCForm(
                binding.overlaySurfaceView.text,
                binding.lastName.text,
                binding.street.text,
                binding.houseNumber.text,
                binding.postalCode.text,
                binding.state.text,
                binding.city.text,
                formatCountry(binding.country.spinnerSelectedItem),
                StringUtils.sanitizePhoneNumber(binding.phone.text),
                binding.email.text,
                if (binding.taxId.filedType == IncodeFormItem.FormType.CPF) {
                    // The field type decides the cleanup. Under the CPF type, special characters
                    // are removed through StringUtils before sending. Under any other type the
                    // text goes through unchanged.
                    StringUtils.removeSpecialCharactersFromCPF(binding.taxId.text)
                } else {
                    binding.taxId.text
                },
                binding.dateOfBirth.text,
                formatNationality(binding.nationality.spinnerSelectedItem),
            )

            // The progress-screen event is sent before processing starts, so it is recorded even
            // if processEkycForm then fails.
            EventUtils.sendScreenOpened(repo, ScreenName.EKYC_PROGRESS, Modules.EXTERNAL_VERIFICATION)
            presenter.processEkycForm(form)
            view.hideKeyboard()
        } else {
            // On failure nothing is sent. Every required item gets its error state refreshed
            // instead.
            markFormItemsAsInvalid()
        }
    }

    /**
     * Checks that every necessary form item holds a valid value.
     */
    private fun areFormFieldsValid(): Boolean {
        // An empty set would pass, but country is always added in addNecessaryFormItems, so at
        // least one item is always checked.
        return necessaryFormItems.all { it.isValidString() }
    }

    /**
     * Updates both directions in one pass. Items that are now valid have their old error cleared,
     * and invalid ones show their message.
     */
    private fun markFormItemsAsInvalid() {
        necessaryFormItems.forEach { item ->
            if (item.isValidString()) {
                item.removeError()
            } else {
                item.showErrorMessage()
            }
        }
    }

    /**
     * The null or empty handling lives in walkthruEKYC. This method only passes a block that
     * writes the value into the item.
     */
    private fun setTextIfNotEmpty(item: IncodeFormItem, value: String?) {
        value.walkthruEKYC { item.setText(it) }
    }

    /**
     * Confirming exit reports USER_CANCELLED on the SDK's ekycBus through the presenter. The
     * dialog and button arguments are not used.
     */
    private fun onExitDialogConfirm(dialog: DialogInterface, which: Int) {
        presenter.publishResult(
            IncodeWelcome.getInstance().ekycBus,
            EKYCResult(
                ResultCode.USER_CANCELLED,
            ),
        )
    }

    /**
     * Holds the launcher and the table-driven string builders. The fields below are read only by
     * the decoding functions, each by a different one.
     */
    companion object {
        /** The submit button, as the biometric-consent click dispatcher calls it. */
        @JvmStatic
        fun onSubmitClicked(activity: EKYCActivity, binding: OnboardSdkActivityEkycBinding, view: View) {
            // Forwards to the private instance method, so code outside the class can trigger a
            // submit with an explicit activity and binding.
            activity.onSubmitClicked(binding, view)
        }

        /**
         * Source characters for decodeString, read at position start + index for each output
         * character.
         */
        private val stringTable: CharArray = charArrayOf()
        /**
         * Passed unchanged into the mixing call in decodeString for every character.
         */
        private val stringKey: Long = -779388974954890553L
        /**
         * Byte steps read by decodeMethodName after the first byte of a name.
         */
        private val methodNameBytes: ByteArray? = byteArrayOf()

        /**
         * Byte steps read by decodeStartMethodName after the first byte of a name.
         */
        private val startMethodNameBytes: ByteArray? = byteArrayOf()
        /**
         * Masked with different constants in decodeFromTable and decodeFromPairs to produce the
         * base passed to decodeStartMethodName.
         */
        private val startMethodNameKey = 139
        /**
         * Passed through a reflected call in decodeFromTable, and the Int that comes back is
         * subtracted from every output character.
         */
        private val offsetSeed = -2034610022
        /**
         * These two flags choose the input path in decodeFromTable. useByteInput is checked first.
         */
        private val useCharInput = true
        private val useByteInput = true
        /**
         * Lookup table for decodeFromTable. When it is non-null, each entry is first passed
         * through a reflected call and the mapped copy is used.
         */
        private val byteTable: CharArray? = charArrayOf()
        /**
         * Passed through a reflected call in decodeFromPairs, and the returned character's code
         * becomes the grid width.
         */
        private val pairKey = '\uf35e'
        /**
         * Grid of characters for decodeFromPairs, indexed as row * width + column.
         */
        private val pairTable: CharArray? = charArrayOf()

        /**
         * Launches the activity with fourteen extras: seven Boolean verify flags and seven Int
         * source ordinals. Sources go in as ordinals, which getDataInputSource turns back into
         * enum values. Keys come from decodeFromTable or decodeFromPairs, and the activity reads
         * them with keys from decodeString, so a flag only takes effect when the two key strings
         * are equal.
         */
        @JvmStatic
        fun start(context: Context, ekyc: EKYC) {
            Intent(context, EKYCActivity::class.java).apply {
                // Each key is interned, so equal key text from different calls shares one String
                // instance.
                putExtra(decodeFromTable(null, "", null, 127 - View.resolveSize(0, 0)).intern(), ekyc.verifyName)
                putExtra(
                    decodeFromTable(null, "", null, 127 - TypedValue.complexToFloat(0).compareTo(0f)).intern(),
                    ekyc.verifyEmail,
                )
                putExtra(
                    decodeFromTable(
                        null,
                        "",
                        null,
                        127 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                    ).intern(),
                    ekyc.verifyAddress,
                )
                putExtra(
                    decodeFromPairs(
                        "",
                        (77 - SystemClock.uptimeMillis().compareTo(0L)).toByte(),
                        (ViewConfiguration.getScrollBarSize() shr 8) + 14,
                    ).intern(),
                    ekyc.verifyPhone,
                )
                putExtra(
                    decodeFromTable(null, "", null, ExpandableListView.getPackedPositionType(0L) + 127).intern(),
                    ekyc.verifyTaxId,
                )
                putExtra(
                    decodeFromPairs(
                        "",
                        (KeyEvent.getModifierMetaStateMask().toByte() + 55).toByte(),
                        (ViewConfiguration.getScrollBarSize() shr 8) + 20,
                    ).intern(),
                    ekyc.verifyDateOfBirth,
                )
                putExtra(
                    decodeFromTable(
                        null,
                        "",
                        null,
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 127,
                    ).intern(),
                    ekyc.verifyNationality,
                )

                // From here on the extras are source ordinals for the same seven field groups
                // whose verify flags were put above.
                putExtra(
                    decodeFromPairs(
                        "",
                        (TextUtils.lastIndexOf("", '0', 0, 0) + 126).toByte(),
                        TextUtils.indexOf("", "") + 17,
                    ).intern(),
                    ekyc.nameSource.ordinal,
                )
                putExtra(
                    decodeFromPairs(
                        "",
                        (ExpandableListView.getPackedPositionGroup(0L) + 95).toByte(),
                        14 - Color.red(0),
                    ).intern(),
                    ekyc.emailSource.ordinal,
                )
                putExtra(
                    decodeFromTable(null, "", null, ExpandableListView.getPackedPositionGroup(0L) + 127).intern(),
                    ekyc.addressSource.ordinal,
                )
                putExtra(
                    decodeFromTable(null, "", null, Process.getGidForName("") + 128).intern(),
                    ekyc.phoneSource.ordinal,
                )
                putExtra(
                    decodeFromPairs(
                        "",
                        (ViewConfiguration.getScrollFriction().compareTo(0f) + 26).toByte(),
                        14 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                    ).intern(),
                    ekyc.taxIdSource.ordinal,
                )
                putExtra(
                    decodeFromTable(null, "", null, 127 - (ViewConfiguration.getTapTimeout() shr 16)).intern(),
                    ekyc.dateOfBirthSource.ordinal,
                )
                putExtra(
                    decodeFromTable(null, "", null, 126 - MotionEvent.axisFromString("")).intern(),
                    ekyc.nationalitySource.ordinal,
                )

                // Starts the activity from inside apply, where this is the configured Intent.
                // Starting from a non-Activity context is up to the caller.
                context.startActivity(this)
            }
        }

        // Reflective calls rethrow the underlying cause when there is one
        private inline fun <T> rethrowCause(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Method.invoke wraps an exception thrown by the target method in its cause.
                // Throwing the cause lets callers see the original exception, and if there is no
                // cause the caught throwable is rethrown as is.
                throw e.cause ?: e
            }

        /**
         * Builds a string of the given length in two passes. The first pass turns each stringTable
         * character into a Long through two reflected calls: one maps the character code, and the
         * other mixes in the index, stringKey and key. The second pass narrows each Long to a
         * Char. Nothing here increments session.index; a reflected call that receives the session
         * is made at the end of each iteration, and the loop stops only once session.index reaches
         * length.
         */
        private fun decodeString(start: Int, length: Int, key: Char): String {
            // One DecoderIndex carries the loop position for both passes and is handed to the
            // reflected step call.
            val session = DecoderIndex()
            val values = LongArray(length)
            session.index = 0
            while (session.index < length) {
                val index = session.index
                val encoded = stringTable[start + index]
                val value = rethrowCause {
                    // Each reflected method is looked up once per cache key. On a miss, the class
                    // is loaded through LayoutInfo.loadClass, the method is found by name with
                    // getMethod, and it is stored, so later characters and later calls skip the
                    // lookup.
                    var method = LayoutInfo.methodCache[-764543712]
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val owner = LayoutInfo.loadClass(
                            (elapsedRealtimeNanos.compareTo(0L) - 1).toChar(),
                            uptimeMillis.compareTo(0L) + 2088,
                            ((Process.getThreadPriority(0) + 20) shr 6) + 30,
                        ) as Class<*>
                        // The name comes from decodeMethodName with half 0, which gives a one-byte
                        // name and never reads methodNameBytes.
                        method = owner.getMethod(decodeMethodName(-1, 0, 0), Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache[-764543712] = method
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                }
                val mixed = rethrowCause {
                    var method = LayoutInfo.methodCache[1338015595]
                    if (method == null) {
                        val owner = LayoutInfo.loadClass(
                            (View.resolveSizeAndState(0, 0, 0) + 41959).toChar(),
                            2251 - (KeyEvent.getMaxKeyCode() shr 16),
                            28 - TextUtils.indexOf("", '0', 0, 0),
                        ) as Class<*>
                        method = owner.getMethod(
                            decodeMethodName(-1, 0, 1),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        LayoutInfo.methodCache[1338015595] = method
                    }
                    (method as Method).invoke(null, value, index.toLong(), stringKey, key.code) as Long
                }
                values[index] = mixed
                rethrowCause {
                    // This cache key is also used in the second pass. After the first pass has
                    // filled it, the lookup there is normally a hit.
                    var method = LayoutInfo.methodCache[-1823624623]
                    if (method == null) {
                        val owner = LayoutInfo.loadClass(
                            KeyEvent.normalizeMetaState(0).toChar(),
                            2172 - Color.argb(0, 0, 0, 0),
                            80 - ViewConfiguration.getScrollFriction().compareTo(0f),
                        ) as Class<*>
                        method = owner.getMethod(decodeMethodName(-1, 0, 3), Any::class.java, Any::class.java)
                        LayoutInfo.methodCache[-1823624623] = method
                    }
                    (method as Method).invoke(null, session, session)
                }
            }
            val chars = CharArray(length)
            // The index is reset so the second pass walks the same positions from zero.
            session.index = 0
            while (session.index < length) {
                val index = session.index
                // toInt().toChar() keeps the low 16 bits of the Long. For example, 0x10041L
                // becomes 0x10041 and then the character with code 0x0041.
                chars[index] = values[index].toInt().toChar()
                rethrowCause {
                    var method = LayoutInfo.methodCache[-1823624623]
                    if (method == null) {
                        val owner = LayoutInfo.loadClass(
                            (Process.myPid() shr 22).toChar(),
                            TextUtils.indexOf("", '0', 0) + 2173,
                            79 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                        ) as Class<*>
                        method = owner.getMethod(decodeMethodName(-1, 0, 3), Any::class.java, Any::class.java)
                        LayoutInfo.methodCache[-1823624623] = method
                    }
                    (method as Method).invoke(null, session, session)
                }
            }
            return String(chars)
        }

        /**
         * Produces half * 2 + 1 bytes. The first byte is 100 - base, and each later byte is the
         * previous one minus methodNameBytes[position], with position starting at offset + 5. For
         * example, with offset -1 and half 1 the result has three bytes and reads table entries 4
         * and 5. With half 0 it returns after the first byte and reads no table entries.
         */
        private fun decodeMethodName(offset: Int, half: Int, base: Int): String {
            var value = 100 - base
            var position = offset + 4
            val size = half * 2 + 1
            val table = methodNameBytes
            val result = ByteArray(size)
            var index = -1
            val last = size - 1
            // With a null table the start value becomes position minus the original value. Only a
            // one-byte result avoids reading the null table.
            if (table == null) {
                value = position + -value
            }
            while (true) {
                index++
                position++
                result[index] = value.toByte()
                if (index == last) {
                    // Bytes are turned into text through the deprecated java.lang.String(byte[],
                    // hibyte) constructor with high byte 0, so each byte becomes one character
                    // code from 0 to 255.
                    return java.lang.String(result, 0).toString()
                }
                value += -table!![position]
            }
        }

        /**
         * Builds a string from one of three inputs. byteInput is taken when useByteInput is true,
         * charInput when only useCharInput is true, and the ints array otherwise. Each output
         * character i reads the input from the end, at position length - 1 - i, so the output
         * order is reversed. That input value, adjusted by offset, indexes the table, and shift is
         * subtracted from the table character.
         */
        private fun decodeFromTable(chars: String?, bytes: String?, ints: IntArray?, offset: Int): String {
            val byteInput = if (bytes != null) (bytes as java.lang.String).getBytes("") else null
            val charInput = chars?.toCharArray()
            val range = DecoderRange()
            var table = byteTable
            // When the table exists, each entry is replaced by the result of a reflected
            // Int-to-Char call before any lookup uses it.
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (position in 0 until length) {
                    val value = table[position]
                    mapped[position] = rethrowCause {
                        var method = LayoutInfo.methodCache[202437794]
                        if (method == null) {
                            val owner = LayoutInfo.loadClass(
                                (54877 - KeyEvent.normalizeMetaState(0)).toChar(),
                                2550 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                41 - (ViewConfiguration.getTouchSlop() shr 8),
                            ) as Class<*>
                            // startMethodNameKey is 139, and 139 and 5 is 1, so second is 0. That
                            // gives decodeStartMethodName a half of 0 and a one-byte name.
                            val first = (startMethodNameKey and 5).toByte()
                            val second = (first - 1).toByte()
                            method = owner.getMethod(
                                decodeStartMethodName(first.toInt(), second.toInt(), second.toInt()),
                                Int::class.javaPrimitiveType,
                            )
                            LayoutInfo.methodCache[202437794] = method
                        }
                        (method as Method).invoke(null, value.code) as Char
                    }
                }
                table = mapped
            }
            val shift = rethrowCause {
                var method = LayoutInfo.methodCache[-1714181063]
                if (method == null) {
                    val owner = LayoutInfo.loadClass(
                        (-1 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).toChar(),
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 3105,
                        42 - KeyEvent.getDeadChar(0, 0),
                    ) as Class<*>
                    // 139 and 6 is 2, so second is 0 here too and the name is again one byte.
                    val first = (startMethodNameKey and 6).toByte()
                    val second = (first - 2).toByte()
                    method = owner.getMethod(
                        decodeStartMethodName(first.toInt(), second.toInt(), second.toInt()),
                        Int::class.javaPrimitiveType,
                    )
                    LayoutInfo.methodCache[-1714181063] = method
                }
                (method as Method).invoke(null, offsetSeed) as Int
            }
            if (!useByteInput) {
                if (useCharInput) {
                    range.length = charInput!!.size
                    val result = CharArray(range.length)
                    range.index = 0
                    while (true) {
                        val index = range.index
                        var end = range.length
                        if (index >= end) {
                            return String(result)
                        }
                        end--
                        result[index] = (table!![charInput[end - index].code - offset].code - shift).toChar()
                        // range.index is not incremented in this loop, so the loop moves forward
                        // only through this reflected call, which receives range.
                        rethrowCause {
                            var method = LayoutInfo.methodCache[-363288981]
                            if (method == null) {
                                val owner = LayoutInfo.loadClass(
                                    (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                                    543 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                    View.combineMeasuredStates(0, 0) + 30,
                                ) as Class<*>
                                method = owner.getMethod(decodeStartMethodName(0, 0, 0), Any::class.java, Any::class.java)
                                LayoutInfo.methodCache[-363288981] = method
                            }
                            (method as Method).invoke(null, range, range)
                        }
                    }
                }
                // Unlike the other two paths, this one advances range.index itself and makes no
                // reflected call per character.
                range.length = ints!!.size
                val result = CharArray(range.length)
                range.index = 0
                while (true) {
                    var index = range.index
                    var end = range.length
                    if (index >= end) {
                        break
                    }
                    end--
                    result[index] = (table!![ints[end - index] - offset].code - shift).toChar()
                    index++
                    range.index = index
                }
                return String(result)
            }
            // The byte path, the one taken while useByteInput is true. Bytes are signed, so a byte
            // of -1 with offset 127 indexes table entry 126.
            range.length = byteInput!!.size
            val result = CharArray(range.length)
            range.index = 0
            while (true) {
                val index = range.index
                var end = range.length
                if (index >= end) {
                    return String(result)
                }
                end--
                result[index] = (table!![byteInput[end - index] + offset].code - shift).toChar()
                // As in the char path, moving forward depends on this reflected call receiving
                // range, because range.index is not incremented here.
                rethrowCause {
                    var method = LayoutInfo.methodCache[-363288981]
                    if (method == null) {
                        val owner = LayoutInfo.loadClass(
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                            543 - (Process.myPid() shr 22),
                            ExpandableListView.getPackedPositionGroup(0L) + 30,
                        ) as Class<*>
                        method = owner.getMethod(decodeStartMethodName(0, 0, 0), Any::class.java, Any::class.java)
                        LayoutInfo.methodCache[-363288981] = method
                    }
                    (method as Method).invoke(null, range, range)
                }
            }
        }

        /**
         * Decodes characters two at a time against a grid of width columns stored row by row in
         * pairTable. Then every output character is XORed with 0x359a. An odd length leaves the
         * last character unpaired and only subtracts shift from it. For example, length 5 pairs
         * positions 0-1 and 2-3, and position 4 becomes input[4] - shift.
         */
        private fun decodeFromPairs(chars: String?, shift: Byte, length: Int): String {
            val input = chars?.toCharArray()
            val pair = DecoderPair()
            var table = pairTable
            // Like byteTable, each grid entry is first passed through a reflected call and the
            // mapped copy is used.
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                var position = 0
                while (position < size) {
                    val value = table[position]
                    mapped[position] = rethrowCause {
                        var method = LayoutInfo.methodCache[1555887860]
                        if (method == null) {
                            val owner = LayoutInfo.loadClass(
                                (31626 - View.MeasureSpec.getSize(0)).toChar(),
                                PointF.length(0f, 0f).compareTo(0f) + 686,
                                65 - ExpandableListView.getPackedPositionType(0L),
                            ) as Class<*>
                            // 139 and 0x3d is 9. That value is passed as the base, with step and
                            // half 0, so the name is one byte.
                            method = owner.getMethod(
                                decodeStartMethodName((startMethodNameKey and 0x3d).toByte().toInt(), 0, 0),
                                Int::class.javaPrimitiveType,
                            )
                            LayoutInfo.methodCache[1555887860] = method
                        }
                        (method as Method).invoke(null, value.code) as Char
                    }
                    position++
                }
                table = mapped
            }
            // The same cached method maps pairKey, and the code of the returned character is the
            // grid width used for every row * width + column.
            val width = rethrowCause {
                var method = LayoutInfo.methodCache[1555887860]
                if (method == null) {
                    val owner = LayoutInfo.loadClass(
                        (TextUtils.lastIndexOf("", '0') + 31627).toChar(),
                        686 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                        TextUtils.lastIndexOf("", '0', 0) + 66,
                    ) as Class<*>
                    method = owner.getMethod(
                        decodeStartMethodName((startMethodNameKey and 0x3d).toByte().toInt(), 0, 0),
                        Int::class.javaPrimitiveType,
                    )
                    LayoutInfo.methodCache[1555887860] = method
                }
                (method as Method).invoke(null, pairKey.code) as Char
            }.code
            val result = CharArray(length)
            val pairedLength: Int
            if (length % 2 == 0) {
                pairedLength = length
            } else {
                pairedLength = length - 1
                result[pairedLength] = (input!![pairedLength].code - shift).toChar()
            }
            // Length 0 or 1 skips the pair loop. Length 1 then holds only the unpaired last
            // character.
            if (pairedLength > 1) {
                var next = 0
                while (true) {
                    pair.index = next
                    val index = pair.index
                    if (index >= pairedLength) {
                        break
                    }
                    // Only first and second are assigned here. The row and column fields of pair
                    // read below are not assigned in this method before the reflected call, which
                    // receives pair.
                    val first = input!![index]
                    pair.first = first
                    val second = input[index + 1]
                    pair.second = second
                    // Equal characters skip the grid and only have shift subtracted from each.
                    if (first != second) {
                        val column = rethrowCause {
                            var method = LayoutInfo.methodCache[-1754146101]
                            if (method == null) {
                                val owner = LayoutInfo.loadClass(
                                    (51699 - Color.red(0)).toChar(),
                                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 2897,
                                    KeyEvent.normalizeMetaState(0) + 29,
                                ) as Class<*>
                                method = owner.getMethod(
                                    decodeStartMethodName(5, 0, 0),
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                )
                                LayoutInfo.methodCache[-1754146101] = method
                            }
                            (method as Method).invoke(
                                null,
                                pair, pair, width, pair, pair, width, pair, pair, width, pair, pair, width, pair,
                            ) as Int
                        }
                        val secondColumn = pair.secondColumn
                        // First grid rule: when the call's result equals pair.secondColumn, the
                        // first output character comes from table[row], using a row value from
                        // another reflected call. The second comes from the cell at secondRow and
                        // secondColumn.
                        if (column == secondColumn) {
                            val row = rethrowCause {
                                var method = LayoutInfo.methodCache[550220432]
                                if (method == null) {
                                    val owner = LayoutInfo.loadClass(
                                        (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                                        Color.green(0) + 2119,
                                        Process.getElapsedCpuTime().compareTo(0L) + 52,
                                    ) as Class<*>
                                    method = owner.getMethod(
                                        decodeStartMethodName(6, 0, 0),
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                    )
                                    LayoutInfo.methodCache[550220432] = method
                                }
                                (method as Method).invoke(
                                    null,
                                    pair, pair, width, width, pair, pair, width, width, pair, width, pair,
                                ) as Int
                            }
                            val other = pair.secondRow * width + pair.secondColumn
                            val target = pair.index
                            result[target] = table!![row]
                            result[target + 1] = table[other]
                        } else {
                            val firstRow = pair.firstRow
                            val secondRow = pair.secondRow
                            // Second grid rule: same row. Each column is passed through
                            // IndexMath.wrap with width and 1, and both output characters are
                            // taken from the new cells in their original rows.
                            if (firstRow == secondRow) {
                                pair.firstColumn = IndexMath.wrap(pair.firstColumn, width, 1, width)
                                val firstColumn = pair.firstColumn
                                pair.secondColumn = IndexMath.wrap(secondColumn, width, 1, width)
                                val newSecondColumn = pair.secondColumn
                                val target = pair.index
                                result[target] = table!![firstRow * width + firstColumn]
                                result[target + 1] = table[secondRow * width + newSecondColumn]
                            } else {
                                val other = secondRow * width + pair.firstColumn
                                val target = pair.index
                                result[target] = table!![firstRow * width + secondColumn]
                                result[target + 1] = table[other]
                            }
                        }
                    } else {
                        result[index] = (first.code - shift).toChar()
                        result[index + 1] = (second.code - shift).toChar()
                    }
                    // Steps to the next pair. pair.index is read again, so the next start is two
                    // past wherever the current pair was recorded.
                    next = pair.index + 2
                }
            }
            var position = 0
            while (position < length) {
                // The final XOR runs over every position, including an unpaired last character,
                // after all pair rules are done.
                result[position] = (result[position].code xor 0x359a).toChar()
                position++
            }
            return String(result)
        }

        /**
         * Builds 1 - half * 2 bytes. The first byte is base + 112, and each later byte subtracts
         * startMethodNameBytes[position], starting at position 4 - step * 3. Every call in this
         * file passes half 0, so the result is one byte and the table is not read.
         */
        private fun decodeStartMethodName(base: Int, step: Int, half: Int): String {
            val table = startMethodNameBytes
            var position = 4 - step * 3
            var value = base + 112
            val size = 1 - half * 2
            val result = ByteArray(size)
            var index: Int
            // With a null table the first byte drops by size and position moves on one. Only a
            // one-byte result then avoids reading the null table.
            if (table == null) {
                value += -size
                position++
                index = 0
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                // The size check comes before the next table read, so a one-byte name returns
                // without reading the table at all.
                if (++index == size) {
                    return java.lang.String(result, 0).toString()
                }
                value += -table!![position]
                position++
            }
        }
    }
}
