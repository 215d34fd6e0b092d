/*
 * Shows the projected earnings for one payout week. It reads a FuturePayment from the launching
 * intent and asks the view model for details by that payment's payout date. It then renders each
 * ViewState the view model emits. The observer and the toolbar listener are set up before that
 * request is dispatched. The full, empty and error states stop the shimmer placeholder and reveal
 * the content container. The earn-more state adds a button that opens the available-offers screen
 * for the same week.
 */
package com.ixlalin.tasker.ui.futureearnings.details

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.model.FutureEarningsDetailData
import com.ixlalin.tasker.data.model.FuturePayment
import com.ixlalin.tasker.databinding.ActivityFutureEarningsDetailsBinding
import com.ixlalin.tasker.ui.futureearnings.availables.FutureEarningsAvailableListActivity
import com.ixlalin.tasker.util.activity.BaseActivity
import com.ixlalin.tasker.util.extension.gone
import com.ixlalin.tasker.util.extension.stopAnimation
import com.ixlalin.tasker.util.extension.visible
import com.ixlalin.tasker.util.helper.FormatHelper
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class FutureEarningsDetailsActivity :
    BaseActivity(layoutResId = R.layout.activity_future_earnings_details) {

    private val viewModel: FutureEarningsDetailsViewModel by viewModel()
    lateinit var binding: ActivityFutureEarningsDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFutureEarningsDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupObserver()
        setupListener()

        val bundle = intent.extras
        // The cast is non-nullable, so a missing bundle or a missing "future_payment" extra throws
        // here instead of producing null.
        val futurePayment = bundle?.getSerializable("future_payment") as FuturePayment

        viewModel.dispatchViewAction(ViewAction.GetFutureEarningsDetails(futurePayment.payoutDate))
    }

    private fun setupListener() {
        binding.toolbar.setOnClickListener {
            finish()
        }
    }

    private fun setupObserver() {
        // Collection runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.viewState.collect {
                // The earn-more state only touches its own container. It can therefore show
                // alongside whichever screen state was rendered before it.
                when (it) {
                    is ViewState.SetupScreen -> {
                        handleSetupScreen(it.futureEarningsData)
                    }
                    is ViewState.SetupErrorScreen -> {
                        handleSetupErrorScreen()
                    }
                    is ViewState.SetupEmptyScreen -> {
                        handleSetupEmptyScreen(it.futureEarningsData)
                    }
                    is ViewState.ShowEarnMoreButton -> {
                        handleShowEarnMoreButton(it.titleRes,
                            it.descriptionRes,
                            it.beginningOfWeek,
                            it.endOfWeek,
                            it.payoutDate)
                    }
                }
            }
        }
    }

    private fun handleShowEarnMoreButton(titleRes: Int,
        descriptionRes: Int,
        beginningOfWeek: String,
        endOfWeek: String,
        payoutDate: String) = with(binding) {
        containerEarnMore.visible()
        textViewEarnMore.text = getString(titleRes)
        // The description resource is a format string whose two placeholders take the week start
        // and the week end, in that order.
        textViewEarnMoreDateText.text = getString(
            descriptionRes).format(beginningOfWeek, endOfWeek)

        // The listener captures this call's values, so a later earn-more state replaces it with
        // new dates. The dates are forwarded as the raw strings received, not the day-month text
        // shown on screen.
        buttonEarnMore.setOnClickListener {
            val intent = Intent(applicationContext, FutureEarningsAvailableListActivity::class.java)
            intent.putExtra("ARGUMENT_DATE_AVAILABLE_OFFERS", payoutDate)
            intent.putExtra("ARGUMENT_OFFERS_BEGINNING_OF_WEEK", beginningOfWeek)
            intent.putExtra("ARGUMENT_OFFERS_END_OF_WEEK", endOfWeek)
            startActivity(intent)
        }
    }

    /**
     * Unlike the other states, this one fills neither the amount nor the toolbar title. It hides
     * both the list and the info container, leaving only the connection-failure warning.
     */
    private fun handleSetupErrorScreen() = with(binding) {
        shimmerContainer.stopAnimation()
        containerFutureEarnings.visible()
        recyclerView.gone()
        containerInfo.gone()
        textViewWarning.visible()
        textViewWarning.text = getString(R.string.offer_reject_failed_connection_snackbar)
    }

    /**
     * The amount, title and week range are still filled, but the job list is swapped for the
     * warning view, which keeps its layout text.
     */
    private fun handleSetupEmptyScreen(futureEarningsData: FutureEarningsDetailData) {
        setupBaseScreen(futureEarningsData)
        binding.recyclerView.gone()
        binding.textViewWarning.visible()
    }

    private fun handleSetupScreen(futureEarningsData: FutureEarningsDetailData) =
        with(binding) {
            setupBaseScreen(futureEarningsData)
            // Each SetupScreen emission builds a new adapter, replacing the previous list as a
            // whole.
            recyclerView.adapter = FutureEarningsDetailsAdapter(futureEarningsData.jobs)
        }

    private fun setupBaseScreen(futureEarningsData: FutureEarningsDetailData) =
        with(binding) {
            shimmerContainer.stopAnimation()
            containerFutureEarnings.visible()

            textViewAmount.text = FormatHelper.doubleToDoubleCurrency(
                futureEarningsData.payoutAmount)

            // The title format string takes the payout date reduced to day and month.
            toolbar.title = getString(R.string.weekly_projections).format(
                FormatHelper.dateToDayMonth(futureEarningsData.payoutDate)
            )

            textViewInfoWeek.text = getString(R.string.future_earnings_weekly_diff_date)
                .format(
                    FormatHelper.dateToDayMonth(futureEarningsData.beginningOfWeek),
                    FormatHelper.dateToDayMonth(futureEarningsData.endOfWeek)
                )
        }
}
