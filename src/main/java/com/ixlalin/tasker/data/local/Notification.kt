/*
 * Realm-stored notification record with an integer primary key, text fields, and boolean flags for
 * state and display. It also holds optional links to a job, an offer and a chat group, plus send
 * and deadline dates. Every property is open with a default, so the Realm proxy can subclass it
 * and build empty instances.
 */
package com.ixlalin.tasker.data.local

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.Date

@RealmClass
open class Notification: RealmModel {

    /**
     * Defaults to 0, so unsaved notifications share the same key until an id is assigned.
     */
    @PrimaryKey
    open var id= 0
    open var type: String? = null
    open var title: String? = null
    open var message: String? = null
    open var action: String? = null
    open var outbound: Boolean = false
    open var read: Boolean = false
    open var processed: Boolean = false
    open var modal: Boolean = false
    /**
     * Both the initializer and init set this to the creation moment.
     */
    open var deadline: Date = Date()
    open var url: String? = null
    open var jobId: String?  = null
    open var offerId: String?  = null
    open var senbirdGroupUrl: String?  = null
    open var sentAt: Date? = null
    open var ongoing: Boolean = false
    open var autocancel: Boolean = false
    open var priority: Int = 0
    open var uuid: String? = null

    init {
        deadline = Date()
    }
}
