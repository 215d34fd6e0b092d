// Stand-in for Firebase Instance ID's token (com.google.firebase:firebase-iid is served, but its
// token comes from Google's servers): this class takes the place of the library's own and gives a
// token made on the device, kept for the life of the process. It keeps the constructor and the
// members the library's own Registrar and FirebaseMessaging call.
package com.google.firebase.iid

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.heartbeatinfo.HeartBeatInfo
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal
import com.google.firebase.inject.Provider
import com.google.firebase.installations.FirebaseInstallationsApi
import com.google.firebase.platforminfo.UserAgentPublisher
import java.util.UUID

class FirebaseInstanceId private constructor() {

    /** Built by the library's Registrar when FirebaseApp starts; shares the process's token. */
    constructor(
        app: FirebaseApp,
        userAgent: Provider<UserAgentPublisher>,
        heartBeatInfo: Provider<HeartBeatInfo>,
        installations: FirebaseInstallationsApi
    ) : this()

    val instanceId: Task<InstanceIdResult>
        get() = Tasks.forResult(object : InstanceIdResult {
            override fun getId(): String = localId
            override fun getToken(): String = localToken
        })

    fun getId(): String = localId

    fun getToken(): String = localToken

    fun deleteToken(authorizedEntity: String, scope: String) {}

    fun addNewTokenListener(listener: FirebaseInstanceIdInternal.NewTokenListener) {}

    companion object {
        private val localId: String = UUID.randomUUID().toString().replace("-", "").take(22)
        private val localToken: String = "$localId:local-${UUID.randomUUID()}"
        private val instance = FirebaseInstanceId()

        @JvmStatic
        fun getInstance(): FirebaseInstanceId = instance
    }
}
