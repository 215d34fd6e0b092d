/*
 * Dialog that explains preferential bonuses, configured by fields set through newInstance before
 * it is shown. onViewCreated wires both dismiss buttons, then setupScreen picks a layout from
 * preferentialBonusTypeScreen: a benefits page with a tutorial video link, a list of tips on
 * becoming preferred, or a keep-being page for preferential or favorite users that also shows the
 * struck-through payout and the bonus. The list screens fill the RecyclerView through
 * OfferBonusExplanationAdapter with string resource ids from BonusTipsItemsFactory.
 */
package com.ixlalin.tasker.ui.job_offer.offer.preferential.bonusexplanation

import android.app.Dialog
import android.graphics.Paint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixlalin.tasker.R
import com.ixlalin.tasker.databinding.OfferBonusExplanationFragmentBinding
import com.ixlalin.tasker.domain.model.PreferentialBonusTypeScreen
import com.ixlalin.tasker.ui.job_offer.offer.preferential.factory.BonusTipsItemsFactory
import com.ixlalin.tasker.util.YoutubeHelper
import com.ixlalin.tasker.util.base.BaseDialogFragment
import com.ixlalin.tasker.util.extension.gone
import com.ixlalin.tasker.util.extension.visible
import com.ixlalin.tasker.util.helper.RemoteConfigHelper

class OfferBonusExplanationFragment : BaseDialogFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: OfferBonusExplanationFragmentBinding

    /**
     * These are plain fields, not arguments, so they fall back to these defaults if the system
     * recreates the fragment.
     */
    var preferentialBonusTypeScreen = PreferentialBonusTypeScreen.PREFERENTIAL_BENEFITS
    var payout = ""
    /**
     * payout and bonus are read only by the keep-being screens.
     */
    var bonus = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.DialogAnimation)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = OfferBonusExplanationFragmentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both steps use binding, which onCreateView has already assigned.
        setupListener()
        setupScreen()
    }

    private fun setupScreen() {
        binding.button.text = getString(R.string.got_it).uppercase()
        // Any other screen type leaves the inflated layout unchanged apart from the button label.
        when (preferentialBonusTypeScreen) {
            PreferentialBonusTypeScreen.PREFERENTIAL_BENEFITS -> setupPreferentialBenefits()
            PreferentialBonusTypeScreen.KNOW_PREFERENTIAL_BONUS -> setupPreferentialBonus()
            PreferentialBonusTypeScreen.KEEP_BEING_PREFERENTIAL -> setupKeepBeing(false)
            PreferentialBonusTypeScreen.KEEP_BEING_FAVORITE -> setupKeepBeing(true)
            else -> {}
        }
    }

    /**
     * The preferential and favorite variants differ only in their title and description strings,
     * and both use the keep-being tips list.
     */
    private fun setupKeepBeing(isFavorite: Boolean) {
        binding.apply {
            if (isFavorite){
                textViewTitle.text = getString(R.string.keep_being_favorite_title)
                textViewJobBonusText.text = getString(R.string.keep_being_favorite_bonus_description)
            }else {
                textViewTitle.text = getString(R.string.keep_being_preferential_title)
                textViewJobBonusText.text = getString(R.string.keep_being_preferential_bonus_description)
            }
            setupBonusAndPayout(binding)
            setupAdapter(BonusTipsItemsFactory.listKeepBeingPreferential)
        }
    }

    private fun setupPreferentialBenefits() {
        binding.apply {
            textViewTitle.text = getString(R.string.preferred_bonus_text)
            textViewDescription.apply {
                text = getString(R.string.preferential_benefits_description)
                visible()
            }
            // The benefits screen hides the price row and shows the video entry instead.
            bonusPayoutContainer.gone()
            videoContainer.visible()

            video.setOnClickListener {
                // The video setting is read when the user taps, not when the screen is set up.
                YoutubeHelper.openYoutube(
                    requireContext(),
                    RemoteConfigHelper.preferentialBonusTutorialVideo
                )
            }
        }
    }

    private fun setupPreferentialBonus() {
        binding.apply {
            bonusPayoutContainer.gone()

            textViewTitle.text = getString(R.string.know_preferential_bonus_title)
            // The description keeps the text from the layout. Only the title and list heading are
            // set here.
            textViewDescription.visible()

            textViewRecyclerTitle.visible()
            textViewRecyclerTitle.text = getString(R.string.how_to_become_preferred)
            setupAdapter(BonusTipsItemsFactory.listKnowPreferentialBonus)
        }
    }

    private fun setupBonusAndPayout(binding: OfferBonusExplanationFragmentBinding) {
        SpannableString(payout).apply {
            setSpan(StrikethroughSpan(), 0, payout.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.textViewJobValuePayout.text = this
        }
        // The strike-through comes from the paint flag, which applies to any text on the view.
        // Assigning paintFlags replaces the view's other paint flags.
        binding.textViewJobValuePayout.apply {
            paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            text = payout
        }
        // Removes every plus sign, so a bonus of "+$5" is shown as "$5".
        binding.textViewJobValueBonus.text = bonus.replace("+", "")
    }

    private fun setupAdapter(listItems: List<Int>) {
        // Each call creates a new adapter for the given resource ids.
        binding.recyclerView.adapter = OfferBonusExplanationAdapter(listItems)
        binding.button.text = getString(R.string.got_it).uppercase()

    }

    private fun setupListener() = binding.apply {
        // dismissAllowingStateLoss avoids the IllegalStateException that dismiss throws after the
        // state has been saved.
        closeButton.setOnClickListener { dismissAllowingStateLoss() }
        button.setOnClickListener { dismissAllowingStateLoss() }
    }

    companion object {
        /**
         * Use this instead of the constructor. It sets the screen type and price strings on the
         * new instance before it is shown.
         */
        fun newInstance(
            type: PreferentialBonusTypeScreen,
            payout: String,
            bonus: String
        ): OfferBonusExplanationFragment {
            return OfferBonusExplanationFragment().apply {
                this.preferentialBonusTypeScreen = type
                this.payout = payout
                this.bonus = bonus
            }
        }
    }
}
