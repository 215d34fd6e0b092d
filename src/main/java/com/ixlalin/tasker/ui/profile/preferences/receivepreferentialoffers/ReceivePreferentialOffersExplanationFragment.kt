/*
 * Shows a dialog explaining preferential offers, with a Compose list of three benefit rows inside
 * a view-binding layout. Button and thumbnail clicks go to the view model as ViewAction values.
 * The view model answers with ViewState values, which the fragment collects and turns into opening
 * a web page or a YouTube video. The binding must be inflated in onCreateView before onViewCreated
 * sets the listeners.
 */
package com.ixlalin.tasker.ui.profile.preferences.receivepreferentialoffers

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.lifecycleScope
import com.ixlalin.tasker.R
import com.ixlalin.tasker.databinding.FragmentReceivePreferentialOffersExplanantionBinding
import com.ixlalin.tasker.ui.compose.component.ImageListItem
import com.ixlalin.tasker.ui.compose.component.ImageListItems
import com.ixlalin.tasker.ui.webview.WebPageActivity
import com.ixlalin.tasker.util.YoutubeHelper
import com.ixlalin.tasker.util.base.BaseDialogFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReceivePreferentialOffersExplanationFragment : BaseDialogFragment() {
    /**
     * Koin resolves this lazily, so the view model is created when a listener or the observer
     * first reads it.
     */
    val viewModel: ReceivePreferentialOffersExplanationViewModel by viewModel()

    /**
     * Assigned in onCreateView; because it is lateinit, reading it earlier throws.
     */
    lateinit var binding: FragmentReceivePreferentialOffersExplanantionBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Returns a plain Dialog styled with DialogAnimation instead of calling the superclass's
        // onCreateDialog.
        return Dialog(requireContext(), R.style.DialogAnimation)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentReceivePreferentialOffersExplanantionBinding.inflate(layoutInflater)
        // Must run after binding is assigned, because it reads the Compose view from the binding.
        addComposeLists()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListener()
        setupObserver()
    }

    private fun setupObserver() {
        // Collection runs until lifecycleScope is cancelled when the fragment is destroyed, and
        // each emitted state triggers one navigation.
        lifecycleScope.launch {
            viewModel.viewState.collect {
                when (it) {
                    is ViewState.OpenYoutube -> handleOpenYoutube(it.url)
                    is ViewState.OpenWebPage -> handleOpenWebPage(it.url)
                }
            }
        }
    }

    private fun handleOpenWebPage(url: String) {
        // Does nothing when the fragment has no context, unlike the YouTube path, where
        // requireContext throws.
        context?.let {
            WebPageActivity.openWithUrl(it, url)
        }
    }

    private fun handleOpenYoutube(url: String) {
        YoutubeHelper.openYoutube(requireContext(), url)
    }

    private fun addComposeLists() {
        // Disposes the composition when the view tree's lifecycle is destroyed, so it follows the
        // dialog's view rather than the fragment.
        binding.composeViewListBenefits.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        binding.composeViewListBenefits.setContent {
            val listImages = listOf(
                ImageListItem(
                    R.drawable.img_work_bag,
                    R.string.receive_preferential_offers_explanation_benefits_item_one,
                    R.string.receive_preferential_offers_explanation_benefits_item_one_subtitle,
                ),
                ImageListItem(
                    R.drawable.img_cash,
                    R.string.receive_preferential_offers_explanation_benefits_item_two,
                    R.string.receive_preferential_offers_explanation_benefits_item_two_subtitle,
                ),
                ImageListItem(
                    R.drawable.img_calendar,
                    R.string.receive_preferential_offers_explanation_benefits_item_three,
                    R.string.receive_preferential_offers_explanation_benefits_item_three_subtitle,
                ),
            )

            ImageListItems(listImages)
        }
    }

    private fun setupListener() {
        with(binding) {
            toolbar.setOnClickListener {
                // Unlike dismiss, this still dismisses after the fragment's state has been saved
                // instead of throwing.
                dismissAllowingStateLoss()
            }

            button.setOnClickListener {
                viewModel.dispatchViewAction(ViewAction.MyPreferentialClick)
            }

            imageViewThumbnail.setOnClickListener {
                viewModel.dispatchViewAction(ViewAction.ThumbnailClick)
            }
        }
    }
}
