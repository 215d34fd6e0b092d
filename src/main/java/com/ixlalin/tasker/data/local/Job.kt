package com.ixlalin.tasker.data.local

import com.google.gson.annotations.Expose
import com.ixlalin.tasker.util.helper.FormatHelper

import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

import java.util.Date

import org.joda.time.DateTime
import org.joda.time.Seconds

/**
 * This class is a Realm model for storing the details of a job.
 */
@RealmClass
open class Job : RealmModel {
    /**
     * The unique identifier for the job.
     */
    @PrimaryKey
    @Expose
    open var id: String? = null

    /**
     * The number of the job.
     */

    @Expose
    open var number: String? = null

    /**
     * The number of taskers assigned to the job.
     */
    @Expose
    open var jobTaskerCount: Int = 0

    /**
     * The frequency of the job.
     */
    @Expose
    open var frequency: String? = null

    /**
     * The date of the job.
     */
    @Expose
    open var date: Date? = null

    /**
     * The estimated time of arrival for the job.
     */
    @Expose
    open var eta: Date? = null

    /**
     * The end of the favourite tasker's exclusivity on this job.
     */
    @Expose
    open var exclusivityEndAt: Date? = null

    /**
     * The property's type and its bedroom and bathroom counts.
     */
    @Expose
    open var parameters: JobParameters? = null

    /**
     * The state of the job.
     */
    @Expose
    open var state: String? = null

    /**
     * The name of the user.
     */
    @Expose
    open var userName: String? = null

    /**
     * The payment type for the job.
     */
    @Expose
    open var paymentType: String? = null

    /**
     * The service type for the job.
     */
    @Expose
    open var service: String? = null

    /**
     * The requested days for the job.
     */
    open var inlineRequestedDays: String? = null

    @Expose
    @Ignore
    open var requestedDays: Array<String>? = null

    /**
     * The optionals for the job.
     */
    open var inlineOptionals: String? = null

    /**
     * Same split as requestedDays: Realm stores inlineOptionals, and Gson sees only this ignored
     * array.
     */
    @Expose
    @Ignore
    open var optionals: Array<String>? = null

    /**
     * The bonus amount for the job.
     */
    @Expose
    open var bonus: Double = 0.0

    /**
     * The type of bonus for the job.
     */
    @Expose
    open var bonusType: String? = null

    /**
     * The check-in time of the job.
     */
    @Expose
    open var checkInAt: Date? = null

    /**
     * A non-null value is what madePreCheckIn() checks.
     */
    @Expose
    open var preCheckInAt: Date? = null

    /**
     * The price of the job.
     */
    @Expose
    open var price: Double = 0.0

    /**
     * The payout for the job.
     */
    @Expose
    open var payout: Double = 0.0

    /**
     * The user payout for the job.
     */
    @Expose
    open var userPayout: Double = 0.0

    /**
     * The notes for the job.
     */
    @Expose
    open var notes: String? = null

    /**
     * The address for the job.
     */
    @Expose
    open var address: Address? = null

    /**
     * The work time for the job.
     */
    @Expose
    open var workTime: Double = 0.0

    /**
     * Check if the job can be rescheduled.
     * @return True if the job can be rescheduled, false otherwise.
     */
    fun canReschedule(): Boolean {
        // Only these two services can be rescheduled; a null service gives false.
        val rescheduleServices = listOf("express_cleaning", "furniture_assembly")
        return rescheduleServices.contains(this.service)
    }

    fun canConfirm(): Boolean {
        // Cutoff is two days before the job at hour 18, keeping the job's minutes and seconds. For
        // a job on the 10th at 09:30, confirming opens after 18:30 on the 8th. Joda reads a null
        // date as now.
        val okRefDate = DateTime(this.date).minusDays(2).withHourOfDay(18)
        val today = DateTime.now()
        return today.isAfter(okRefDate)
    }

    /**
     * Check if the job is near to the date.
     * @param hours The number of hours to check if the job is near to the date.
     * @return True if the job is near to the date, false otherwise.
     */
    fun nearToDate(hours: Int = 24): Boolean {
        val start = DateTime.now()
        val end = DateTime(this.date)

        // Negative once the job date has passed, so past jobs always count as near.
        val diff = Seconds.secondsBetween(start, end)
        // Divides as Double to keep fractional hours; a job 90 minutes away gives 5400 / 3600 =
        // 1.5, which is below the default 24.
        val hoursBetween: Double = diff.seconds.toDouble() / 3600

        return (hoursBetween < hours)
    }

