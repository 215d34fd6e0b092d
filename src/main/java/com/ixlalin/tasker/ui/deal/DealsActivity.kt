/*
 * Screen that shows deals and their total. onCreate inflates the binding, wires the toolbar and
 * launches the state collector before it sends Init. Loading starts the shimmer. SetupScreen fills
 * in the total and the list, and EmptyScreen shows the empty text. Both of these stop the shimmer
 * and reveal the toolbar and total card.
 */
package com.ixlalin.tasker.ui.deal

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.local.Deal
import com.ixlalin.tasker.databinding.ActivityDealsBinding
import com.ixlalin.tasker.util.activity.BaseActivity
import com.ixlalin.tasker.util.extension.gone
import com.ixlalin.tasker.util.extension.stopAnimation
import com.ixlalin.tasker.util.extension.visible
import com.ixlalin.tasker.util.helper.FormatHelper
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class DealsActivity: BaseActivity(R.layout.activity_deals) {
	/**
	 * The view model is supplied by Koin.
	 */
	val viewModel: DealsViewModel by viewModel()
	lateinit var binding: ActivityDealsBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivityDealsBinding.inflate(layoutInflater)
		setContentView(binding.root)
		setupListener()
		setupObserver()
		viewModel.dispatchViewAction(ViewAction.Init)
	}

	private fun setupListener() {
		binding.dealsToolbar.setOnClickListener {
			// Tapping anywhere on the toolbar acts as back navigation.
			onBackPressed()
		}
	}

	private fun setupObserver() {
		// Collection runs in lifecycleScope, so it ends when the activity is destroyed but keeps
		// running while the activity is stopped.
		lifecycleScope.launch {
			viewModel.viewState.collect {
				// Any state other than these three is ignored.
				if (it is ViewState.SetupScreen) {
					handleSetupScreen(it.deals, it.amount)
				} else if (it is ViewState.EmptyScreen) {
					handleEmptyScreen()
				} else if (it is ViewState.Loading) {
					handleLoading()
				}
			}
		}
	}

	private fun handleLoading() {
		binding.shimmerViewContainer.startShimmer()
	}
	
	private fun handleEmptyScreen() {
		with(binding) {
			textViewEmptyDeals.visible()
			dealsRecyclerView.gone()
		}
		stopAnimation()
	}

	private fun handleSetupScreen(deals: List<Deal>, amount: Double) {
        binding.dealsPaymentAmount.text = FormatHelper.doubleToDoubleCurrency(amount)
		initializeRecycler(deals)
		stopAnimation()
	}
	
	/**
	 * Shared by the empty and setup paths. It ends the shimmer through the view extension of the
	 * same name, then shows views that stay hidden while loading.
	 */
	private fun stopAnimation() {
		with(binding) {
			shimmerViewContainer.stopAnimation()
			dealsToolbar.visible()
			dealsTotalCard.visible()
		}
	}
	
	private fun initializeRecycler(deals: List<Deal>) {
		binding.dealsRecyclerView.apply {
			visible()
			// Each SetupScreen state builds a new adapter for the given list instead of updating
			// the existing one.
			adapter = DealsRecyclerViewAdapter(deals)
		}
	}
}
