/*
 * Drives the early-withdraw screen. It sends clicks to the view model as actions, collects the
 * view model's state flow on the lifecycle scope and redraws the screen for each state. Loading
 * hides the content behind a shimmer, while EmptyScreen and SetupScreen fill in the total and the
 * list and then stop the shimmer. The values dialog reports back through onClosed, which sends
 * Init again so the screen reloads. The formatted total is kept in earlyWithdrawAmount so that
 * dialog receives the same text the screen shows.
 */
package com.ixlalin.tasker.ui.earlywithdraw

import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.local.Entry
import com.ixlalin.tasker.databinding.ActivityEarlyWithdrawBinding
import com.ixlalin.tasker.ui.earlywithdraw.dialogs.OnCloseFragmentListener
import com.ixlalin.tasker.ui.earlywithdraw.dialogs.news.EarlyWithdrawNewsDialog
import com.ixlalin.tasker.ui.earlywithdraw.dialogs.success.valuesavailable.ValuesAvailableDialog
import com.ixlalin.tasker.util.activity.BaseActivity
import com.ixlalin.tasker.util.extension.gone
import com.ixlalin.tasker.util.extension.startAnimation
import com.ixlalin.tasker.util.extension.stopAnimation
import com.ixlalin.tasker.util.extension.visible
import com.ixlalin.tasker.util.helper.FormatHelper

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class EarlyWithdrawActivity : BaseActivity(R.layout.activity_early_withdraw), OnCloseFragmentListener {

    lateinit var binding: ActivityEarlyWithdrawBinding

    val viewModel: EarlyWithdrawViewModel by viewModel()

    /**
     * Holds the last formatted total, set by handleEmptyScreen and handleSetupScreen and passed as
     * is to ValuesAvailableDialog.
     */
    private var earlyWithdrawAmount: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEarlyWithdrawBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupListener()
        setupObserver()
        // Requests the first load. onClosed sends this same action to reload the screen.
        viewModel.dispatchViewAction(ViewAction.Init)
    }

    /**
     * Also called from handleSetupScreen, because handleEmptyScreen removes the withdraw button's
     * listener and a later successful load must restore it.
     */
    private fun setupListener() {
        binding.toolbar.setOnClickListener {
            onBackPressed()
        }
        binding.textViewKnowBenefit.setOnClickListener {
            viewModel.dispatchViewAction(ViewAction.KnowBenefitClick)
        }
        binding.earlyWithdrawButton.setOnClickListener {
            viewModel.dispatchViewAction(ViewAction.EarlyWithdrawClick)
        }
    }

    private fun setupObserver() {
        lifecycleScope.launch {
            viewModel.viewState.collect { state ->
                when(state) {
                    is ViewState.Loading -> handleLoading()
                    is ViewState.EmptyScreen -> handleEmptyScreen()
                    is ViewState.SetupScreen -> handleSetupScreen(state.entries, state.amount)
                    is ViewState.OpenDialogKnowBenefit -> handleOpenDialogKnowBenefit()
                    is ViewState.OpenDialogValuesAvailable -> handleOpenDialogValuesAvailable()
                }
            }
        }
    }

    private fun handleOpenDialogValuesAvailable() {
        // The dialog's class simple name is used as its tag. If the state is repeated while the
        // dialog is still showing, no second copy is added.
        val fragment = supportFragmentManager.findFragmentByTag(ValuesAvailableDialog::class.simpleName)
        if (fragment == null) {
            // Passing this as the OnCloseFragmentListener makes closing the dialog call onClosed.
            ValuesAvailableDialog.createInstance(earlyWithdrawAmount, this)
                .show(supportFragmentManager, ValuesAvailableDialog::class.simpleName)
        }
    }

    private fun handleOpenDialogKnowBenefit() {
        EarlyWithdrawNewsDialog.createInstance(
            false
        ).show(supportFragmentManager, EarlyWithdrawNewsDialog::class.simpleName)
    }

    private fun handleLoading() {
        startShimmerLoading()
    }

    private fun handleEmptyScreen() {
        // Formats a zero total the same way as a real amount and keeps it, so the values dialog
        // gets exactly what is displayed.
        earlyWithdrawAmount = FormatHelper.doubleToDoubleCurrency(0.0)
        binding.paymentAmount.setText(earlyWithdrawAmount)
        binding.earlyWithdrawButton.run {
            setColor(STYLE_DISABLED)
            // Removing the listener makes the button inert. setupListener puts it back on the next
            // SetupScreen.
            setOnClickListener(null)
        }
        binding.textViewEntriesEmpty.visible()
        binding.recyclerView.gone()
        stopShimmerLoading()
    }

    private fun handleSetupScreen(entries: List<Entry>, amount: Double) {
        earlyWithdrawAmount = FormatHelper.doubleToDoubleCurrency(amount)
        binding.paymentAmount.setText(earlyWithdrawAmount)
        setupListener()
        initializeRecycler(binding, entries)
        stopShimmerLoading()
    }

    /**
     * Shows again the info, toolbar and total card that startShimmerLoading hid. The list and the
     * empty text are shown by the state handlers themselves.
     */
    private fun stopShimmerLoading() {
        binding.containerInfo.visible()
        binding.shimmerEarlyWithdrawContainer.stopAnimation()
        binding.toolbar.visible()
        binding.totalCard.visible()
    }

    /**
     * Hides the list, empty text, info, toolbar and total card, so only the shimmer is visible
     * until a non-loading state arrives.
     */
    private fun startShimmerLoading() {
        binding.shimmerEarlyWithdrawContainer.startAnimation()
        binding.recyclerView.gone()
        binding.textViewEntriesEmpty.gone()
        binding.containerInfo.gone()
        binding.toolbar.gone()
        binding.totalCard.gone()
    }

    private fun initializeRecycler(
        binding: ActivityEarlyWithdrawBinding,
        entries: List<Entry>
    ) {
        binding.recyclerView.visible()
        // Builds a new adapter on every SetupScreen, replacing the previous list instead of
        // updating it.
        binding.recyclerView.adapter = EarlyWithdrawViewAdapter(entries)
    }

    /**
     * Runs when the values dialog closes and restarts the load with Init, so the total and list
     * reflect the latest data.
     */
    override fun onClosed() {
        viewModel.dispatchViewAction(ViewAction.Init)
    }
}
