/*
 * A tasker record that Realm stores locally, with Gson @Expose marking which fields take part in
 * JSON. The companion mapFrom builds one from a TaskerDTO. It copies most fields directly. It
 * copies the nullable flags only when present. It turns the DTO scores into a stored list and
 * computed indexes.
 */
package com.ixlalin.tasker.data.local

import com.google.gson.annotations.Expose
import com.ixlalin.tasker.data.remote.model.TaskerDTO
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.Date

@RealmClass
open class Tasker: RealmModel {

    @PrimaryKey @Expose
    var id: String? = null

    @Expose
    var name: String? = null

    @Expose
    var active: Boolean = true

    @Expose
    var cpf: String? = null

    @Expose
    var phone: String? = null

    @Expose
    var pushToken: String? = null

    @Expose
    var chatEnabled: Boolean = true

    @Expose
    var score: Double = 0.0

    @Expose
    var scores: RealmList<Score>? = null

    @Expose
    var photo: Photo? = null

    @Expose
    var address: Address? = null

    var sessionToken: String? = null

    var lastUpdatedAt: Date? = null

    @Ignore
    var password: String? = null

    var inlineAvailability: String? = null

    /**
     * Realm does not store this array; inlineAvailability is the persisted string field.
     */
    @Ignore @Expose
    var availability: Array<String>? = null

    @Expose
    var gender: String? = null

    @Expose
    var petsAllowed: Boolean? = true

    @Expose
    var plan: String? = null

    @Expose
    var groupId: String? = null

    @Expose
    var state: String? = null

    @Expose
    var indexesScore: ScoreIndexes? = null

    @Expose
    var flags: Flags? = null

    @Expose
    var category: String? = null

    @Expose
    var regionOfInterest: RegionOfInterest? = null

    companion object  {
        fun mapFrom(taskerDTO: TaskerDTO): Tasker {
            val tasker = Tasker()

            tasker.id = taskerDTO.id
            tasker.name = taskerDTO.name
            tasker.cpf = taskerDTO.cpf
            tasker.phone = taskerDTO.phone
            tasker.pushToken = taskerDTO.pushToken

            tasker.photo = taskerDTO.photo
            tasker.address = taskerDTO.address
            tasker.sessionToken = taskerDTO.sessionToken
            tasker.lastUpdatedAt = taskerDTO.lastUpdatedAt
            tasker.password = taskerDTO.password
            tasker.inlineAvailability = taskerDTO.inlineAvailability

            tasker.gender = taskerDTO.gender
            // Copied without a null check, so a null from the DTO replaces the true default,
            // unlike active and chatEnabled below.
            tasker.petsAllowed = taskerDTO.petsAllowed
            tasker.plan = taskerDTO.plan
            tasker.groupId = taskerDTO.groupId
            tasker.state = taskerDTO.state

            tasker.flags = taskerDTO.flags
            tasker.category = taskerDTO.category
            tasker.regionOfInterest = taskerDTO.regionOfInterest

            // Each of these overwrites only when the DTO value is non-null, otherwise the defaults
            // true, true and 0.0 stay.
            if (taskerDTO.active != null) tasker.active = taskerDTO.active!!

            if (taskerDTO.availability != null) tasker.availability = taskerDTO.availability!!.toTypedArray()

            if (taskerDTO.chatEnabled != null) tasker.chatEnabled = taskerDTO.chatEnabled!!

            if (taskerDTO.score != null) tasker.score = taskerDTO.score!!.toDouble()

            // Subscription scores are left out of the stored list but still feed the indexes
            val scores = RealmList<Score>()
            scores.addAll(
                taskerDTO.scores?.filter { it.service != "subscriptions" }?.map { Score.mapFrom(it) } ?: listOf()
            )
            tasker.scores = scores
            // A null DTO list yields an empty stored list and indexes computed from an empty list.
            tasker.indexesScore = ScoreIndexes.mapFrom(taskerDTO.scores ?: listOf())

            return tasker
        }
    }

    /**
     * Repeats the field initializer defaults, so these three are true on every new instance before
     * mapFrom runs.
     */
    init {
        active = true
        chatEnabled = true
        petsAllowed = true
    }
}
