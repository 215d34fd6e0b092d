/*
 * Presents a job, optionally paired with an offer, as ready-to-bind text, Spanned HTML and View
 * visibility constants for a job detail screen. Most job values are delegated to a JobDecorator,
 * while offer-dependent flags go through an OfferDecorator when an offer is set and fall back to
 * job-level values otherwise. Payment, notes and reference helpers read the job directly and
 * format through FormatHelper.
 */
package com.ixlalin.tasker.data.decorator

import android.content.Context
import android.text.Spanned
import android.view.View

import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.local.Job
import com.ixlalin.tasker.data.local.Offer
import com.ixlalin.tasker.util.helper.FormatHelper

class JobOfferDetailDecorator(val context: Context, var job: Job, var offer: Offer?= null){

    /**
     * Built once from the job given at construction, so reassigning job afterwards does not
     * rebuild it and delegated values keep reflecting the original job.
     */
    val jobDecorator = JobDecorator(context, job)

    fun isSpecialOffer() = hasBonus() || isPreferential() || isOutbound() || isEligible()

    fun isEligible() = job.bonusType == "eligible" || job.bonusType == "elegible"

    fun showBonusMessage() = hasBonus() || isEligible()

    fun hasBonus() = jobDecorator.hasBonus()

    fun bonusText() = jobDecorator.bonusText()

    fun bonusAmountText() = jobDecorator.bonusAmountText()

    fun isOutbound() = if (hasOffer()) offerDecorator()!!.outbound() else false

    fun showUser() = if (hasOffer()) offerDecorator()!!.showUser() else true

    fun user() = jobDecorator.user()

    fun jobDate() = jobDecorator.jobDate()

    fun jobTime() = jobDecorator.jobTime()

    fun isPreferential() = if (hasOffer()) offerDecorator()!!.preferential() else jobDecorator.isPreferential()

    fun preferentialText(): Spanned {
        val text = context.getString(R.string.offer_preferential_text, jobDecorator.job.userName)
        return FormatHelper.fromHtml(text)
    }

    fun frequency() = context.getString(R.string.bullet_with_text, jobDecorator.frequency())

    fun jobAddress() = jobDecorator.jobAddress()
    fun jobNeighborhoodAndCity() = jobDecorator.jobNeighborhoodAndCity()

    fun optionals() = jobDecorator.optionals()

    fun payoutNoDecimals() = jobDecorator.payoutNoDecimals()

    fun bonusAmount() = jobDecorator.bonusAmount()

    fun hasMultipleTaskers() = jobDecorator.hasMultipleTaskers()

    fun hasOffer() = offer != null

    /**
     * Returns a new OfferDecorator on each call, or null without an offer, which is why callers
     * check hasOffer before using !!.
     */
    fun offerDecorator() = if (hasOffer()) OfferDecorator(offer) else null

    fun showPickTimeButton() = if(job.hasToPickTime()) View.VISIBLE else View.GONE;
    fun serviceColorDrawable() = jobDecorator.backgroundDrawable()
    fun paymentSectionVisibility() = if (job.isCashPayment()) View.VISIBLE else View.GONE
    fun paymentTotal() = FormatHelper.doubleToDoubleCurrency(job.payout)
    fun paymentFromCustomer() = FormatHelper.doubleToDoubleCurrency(job.userPayout)
    fun paymentFromPfzString() = FormatHelper.doubleToDoubleCurrency(paymentFromPfz())
    /**
     * Difference between the total payout and what the customer pays: payout 100 and userPayout 70
     * gives 30, shown with the additional-cash text, while userPayout 120 gives -20 and the
     * discount text; zero counts as additional.
     */
    fun paymentFromPfz() = job.payout - job.userPayout
    fun textCashFromPfz() = context.resources.getString(if(paymentFromPfz() >= 0.0) R.string.addiotional_cash_from_pfz else R.string.discount_cash_from_pfz)
    fun payoutVisibility() = if (job.isCashPayment()) View.GONE else View.VISIBLE

    /**
     * Notes
     */
    fun hasToShowNotes() = !job.isOffer() && job.hasNotes()

    /**
     * Truncates to 80 characters plus an ellipsis, so a 100-character note returns 83 characters;
     * the same 80-character limit drives the read-more link below.
     */
    fun jobNotes(): String {
        if (!job.hasNotes()) return ""
        if (job.notes!!.length <= 80) return job.notes!!
        return job.notes!!.substring(0, 80) + "..."
    }

    fun instructionsReadMoreVisibility(): Int {
        if (!job.hasNotes()) return View.GONE
        // The read-more link is hidden only for notes of 80 characters or fewer.
        return if (job.notes!!.length <= 80)
            View.GONE
        else
            View.VISIBLE
    }

    fun addressReferenceVisibility() = if(job.hasReference()) View.VISIBLE else View.GONE

    fun distanceToReference(): String {
        if (!job.hasReference()) return ""

        return String.format("%s minutos a pé de %s",
                job.address!!.reference?.footTimeToAddress.toString(),
                job.address!!.reference!!.name)
    }

    /**
     * Starts from the distance text, then appends ", group" when the group is non-empty and "
     * (type)" when the reference type is non-empty; without a reference the result is empty.
     */
    fun referenceInfo(): String {
        if (!job.hasReference()) return ""
        var info = distanceToReference()
        val group = job.address!!.reference!!.group
        if(group != null && group != "")
            info += ", " + group

        val referenceType = jobDecorator.referenceType()
        if(referenceType != "")
            info += " (" + referenceType + ")"

        return info

    }

}
