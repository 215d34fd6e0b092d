/*
 * Shows the list of upcoming payments. On create it inflates the binding in loading mode, makes
 * the toolbar act as a back button, starts collecting the view model's states and only then
 * requests the data. SetupScreen stops the shimmer, shows the total payout and fills the list.
 * ShowPresentationMessage reveals the info container, and ShowNewsDialog opens the news dialog.
 * Tapping a row opens the details screen with that payment as an extra.
 */
package com.ixlalin.tasker.ui.futureearnings.list

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.model.FutureEarningsData
import com.ixlalin.tasker.databinding.ActivityFutureEarningsBinding
import com.ixlalin.tasker.ui.futureearnings.details.FutureEarningsDetailsActivity
import com.ixlalin.tasker.ui.futureearnings.newsdialog.EarnMoreNewsDialog
import com.ixlalin.tasker.util.activity.BaseActivity
import com.ixlalin.tasker.util.extension.safeShowDialogFragment
import com.ixlalin.tasker.util.extension.stopAnimation
import com.ixlalin.tasker.util.extension.visible
import com.ixlalin.tasker.util.helper.FormatHelper
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class FutureEarningsActivity :
    BaseActivity(R.layout.activity_future_earnings) {

    lateinit var binding: ActivityFutureEarningsBinding

    val viewModel: FutureEarningsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFutureEarningsBinding.inflate(layoutInflater)
        // The binding shows the shimmer and hides the list while loading; handleSetupScreen swaps them.
        binding.isLoading = true
        setContentView(binding.root)
        setupListener()
        setupObserver()
        // Sent after setupObserver so the collector is already running when the state this request
        // produces is emitted.
        viewModel.dispatchViewAction(ViewAction.GetFutureEarnings)
    }

    private fun setupObserver() {
        lifecycleScope.launch {
            // collect suspends for as long as lifecycleScope lives, so states keep being handled
            // until the activity is destroyed, even while it is in the background.
            viewModel.viewState.collect {
                when (it) {
                    is ViewState.SetupScreen -> handleSetupScreen(it.futureEarningsData)
                    is ViewState.ShowPresentationMessage -> handleShowPresentationMessage()
                    is ViewState.ShowNewsDialog -> handleShowNewsDialog()
                }
            }
        }
    }

    private fun handleShowNewsDialog() {
        EarnMoreNewsDialog.createInstance()
            .safeShowDialogFragment(supportFragmentManager, "EarnMoreNewsDialog")
    }

    private fun handleShowPresentationMessage() {
        binding.containerInfo.visible()
    }

    private fun handleSetupScreen(futureEarningsData: FutureEarningsData) {
        binding.shimmerContainer.stopAnimation()
        binding.containerFutureEarnings.visible()
        binding.textViewAmount.text =
            FormatHelper.doubleToDoubleCurrency(futureEarningsData.totalPayout)
        // A new adapter is built for every SetupScreen state, replacing the previous list rather
        // than updating it.
        binding.recyclerView.adapter =
            FutureEarningsAdapter(futureEarningsData.futurePayments) {
                val intent = Intent(applicationContext, FutureEarningsDetailsActivity::class.java)
                // The details screen must read the payment back under this same "future_payment"
                // key.
                intent.putExtra("future_payment", it)
                startActivity(intent)
            }
    }

    private fun setupListener() {
        // The whole toolbar, not only a navigation icon, triggers back navigation.
        binding.toolbar.setOnClickListener {
            onBackPressed()
        }
    }
}
