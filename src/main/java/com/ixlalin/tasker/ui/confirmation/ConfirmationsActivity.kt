/*
 * Lists offers in a RecyclerView and lets each one be confirmed or cancelled. onCreate binds the
 * layout, starts collecting the view model's viewState and then dispatches GetOffers. Each emitted
 * state drives one handler. The handler either switches between the list, the empty message and
 * the progress bar, or shows a Snackbar. Taps from ConfirmationsAdapter come back through two
 * lambdas that dispatch actions to the view model. The resulting success states then either finish
 * the screen or dispatch GetOffers again to reload.
 */
package com.ixlalin.tasker.ui.confirmation

import android.app.AlertDialog
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.local.Offer
import com.ixlalin.tasker.databinding.ConfirmationsActivityBinding
import com.ixlalin.tasker.util.activity.BaseAppCompatActivity
import com.ixlalin.tasker.util.extension.gone
import com.ixlalin.tasker.util.extension.showWithCallback
import com.ixlalin.tasker.util.extension.visible
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConfirmationsActivity : BaseAppCompatActivity() {

    /**
     * Confirm dispatches at once with the offer id, and a null id is sent as an empty string.
     * Cancel asks first.
     */
    private val onConfirmOffer: (Offer) -> (Unit) = { offer: Offer ->
        viewModel.dispatchViewAction(ViewAction.ConfirmOffer(offer.id ?: ""))
    }

    /**
     * Only the positive button dispatches, and it sends the offer's job rather than its id; the
     * negative button just dismisses the dialog.
     */
    private val onCancelOffer: (Offer) -> (Unit) = { offer: Offer ->
        AlertDialog.Builder(this)
            .setTitle(R.string.cancel_service)
            .setMessage(R.string.cancel_service_confirmation_text)
            .setPositiveButton(R.string.cancel) { _, _ ->
                viewModel.dispatchViewAction(ViewAction.CancelOffer(offer.job))
            }
            .setNegativeButton(R.string.do_not_cancel) { _, _ ->
            }
            .show()
    }

    val viewModel: ConfirmationsViewModel by viewModel()

    lateinit var binding: ConfirmationsActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is assigned before setupObserver because the collector may run handlers straight
        // away on the main thread, and every handler reads binding.
        binding = ConfirmationsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupObserver()
        setupToolbar()
        viewModel.dispatchViewAction(ViewAction.GetOffers)
    }

    private fun setupObserver() {
        // The collection belongs to lifecycleScope, so it keeps running until the activity is
        // destroyed.
        lifecycleScope.launch {
            viewModel.viewState.collect {
                when (it) {
                    is ViewState.SetupListOffer -> handleSetupListOffer(it.listOffer)
                    is ViewState.SetupEmptyScreen -> handleSetupEmptyScreen()
                    is ViewState.Loading -> handleLoading()
                    is ViewState.ShowConfirmErrorMessage -> handleShowConfirmErrorMessage()
                    is ViewState.ShowConfirmSuccessMessage -> handleShowConfirmSuccessMessage()
                    is ViewState.ShowCancelErrorMessage -> handleShowCancelErrorMessage()
                    is ViewState.ShowCancelSuccessMessage -> handleShowCancelSuccessMessage()
                    is ViewState.ShowCancelSuccessMessageAndRefresh -> handleShowCancelSuccessMessageAndRefresh()
                    is ViewState.ShowConfirmSuccessMessageAndRefresh -> handleShowConfirmSuccessMessageAndRefresh()
                }
            }
        }
    }

    /**
     * The AndRefresh states keep the screen open: the block given to showWithCallback dispatches
     * GetOffers again to reload the offers.
     */
    private fun handleShowConfirmSuccessMessageAndRefresh() {
        showSnackbarAfterRefresh(R.string.update_confirmed)
    }

    private fun handleShowCancelSuccessMessageAndRefresh() {
        showSnackbarAfterRefresh(R.string.service_cancelled_succesfully)
    }

    /**
     * Without AndRefresh, a success passes finish() to showWithCallback, while failures only show
     * a plain Snackbar and leave the screen as it is.
     */
    private fun handleShowCancelSuccessMessage() {
        showSnackbarAfterFinishScreen(R.string.service_cancelled_succesfully)
    }

    private fun handleShowCancelErrorMessage() {
        showSnackbar(R.string.service_cancel_failed)
    }

    private fun handleShowConfirmSuccessMessage() {
        showSnackbarAfterFinishScreen(R.string.update_confirmed)
    }

    private fun handleShowConfirmErrorMessage() {
        showSnackbar(R.string.update_failed)
    }

    private fun showSnackbarAfterFinishScreen(stringId: Int) {
        Snackbar.make(binding.root, stringId, Snackbar.LENGTH_LONG).
            showWithCallback { finish() }
    }

    private fun showSnackbarAfterRefresh(stringId: Int) {
        Snackbar.make(binding.root, stringId, Snackbar.LENGTH_LONG).
        showWithCallback{
            viewModel.dispatchViewAction(ViewAction.GetOffers)
        }
    }

    private fun showSnackbar(stringId: Int) {
        Snackbar.make(binding.root, stringId, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Each of the three screen handlers leaves exactly one of the done message, the list and the
     * progress bar visible.
     */
    private fun handleLoading() {
        binding.confirmationsDoneMessage.gone()
        binding.recyclerView.gone()
        binding.progressBar.visible()
    }

    private fun handleSetupListOffer(listOffer: List<Offer>) {
        binding.recyclerView.visible()
        // A new adapter is built for every list state, so the list on screen is the one from the
        // most recent SetupListOffer.
        binding.recyclerView.adapter = ConfirmationsAdapter(listOffer, onConfirmOffer, onCancelOffer)
        binding.confirmationsDoneMessage.gone()
        binding.progressBar.gone()
    }

    private fun handleSetupEmptyScreen() {
        binding.confirmationsDoneMessage.visible()
        binding.recyclerView.gone()
        binding.progressBar.gone()
    }

    private fun setupToolbar() {
        // A tap anywhere on the toolbar closes the screen.
        binding.toolbar.setOnClickListener { finish() }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
