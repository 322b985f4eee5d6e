package com.zennetra.android_app.presentation.ui.registry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

/**
 * The registry's beneficiaries step: a pager whose first page lists the beneficiaries; each
 * beneficiary added opens a form page after it.
 */
class RegistryBeneficiariesFragment : Fragment() {

    /** The pages of the pager; kept across configuration changes. */
    class PagesViewModel : ViewModel() {
        val fragments = ArrayList<Fragment>()
    }

    /** The pager, the only view of this screen. */
    class Binding(val root: View, val viewPager2: ViewPager2)

    val viewModel: PagesViewModel by viewModels()

    var binding: Binding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (viewModel.fragments.isEmpty()) {
            viewModel.fragments.add(RegistryBeneficiaryFragment())
        }
        val pager = ViewPager2(inflater.context)
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = viewModel.fragments.size
            override fun createFragment(position: Int): Fragment = viewModel.fragments[position]
        }
        binding = Binding(pager, pager)
        return pager
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
