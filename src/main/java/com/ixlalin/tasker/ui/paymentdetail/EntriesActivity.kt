/*
 * Shows the entries of one payment, which is passed in by the launching intent, and draws whatever
 * states EntriesViewModel emits. onCreate starts collecting the state and wires the click
 * listeners, then dispatches Init with the payment followed by a load request. handleState routes
 * each ViewState to a handler that switches the shimmer, message, text container and list between
 * visible and gone. The rejected-entries dialog is kept in a field so at most one is referenced at
 * a time, and it is dismissed in onDestroy.
 */
package com.ixlalin.tasker.ui.paymentdetail

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.local.Entry
import com.ixlalin.tasker.data.model.PaymentHistoryItem
import com.ixlalin.tasker.databinding.ActivityEntriesBinding
import com.ixlalin.tasker.databinding.DialogEntriesRejectedBinding
import com.ixlalin.tasker.ui.chat.ChatActivity
import com.ixlalin.tasker.util.activity.BaseActivity
import com.ixlalin.tasker.util.extension.gone
import com.ixlalin.tasker.util.extension.stopAnimation
import com.ixlalin.tasker.util.extension.visible
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class EntriesActivity : BaseActivity(R.layout.activity_entries) {
    lateinit var binding: ActivityEntriesBinding

    /**
     * Holds the dialog that is currently open, so a newer dialog and onDestroy can dismiss it.
     */
    private var rejectedDialog: Dialog? = null

    val viewModel: EntriesViewModel by viewModel()

    //Cargo el extra. El payment de la pantalla anterior
    private val paymentHistory : PaymentHistoryItem by lazy {
        // This is read lazily on first access, which is the Init dispatch in onCreate; a missing
        // extra casts null to a non-null type and throws.
        intent.getSerializableExtra("payment") as PaymentHistoryItem
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEntriesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The collector and listeners are in place before the two actions are sent, and Init goes
        // before the load request.
        setupObserver()
        setupListener()

        viewModel.dispatchViewAction(ViewAction.Init(paymentHistory))
        viewModel.dispatchViewAction(ViewAction.GetListEntriesService)

    }

    override fun onDestroy() {
        rejectedDialog?.dismiss()
        rejectedDialog = null
        super.onDestroy()
    }

    private fun setupListener() {
        binding.entriesToolbar.setOnClickListener {
            finish()
        }

        binding.resolveEntriesButton.setOnClickListener {
            viewModel.dispatchViewAction(ViewAction.ShowDialogRejectedEntries)
        }
    }

    //Setup Observer. Collectando al state en una coroutine
    private fun setupObserver() {
        // lifecycleScope cancels this collection when the activity is destroyed, but it keeps
        // running while the activity is stopped.
        lifecycleScope.launch {
            viewModel.viewState.collect {state ->
                handleState(state)
            }
        }
    }

    private fun handleState(state: ViewState) {
        when(state) {
            is ViewState.SetupScreen -> handleSetupScreen(state.list, state.toolbarTitle, state.entryPaymentTextId)
            is ViewState.Loading -> handleLoading()
            is ViewState.SetupTextInScreen -> handleSetupTextInScreen(state.amountValue, state.entriesCommentTextId)
            is ViewState.SetupEmptyEntries -> handleSetupEmptyEntries()
            is ViewState.SetupErrorScreen -> handleSetupErrorScreen()

            is ViewState.ShowButtonResolveEntries -> handleShowButtonResolveEntries()

            is ViewState.OpenDialogRejectedEntries -> handleOpenDialogRejectedEntries(state.paymentDate)
        }
    }

    private fun handleShowButtonResolveEntries() {
        binding.resolveEntriesButton.visible()

    }

    private fun handleOpenDialogRejectedEntries(paymentDate: String?) {
        val dialogBinding = DialogEntriesRejectedBinding.inflate(layoutInflater)
        val dialog = Dialog(this, R.style.DialogAnimation)
        // The previous dialog is dismissed before its reference is overwritten, so repeated taps
        // do not leave an older dialog open with nothing pointing to it.
        rejectedDialog?.dismiss()
        rejectedDialog = dialog
        dialog.setContentView(dialogBinding.root)

        dialog.show()

        // The title text from the layout is used as a format string, and paymentDate fills its
        // placeholder; a null date formats as the text "null" with %s.
        dialogBinding.textViewTitle.text = String.format(dialogBinding.textViewTitle.text.toString(), paymentDate)

        dialogBinding.toolbar.setOnClickListener {
            dialog.dismiss()
        }

        dialogBinding.btnOpenEntries.setOnClickListener {
            dialog.dismiss()
        }

        // Chat is opened without dismissing the dialog, so the dialog is still shown on return.
        dialogBinding.btnOpenChat.setOnClickListener {
            startActivity(Intent(applicationContext, ChatActivity::class.java))
        }
    }

    private fun handleSetupErrorScreen() {
        stopLoading(binding)
        binding.entriesTextContainer.gone()

        binding.entriesMessage.visible()
        binding.entriesMessage.text = getString(R.string.message_failed_to_load_try_again)
        // The error message doubles as a retry button; requestLoadEntries removes this listener
        // again before reloading.
        binding.entriesMessage.setOnClickListener {
            requestLoadEntries()
        }
    }

    private fun handleSetupEmptyEntries() {
        toggleNoItemsMessage()
    }

    private fun handleSetupTextInScreen(amountValue: String, entriesCommentTextId: Int) {
        binding.entryPaymentAmount.text = amountValue
        binding.entriesCommentText.text = getString(entriesCommentTextId)
    }

    private fun handleLoading() {
        binding.shimmerEntriesContainer.startShimmer()
    }

    /**
     * Stops the shimmer, shows the text block, fills the list and sets the payment title from the
     * given string resource id.
     */
    private fun handleSetupScreen(list: List<Entry>, toolbarTitle : String?, entryPaymentTextId: Int) {
        stopLoading(binding)
        binding.entriesTextContainer.visible()
        initializeRecycler(binding, list)

        binding.entryPaymentTitle.text = getString(entryPaymentTextId)

        // A null title leaves the toolbar's current title in place.
        if (toolbarTitle != null) {
            binding.entriesToolbar.title = toolbarTitle
        }
    }

    private fun requestLoadEntries() {
        binding.entriesMessage.gone()
        binding.entriesMessage.setOnClickListener(null)

        viewModel.dispatchViewAction(ViewAction.GetListEntriesService)
    }

    /**
     * The empty state hides the list and text block and shows entriesMessage without setting its
     * text here.
     */
    private fun toggleNoItemsMessage() {

        binding.entriesTextContainer.gone()
        stopLoading(binding)

        binding.entriesMessage.visible()
        binding.entriesRecyclerView.gone()
    }

    /**
     * Each SetupScreen state builds a fresh adapter, replacing any list shown earlier.
     */
    private fun initializeRecycler(binding: ActivityEntriesBinding, list: List<Entry>) {
        binding.entriesMessage.gone()
        binding.entriesRecyclerView.visible()

        binding.entriesRecyclerView.adapter =
            EntriesRecyclerViewAdapter(list)
    }

    /**
     * Shared by the setup, error and empty handlers, so all three end the loading state the same
     * way.
     */
    private fun stopLoading(binding: ActivityEntriesBinding) {
        binding.shimmerEntriesContainer.stopAnimation()
        binding.content.visible()
    }
}
