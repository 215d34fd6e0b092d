/*
 * Shows the offers available for a date passed in the launching intent, under a header with the
 * week's range, and lets the user open an offer or go back to the home screen. onCreate inflates
 * the binding, starts collecting view states, wires the click listeners and builds the recycler
 * view. On each resume the screen goes back to a shimmer placeholder and, when a date extra is
 * present, sends an Init action for that date. The state that comes back replaces the placeholder
 * with the list, an empty message or an error message. The adapter starts with an empty list and
 * gets offers only when a SetupScreen state arrives.
 */
package com.ixlalin.tasker.ui.futureearnings.availables

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import com.google.gson.Gson
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.local.Offer
import com.ixlalin.tasker.databinding.ActivityFutureEarningsAvailableListBinding
import com.ixlalin.tasker.ui.home.HomeActivity
import com.ixlalin.tasker.ui.home.offers.OfferListAdapter
import com.ixlalin.tasker.ui.job_offer.offer.OfferActivity
import com.ixlalin.tasker.util.PatchedLinearLayoutManager
import com.ixlalin.tasker.util.activity.BaseActivity
import com.ixlalin.tasker.util.extension.gone
import com.ixlalin.tasker.util.extension.startAnimation
import com.ixlalin.tasker.util.extension.stopAnimation
import com.ixlalin.tasker.util.extension.visible
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class FutureEarningsAvailableListActivity : BaseActivity(R.layout.activity_future_earnings_available_list) {

    /**
     * Extra keys the launching intent is expected to fill; the date value is also passed on to
     * HomeActivity under the same key.
     */
    companion object {
        const val ARGUMENT_DATE_AVAILABLE_OFFERS = "ARGUMENT_DATE_AVAILABLE_OFFERS"
        const val ARGUMENT_OFFERS_BEGINNING_OF_WEEK = "ARGUMENT_OFFERS_BEGINNING_OF_WEEK"
        const val ARGUMENT_OFFERS_END_OF_WEEK = "ARGUMENT_OFFERS_END_OF_WEEK"
    }

    private val viewModel: FutureEarningsAvailableListViewModel by viewModel()
    lateinit var binding: ActivityFutureEarningsAvailableListBinding
    lateinit var offerListRecyclerAdapter: OfferListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFutureEarningsAvailableListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupObserver()
        setupListener()
        initializeRecyclerView()
    }

    private fun initializeRecyclerView() {
        // The item callback looks the offer up by position in the adapter, so it always reads the
        // list set most recently; the second callback does nothing.
        offerListRecyclerAdapter = OfferListAdapter(
            applicationContext,
            ArrayList(),
            { _, position, _ ->
                val offerItem = offerListRecyclerAdapter.getOffer(position)
                openOfferActivity(offerItem)
            },
            {}
        )
        binding.recyclerView.adapter = offerListRecyclerAdapter

        binding.recyclerView.apply {
            layoutManager = PatchedLinearLayoutManager(applicationContext)
            itemAnimator = DefaultItemAnimator()
            // This cast only succeeds if OfferListAdapter implements StickyRecyclerHeadersAdapter;
            // otherwise the screen throws here while it is being created.
            addItemDecoration(
                StickyRecyclerHeadersDecoration(offerListRecyclerAdapter as StickyRecyclerHeadersAdapter<*>)
            )
        }
    }

    override fun onResume() {
        super.onResume()

        // Resetting on every resume means the offers load again after returning from
        // OfferActivity, showing the placeholder until a new state arrives.
        binding.shimmerContainer.startAnimation()
        binding.containerFutureEarnings.gone()
        binding.recyclerView.gone()

        val argumentDateAvailableOffers =
            intent.extras?.getString(ARGUMENT_DATE_AVAILABLE_OFFERS, null)

        val offersBeginningOfWeek =
            intent.extras?.getString(ARGUMENT_OFFERS_BEGINNING_OF_WEEK, null)

        val offersEndOfWeek =
            intent.extras?.getString(ARGUMENT_OFFERS_END_OF_WEEK, null)

        binding.textViewInfoWeek.text =
            String.format(getString(R.string.available_week), offersBeginningOfWeek, offersEndOfWeek)

        // With no date extra, no action is sent, so the shimmer keeps running and the list stays
        // hidden.
        if (argumentDateAvailableOffers != null) {
            viewModel.dispatchViewAction(ViewAction.Init(argumentDateAvailableOffers))
        }
    }

    private fun setupListener() {
        binding.toolbar.setOnClickListener {
            finish()
        }

        binding.textViewAvailablesToday.setOnClickListener {
            val intent = Intent(applicationContext, HomeActivity::class.java)
            // CLEAR_TOP makes an existing HomeActivity lower in the stack come to the front, with
            // the activities above it removed, instead of a new copy being stacked on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

            val argumentDateAvailableOffers =
                getIntent().extras?.getString(ARGUMENT_DATE_AVAILABLE_OFFERS, null)
            intent.putExtra(ARGUMENT_DATE_AVAILABLE_OFFERS, argumentDateAvailableOffers)

            startActivity(intent)
            finish()
        }
    }

    private fun setupObserver() {
        // The collector lives as long as the activity's lifecycle scope, and every emitted state
        // re-renders the screen.
        lifecycleScope.launch {
            viewModel.viewState.collect { viewState ->
                when (viewState) {
                    is ViewState.SetupScreen -> handleSetupScreen(viewState.list)
                    is ViewState.SetupEmptyMessage -> handleSetupEmptyMessage()
                    is ViewState.SetupErrorMessage -> handleSetupErrorMessage()
                }
            }
        }
    }

    private fun handleSetupErrorMessage() {
        setupErrorBase(binding)
        binding.textViewWarning.text = getString(R.string.dialog_error_call_to_ixlalin_no_code)
    }

    private fun handleSetupEmptyMessage() {
        setupErrorBase(binding)
        binding.textViewWarning.text = getString(R.string.not_services_available_now)
    }

    /**
     * Shared by the empty and error states, which differ only in their warning text; the week
     * header and the list are hidden.
     */
    private fun setupErrorBase(binding: ActivityFutureEarningsAvailableListBinding) {
        binding.containerInfo.gone()
        binding.recyclerView.gone()
        binding.containerFutureEarnings.visible()
        binding.shimmerContainer.stopAnimation()
        binding.textViewWarning.visible()
    }

    private fun handleSetupScreen(list: List<Offer>) {
        binding.shimmerContainer.stopAnimation()
        binding.containerFutureEarnings.visible()
        binding.recyclerView.visible()

        // The list is copied into a new ArrayList before it reaches the adapter, and
        // notifyDataSetChanged redraws every row and sticky header.
        offerListRecyclerAdapter.setOffersItems(ArrayList(list))
        offerListRecyclerAdapter.notifyDataSetChanged()
    }

    private fun openOfferActivity(offerItem: Offer) {
        val intent = Intent(applicationContext, OfferActivity::class.java)
        // The offer goes out twice, as its id and as the whole Offer serialized with Gson. These
        // are plain string keys that the receiving activity must read with the same names.
        intent.putExtra("argument_offer_id", offerItem.id)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra(
            "argument_offer",
            Gson().toJson(offerItem)
        )

        startActivity(intent)
    }

}
