/*
 * A dialog that explains the bring-products option. It inflates a view binding in onCreateView and
 * fills three Compose lists inside it; listeners and the state observer are attached afterwards in
 * onViewCreated, since both need the binding. Tapping the toolbar or the button closes the dialog.
 * Tapping the thumbnail sends an action to the view model, which emits an OpenYoutube state
 * carrying a URL; the observer collects that state and hands the URL to YoutubeHelper.
 */
package com.ixlalin.tasker.ui.profile.preferences.bringproducts

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.lifecycleScope

import com.ixlalin.tasker.R
import com.ixlalin.tasker.databinding.FragmentBringProductsExplanantionBinding
import com.ixlalin.tasker.ui.compose.component.NumberListItems
import com.ixlalin.tasker.util.YoutubeHelper
import com.ixlalin.tasker.util.base.BaseDialogFragment

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class BringProductsExplanationFragment: BaseDialogFragment() {
    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentBringProductsExplanantionBinding
    /**
     * Resolved lazily by Koin on first access and tied to this fragment's lifecycle.
     */
    val viewModel: BringProductsExplanationViewModel by viewModel()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Builds a plain Dialog with the DialogAnimation style instead of the default dialog
        // theme.
        return Dialog(requireContext(), R.style.DialogAnimation)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own inflater and no parent, so the root is not attached to
        // the container.
        binding = FragmentBringProductsExplanantionBinding.inflate(layoutInflater)
        addComposeLists()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListener()
        setupObserver()
    }

    private fun setupObserver() {
        // Collection runs in the fragment's lifecycleScope, so it is cancelled only when the
        // fragment is destroyed.
        lifecycleScope.launch {
            viewModel.viewState.collect {
                // Used as a statement, so only OpenYoutube gets handling here.
                when (it) {
                    is ViewState.OpenYoutube -> handleOpenYoutube(it.url)
                }
            }
        }
    }

    private fun handleOpenYoutube(url: String) {
        YoutubeHelper.openYoutube(requireContext(), url)
    }

    private fun addComposeLists(){
        binding.run {
            // Each ComposeView releases its composition when the fragment's view lifecycle is
            // destroyed, not when the view is merely detached.
            composeViewListBenefits.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            composeViewListHowItWork.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            composeViewListMainQuestions.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            composeViewListBenefits.setContent {
                bringProductsExplanationFragmentImageList()
            }
            composeViewListHowItWork.setContent {
                // The three string resources are shown as a numbered list, in the order they are
                // given.
                NumberListItems(listOf(R.string.bring_products_how_it_work_item_one, R.string.bring_products_how_it_work_item_two, R.string.bring_products_how_it_work_item_three))
            }
            composeViewListMainQuestions.setContent {
                bringProductsExplanationFragmentExpandableList()
            }
        }
    }

    private fun setupListener(){
        binding.run {
            toolbar.setOnClickListener {
                // Dismisses even if the fragment's state has already been saved, so the dialog can
                // still close at that point.
                dismissAllowingStateLoss()
            }
            button.setOnClickListener {
                dismissAllowingStateLoss()
            }
            imageViewThumbnail.setOnClickListener{
                // The video is not opened here; the view model supplies the URL through viewState.
                viewModel.dispatchViewAction(ViewAction.ThumbnailClick)
            }
        }
    }
}
