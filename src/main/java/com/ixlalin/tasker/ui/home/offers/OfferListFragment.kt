/*
 * Displays offers in a swipe-to-refresh recycler view and serves as the view for a presenter that
 * loads them. onViewCreated builds the adapter, wires the list and refresh gesture, then creates
 * the presenter and calls subscribe, which starts a load. The presenter then calls back into
 * setOffers and the loading and empty-state methods. The binding, adapter and presenter fields are
 * shared by all of these, so the adapter must exist before the list is wired or filled. Tapping an
 * offer opens OfferActivity with the offer as JSON; the adapter's other callback shows
 * OfferPreferentialPresentationFragment at most once per tag.
 */
package com.ixlalin.tasker.ui.home.offers

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import com.google.gson.Gson
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.local.Offer
import com.ixlalin.tasker.databinding.FragmentOffersBinding
import com.ixlalin.tasker.system.location.LocationTrackingService
import com.ixlalin.tasker.system.push.strategies.OfferStrategy
import com.ixlalin.tasker.ui.job_offer.offer.OfferActivity
import com.ixlalin.tasker.ui.job_offer.offer.preferential.presentation.OfferPreferentialPresentationFragment
import com.ixlalin.tasker.util.PatchedLinearLayoutManager
import com.ixlalin.tasker.util.base.BaseFragment
import com.ixlalin.tasker.util.extension.gone
import com.ixlalin.tasker.util.extension.visible
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration

class OfferListFragment : BaseFragment(), OfferListContract.View {

    /**
     * Assigned in onCreateView; the `!!` uses below throw if they run before that.
     */
    var viewDataBinding: FragmentOffersBinding? = null
    /**
     * Assigned in createAdapter from onViewCreated; reading it earlier, for example in setOffers,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: OfferListAdapter
    /**
     * Created in createPresenterInstance only when still null, so a presenter assigned beforehand
     * is kept.
     */
    override var presenter: OfferListContract.Presenter? = null

    fun createAdapter() {
        adapter = OfferListAdapter(
            requireContext(),
            ArrayList(),
            { _, position, _ ->
                val offer = adapter.getOffer(position)
                openOfferActivity(offer)
            },
            { offer ->
                if (parentFragmentManager.findFragmentByTag(OfferPreferentialPresentationFragment::class.simpleName) == null) {
                    OfferPreferentialPresentationFragment.newInstance(offer).show(
                        parentFragmentManager,
                        OfferPreferentialPresentationFragment::class.simpleName
                    )
                }
            })
    }

    private fun createPresenterInstance() {
        // A repeat onViewCreated on the same fragment reuses the existing presenter instead of
        // building another.
        if (presenter == null) presenter = OfferListPresenter(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // unsubscribe hides the spinner only while isActive, then unregisters from events and
        // clears pending loads.
        presenter?.unsubscribe()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        viewDataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_offers,
            container,
            false
        )
        return viewDataBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: startRecyclerView attaches the adapter built here, and subscribe comes
        // last because reload immediately calls view methods that touch the binding and, once
        // loaded, the adapter.
        createAdapter()
        startRecyclerView()
        startSwipeToRefresh()
        createPresenterInstance()
        presenter?.subscribe()
    }

    private fun startRecyclerView() {

        // requireContext below would throw without a context; returning leaves the list with no
        // adapter or layout manager.
        if (context == null)
            return

        with(viewDataBinding?.offersRecyclerView!!) {
            adapter = this@OfferListFragment.adapter
            layoutManager = PatchedLinearLayoutManager(requireContext())
            itemAnimator = DefaultItemAnimator()
            // The sticky headers come from the same adapter that supplies the rows.
            addItemDecoration(StickyRecyclerHeadersDecoration(this@OfferListFragment.adapter))
        }
    }

    private fun startSwipeToRefresh() {
        val offersSwipeRefresh = viewDataBinding?.offersSwipeRefresh!!
        offersSwipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                R.color.ixlalin_orange
            )
        )

        // The spinner started by the gesture is turned off when the presenter's show calls
        // hideLoadingIndicator.
        offersSwipeRefresh.setOnRefreshListener { presenter?.reload() }

    }

    override fun setOffers(offers: ArrayList<Offer>) {
        // Reverses the hideRecyclerView done at the start of every reload.
        viewDataBinding?.offersRecyclerView?.visible()
        adapter.setOffersItems(offers)
        adapter.notifyDataSetChanged()
        // This runs on every delivery, including pull-to-refresh and event-driven reloads, so the
        // service start and OfferStrategy run repeat each time; the check avoids requireContext
        // throwing when detached.
        if (context != null) {
            LocationTrackingService.startService(requireContext())
            OfferStrategy(requireContext()).run()
        }
    }

    override fun openOfferActivity(offer: Offer) {
        val intent = Intent(context, OfferActivity::class.java).apply {
            // The offer goes twice: its id under "argument_offer_id" and the whole object
            // serialized by Gson under "argument_offer".
            putExtra("argument_offer_id", offer.id)
            putExtra("argument_offer", Gson().toJson(offer))
        }

        // With no context nothing starts and no error is raised.
        context?.startActivity(intent)
    }

    override fun showLoadingIndicator() {
        viewDataBinding?.offersSwipeRefresh!!.isRefreshing = true
    }

    override fun hideLoadingIndicator() {
        viewDataBinding?.offersSwipeRefresh!!.isRefreshing = false
    }

    override fun showNoOffersFound() {
        val offersMessage = viewDataBinding?.offersMessage!!
        val offersRecyclerView = viewDataBinding?.offersRecyclerView!!
        offersMessage.visibility = View.VISIBLE
        // Empty state shows the message with a transparent list; hideNoOffersFound undoes this and
        // restores the gray background.
        offersRecyclerView.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun hideNoOffersFound() {
        val offersMessage = viewDataBinding?.offersMessage!!
        val offersRecyclerView = viewDataBinding?.offersRecyclerView!!
        offersMessage.visibility = View.GONE
        offersRecyclerView.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.ixlalin_gray
            )
        )
    }

    override fun hideRecyclerView() {
        viewDataBinding?.offersRecyclerView?.gone()

    }

    /**
     * The presenter checks this before most of its view calls so results arriving after detachment
     * are dropped.
     */
    override fun isActive() = isAdded
}
