/*
 * Runs a started Android service that holds a partial wake lock, connects a Google Play services
 * API client and, once it is connected, asks the fused location provider for high-accuracy
 * updates. Each non-stop start runs a TrackingStrategy and starts a connection if none is under
 * way. Each location result is saved with the current tasker and battery level. The mInProgress
 * flag, set when connect is called and cleared on suspension, failure or destroy, keeps
 * overlapping connect calls out. A missing location permission posts an event and an analytics
 * event instead of requesting updates, and onDestroy undoes the callback, client and wake lock.
 */
package com.ixlalin.tasker.system.location

import android.Manifest
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.os.PowerManager
import android.util.Log

import androidx.core.content.ContextCompat

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.ixlalin.tasker.data.remote.lib.Session
import com.ixlalin.tasker.system.push.strategies.TrackingStrategy
import com.ixlalin.tasker.util.event.RequestCheckPermissionEvent
import com.ixlalin.tasker.util.helper.DeviceHelper
import com.ixlalin.tasker.util.helper.GPSTrackingHelper
import com.ixlalin.tasker.util.helper.tracking.AnalyticsHelper

import org.greenrobot.eventbus.EventBus

class LocationTrackingService
    : Service(),
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener, LocationListener {

    // 1000 * 60 * 5 = 300000 ms, five minutes: the fastest rate at which the fused provider will
    // hand updates to this service.
    private val FASTEST_INTERVAL: Long = 1000 * 60 * 5
    // 1000 * 60 * 10 = 600000 ms, ten minutes: the preferred update interval.
    private val INTERVAL: Long = 1000 * 60 * 10

    companion object {
        private const val REQUEST_STOP_PARAM = "request_stop_param"
        /**
         * Stops through a start intent carrying the flag, so onStartCommand sees it and calls
         * stopSelf.
         */
        fun stopService(context: Context) {
            val serviceIntent = Intent(context, LocationTrackingService::class.java)
            serviceIntent.putExtra(REQUEST_STOP_PARAM, true)
            context.startService(serviceIntent)
        }

        fun startService(context: Context) {
            val serviceIntent = Intent(context, LocationTrackingService::class.java)
            context.startService(serviceIntent)
        }
    }

    private var mGoogleApiClient: GoogleApiClient? = null

    // True from the connect call until suspension, failure or destroy; onConnected leaves it set,
    // so a connected client is never reconnected from onStartCommand.
    private var mInProgress: Boolean = false

    private var mLocationRequest: LocationRequest? = null

    // The callback now registered with the fused client, kept so it can be removed before a new
    // registration and in onDestroy.
    private var mLocationCallback: LocationCallback? = null

    // Lazy, so the fused client is made on first use, after the service context is attached.
    private val mFusedLocationClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(this)
    }

    private var mWakeLock: PowerManager.WakeLock? = null

    private var servicesAvailable: Boolean = false

    @Synchronized
    protected fun buildGoogleApiClient() {
        // This service is both connection and failure listener, so onConnected,
        // onConnectionSuspended and onConnectionFailed below receive this client's events.
        mGoogleApiClient = GoogleApiClient.Builder(this)
            .addConnectionCallbacks(this)
            .addOnConnectionFailedListener(this)
            .addApi(LocationServices.API).build()
    }

    private fun servicesConnected(): Boolean {
        // True only when Play services reports SUCCESS; any other code gives false.
        val resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this)

        val isGooglePlayServicesAvailable =
            if (ConnectionResult.SUCCESS == resultCode) {
                Log.i("debug","debug-pfz sucesso")
                true
            } else {
                Log.i("debug","debug-pfz falha")
                false
            }
        return isGooglePlayServicesAvailable
    }

    override fun onCreate() {
        super.onCreate()
        Log.i("debug","debug-pfz onCreate")

        mInProgress = false
        // Built once per service instance and reused by every registration in requestLocation.
        mLocationRequest = LocationRequest.create()
        mLocationRequest!!.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        mLocationRequest!!.interval = INTERVAL
        mLocationRequest!!.fastestInterval = FASTEST_INTERVAL
        servicesAvailable = servicesConnected()
        setUpLocationClientIfNeeded()
    }
    override fun onBind(intent: Intent): IBinder? {
        return LocalBinder()
    }

    inner class LocalBinder : Binder() {
        internal fun getService(): LocationTrackingService
        {
            return this@LocationTrackingService
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent, as Android gives when it restarts a sticky service with no pending start,
        // ends the call without doing anything.
        intent?: return START_NOT_STICKY
        super.onStartCommand(intent, flags, startId)

        // The stop request is checked first, so no wake lock is taken and no strategy runs for it.
        if (intent.getBooleanExtra(REQUEST_STOP_PARAM, false)) {
            stopSelf()
            return START_STICKY
        }

        val mgr = getSystemService(Context.POWER_SERVICE) as PowerManager

        // One wake lock per instance, reused across starts; the isHeld check matters because wake
        // locks count references by default and each extra acquire would need its own release.
        if (mWakeLock == null) {
            mWakeLock = mgr.newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK,
                "LocationWakeLock")
        }

        if (!mWakeLock!!.isHeld) {
            mWakeLock!!.acquire()
        }

        // Runs on every non-stop start, before the connection step.
        val trackingStrategy = TrackingStrategy(this, this)
        trackingStrategy.run()

        // Build the client if needed, then connect it only when idle
        setUpLocationClientIfNeeded()
        if (mGoogleApiClient != null && !mGoogleApiClient!!.isConnected && !mInProgress) {
            // Given the outer check, the first operand is already true, so connect runs whenever
            // the outer branch is taken.
            if (!mGoogleApiClient!!.isConnected || !mGoogleApiClient!!.isConnecting && !mInProgress) {
                mInProgress = true
                mGoogleApiClient!!.connect()
            }
            // Only a start that reaches a connection attempt returns START_STICKY. A
            // connected or connecting client gives START_NOT_STICKY.
            return START_STICKY
        } else {
            return START_NOT_STICKY
        }
    }

    private fun setUpLocationClientIfNeeded() {
        if (mGoogleApiClient == null) {
            buildGoogleApiClient()
        }
    }

    override fun onLocationChanged(location: Location) {
        val msg = "" + location.latitude.toString() + "," +
            location.longitude.toString()
        Log.i("debug", "debug-pfz" + msg)

        // With no tasker in the session the fix is only logged, not stored.
        val tasker = Session.currentTasker() ?: return

        val gpsTrackingHelper = GPSTrackingHelper()
        val batteryLevel = DeviceHelper().getBatteryLevel(this)
        gpsTrackingHelper.savePosition(tasker, location, batteryLevel)
    }

    override fun onDestroy() {
        Log.i("debug","debug-pfz destroy")
        mInProgress = false
        // Updates are removed and listeners unregistered before disconnecting, so the torn-down
        // client does not call back into a destroyed service; the wake lock goes last.
        mLocationCallback?.let {
            mFusedLocationClient.removeLocationUpdates(it)
            mLocationCallback = null
        }
        if (mGoogleApiClient != null) {
            mGoogleApiClient!!.unregisterConnectionCallbacks(this)
            mGoogleApiClient!!.unregisterConnectionFailedListener(this)
            mGoogleApiClient!!.disconnect()
            mGoogleApiClient = null
        }

        if(mWakeLock != null) {
            mWakeLock!!.release()
            mWakeLock = null;
        }

        super.onDestroy()
    }

    override fun onConnected(dataBundle: Bundle?) {
        requestLocation()
    }

    private fun requestLocation() {

        val context = this

        // Only ACCESS_COARSE_LOCATION is checked here.
        val hasPermission = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

        if (hasPermission) {
            mLocationRequest?.let {
                // Removing the previous callback first keeps a reconnect from leaving two
                // callbacks that would each save the same fix.
                mLocationCallback?.let { old -> mFusedLocationClient.removeLocationUpdates(old) }
                val callback = locationCallback()
                mLocationCallback = callback
                // Results arrive on the looper of the thread that runs onConnected.
                mFusedLocationClient.requestLocationUpdates(
                    it,
                    callback,
                    Looper.myLooper()
                )
            }

        } else {
            providersUnavailable()
        }
    }

    // A new callback object per registration; only lastLocation of each result is passed on, so in
    // a batched result only the newest fix is saved.
    private fun locationCallback() = object: LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)

            Log.i("debug","debug-pfz locationCallback - ")
            locationResult.lastLocation?.let {location ->
                onLocationChanged(location)
            }
        }

    }

    private fun providersUnavailable() {
        // Posted on the default EventBus for a subscriber to act on, alongside an analytics event
        // under "gps".
        EventBus.getDefault().post(RequestCheckPermissionEvent())
        AnalyticsHelper.sendEvent("gps", "provider-unavailable","provider-unavailable")
    }
    override fun onConnectionSuspended(flag: Int) {
        // The client is discarded, so the next onStartCommand builds a new one and, with
        // mInProgress false, connects it; fused updates stay registered.
        mInProgress = false
        mGoogleApiClient?.let {
            it.unregisterConnectionCallbacks(this)
            it.unregisterConnectionFailedListener(this)
            it.disconnect()
        }
        mGoogleApiClient = null
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        // Clearing the flag lets the next start call connect again on the same client.
        mInProgress = false
        connectionResult.hasResolution()
    }

}
