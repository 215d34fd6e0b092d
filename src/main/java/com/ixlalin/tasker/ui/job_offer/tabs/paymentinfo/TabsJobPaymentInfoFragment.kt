/*
 * Shows the payment breakdown tab of a job offer. A Job and an Offer arrive as Gson JSON in the
 * fragment arguments and are parsed in onViewCreated. setupScreen then picks either a bonus layout
 * (for preferential, preferential match and favorite offers) or a layout driven by the job's
 * bonusType string. Amounts are drawn by Compose BlurText inside ComposeViews and read the
 * observable isBlurEffectInPaymentValue flag. For preferential match offers the total starts
 * blurred and locked until the date selector calls back onSelectedDate, which unblurs it and shows
 * the chosen day's payout and bonus.
 */
package com.ixlalin.tasker.ui.job_offer.tabs.paymentinfo

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.local.Job
import com.ixlalin.tasker.data.local.Offer
import com.ixlalin.tasker.data.local.RequesterPreferenceDay
import com.ixlalin.tasker.databinding.FragmentTabsJobPaymentInfoBinding
import com.ixlalin.tasker.domain.model.BonusJobType
import com.ixlalin.tasker.domain.model.PreferentialBonusTypeScreen
import com.ixlalin.tasker.ui.compose.component.BlurText
import com.ixlalin.tasker.ui.compose.theme.Pallete
import com.ixlalin.tasker.ui.job_offer.offer.preferential.OfferBonusFragment
import com.ixlalin.tasker.ui.job_offer.offer.preferential.bonuscarrousel.BonusPreferentialCarrouselAdapter
import com.ixlalin.tasker.ui.job_offer.offer.preferential.bonusexplanation.OfferBonusExplanationFragment
import com.ixlalin.tasker.ui.job_offer.offer.preferential.factory.BonusTipsItemsFactory
import com.ixlalin.tasker.ui.job_offer.offer.preferential.selectordate.OnSelectedDateListener
import com.ixlalin.tasker.ui.job_offer.offer.preferential.selectordate.PreferentialSelectorDateFragment
import com.ixlalin.tasker.util.base.BaseFragment
import com.ixlalin.tasker.util.extension.safeShowDialogFragment
import com.ixlalin.tasker.util.extension.orZero
import com.ixlalin.tasker.util.extension.visible
import com.ixlalin.tasker.util.extension.gone
import com.ixlalin.tasker.util.extension.job.payoutWithDecimals
import com.ixlalin.tasker.util.extension.job.totalPayout
import com.ixlalin.tasker.util.extension.job.bonusAmount
import com.ixlalin.tasker.util.extension.job.paymentFromCustomer
import com.ixlalin.tasker.util.extension.job.isCashPayment
import com.ixlalin.tasker.util.extension.offer.isPreferential
import com.ixlalin.tasker.util.extension.offer.isPreferentialMatch
import com.ixlalin.tasker.util.extension.offer.isFavorite
import com.ixlalin.tasker.util.helper.FormatHelper

/**
 * Implements OnSelectedDateListener so the date selector dialog opened from buttonSeeTotal can
 * hand the chosen day back to this fragment.
 */
class TabsJobPaymentInfoFragment : BaseFragment(), OnSelectedDateListener {

    /**
     * Assigned in onCreateView, so every setup method depends on that having run first; touching
     * it earlier throws because it is lateinit.
     */
    lateinit var binding: FragmentTabsJobPaymentInfoBinding
    /**
     * Backed by Compose state, so each BlurText lambda that reads it recomposes when it changes.
     * It is true only while a preferential match total is locked.
     */
    var isBlurEffectInPaymentValue by mutableStateOf(false)

