/*
 * Shows the category benefits as a vertical list and offers a link for sending a benefit
 * suggestion. onCreateView creates the binding and hands it this fragment, so the layout can call
 * sendSuggestion. onViewCreated then attaches the adapter, which depends on the binding already
 * being assigned.
 */
package com.ixlalin.tasker.ui.profile.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixlalin.tasker.data.remote.lib.Session
import com.ixlalin.tasker.databinding.FragmentCategoriesBenefitsBinding
import com.ixlalin.tasker.ui.webview.WebPageActivity
import com.ixlalin.tasker.util.helper.RemoteConfigHelper

class CategoriesBenefitsFragment : Fragment() {
    lateinit var binding: FragmentCategoriesBenefitsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates through the fragment's own layoutInflater with no parent, so the root's layout
        // params come from the host container.
        binding = FragmentCategoriesBenefitsBinding.inflate(layoutInflater)

        binding.fragment = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupAdapter()
    }

    private fun setupAdapter() {
        binding.rvBenefits.apply {
            adapter = CategoryBenefitAdapter()
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    /**
     * Appends "#tasker_id=" plus the current tasker's id to the remote-config URL; with no current
     * tasker the template writes the text "null".
     */
    fun sendSuggestion(){
        WebPageActivity.openWithUrl(
            requireContext(),
            RemoteConfigHelper.getSuggestionBenefitUrl() + "#tasker_id=${Session.currentTasker()?.id}",
            true
        )
    }
}
