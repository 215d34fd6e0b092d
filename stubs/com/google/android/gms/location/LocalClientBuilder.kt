// Stand-in for Google Play services' fused location (com.google.android.gms.location), which needs the
// Google Play services app this host lacks. It hands on to the platform's LocationManager.
package com.google.android.gms.location

import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.Feature
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.internal.BaseGmsClient
import com.google.android.gms.common.internal.IAccountAccessor
import java.io.FileDescriptor
import java.io.PrintWriter

/** Builds the client GoogleApiClient connects for LocationServices.API: a local one, connected at once (told on the client's looper). */
internal class LocalClientBuilder : OptionlessClientBuilder() {
    override fun buildClient(looper: Looper): Api.Client = LocalClient(Handler(looper))

    private class LocalClient(private val handler: Handler) : Api.Client {
        private var connected = false

        // No service is bound: the client is marked connected and success is posted to the looper.
        // The real location client binds to the Google Play services app, which this one never
        // requires.
        override fun connect(callbacks: BaseGmsClient.ConnectionProgressReportCallbacks) {
            connected = true
            handler.post { callbacks.onReportServiceBinding(ConnectionResult(ConnectionResult.SUCCESS)) }
        }

        override fun disconnect() {
            connected = false
        }

        override fun disconnect(reason: String) = disconnect()
        override fun isConnected() = connected
        override fun isConnecting() = false
        override fun getMinApkVersion() = 0
        override fun getSignInIntent(): Intent = Intent()
        override fun getServiceBrokerBinder(): IBinder? = null
        override fun getEndpointPackageName() = "local"
        override fun getLastDisconnectMessage(): String? = null
        override fun getScopesForConnectionlessNonSignIn(): Set<Scope> = emptySet()
        override fun dump(prefix: String, fd: FileDescriptor?, writer: PrintWriter, args: Array<String>?) {}
        override fun getRemoteService(accessor: IAccountAccessor?, scopes: Set<Scope>?) {}
        override fun onUserSignOut(callbacks: BaseGmsClient.SignOutCallbacks) = callbacks.onSignOutComplete()
        override fun providesSignIn() = false
        override fun requiresAccount() = false
        override fun requiresGooglePlayServices() = false
        override fun requiresSignIn() = false
        override fun getAvailableFeatures(): Array<Feature> = emptyArray()
        override fun getRequiredFeatures(): Array<Feature> = emptyArray()
    }
}
