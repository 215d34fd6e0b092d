/*
 * Realm-stored location sample tied to a tasker and job, recording coordinates, accuracy,
 * provider, event details, time and battery level.
 */
package com.ixlalin.tasker.data.local

import com.google.gson.annotations.Expose
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.Date

@RealmClass
open class Position: RealmModel {

    @PrimaryKey open var id: String? = null

    @Expose open var taskerId: String? = null
    @Expose open var jobId: String? = null
    @Expose open var eventName: String? = null
    @Expose open var eventType: String? = null
    @Expose open var latitude: Double = 0.0
    @Expose open var longitude: Double = 0.0
    @Expose open var altitude: Double = 0.0
    @Expose open var accuracy: Float = 0f
    @Expose open var provider: String? = null
    @Expose open var timestamp: Date? = null
    /**
     * Nullable, unlike accuracy, so a missing reading stays distinct from zero.
     */
    @Expose open var batteryLevel: Float? = null

}
