/*
 * Shows the exclusive offers for one job, whose id comes from the launching Intent. onCreate binds
 * the layout, reads the id, registers a result launcher, then sets up the toolbar and a collector
 * on the view model's state flow. The collector drives the screen: the Started state triggers the
 * fetch for the job, and the Loading, Error and Success states then set binding flags or build the
 * list. Tapping an offer opens OfferActivity with that offer, and if it returns RESULT_OK this
 * screen closes too.
 */
package com.ixlalin.tasker.ui.home.offers

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.local.Offer
import com.ixlalin.tasker.databinding.ActivityExclusiveOffersBinding
import com.ixlalin.tasker.ui.job_offer.offer.OfferActivity
import com.ixlalin.tasker.util.base.BaseCommonActivity

import kotlinx.coroutines.flow.collectLatest

import org.koin.androidx.viewmodel.ext.android.viewModel

class ExclusiveOffersActivity : BaseCommonActivity() {
    companion object {
        const val JOB_ID_BUNDLE = "job_id_bundle"
    }

    val viewModel by viewModel<ExclusiveOffersViewModel>()
    lateinit var binding: ActivityExclusiveOffersBinding
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    lateinit var adapter: ExclusiveOffersAdapter
    lateinit var jobId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_exclusive_offers)
        binding.lifecycleOwner = this
        // An absent extra becomes an empty string, so it falls into the blank check below.
        jobId = intent.getStringExtra(JOB_ID_BUNDLE) ?: ""
        if (jobId.isBlank()) {
            finish()
        }
        // Registration happens in onCreate because an activity result launcher must be registered
        // before the activity reaches the started state.
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    onBackPressed()
                }
            }
        setupToolbar()
        setupListener()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.offerToolbar)
        supportActionBar?.title = getString(R.string.exclusive_services)
        supportActionBar?.setDisplayOptions(ActionBar.DISPLAY_SHOW_TITLE or ActionBar.DISPLAY_SHOW_HOME or ActionBar.DISPLAY_USE_LOGO)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    private fun setupListener() {
        // Collection pauses while the activity is stopped, and collectLatest cancels handling of a
        // state if a newer one arrives.
        lifecycleScope.launchWhenStarted {
            viewModel.offersViewState.collectLatest { state ->
                when (state) {
                    is ViewState.Started -> {
                        viewModel.fetchExclusiveOffersFor(jobId)
                    }
                    is ViewState.Loading -> {
                        binding.isLoading = true
                    }
                    is ViewState.Error -> {
                        binding.isLoading = false
                        binding.isError = true
                    }
                    is ViewState.Success -> {
                        binding.isLoading = false
                        // An empty list only sets isEmpty, so the recycler view is left without an
                        // adapter.
                        if (state.data.isEmpty())
                            binding.isEmpty = true
                        else
                            startRecyclerView(state.data)
                    }
                }
            }

        }
    }

    private fun startRecyclerView(offers: List<Offer>) {
        val rv = binding.rvOffers
        // Each Success state builds a fresh adapter and layout manager rather than updating the
        // old ones.
        val exclusiveOfferAdapter = ExclusiveOffersAdapter(offers, onClickItem = this::onClickOffer)
        rv.adapter = exclusiveOfferAdapter
        rv.layoutManager = LinearLayoutManager(rv.context)
        rv.itemAnimator = DefaultItemAnimator()
    }

    private fun onClickOffer(offer: Offer) {
        val intent = Intent(this, OfferActivity::class.java)
        // The offer is sent twice, once as its id alone and once in full as Gson JSON, under these
        // literal keys.
        intent.putExtra("argument_offer_id", offer.id)
        intent.putExtra("argument_offer", Gson().toJson(offer))
        resultLauncher.launch(intent)
    }

    /**
     * The toolbar's up arrow behaves the same as the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

}
