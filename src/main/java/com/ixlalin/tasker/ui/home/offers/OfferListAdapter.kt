/*
 * Shows offers in three card layouts and groups them under sticky date headers through the sticky
 * headers adapter interface. getItemViewType picks the layout for each row, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder casts the holder back to that type, so these
 * three must stay in step. The header id and the header text both come from the offer's offerDate,
 * or from jobDate when offerDate is null. setOffersItems replaces the backing list and may append
 * a locked placeholder offer, depending on the session tasker's index level.
 */
package com.ixlalin.tasker.ui.home.offers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.decorator.OfferDecorator
import com.ixlalin.tasker.data.local.Offer
import com.ixlalin.tasker.data.local.Tasker
import com.ixlalin.tasker.data.local.isPreferential
import com.ixlalin.tasker.data.local.isPreferentialMatch
import com.ixlalin.tasker.data.remote.lib.Session
import com.ixlalin.tasker.databinding.HeaderListItemBinding
import com.ixlalin.tasker.databinding.MultiOfferListItemBinding
import com.ixlalin.tasker.databinding.OfferListItemBinding
import com.ixlalin.tasker.databinding.OfferPreferentialListItemBinding
import com.ixlalin.tasker.ui.model.IndexLevelUIModel
import com.ixlalin.tasker.ui.feedback.scores.model.TaskerUIModel
import com.ixlalin.tasker.ui.home.HeaderViewHolder
import com.ixlalin.tasker.ui.home.offers.viewholder.MultiOfferViewHolder
import com.ixlalin.tasker.ui.home.offers.viewholder.OfferViewHolder
import com.ixlalin.tasker.ui.home.offers.viewholder.PreferentialOfferViewHolder
import com.ixlalin.tasker.util.helper.DateHelper
import com.ixlalin.tasker.util.helper.FormatHelper
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter

class OfferListAdapter(
    val context: Context,
    private var offers: ArrayList<Offer>,
    val clickListener: (View, Int, Boolean) -> Unit,
    val offerPreferentialClickListener: (Offer) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    StickyRecyclerHeadersAdapter<HeaderViewHolder> {

    /**
     * Row type ids returned by getItemViewType; any value other than SINGLE_OFFER or PREFERENTIAL
     * falls through to the multi-offer branch in both onCreateViewHolder and onBindViewHolder.
     */
    private var SINGLE_OFFER = 0
    private val MULTI_OFFER = 1
    private val PREFERENTIAL = 2

    override fun getItemCount(): Int = offers.size

    /**
     * The pack check comes first, so a pack uses the multi-offer layout even when it is
     * preferential. Otherwise either flag selects the preferential layout: for example, an offer
     * that is not a pack, with isPreferential true and isPreferentialMatch false, gets
     * PREFERENTIAL.
     */
    override fun getItemViewType(position: Int): Int {
        return if (OfferDecorator(offers[position]).isPack()) {
            MULTI_OFFER
        } else if (!offers[position].isPreferentialMatch && !offers[position].isPreferential) {
            SINGLE_OFFER
        } else {
            PREFERENTIAL
        }
    }

    /**
     * Unlike isPreferential, this does no bounds check, so a position outside the list throws.
     */
    fun getOffer(position: Int): Offer = offers[position]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            SINGLE_OFFER -> {
                val binding: OfferListItemBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.offer_list_item,
                        parent,
                        false
                    )
                OfferViewHolder(binding)
            }
            PREFERENTIAL -> {
                val binding: OfferPreferentialListItemBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.offer_preferential_list_item,
                        parent,
                        false
                    )
                PreferentialOfferViewHolder(binding)
            }
            else -> {
                val binding: MultiOfferListItemBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.multi_offer_list_item,
                        parent,
                        false
                    )
                MultiOfferViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // Each cast relies on onCreateViewHolder having built the holder for the same view
            // type. Preferential rows get no position and use the separate offer callback.
            SINGLE_OFFER -> (holder as OfferViewHolder).bind(offers[position], position, clickListener)
            PREFERENTIAL -> (holder as PreferentialOfferViewHolder).bind(offers[position], offerPreferentialClickListener)
            else -> (holder as MultiOfferViewHolder).bind(offers[position], position, clickListener)
        }
    }

    /**
     * Checking the bounds first makes a position at or past the end return false instead of
     * throwing. It asks OfferDecorator, not the offer flags read in getItemViewType.
     */
    fun isPreferential(position: Int): Boolean {
        return position < offers.size && OfferDecorator(offers[position]).isPreferentialMatch()
    }

    /**
     * All preferential-match rows get -1, a negative id that the sticky headers library treats as
     * having no header. Other rows are grouped under one header per DateHelper.dateId value.
     */
    override fun getHeaderId(position: Int): Long {
        if (isPreferential(position)) {
            return -1L
        }
        return DateHelper.dateId(offers[position].offerDate ?: offers[position].jobDate)
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): HeaderViewHolder {
        val binding: HeaderListItemBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.header_list_item,
                parent,
                false
            )
        return HeaderViewHolder(binding)
    }

    override fun onBindHeaderViewHolder(holder: HeaderViewHolder, position: Int) {
        // Uses the same offerDate-then-jobDate choice as getHeaderId, so the header text matches
        // the grouping.
        holder.bind(FormatHelper.dateHeader(offers[position].offerDate ?: offers[position].jobDate))
    }

    /**
     * The adapter is not notified here, so the caller must trigger a refresh. Example: for two
     * non-persisted offers A and B and a SILVER tasker, the list becomes A, B and a lock
     * placeholder that carries B's dates. If either offer is persisted, or the list is empty,
     * nothing is added.
     */
    fun setOffersItems(offers: ArrayList<Offer>) {
        // The caller's list is kept, not copied, so the placeholder appended below also appears in
        // the caller's ArrayList.
        this.offers = offers
        // When there is no session tasker, a default Tasker is mapped, and its index level decides
        // the placeholder in the same way.
        val indexLevel = TaskerUIModel().mapFrom(Session.currentTasker() ?: Tasker()).indexLevel
        val isBronzeOrSilver =
            indexLevel == IndexLevelUIModel.BRONZE || indexLevel == IndexLevelUIModel.SILVER
        // Bronze and silver taskers get a locked placeholder after a list with no persisted offers
        if (offers.isNotEmpty() && offers.none { it.isPersisted() } && isBronzeOrSilver) {
            // The placeholder takes the last offer's offerDate and jobDate so it sits under that
            // offer's header.
            this.offers.add(Offer().apply {
                offerDate = offers.last().offerDate
                jobDate = offers.last().jobDate
                type = "lock"
            })
        }
    }
}
