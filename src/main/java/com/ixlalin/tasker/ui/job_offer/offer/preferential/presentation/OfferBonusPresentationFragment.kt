/*
 * Shows a dialog that presents the bonus perks of a job offer and leads the user on to
 * OfferActivity. newInstance stores the offer and an optional close listener in fields, and
 * onViewCreated fills the views before it wires the buttons. The offer type decides which image
 * and tip list the carousel gets. Every dismiss and every hidden change reports to the listener.
 */
package com.ixlalin.tasker.ui.job_offer.offer.preferential.presentation

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.decorator.JobDecorator
import com.ixlalin.tasker.data.local.Job
import com.ixlalin.tasker.data.local.Offer
import com.ixlalin.tasker.data.local.daos.OfferDao
import com.ixlalin.tasker.databinding.OfferBonusPresentationFragmentBinding
import com.ixlalin.tasker.ui.earlywithdraw.dialogs.OnCloseFragmentListener
import com.ixlalin.tasker.ui.job_offer.offer.OfferActivity
import com.ixlalin.tasker.ui.job_offer.offer.preferential.factory.BonusTipsItemsFactory
import com.ixlalin.tasker.ui.job_offer.offer.preferential.presentation.carrousel.OfferBonusCarrouselAdapter
import com.ixlalin.tasker.util.Typeface
import com.ixlalin.tasker.util.base.BaseDialogFragment
import com.ixlalin.tasker.util.extension.load
import com.ixlalin.tasker.util.extension.job.isFrequencySingle
import com.ixlalin.tasker.util.extension.offer.isFavorite
import com.ixlalin.tasker.util.extension.offer.isPreferential
import com.ixlalin.tasker.util.extension.offer.isPreferentialMatch

class OfferBonusPresentationFragment : BaseDialogFragment() {

    /**
     * Set only through newInstance and kept in memory. When it is null, setupView leaves the
     * layout as inflated and navigateToOfferScreen does nothing.
     */
    private var offer: Offer? = null
    internal var listener: OnCloseFragmentListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?) = Dialog(requireContext(), R.style.DialogAnimation)

    @Suppress("DEPRECATION")
    lateinit var binding: OfferBonusPresentationFragmentBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        with(OfferBonusPresentationFragmentBinding.inflate(layoutInflater)) {
            binding = this
            return this.root
        }
    }

    companion object {
        fun newInstance(
            offer: Offer?,
            listener: OnCloseFragmentListener? = null
        ) = OfferBonusPresentationFragment().apply {
            this.offer = offer
            this.listener = listener
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupView runs first and may already start OfferActivity and dismiss; the button
        // listeners are attached afterwards either way.
        with(binding) {
            setupView(this)
            setupListener(this)
        }

    }

    private fun setupListener(binding: OfferBonusPresentationFragmentBinding) {
        binding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.seeInviteButton.setOnClickListener {
            navigateToOfferScreen()
        }

    }

    private fun setupView(binding: OfferBonusPresentationFragmentBinding) {
        offer?.let { offer ->
            if (OfferDao.find(offer.id.orEmpty())?.hasViewed == true) {
                navigateToOfferScreen()
            }

            offer.job?.let { job ->
                val clientName = job.userName.orEmpty()
                // A null frequency becomes an empty string, and every occurrence of the literal
                // "Diária " (with its trailing space) is removed before formatting.
                val frequency = JobDecorator(requireContext(), job).frequency().orEmpty()
                    .replace("Diária ", "")


                @Suppress("DEPRECATION")
                binding.textViewSubtitle.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    getSpannableTextSubtitle(job, clientName, frequency)
                } else {
                    val textToSubtitle = getString(
                        if (job.isFrequencySingle())  R.string.offer_bonus_invite_text_single else
                            R.string.offer_bonus_invite_text)
                    String.format(
                        textToSubtitle, clientName, frequency
                    )
                }


                // Favorite is checked after the preferential kinds. An offer that matches both
                // therefore ends with the favorite image and tip list, because each setup replaces
                // the adapter.
                if (offer.isPreferential() || offer.isPreferentialMatch()) {
                    setupInvitePreferential(binding, offer)
                }

                if (offer.isFavorite()) {
                    setupInviteFavorite(binding, offer)
                }
            }

        }

    }

    private fun setupInviteFavorite(
        binding: OfferBonusPresentationFragmentBinding,
        offer: Offer
    ) {
        binding.offerImage.load(binding.root.context, R.drawable.ic_offer_favorite)
        binding.textViewInviteTitle.apply {
            text = binding.root.context.getString(R.string.favorite_professional)
            setTextColor(
                ContextCompat.getColor(binding.root.context, R.color.blue_main)
            )

        }
        binding.imageInvite.load(binding.root.context, R.drawable.ic_favorite)
        binding.inviteContainer.background =
            ContextCompat.getDrawable(binding.root.context, R.color.blue_lighter)
        binding.recyclerView.adapter =
            OfferBonusCarrouselAdapter(BonusTipsItemsFactory.listFavoriteTips, offer)
    }

    private fun setupInvitePreferential(
        binding: OfferBonusPresentationFragmentBinding,
        offer: Offer
    ) {
        // Only the offer image differs between preferential and preferential-match offers. The
        // title, badge and background keep their layout defaults.
        binding.offerImage.load(
            binding.root.context, if (offer.isPreferential())
                R.drawable.ic_offer_preferential else R.drawable.ic_offer_preferential_match
        )

        binding.recyclerView.adapter =
            OfferBonusCarrouselAdapter(BonusTipsItemsFactory.listPreferentialTips, offer)
    }

    @Suppress("DEPRECATION")
    private fun getSpannableTextSubtitle(
        job: Job,
        clientName: String,
        frequency: String
    ): SpannableString {
        val textToSubtitle =
            getString(
                if (job.isFrequencySingle()) R.string.offer_bonus_invite_text_single else
                    R.string.offer_bonus_invite_text
            )
        val subtitle = String.format(
            textToSubtitle,
            clientName,
            frequency
        )
        return SpannableString(subtitle).apply {
            // Bolds characters from index 0 up to clientName.length, which is correct only when
            // the chosen format string begins with the client name.
            setSpan(
                TypefaceSpan(Typeface.OPENSANS_BOLD.getTypeface(requireContext())),
                0,
                clientName.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // For recurring jobs, the span covers frequency.length + 1 characters and ends one
            // character before the last. For example, a 40-character subtitle with a 7-character
            // frequency bolds indices 31 to 38. If the subtitle is shorter than frequency.length +
            // 2, setSpan throws.
            if (!job.isFrequencySingle()) {
                setSpan(
                    TypefaceSpan(Typeface.OPENSANS_BOLD.getTypeface(requireContext())),
                    length - 2 - frequency.length,
                    length - 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    private fun navigateToOfferScreen() {
        // offer is a mutable property, so this check does not smart-cast it, and the extras read
        // it again with ?.; the activity receives both the id and the whole offer as Gson JSON.
        offer ?: return
        Intent(requireContext(), OfferActivity::class.java).apply {
            putExtra(
                "argument_offer_id",
                offer?.id
            )
            putExtra(
                "argument_offer",
                Gson().toJson(offer)
            )
        }.also { intent ->
            startActivity(intent)
            // Dismissing triggers onDismiss, which notifies the listener.
            dismissAllowingStateLoss()
        }
    }

    /**
     * Notifies the listener on every visibility change, whether the fragment is being hidden or
     * shown again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        listener?.onClosed()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onClosed()
    }
}