    /**
     * The preferential attribute of the job.
     */
    @Expose
    open var preferential: Boolean = false

    /**
     * The preferential accept date of the job.
     */
    @Expose
    open var preferentialAcceptDate: Date? = null

    /**
     * Whether the job has a preferential accept date.
     */
    val isPreferentialAccept: Boolean
        get() = this.preferentialAcceptDate != null

    @Expose
    open var confirmed: Boolean = false

    /**
     * Never null; it defaults to an empty string.
     */
    @Expose
    open var description: String = ""

    /**
     * Checks if the user has already sent a pre-check-in for this job.
     *
     * @return a boolean indicating whether the user has sent a pre-check-in for this job.
     */
    fun madePreCheckIn(): Boolean {
        return this.preCheckInAt != null
    }

    /**
     * Checks if the user has already sent a check-in for this job.
     *
     * @return a boolean indicating whether the user has sent a check-in for this job.
     */
    fun madeCheckIn(): Boolean {
        return this.checkInAt != null
    }

    /**
     * Get check-in holdback status of job
     */
    @Expose
    open var checkInHoldback: String? = null

    /**
     * Get check-in holdback detail of job
     */
    @Expose
    open var checkInHoldbackDetail: String? = null

    /**
     * The check-out time of the job.
     */
    @Expose
    open var checkOutAt: Date? = null

    /**
     * Checks if the user has already finished the job.
     *
     * @return a boolean indicating whether the user has finished the job.
     */
    fun madeCheckOut(): Boolean {
        return this.checkOutAt != null
    }

    /**
     * Checks if the job is an offer.
     *
     * @return a boolean indicating whether the job is an offer or not.
     */
    fun isOffer(): Boolean {
        // A job with no tasker assigned is treated as an offer.
        return this.tasker == null
    }

    /**
     * Checks if the job should show the period.
     *
     * @return a boolean indicating whether the job should show the period or not.
     */
    fun shouldShowPeriod(): Boolean {
        // Services that cannot be rescheduled never show a period, and this also keeps the date!!
        // below from being reached for them.
        if (!this.canReschedule())
            return false

        val hours = arrayOf(1, 2, 3, 4)
        // date must be non-null here, even for offers, because it is read before isOffer() is
        // checked.
        return hours.contains(FormatHelper.lastMinuteDigit(this.date!!)) || this.isOffer()
    }

    /**
     * Checks if the job requires picking a specific time.
     *
     * @return a boolean indicating whether the job requires picking a specific time or not.
     */
    fun hasToPickTime(): Boolean {
        // Only offers of reschedulable services require picking a time.
        return this.canReschedule() && this.isOffer()
    }

    /**
     * Checks if this item's payment method is cash.
     *
     * @return A boolean value indicating whether the payment method is cash.
     */
    fun isCashPayment(): Boolean {
        return this.paymentType == "cash"
    }

    /**
     * Checks if the job was cancelled.
     * @return Boolean indicating whether the job was cancelled or not.
     */
    fun isCancelled(): Boolean {
        // A skipped job counts as cancelled.
        return this.state == "cancelled" || this.state == "skipped"
    }

    /**
     * Returns the job tasker relationship.
     **/
    open var tasker: Tasker? = null

    /**
     * Checks if the job has notes.
     *
     * @return true if the job has notes, false otherwise.
     */
    fun hasNotes(): Boolean {
        // A null note and an empty note both count as no notes.
        return !(this.notes.isNullOrEmpty())
    }

    /**
     * Checks if a job has a reference in its address.
     *
     * @return true if the address of the job has a reference, false otherwise.
     */
    fun hasReference(): Boolean {
        // A missing address counts as no reference.
        return this.address?.hasReference() ?: false
    }

    /**
     * Returns the order items associated with this Job.
     */
    @Expose
    open var orderItems: RealmList<OrderItem>? = null

    /**
     * Returns true if this Job is a check-in holdback job, false otherwise.
     */
    val isJobWithCheckInHoldback: Boolean
        get() = (this.checkInAt != null && this.checkInHoldback != null)
}
