/*
 * Realm-stored job offer keyed by a string id, with Gson-exposed fields for dates, state, score,
 * payout and related jobs. The companion checks classify a possibly null offer by its type string.
 * Null always yields false. Rejectability also uses the preferential extension from OfferKt.
 * isPersisted asks OfferDao for a stored copy.
 */
package com.ixlalin.tasker.data.local

import com.google.gson.annotations.Expose
import com.ixlalin.tasker.data.local.daos.OfferDao
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.Date

@RealmClass
open class Offer: RealmModel {

    @PrimaryKey
    @Expose open var id: String? = null
    @Expose open var type: String? = null
    @Expose open var offerDate: Date? = null
    @Expose open var endDate: Date? = null
    @Expose open var state: String? = null
    @Expose open var score: Double = 0.0
    open var tasker: Tasker? = null
    @Expose open var payout: Double = 0.0
    @Expose open var job: Job? = null
    @Expose open var jobs: RealmList<Job>? = null
    @Expose open var available: Boolean = false
    open var jobDate: Date? = null
    // Local only: the offer's bonus screen has been seen.
    open var hasViewed: Boolean = false
    @Expose open var requesterPreferenceDays: RealmList<RequesterPreferenceDay>? = null

    companion object {
        fun isOutbound(offer: Offer?): Boolean {
            if (offer == null) return false
            return offer.type != null && offer.type == "outbound"
        }

        fun isLock(offer: Offer?): Boolean {
            if (offer == null) return false
            return offer.type != null && offer.type == "lock"
        }

        /**
         * True for types "preferential" and "outbound"; for example, type "lock" or "pack" gives
         * false.
         */
        fun isRejectable(offer: Offer?): Boolean {
            if (offer == null) return false

            return offer.isPreferential || isOutbound(offer)
        }
    }

    fun isPack(): Boolean {
        return type == "pack"
    }

    /**
     * A null id is passed to the lookup as an empty string; the result is true whenever find
     * returns an offer.
     */
    fun isPersisted(): Boolean {
        val offer = OfferDao.find(id ?: "")

        return offer != null
    }
}
