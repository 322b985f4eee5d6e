package com.telrofen.welcome_sdk.ui.curp_validation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentEnterCurpBinding

/**
 * The user types the CURP, or asks for it to be generated when they do not know it. Either choice
 * goes to the host screen as a fragment result under [REQUEST_KEY]: the typed CURP, or the request
 * to generate one (then [GeneratingCurpFragment] follows).
 */
class EnterCurpFragment : Fragment() {

    private var binding: OnboardSdkFragmentEnterCurpBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated = OnboardSdkFragmentEnterCurpBinding.inflate(inflater, container)
        binding = inflated
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val views = binding ?: return
        views.btnContinue.isEnabled = false
        views.editTextCurp.doAfterTextChanged { text ->
            views.tvError.visibility = View.GONE
            views.btnContinue.isEnabled = text?.toString()?.trim()?.length == CURP_LENGTH
        }
        views.btnContinue.setOnClickListener { onSubmitClick(this, it) }
        views.btnGenerate.setOnClickListener { r(this, it) }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val REQUEST_KEY = "EnterCurpFragment"
        const val RESULT_CURP = "curp"
        const val RESULT_GENERATE = "generate"

        /** A CURP has 18 characters. */
        const val CURP_LENGTH = 18

        @JvmStatic
        fun newInstance() = EnterCurpFragment()

        /**
         * Continue: a CURP of 18 characters goes to the host in upper case; any other text shows
         * the error line and nothing is sent.
         */
        @JvmStatic
        fun onSubmitClick(fragment: EnterCurpFragment, view: View?) {
            val views = fragment.binding ?: return
            val curp = views.editTextCurp.text?.toString()?.trim().orEmpty().uppercase()
            if (curp.length != CURP_LENGTH) {
                views.tvError.visibility = View.VISIBLE
                return
            }
            views.tvError.visibility = View.GONE
            fragment.parentFragmentManager.setFragmentResult(
                REQUEST_KEY,
                bundleOf(RESULT_CURP to curp, RESULT_GENERATE to false)
            )
        }

        /** "I don't know my CURP": the host is asked to generate it. */
        @JvmStatic
        fun r(fragment: EnterCurpFragment, view: View?) {
            if (!fragment.isAdded) return
            fragment.parentFragmentManager.setFragmentResult(
                REQUEST_KEY,
                bundleOf(RESULT_GENERATE to true)
            )
        }
    }
}
