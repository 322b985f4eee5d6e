/*
 * Sends the CURP and the other arguments to the repository's addCurpV2 as soon as the view exists.
 * The request runs on the io scheduler and the answer arrives on the main thread. Either outcome
 * becomes a fragment result under REQUEST_KEY for the host. A server answer gives its valid flag,
 * CURP and error text. A failure gives valid false with the exception message and no CURP. The
 * request is held in a CompositeDisposable that is cleared in onDestroyView, and both handlers do
 * nothing once the fragment is no longer added.
 */
package com.telrofen.welcome_sdk.ui.curp_validation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurpV2
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentGeneratingCurpBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Shown while the CURP is sent to the server (addCurpV2 with the values of the arguments). The
 * outcome goes to the host screen as a fragment result under [REQUEST_KEY]: whether the CURP is
 * valid, the CURP the server answered, or the error.
 */
class GeneratingCurpFragment : Fragment() {

    private var binding: OnboardSdkFragmentGeneratingCurpBinding? = null

    /**
     * clear, not dispose, is used in onDestroyView, so the composite stays usable for the request
     * of a later view.
     */
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated = OnboardSdkFragmentGeneratingCurpBinding.inflate(inflater, container)
        binding = inflated
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was created without newInstance's bundle.
        val args = requireArguments()
        val repository = IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.incodeRepository
        // This runs for every view created, so a recreated view sends the request again.
        disposables.add(
            repository.addCurpV2(
                args.getString(ARG_CURP),
                args.getString(ARG_NAME_ON_ID),
                args.getString(ARG_ID_TYPE),
                args.getString(ARG_EMAIL),
                args.getString(ARG_PHONE),
                args.getString(ARG_ADDITIONAL_PAYLOAD)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onCurpGenerated(this, it) }, { onError(this, it) })
        )
    }

    override fun onDestroyView() {
        disposables.clear()
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val REQUEST_KEY = "GeneratingCurpFragment"
        const val RESULT_VALID = "valid"
        const val RESULT_CURP = "curp"
        const val RESULT_ERROR = "error"

        const val ARG_CURP = "curp"
        /**
         * The host reads these same keys from its intent extras, so callers pass the values under
         * these names.
         */
        const val ARG_NAME_ON_ID = "nomIFE"
        const val ARG_ID_TYPE = "idocType"
        const val ARG_EMAIL = "email"
        const val ARG_PHONE = "phone"
        const val ARG_ADDITIONAL_PAYLOAD = "additionalPayload"

        @JvmStatic
        fun newInstance(curp: String?, nameOnId: String?, idType: String?, email: String?, phone: String?,
                        additionalPayload: String?) = GeneratingCurpFragment().apply {
            // Null values are stored as they are, and getString gives them back as null. A
            // generate request therefore sends a null CURP.
            arguments = bundleOf(
                ARG_CURP to curp,
                ARG_NAME_ON_ID to nameOnId,
                ARG_ID_TYPE to idType,
                ARG_EMAIL to email,
                ARG_PHONE to phone,
                ARG_ADDITIONAL_PAYLOAD to additionalPayload
            )
        }

        /** The server answered: the host gets whether the CURP is valid, the CURP, and its error text. */
        @JvmStatic
        fun onCurpGenerated(fragment: GeneratingCurpFragment, response: ResponseAddCurpV2) {
            // parentFragmentManager throws when the fragment is not attached, so a late answer is
            // dropped.
            if (!fragment.isAdded) return
            fragment.parentFragmentManager.setFragmentResult(
                REQUEST_KEY,
                bundleOf(
                    RESULT_VALID to response.isValid,
                    RESULT_CURP to response.curp,
                    RESULT_ERROR to response.error
                )
            )
        }

        /** The request failed: the host gets an invalid result with the error's message. */
        @JvmStatic
        fun onError(fragment: GeneratingCurpFragment, error: Throwable) {
            // The error is logged even when the fragment is already gone.
            Timber.e(error)
            if (!fragment.isAdded) return
            // No CURP is put in this bundle, so the host reads a null CURP for a failed request.
            fragment.parentFragmentManager.setFragmentResult(
                REQUEST_KEY,
                bundleOf(RESULT_VALID to false, RESULT_ERROR to error.message)
            )
        }
    }
}
