/*
 * Stores one feedback entry in Realm under its id primary key, with every field marked @Expose so
 * Gson can read and write it when exposed-only filtering is on.
 */
package com.ixlalin.tasker.data.local

import com.google.gson.annotations.Expose

import io.realm.RealmModel
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

import java.util.Date

@RealmClass
open class Feedback : RealmModel {

    @PrimaryKey
    @Expose
    open var id: String? = null
    @Expose
    open var jobDate: Date? = null
    @Expose
    open var jobService: String? = null
    @Expose
    open var kind: String? = null
    @Expose
    open var score: Double = 0.toDouble()
    @Expose
    open var review: String? = null
    @Expose
    open var type: String? = null
    @Expose
    open var service: String? = null
    @Expose
    open var createdAt: Date? = null
    @Expose
    open var reviewedAt: Date? = null

    @Expose
    @Ignore
    open var job: Job? = null
}
