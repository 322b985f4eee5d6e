/*
 * Shows a full-screen dialog that asks RegistryUrlViewModel to load the URL passed in its
 * arguments, and toggles a loading flag on the SwitchBinding as load states arrive. The style is
 * set in onCreate, and the binding and observers are set up in onCreateView. The window is
 * stretched in onStart.
 */
package com.zennetra.android_app.presentation.ui.registry.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import app.ui.binding.SwitchBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.observeLiveData
import org.koin.androidx.viewmodel.ext.android.viewModel
import registry.RegistryUrlViewModel

class WebDialogFragment : DialogFragment() {

    private val viewModel: RegistryUrlViewModel by viewModel()

    private lateinit var binding: SwitchBinding

    companion object{

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SwitchBinding.inflate(inflater,container,false)
        // A missing arguments bundle or a missing key gives null, which becomes an empty string
        // before loadPdf.
        val url = arguments?.getString("arg_url")
        viewModel.loadPdf(url.orEmpty())
        observeLiveData(this, viewModel.pdfStream) {

        }

        observeLiveData(this, viewModel.loadState){

            // Only a non-null result of consume() is handled: Loading sets the flag, Error and
            // Empty clear it, and any other state leaves it as it was.
            it.consume()?.let { state ->
                when (state){
                    is UiState2.Error -> {
                        binding.loading = false
                    }
                    is UiState2.Loading-> {
                        binding.loading = true
                    }
                    is UiState2.Empty -> {
                        binding.loading = false
                    }
                    else -> {}
                }
            }
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The window is resized here because the dialog's window exists by onStart; it fills the
        // screen and the dimming behind it is removed.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

}
