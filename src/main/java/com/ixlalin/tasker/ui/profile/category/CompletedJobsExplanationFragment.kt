/*
 * Explains how completed jobs count toward the category, showing the tasker's completed-job total
 * and links to a video, a doubt form, the FAQ and available jobs. The total comes from the
 * TaskerCategoryViewModel shared with the host activity, collected once the binding exists. The
 * layout calls the open methods through the binding's fragment reference.
 */
package com.ixlalin.tasker.ui.profile.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.remote.lib.Session
import com.ixlalin.tasker.databinding.FragmentCompletedJobsExplanationBinding
import com.ixlalin.tasker.ui.home.HomeActivity
import com.ixlalin.tasker.ui.webview.WebPageActivity
import com.ixlalin.tasker.util.YoutubeHelper
import com.ixlalin.tasker.util.base.BaseFragment
import com.ixlalin.tasker.util.helper.FormatHelper
import com.ixlalin.tasker.util.helper.RemoteConfigHelper
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CompletedJobsExplanationFragment() : BaseFragment() {
    lateinit var binding: FragmentCompletedJobsExplanationBinding
    /**
     * Koin's sharedViewModel scopes the instance to the host activity, so the other category
     * screens in the same activity see the same data.
     */
    val viewModel: TaskerCategoryViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCompletedJobsExplanationBinding.inflate(layoutInflater)

        binding.fragment = this

        // Must run after the binding is assigned, because the success callback writes into
        // binding.tvJobsCompleted.
        setupListeners()

        return binding.root
    }

    private fun setupListeners() {
        // Each successful emission fills the HTML string resource with fidelity.completedJobs and
        // renders it through FormatHelper.fromHtml.
        collectData(
            viewModel.getTaskerCategories(),
            Lifecycle.State.CREATED,
            onSuccess = { taskerCategories ->
                binding.tvJobsCompleted.text = FormatHelper.fromHtml(
                    getString(
                        R.string.you_made_services_in_last_days,
                        taskerCategories.fidelity.completedJobs
                    )
                )
            }
        )
    }

    fun openYoutube() {
        YoutubeHelper.openYoutube(requireContext(), RemoteConfigHelper.getMakeMoreServicesVideoId())
    }

    /**
     * Tags the doubt form URL with "#tasker_id=" and the current tasker id, which becomes "null"
     * when no tasker is in session.
     */
    fun openSendDoubt() {
        WebPageActivity.openWithUrl(
            requireContext(),
            RemoteConfigHelper.sendDoubtUrl + "#tasker_id=${Session.currentTasker()?.id}"
        )
    }

    fun openFaq() {
        WebPageActivity.openWithUrl(requireContext(), RemoteConfigHelper.getFaqUrl())
    }

    /**
     * Starts HomeActivity with the "AVAILABLES" argument; this fragment stays on the back stack.
     */
    fun openAvailableJobs() {
        startActivity(HomeActivity.createIntent(requireContext(), "AVAILABLES"))
    }
}
