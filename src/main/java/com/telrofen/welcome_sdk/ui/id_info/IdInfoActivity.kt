/*
 * Runs the id data review screen: it fills the form from an IdInfoModel, updates that model from
 * the date pickers and the sex radio buttons, and copies the typed texts into it when it
 * validates, saves state or submits. Each picker and radio button change ends in validateFields,
 * which enables continue only when all six values are non-blank. Continue hands the model and the
 * validate-OCR flag from the intent to the presenter and closes the screen at once. showError
 * re-enables continue.
 */
package com.telrofen.welcome_sdk.ui.id_info

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityIdInfoBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Id data review screen: shows the data read from the id (full name, birth date, sex, address,
 * document number, expiry date), lets the user correct it and sends it on continue.
 */
class IdInfoActivity : BaseActivity(), IdInfoContract.View {

    /** Set by IdInfoActivity's injector, or built in safeOnCreate. */
    lateinit var presenter: IdInfoPresenter

    private lateinit var binding: OnboardSdkActivityIdInfoBinding

    /** The data as the user has reviewed it so far. */
    lateinit var idInfoModel: IdInfoModel

    private var validateOcr = false

    override val screenName: ScreenName
        get() = ScreenName.UNUSED

    override val module: Modules
        get() = Modules.ID_OCR

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityIdInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The presenter may already have been set before this runs; a default one built with the
        // repository is made only when it was not.
        if (!this::presenter.isInitialized) {
            presenter = IdInfoPresenter(this, repo)
        }
        validateOcr = intent.getBooleanExtra(EXTRA_VALIDATE_OCR, false)
        // Saved state comes first so edits survive recreation, then the launch extra; with
        // neither, fromOcrData(null) supplies the starting model.
        idInfoModel = savedInstanceState?.getParcelable(EXTRA_ID_INFO_MODEL)
            ?: intent.getParcelableExtra(EXTRA_ID_INFO_MODEL)
            ?: IdInfoModel.fromOcrData(null)
        showModel(idInfoModel)
        val watcher = IdInfoValidationTextWatcher(this)
        binding.fullName.addTextChangedListener(watcher)
        binding.address.addTextChangedListener(watcher)
        binding.documentNumber.addTextChangedListener(watcher)
        binding.rgSex.setOnCheckedChangeListener { group, checkedId -> handleCheckedChange(this, group, checkedId) }
        val clickListener = IdInfoClickListener(binding, this)
        binding.btnContinue.setOnClickListener(clickListener)
        binding.dateOfBirth.setOnClickListener(clickListener)
        binding.expiryDate.setOnClickListener(clickListener)
        // Runs once after loading, so continue starts enabled only if the loaded model is already
        // complete.
        validateFields()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Skips saving when the model was never set, since reading an unset lateinit would throw.
        if (this::idInfoModel.isInitialized) {
            outState.putParcelable(EXTRA_ID_INFO_MODEL, readModel())
        }
    }

    private fun showModel(model: IdInfoModel) {
        binding.fullName.setText(model.fullName)
        binding.address.setText(model.address)
        binding.documentNumber.setText(model.documentNumber)
        binding.dateOfBirth.text = model.dateOfBirth
        binding.expiryDate.text = model.expiryDate
        // The sex is upper-cased with Locale.ROOT, so "m" checks the male button like "M"; any
        // other value checks neither button and stays in the model as it is.
        when (model.sex.uppercase(Locale.ROOT)) {
            SEX_MALE -> binding.rbMale.isChecked = true
            SEX_FEMALE -> binding.rbFemale.isChecked = true
        }
    }

    /** The model with the texts the user typed. */
    private fun readModel(): IdInfoModel = idInfoModel.copy(
        fullName = binding.fullName.text?.toString().orEmpty().trim(),
        address = binding.address.text?.toString().orEmpty().trim(),
        documentNumber = binding.documentNumber.text?.toString().orEmpty().trim()
    )

    /** Continue is enabled once every field holds a value. */
    fun validateFields() {
        // A call that arrives before the model is set does nothing instead of throwing.
        if (!this::idInfoModel.isInitialized) {
            return
        }
        val model = readModel()
        // readModel trims the three texts, so a field holding only spaces counts as empty. The
        // dates and the sex come from the model as the pickers and radio buttons stored them.
        binding.btnContinue.isEnabled = model.fullName.isNotBlank() &&
                model.address.isNotBlank() &&
                model.documentNumber.isNotBlank() &&
                model.dateOfBirth.isNotBlank() &&
                model.expiryDate.isNotBlank() &&
                model.sex.isNotBlank()
    }

    /** The date of [dateInMillis] (UTC) as the screen shows it. */
    fun parseMillisecondsToDate(dateInMillis: Long): String {
        // Both the calendar and the formatter use UTC, so the chosen day is kept. Picking 5 March
        // 1990 gives UTC midnight and formats as "05/03/1990" in any device time zone.
        val format = SimpleDateFormat(DATE_FORMAT, Locale.getDefault())
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(Date(dateInMillis))
    }

    private fun pickDate(target: TextView, onPicked: (String) -> Unit) {
        // The dialog opens on today's date in UTC.
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        DatePickerDialog(this, { _, year, month, dayOfMonth ->
            calendar.clear()
            // clear() drops the current time of day, so timeInMillis is midnight UTC of the chosen
            // day. The month is zero-based in both the dialog and Calendar.
            calendar.set(year, month, dayOfMonth)
            val date = parseMillisecondsToDate(calendar.timeInMillis)
            target.text = date
            // The picked date goes into the model before validateFields reads it.
            onPicked(date)
            validateFields()
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    private fun submit() {
        // Disabled first so a second tap cannot send the data twice before the screen closes.
        binding.btnContinue.isEnabled = false
        idInfoModel = readModel()
        presenter.addOcrData(idInfoModel, validateOcr)
        // The screen closes right after the hand-off, without waiting for the presenter's answer.
        finish()
    }

    override fun showError() {
        // Continue is enabled again so the user can retry.
        binding.btnContinue.isEnabled = true
        Toast.makeText(this, R.string.onboard_sdk_unknown_server_error, Toast.LENGTH_LONG).show()
    }

    override fun safeOnDestroy() {
        if (this::presenter.isInitialized) {
            presenter.onDestroy()
        }
        super.safeOnDestroy()
    }

    companion object {
        /** The IdInfoModel to review (Parcelable). */
        const val EXTRA_ID_INFO_MODEL = "idInfoModel"

        /** Whether the server validates the reviewed data against the OCR. */
        const val EXTRA_VALIDATE_OCR = "validateOcr"

        private const val DATE_FORMAT = "dd/MM/yyyy"
        private const val SEX_MALE = "M"
        private const val SEX_FEMALE = "F"

        @JvmStatic
        fun onViewClicked(activity: IdInfoActivity, binding: OnboardSdkActivityIdInfoBinding, view: View) {
            // Dispatches on the view id; clicks from any other view are ignored.
            when (view.id) {
                binding.btnContinue.id -> activity.submit()
                binding.dateOfBirth.id -> activity.pickDate(binding.dateOfBirth) { date ->
                    activity.idInfoModel = activity.idInfoModel.copy(dateOfBirth = date)
                }
                binding.expiryDate.id -> activity.pickDate(binding.expiryDate) { date ->
                    activity.idInfoModel = activity.idInfoModel.copy(expiryDate = date)
                }
            }
        }

        /**
         * Same dispatch as onViewClicked.
         */
        @JvmStatic
        fun handleViewClick(activity: IdInfoActivity, binding: OnboardSdkActivityIdInfoBinding, view: View) {
            onViewClicked(activity, binding, view)
        }

        /**
         * Same dispatch as onViewClicked.
         */
        @JvmStatic
        fun handleClick(activity: IdInfoActivity, binding: OnboardSdkActivityIdInfoBinding, view: View) {
            onViewClicked(activity, binding, view)
        }

        /** The sex radio buttons: M or F goes into the model. */
        @JvmStatic
        fun handleCheckedChange(activity: IdInfoActivity, group: RadioGroup?, checkedId: Int) {
            // A cleared group reports an id that matches neither button, so the method returns and
            // the model and the button state stay as they were.
            val sex = when (checkedId) {
                activity.binding.rbMale.id -> SEX_MALE
                activity.binding.rbFemale.id -> SEX_FEMALE
                else -> return
            }
            activity.idInfoModel = activity.idInfoModel.copy(sex = sex)
            activity.validateFields()
        }
    }
}
