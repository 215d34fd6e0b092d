/*
 * A full-screen dialog that explains the preferential bonus in one of three layouts, chosen by the
 * type passed to newInstance. onViewCreated first wires the close and confirm buttons to dismiss
 * the dialog, then setupScreen branches on the type. Each branch sets the title and shows or hides
 * the bonus and payout block, the description or the video link. It then fills the recycler with a
 * list of ints from PreferentialItemsFactory. Type, payout and bonus are plain properties, not
 * Bundle arguments, so a fragment recreated by the system falls back to PREFERENTIAL_BENEFITS and
 * empty strings.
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
import com.ixlalin.tasker.databinding.OfferPreferentialBonusExplanationFragmentBinding
import com.ixlalin.tasker.domain.model.PreferentialBonusTypeScreen
import com.ixlalin.tasker.ui.job_offer.offer.preferential.factory.PreferentialItemsFactory
import com.ixlalin.tasker.util.YoutubeHelper
import com.ixlalin.tasker.util.base.BaseDialogFragment
import com.ixlalin.tasker.util.extension.gone
import com.ixlalin.tasker.util.extension.visible
import com.ixlalin.tasker.util.helper.RemoteConfigHelper

import java.util.Locale

class OfferBonusPreferentialExplanationFragment : BaseDialogFragment() {

    /**
     * Assigned in onCreateView. Any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: OfferPreferentialBonusExplanationFragmentBinding

    var preferentialBonusTypeScreen: PreferentialBonusTypeScreen = PreferentialBonusTypeScreen.PREFERENTIAL_BENEFITS

    var payout: String = ""
    var bonus: String =""

    companion object {
        fun newInstance(
            type: PreferentialBonusTypeScreen,
            payout: String,
            bonus: String
        ): OfferBonusPreferentialExplanationFragment{
            val instance = OfferBonusPreferentialExplanationFragment()
            instance.preferentialBonusTypeScreen = type
            instance.payout = payout
            instance.bonus = bonus

            return instance
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Builds the dialog with the DialogAnimation style.
        return Dialog(requireContext(), R.style.DialogAnimation)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflates with the fragment's own layoutInflater and no parent, so the container argument
        // is not used.
        binding = OfferPreferentialBonusExplanationFragmentBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListener()
        setupScreen()
    }

    private fun setupScreen(){
        binding.run {
            button.text = getString(R.string.got_it).uppercase(Locale.ROOT)

            // Any type other than these three leaves the layout as inflated, with only the button
            // text set.
            when(preferentialBonusTypeScreen){
                PreferentialBonusTypeScreen.PREFERENTIAL_BENEFITS ->  setupPreferentialBenefits()
                PreferentialBonusTypeScreen.KNOW_PREFERENTIAL_BONUS -> setupPreferentialBonus()
                PreferentialBonusTypeScreen.KEEP_BEING_PREFERENTIAL -> setupKeepBeingPreferential()
                else -> {

                }
            }
        }
    }

    /**
     * Of the three branches, only this one leaves bonusPayoutContainer as inflated and fills it.
     * The other two hide it.
     */
    private fun OfferPreferentialBonusExplanationFragmentBinding.setupKeepBeingPreferential(){
        textViewTitle.text = getString(R.string.keep_being_preferential_title)

        setupBonusAndPayout(
            this
        )

        setupAdapter(PreferentialItemsFactory.listKeepBeingPreferential)
    }

    private fun OfferPreferentialBonusExplanationFragmentBinding.setupPreferentialBenefits(){
        textViewTitle.text = getString(R.string.preferential_benefits_title)

        bonusPayoutContainer.gone()
        videoContainer.visible()


        // The video link is read from RemoteConfigHelper when the user clicks, not when the screen
        // is set up.
        video.setOnClickListener {
            YoutubeHelper.openYoutube(
                requireContext(),
                RemoteConfigHelper.preferentialBonusTutorialVideo
            )
        }

        setupAdapter(PreferentialItemsFactory.listBenefits)
    }

    private fun OfferPreferentialBonusExplanationFragmentBinding.setupPreferentialBonus(){
        bonusPayoutContainer.gone()

        textViewTitle.text = getString(R.string.know_preferential_bonus_title)

        textViewDescription.run {
            visible()

            text =getString(R.string.know_preferential_bonus_description)
        }

        textViewRecyclerTitle.run {
            visible()

            text = getString(R.string.how_to_become_preferred)
        }

        setupAdapter(PreferentialItemsFactory.listKnowPreferentialBonus)
    }

    /**
     * The payout ends up struck through by STRIKE_THRU_TEXT_FLAG. Assigning paintFlags replaces
     * every flag the view already had with this single flag.
     */
    private fun setupBonusAndPayout(
        binding: OfferPreferentialBonusExplanationFragmentBinding
    ){
        binding.run {

            SpannableString(payout).let {
                it.setSpan(
                    StrikethroughSpan(),
                    0,
                    payout.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                textViewJobValuePayout.text = it
            }
            textViewJobValuePayout.run {
                paintFlags = Paint.STRIKE_THRU_TEXT_FLAG

                text = payout
            }


            // Every plus sign is removed from the bonus, so "+5.00" is shown as "5.00".
            textViewJobValueBonus.text = bonus.replace("+", "")
        }
    }

    /**
     * The ints are passed unchanged to OfferBonusPreferentialExplanationAdapter. The button label
     * is set again here, so each branch that fills the list ends with the same uppercase text.
     */
    private fun setupAdapter(listItems: List<Int>){
        binding.run {
            recyclerView.adapter = OfferPreferentialBonusExplanationAdapter(
                listItems
            )

            button.text = getString(R.string.got_it).uppercase(Locale.ROOT)
        }
    }

    private fun setupListener(){

        binding.run {

            closeButton.setOnClickListener {
                // dismissAllowingStateLoss lets the dialog close even after the host has saved its
                // state, where dismiss would throw.
                dismissAllowingStateLoss()
            }

            button.setOnClickListener {
                dismissAllowingStateLoss()
            }

        }
    }
}
