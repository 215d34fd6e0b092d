/*
 * Explains the fidelity index with values passed in through navigation arguments instead of
 * loading them. The uiModel argument is bound to the layout and also fills a formatted
 * points-and-jobs sentence. The binding holds this fragment, so the layout can open the video, the
 * doubt form and the FAQ.
 */
package com.ixlalin.tasker.ui.profile.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.remote.lib.Session
import com.ixlalin.tasker.databinding.FragmentFidelityIndexExplanationBinding
import com.ixlalin.tasker.ui.webview.WebPageActivity
import com.ixlalin.tasker.util.YoutubeHelper
import com.ixlalin.tasker.util.base.BaseFragment
import com.ixlalin.tasker.util.helper.FormatHelper
import com.ixlalin.tasker.util.helper.RemoteConfigHelper
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FidelityIndexExplanationFragment : BaseFragment() {
    lateinit var binding: FragmentFidelityIndexExplanationBinding
    val viewModel: TaskerCategoryViewModel by sharedViewModel()
    /**
     * navArgs reads lazily from the fragment's arguments and throws on first access if those
     * arguments are missing.
     */
    private val args: FidelityIndexExplanationFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFidelityIndexExplanationBinding.inflate(layoutInflater)

        binding.fragment = this

        // The layout binds to the same uiModel that setupView formats below.
        binding.uiModel = args.uiModel

        // Runs after the binding exists, because it writes to binding.tvPointsMade.
        setupView()

        return binding.root
    }

    private fun setupView(){
        // Puts fidelityPoints and the preformatted job count into the HTML string resource, then
        // parses the result into styled text.
        binding.tvPointsMade.text = FormatHelper.fromHtml(
            getString(
                R.string.you_made_points_and_jobs,
                args.uiModel.fidelityPoints,
                args.uiModel.jobsCompletedFormatted
            )
        )
    }

    fun openYoutube() {
        YoutubeHelper.openYoutube(requireContext(), RemoteConfigHelper.getImproveFidelityIndexVideoId())
    }

    /**
     * Adds "#tasker_id=" and the current tasker id to the doubt URL, or "null" when there is no
     * session tasker.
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

}