    companion object {
        const val ARGUMENT_JOB = "ARGUMENT_JOB"
        const val ARGUMENT_OFFER = "ARGUMENT_OFFER"

        // Both objects are stored as JSON strings under the two keys, and onViewCreated parses
        // them back with the same keys and classes.
        fun newInstance(offer: Offer, job: Job): TabsJobPaymentInfoFragment {
            val arguments = Bundle()
            arguments.putString(ARGUMENT_JOB, Gson().toJson(job))
            arguments.putString(ARGUMENT_OFFER, Gson().toJson(offer))
            val fragment = TabsJobPaymentInfoFragment()
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflates with the fragment's own layoutInflater and does not attach to container; the
        // returned root is added by the fragment manager.
        binding = FragmentTabsJobPaymentInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the arguments are missing, nothing is set up and the layout keeps its XML defaults,
        // because setupScreen needs both objects to be non-null.
        val offer = arguments?.let { Gson().fromJson(it.getString(ARGUMENT_OFFER), Offer::class.java) }
        val job = arguments?.let { Gson().fromJson(it.getString(ARGUMENT_JOB), Job::class.java) }
        if (offer != null && job != null) {
            setupScreen(offer, job)
        }
    }

    private fun setupScreen(offer: Offer, job: Job) {
        with(binding) {
            // Ties each composition's disposal to the lifecycle of the view tree, so the Compose
            // content is torn down together with the fragment's view.
            textViewOfferPaymentValueBonus.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            textViewOfferPaymentValueService.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            // Only an explicit true shows the label; a null optionals or a null flag leaves it as
            // the layout defines it.
            if (job.optionals?.bringProducts?.enabled == true) {
                tvProductsIncluded.visible()
            }

            // Any of these three offer kinds uses the fixed bonus layout whatever job.bonusType
            // says. Only preferential match also locks the total, and it does so after the bonus
            // layout has set the total text, so the lock wins.
            if (offer.isPreferential() || offer.isPreferentialMatch() || offer.isFavorite()) {
                setupBonusPaymentScreen(job)
                if (offer.isPreferentialMatch())
                    setupPreferentialMatchPaymentScreen(offer.requesterPreferenceDays.orEmpty())
            } else {
                // Order matters here: the description step may hide the whole breakdown for NONE,
                // and the values step, through setupPaymentCash, can show parts of it again for
                // cash jobs.
                setupPaymentDescriptionByBonusType(job)
                setupPaymentValues(job)
            }
        }
    }

    private fun setupBonusPaymentScreen(job: Job) {
        with(binding) {
            // The total includes the bonus (totalPayout), while the service line shows the base
            // payout alone.
            textViewOfferPaymentTotal.text = job.totalPayout()
            textViewOfferPaymentValueService.setContent {
                BlurText(value = job.payoutWithDecimals(), isApplyBlur = isBlurEffectInPaymentValue)
            }
            textViewOfferPaymentValueBonus.setContent {
                BlurText(
                    value = job.bonusAmount(),
                    color = Pallete.primaryMain,
                    isApplyBlur = isBlurEffectInPaymentValue
                )
            }

            // Tapping the bonus label opens the explanation dialog with PREFERENTIAL_BENEFITS and
            // both the base and total payout strings.
            textViewOfferPaymentValueBonusText.setOnClickListener {
                OfferBonusExplanationFragment.newInstance(
                    typeScreen = PreferentialBonusTypeScreen.PREFERENTIAL_BENEFITS,
                    valuePayout = job.payoutWithDecimals(),
                    valuePayoutTotal = job.totalPayout()
                ).safeShowDialogFragment(parentFragmentManager, OfferBonusExplanationFragment::class.simpleName.toString())
            }

            // The carousel is shown only on this path, and it always uses the static list from
            // BonusTipsItemsFactory.
            bonusRecyclerView.visible()
            bonusRecyclerView.adapter = BonusPreferentialCarrouselAdapter(
                BonusTipsItemsFactory.listBonusPreferential
            )
        }
    }

    private fun setupPreferentialMatchPaymentScreen(requesterPreferenceDays: List<RequesterPreferenceDay>) {
        // The BlurText content was installed just before by setupBonusPaymentScreen; because the
        // flag is state, those compositions pick up the blur without calling setContent again.
        isBlurEffectInPaymentValue = true

        with(binding) {
            textViewOfferPaymentTotal.gone()
            containerOfferPaymentTotalLocked.visible()

            // Only acts when there is a parent fragment, which is cast to OfferBonusFragment so
            // that it receives the selected date along with this fragment's onSelectedDate.
            buttonSeeTotal.setOnClickListener {
                parentFragment?.let { parent ->
                    PreferentialSelectorDateFragment.newInstance(
                        quantityRemainingDates = 1.0,
                        listDates = requesterPreferenceDays,
                        onDateSelectedListener = parent as OfferBonusFragment,
                        onSelectedDateListener = this@TabsJobPaymentInfoFragment
                    ).safeShowDialogFragment(parentFragmentManager, "PreferentialSelectorDateFragment")
                }
            }
        }
    }

    /**
     * The whole method is skipped when no Context is attached; contextSafe is needed only for the
     * gray drawable below.
     */
    private fun setupPaymentValues(job: Job) {
        context?.let { contextSafe ->
            binding.textViewOfferPaymentValueService.setContent {
                BlurText(
                    value = job.payoutWithDecimals(),
                    isApplyBlur = isBlurEffectInPaymentValue
                )
            }

            // Matches bonusType to an enum name ignoring case, so "one_time" selects ONE_TIME. A
            // null or unknown value falls back to NONE, which draws nothing in this block.
            when (
                BonusJobType.values().find { it.name.uppercase() == job.bonusType?.uppercase() }
                    ?: BonusJobType.NONE
            ) {
                // An eligible job has not earned a bonus yet, so the total is the base payout and
                // the bonus slot shows BonusPreferential instead of an amount.
                BonusJobType.ELIGIBLE -> {
                    binding.textViewOfferPaymentTotal.text = job.payoutWithDecimals()
                    binding.textViewOfferPaymentValueBonus.setContent {
                        BonusPreferential()
                    }
                    binding.textViewOfferPaymentValueBonusText.setOnClickListener {
                        navigateToPreferentialExplanation(
                            PreferentialBonusTypeScreen.KNOW_PREFERENTIAL_BONUS,
                            job
                        )
                    }
                }
                // One-time and recurring bonuses share one display: the total with the bonus
                // included, the bonus amount in the primary colour, and the
                // KEEP_BEING_PREFERENTIAL explanation.
                BonusJobType.ONE_TIME, BonusJobType.RECURRENCY -> {
                    binding.textViewOfferPaymentTotal.text = job.totalPayout()
                    binding.textViewOfferPaymentValueBonus.setContent {
                        BlurText(
                            value = job.bonusAmount(),
                            color = Pallete.primaryMain,
                            isApplyBlur = isBlurEffectInPaymentValue
                        )
                    }
                    binding.textViewOfferPaymentValueBonusText.setOnClickListener {
                        navigateToPreferentialExplanation(
                            PreferentialBonusTypeScreen.KEEP_BEING_PREFERENTIAL,
                            job
                        )
                    }
                }
                BonusJobType.FAVORITE -> {
                    binding.textViewOfferPaymentTotal.text = job.totalPayout()
                    binding.textViewOfferPaymentValueBonus.setContent {
                        BlurText(
                            value = job.bonusAmount(),
                            color = Pallete.primaryMain,
                            isApplyBlur = isBlurEffectInPaymentValue
                        )
                    }
                    binding.textViewOfferPaymentValueBonusText.setOnClickListener {
                        navigateToPreferentialExplanation(
                            PreferentialBonusTypeScreen.KEEP_BEING_FAVORITE,
                            job
                        )
                    }
                }
                else -> {}
            }

            // This is an exact comparison, so only a bonus of precisely 0.0 gets the gray label
            // background.
            if (job.bonus == 0.0) {
                binding.textViewOfferPaymentValueBonus.background = ContextCompat.getDrawable(contextSafe, R.drawable.corner_label_gray)
            }

            // Runs last so that the cash layout can overwrite the service line set above.
            if (job.isCashPayment()) {
                setupPaymentCash(binding, job)
            }
        }
    }

    /**
     * Relabels the service line to show the payment collected from the customer, then adds a
     * second line with the difference between payout and userPayout.
     */
    private fun setupPaymentCash(binding: FragmentTabsJobPaymentInfoBinding, job: Job) {
        binding.textViewOfferPaymentValueServiceText.apply {
            text = getString(R.string.cash_from_customer)
            visible()
        }

        binding.textViewOfferPaymentValueService.apply {
            visible()
            setContent {
                BlurText(
                    value = job.paymentFromCustomer(),
                    isApplyBlur = isBlurEffectInPaymentValue
                )
            }
        }

        binding.textViewOfferPaymentCash.apply {
            text = paymentFromPfzString(job)
            visible()
        }

        binding.textViewOfferPaymentCashText.apply {
            text = textCashFromPfz(context, job)
            visible()
        }

        // For NONE jobs this reverses part of setupPaymentDescriptionByBonusType. It hides the
        // standalone amount and shows the divider and total again, because a cash job needs the
        // breakdown.
        if ((BonusJobType.values().find { it.name.uppercase() == job.bonusType?.uppercase() } ?: BonusJobType.NONE) == BonusJobType.NONE) {
            binding.textViewOfferNonePayoutTotal.gone()
            binding.paymentDivider.visible()
            with(binding.textViewOfferPaymentTotal) {
                visible()
                text = job.payoutWithDecimals()
            }
            binding.textViewOfferPaymentTotalText.visible()
        }
    }

    /**
     * Only NONE changes anything here: the breakdown collapses to the single
     * textViewOfferNonePayoutTotal amount, and the other types keep the layout's visibility.
     */
    private fun setupPaymentDescriptionByBonusType(job: Job) {
        val typeJob = BonusJobType.values()
            .find { it.name.uppercase() == job.bonusType?.uppercase() } ?: BonusJobType.NONE

        if (typeJob == BonusJobType.NONE) {
            binding.textViewOfferPaymentValueBonus.gone()
            binding.textViewOfferPaymentValueBonusText.gone()
            binding.textViewOfferPaymentValueService.gone()
            binding.textViewOfferPaymentValueServiceText.gone()
            binding.paymentDivider.gone()
            binding.textViewOfferPaymentTotal.gone()
            binding.textViewOfferPaymentTotalText.gone()
            binding.textViewOfferNonePayoutTotal.text = job.payoutWithDecimals()
        }
    }

    /**
     * Shared by the bonusType branches; each branch passes the screen type that matches its bonus
     * kind.
     */
    private fun navigateToPreferentialExplanation(typeScreen: PreferentialBonusTypeScreen, job: Job) {
        OfferBonusExplanationFragment.newInstance(
            typeScreen = typeScreen,
            valuePayout = job.payoutWithDecimals(),
            valuePayoutTotal = job.totalPayout()
        ).safeShowDialogFragment(parentFragmentManager, OfferBonusExplanationFragment::class.simpleName.toString())
    }

    private fun paymentFromPfzString(job: Job) = FormatHelper.doubleToDoubleCurrency(paymentFromPfz(job))

    /**
     * A positive result means extra pay on top of what the customer pays. For example, payout
     * 120.0 and userPayout 100.0 give 20.0, while payout 90.0 and userPayout 100.0 give -10.0.
     */
    private fun paymentFromPfz(job: Job) = job.payout - job.userPayout

    /**
     * Zero counts as additional, since only a negative difference selects the discount string.
     */
    private fun textCashFromPfz(context: Context, job: Job) = context.getString(
        if (paymentFromPfz(job) >= 0) R.string.addiotional_cash_from_pfz else R.string.discount_cash_from_pfz
    )

    /**
     * Clears the blur, swaps the locked container for the total and replaces both amount
     * compositions with the chosen day's values. Calling setContent again discards the job-based
     * content set earlier.
     */
    override fun onSelectedDate(requesterPreferenceDay: RequesterPreferenceDay) {
        isBlurEffectInPaymentValue = false

        with(binding) {
            textViewOfferPaymentTotal.visible()
            containerOfferPaymentTotalLocked.gone()
            textViewOfferPaymentValueService.apply {
                visible()
                setContent {
                    BlurText(
                        value = FormatHelper.doubleToDoubleCurrency(requesterPreferenceDay.payout),
                        isApplyBlur = isBlurEffectInPaymentValue
                    )
                }
            }

            textViewOfferPaymentValueBonus.setContent {
                BlurText(
                    value = FormatHelper.doubleToDoubleCurrency(requesterPreferenceDay.bonusPayout),
                    color = Pallete.primaryMain,
                    isApplyBlur = isBlurEffectInPaymentValue
                )
            }

            // Nulls count as zero through orZero, so a day with bonusPayout 15.0 and payout 40.0
            // shows 55.0, and a null bonus shows just the payout.
            textViewOfferPaymentTotal.text = FormatHelper.doubleToDoubleCurrency(
                requesterPreferenceDay.bonusPayout.orZero().plus(requesterPreferenceDay.payout.orZero())
            )
        }
    }
}
