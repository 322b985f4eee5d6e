/*
 * Shows one beneficiary page inside RegistryBeneficiariesFragment's pager, and its action button
 * adds another form page to the parent. It also keeps a beneficiary list whose percentages are
 * summed, and records the time of root-layout taps.
 */
package com.zennetra.android_app.presentation.ui.registry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zennetra.android_app.domain.entities.registry.Beneficiary
import app.ui.binding.RecyclerFormBinding

class RegistryBeneficiaryFragment : Fragment() {
    lateinit var binding: RecyclerFormBinding
    var timestamp: Long = 0L
    var position: Int = 0
    val beneficiaries = ArrayList<Beneficiary>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecyclerFormBinding.inflate(inflater, container, false)

        binding.actionButton.setOnClickListener {

            // If the parent is not a RegistryBeneficiariesFragment, the safe calls skip every step
            // below.
            val parentFragment = this.parentFragment as? RegistryBeneficiariesFragment
            parentFragment?.viewModel?.fragments?.add(
                BeneficiaryFormFragment
                    .newInstance(
                        position = parentFragment.viewModel.fragments.size + 1,
                        type = if (position == 3) "C" else "P"
                    )
            )
            parentFragment?.binding?.viewPager2?.adapter?.notifyDataSetChanged()
            parentFragment?.binding?.viewPager2?.setCurrentItem(
                parentFragment.viewModel.fragments.size + 1,
                false
            )
        }
        binding.rootLayout.setOnClickListener {
            timestamp = System.currentTimeMillis()
        }

        return binding.root
    }

    /** When the continue click was last accepted (elapsed realtime); the name the merged click listeners use. */
    var lastClickTime: Long = 0L

    /** Sum of the beneficiaries' percentages; it must be 100 to go on. */
    val totalPercent: Int
        get() = beneficiaries.sumOf { it.percent }
}
