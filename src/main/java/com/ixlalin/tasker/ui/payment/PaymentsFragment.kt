/*
 * Shows the payments screen: a list built by PaymentsItemsAdapter from the view model's state,
 * plus progress, empty and error variants, and routes taps on list items to other activities or to
 * error dialogs. In onCreate the binding is inflated, a coroutine starts collecting
 * viewModel.viewState, and GetPaymentEntriesList is dispatched. onResume, swipe-to-refresh and a
 * tap on the error message each dispatch that same action again. Each ViewState variant maps to
 * one layout method that toggles the recycler view, progress bar and message, and every list state
 * hands all six listener lambdas to a new adapter.
 */
package com.ixlalin.tasker.ui.payment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.model.EarlyWithdraw
import com.ixlalin.tasker.data.model.FutureEarnings
import com.ixlalin.tasker.data.model.PaymentHistoryItem
import com.ixlalin.tasker.data.model.PaymentItem
import com.ixlalin.tasker.data.model.UnavailableMotives
import com.ixlalin.tasker.databinding.FragmentPaymentsBinding
import com.ixlalin.tasker.ui.deal.DealsActivity
import com.ixlalin.tasker.ui.earlywithdraw.EarlyWithdrawActivity
import com.ixlalin.tasker.ui.earlywithdraw.dialogs.error.InsufficientBalanceDialog
import com.ixlalin.tasker.ui.earlywithdraw.dialogs.error.IrregularStatementDialog
import com.ixlalin.tasker.ui.earlywithdraw.dialogs.error.UncheckedBankAccountDialog
import com.ixlalin.tasker.ui.earlywithdraw.dialogs.error.UnpermittedWithdrawEarlyDialog
import com.ixlalin.tasker.ui.futureearnings.list.FutureEarningsActivity
import com.ixlalin.tasker.ui.payment.adapter.PaymentAdapterListener
import com.ixlalin.tasker.ui.payment.adapter.PaymentsItemsAdapter
import com.ixlalin.tasker.ui.paymentdetail.EntriesActivity
import com.ixlalin.tasker.ui.webview.WebPageActivity
import com.ixlalin.tasker.util.base.BaseFragment
import com.ixlalin.tasker.util.extension.gone
import com.ixlalin.tasker.util.extension.safeShowDialogFragment
import com.ixlalin.tasker.util.extension.setTextResources
import com.ixlalin.tasker.util.extension.stopRefresh
import com.ixlalin.tasker.util.extension.visible
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentsFragment : BaseFragment() {

    /**
     * Assigned in onCreate, before onCreateView reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPaymentsBinding
    /**
     * Koin's viewModel delegate is lazy, so the instance is resolved on first access, which
     * happens when setupObserver runs.
     */
    val viewModel: PaymentsViewModel by viewModel()

    /**
     * Opens EntriesActivity with the tapped item under the "payment" extra; when the fragment is
     * detached, context is null and nothing opens.
     */
    private val paymentHistoryListener: (PaymentHistoryItem) -> Unit = { item ->
        context?.let {
            val intent = Intent(it, EntriesActivity::class.java)
            intent.putExtra("payment", item)
            startActivity(intent)
        }
    }

    /**
     * A null amount opens nothing. Otherwise a PaymentHistoryItem is built from the amount string
     * alone and sent under the same "payment" key that paymentHistoryListener uses.
     */
    private val amountReceivableListener: (String?) -> Unit = { amount ->
        context?.let {
            if (amount != null)
                startActivity(Intent(it, EntriesActivity::class.java).apply {
                    putExtra("payment", PaymentHistoryItem(amount))
                })
        }
    }

    private val amountDiscountListener: () -> Unit = { context?.let { startActivity(Intent(it, DealsActivity::class.java)) } }

    /**
     * Unlike the other listeners, this one starts no screen itself; it only dispatches an action
     * to the view model.
     */
    private val howItWorksPaymentListener: () -> Unit = {
        viewModel.dispatchViewAction(ViewAction.ClickHowItWorkWidget)
    }

    /**
     * Each of the four listed motives shows its own error dialog on the parent fragment manager,
     * tagged with the withdraw type's enum name. For example, UNCHECKED_BANK_ACCOUNT shows
     * UncheckedBankAccountDialog. Any other motive value falls to else and opens the details
     * screen.
     */
    private val earlyWithdrawPaymentListener: (EarlyWithdraw) -> Unit = { earlyWithdraw ->
        when (earlyWithdraw.unavailableMotives) {
            UnavailableMotives.UNCHECKED_BANK_ACCOUNT -> {
                UncheckedBankAccountDialog().safeShowDialogFragment(
                    parentFragmentManager,
                    earlyWithdraw.type.name
                )
            }
            UnavailableMotives.UNPERMITTED_WITHDRAW -> {
                UnpermittedWithdrawEarlyDialog().safeShowDialogFragment(
                    parentFragmentManager,
                    earlyWithdraw.type.name
                )
            }
            UnavailableMotives.IRREGULAR_STATEMENT -> {
                IrregularStatementDialog().safeShowDialogFragment(
                    parentFragmentManager,
                    earlyWithdraw.type.name
                )
            }
            UnavailableMotives.INSUFFICIENT_BALANCE -> {
                InsufficientBalanceDialog().safeShowDialogFragment(
                    parentFragmentManager,
                    earlyWithdraw.type.name
                )
            }
            else -> {
                // orEmpty turns a null amount into an empty string.
                openEarlyWithdrawDetailsScreen(earlyWithdraw.amount.orEmpty())
            }
        }
    }

    /**
     * Opens FutureEarningsActivity with no extras, whatever FutureEarnings item was tapped.
     */
    private val futureEarningsPaymentListener: (FutureEarnings) -> Unit = { futureEarnings ->
        context?.let { context ->
            startActivity(Intent(context, FutureEarningsActivity::class.java))
        }
    }

    /**
     * Returns the tree inflated in onCreate; nothing is inflated here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The setup calls below read the lateinit binding, so it must be assigned here first;
        // onCreateView returns this same view tree.
        binding = FragmentPaymentsBinding.inflate(layoutInflater)

        setupObserver()
        setupRefresh()
        setupListener()

        // onResume dispatches the same action, so the list is requested at creation and again on
        // every resume.
        viewModel.dispatchViewAction(ViewAction.GetPaymentEntriesList)
    }

    private fun setupListener() {
        binding.swipeRefresh.apply {
            setOnRefreshListener {
                // The spinner stops at once, before the request is sent, so any loading feedback
                // comes only from states the view model emits.
                stopRefresh()
                viewModel.dispatchViewAction(ViewAction.GetPaymentEntriesList)
            }
        }
    }

    private fun setupObserver() {
        lifecycleScope.launch {
            // lifecycleScope is cancelled only when the fragment is destroyed, so this collection
            // spans the whole fragment lifetime rather than just the view's.
            viewModel.viewState.collect {
                when (it) {
                    is ViewState.SetupListScreen -> setupLayout(it.list)
                    is ViewState.SetupEmptyLayout -> setupEmptyLayout()
                    is ViewState.SetupErrorScreen -> setupErrorLayout()
                    is ViewState.OpenWebPage -> handleOpenWebPage(it.url)
                    is ViewState.Loading -> handleLoading()
                }
            }
        }
    }

    private fun setupRefresh() {
        binding.swipeRefresh.apply {
            setColorSchemeColors(
                ContextCompat.getColor(
                    context,
                    R.color.primary_main
                )
            )
        }
    }

    private fun handleOpenWebPage(url: String) {
        context?.run { WebPageActivity.openWithUrl(this, url) }
    }

    /**
     * Null entries are dropped before the adapter sees them, so [a, null, b] shows two rows.
     */
    private fun setupLayout(list: List<PaymentItem?>) {
        binding.apply {
            paymentsRecyclerView.visible()
            paymentsProgress.gone()
            paymentsMessage.gone()
            initializeRecyclerView(list.filterNotNull())
        }
    }

    /**
     * The recycler ends up gone despite the visible() call above, because the message block hides
     * it again; only the message remains shown.
     */
    private fun setupEmptyLayout() {
        binding.apply {
            paymentsRecyclerView.visible()
            paymentsProgress.gone()
            paymentsMessage.apply {
                visible()
                paymentsRecyclerView.gone()
                setTextResources(R.string.payments_empty_message)
                setOnClickListener(null)
            }
        }
    }

    /**
     * The end state is the recycler and progress bar gone and the message shown with the failure
     * text; tapping the message requests the list again.
     */
    private fun setupErrorLayout() {
        binding.apply {
            paymentsRecyclerView.visible()
            // setupEmptyLayout sets the empty text and clears the message's click listener, so the
            // failure text and the retry listener must be set after this call, not before.
            setupEmptyLayout()
            paymentsMessage.run {
                setTextResources(R.string.message_failed_to_load_try_again)
            }
            paymentsMessage.setOnClickListener {
                viewModel.dispatchViewAction(ViewAction.GetPaymentEntriesList)
            }
        }
    }

    /**
     * The argument order must match PaymentAdapterListener's parameters. amountDiscountListener
     * and howItWorksPaymentListener are both () -> Unit, so swapping them would still compile but
     * wire the wrong taps.
     */
    private fun FragmentPaymentsBinding.initializeRecyclerView(items: List<PaymentItem>) {
        paymentsRecyclerView.adapter = PaymentsItemsAdapter(
            items,
            PaymentAdapterListener(
                amountReceivableListener,
                amountDiscountListener,
                howItWorksPaymentListener,
                paymentHistoryListener,
                earlyWithdrawPaymentListener,
                futureEarningsPaymentListener
            )
        )
    }

    private fun openEarlyWithdrawDetailsScreen(earlyWithdrawAmount: String) {
        context?.let { ctx ->
            val intent = Intent(ctx, EarlyWithdrawActivity::class.java)
            // The amount is passed as a String extra under this key.
            intent.putExtra("EarlyWithdrawAmount", earlyWithdrawAmount)
            startActivity(intent)
        }
    }

    /**
     * paymentsMessage is left as it was, so a message from an earlier empty or error state stays
     * visible while loading.
     */
    private fun handleLoading() {
        binding.apply {
            paymentsRecyclerView.gone()
            paymentsProgress.visible()
        }
    }

    // Saves no instance state.
    override fun onSaveInstanceState(outState: Bundle) {

    }

    /**
     * This also runs on the first resume after onCreate, so opening the screen dispatches
     * GetPaymentEntriesList twice.
     */
    override fun onResume() {
        super.onResume()
        viewModel.dispatchViewAction(ViewAction.GetPaymentEntriesList)
    }

}
