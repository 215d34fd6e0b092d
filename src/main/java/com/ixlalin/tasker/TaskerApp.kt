/*
 * Sets up process-wide services when the application starts: it stores itself in the companion so
 * other code can reach a Context, picks the environment, starts Realm and the context receiver,
 * queues startup jobs when a session exists, initializes Hawk, and routes RxJava errors to toasts.
 * Analytics, tracking and Koin start last. The steps run in a fixed order because later ones read
 * state set by earlier ones, such as instance and appEnvironment.
 */
package com.ixlalin.tasker

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

import androidx.multidex.MultiDexApplication

import com.orhanobut.hawk.Hawk
import com.ixlalin.tasker.backgroundjob.ReloadTaskerJob
import com.ixlalin.tasker.data.local.lib.RealmService
import com.ixlalin.tasker.data.remote.lib.Session
import com.ixlalin.tasker.di.AppModuleDefinitions
import com.ixlalin.tasker.di.screenModules
import com.ixlalin.tasker.system.broadcastreceiver.ContextEventReceiver
import com.ixlalin.tasker.system.environment.AppEnvironment
import com.ixlalin.tasker.system.environment.EnvironmentFactory
import com.ixlalin.tasker.system.location.LocationFetchJob
import com.ixlalin.tasker.system.setup.AlarmSetupJob
import com.ixlalin.tasker.util.helper.tracking.AnalyticsHelper
import com.ixlalin.tasker.util.helper.tracking.FirebaseHelper
import com.ixlalin.tasker.util.helper.tracking.TrackingHelper
import com.ixlalin.tasker.util.singleton.JobSingleton

import io.realm.exceptions.RealmError

import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

import java.net.UnknownHostException

import rx.plugins.RxJavaHooks

class TaskerApp : MultiDexApplication() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        FirebaseHelper.init(this)
        appEnvironment = EnvironmentFactory(context()).create()
        RealmService(applicationContext)
        ContextEventReceiver(applicationContext)
        enqueueJobs()
        startKeyValueDatabase()

        // Every error that reaches RxJava's global hook ends up here. Only connection and
        // full-storage errors produce a toast; all others are just printed.
        RxJavaHooks.setOnError {
            throwable -> handleToastError(throwable)
        }

        AnalyticsHelper.startTracker(this)
        TrackingHelper.setUser(this)
        startDependencyInjection()
    }

    private fun startDependencyInjection() {
        // A host that creates the application again in the same process (tests) finds Koin started.
        stopKoin()
        startKoin {
            androidContext(this@TaskerApp)
            modules(module(moduleDeclaration = AppModuleDefinitions), screenModules)
        }
    }

    /**
     * Posts to the main looper because the hook can fire on any thread and a Toast needs one with
     * a Looper. The checks test the throwable's own type, so an UnknownHostException wrapped in
     * another exception gets no message. A RealmError whose message contains "No space left on
     * device" gets the storage text.
     */
    private fun handleToastError(throwable: Throwable) {
        val myHandler = Handler(Looper.getMainLooper())
        myHandler.post(Runnable {
            throwable.printStackTrace()
            var message = ""

            if (throwable is UnknownHostException) {
                message = "Erro de conexão, sem internet talvez?"
            }

            if (throwable is RealmError) {
                if (throwable.message?.contains("No space left on device") == true) {
                    message = "O armazenamento do dispositivo está cheio. Isso afeta o correto funcionamento da lista de ofertas."
                }
            }

            // An empty message means neither case matched, so nothing is shown.
            if (message != "") {
                Toast.makeText(applicationContext, message, Toast.LENGTH_LONG).show()
            }
        })
    }

    private fun startKeyValueDatabase() {
        Hawk.init(this).build()
    }

    /**
     * When Session.hasTasker() is false, none of the three jobs is queued at startup.
     */
    private fun enqueueJobs() {
        if (Session.hasTasker()) {
            JobSingleton.Companion.getInstance().addJobInBackground(LocationFetchJob())
            JobSingleton.Companion.getInstance().addJobInBackground(AlarmSetupJob())
            JobSingleton.Companion.getInstance().addJobInBackground(ReloadTaskerJob())
        }
    }

    companion object {
        /**
         * Assigned first thing in onCreate; reading it earlier throws. It is typed as
         * MultiDexApplication, so callers need a cast to reach TaskerApp members.
         */
        lateinit var instance: MultiDexApplication
        /**
         * A plain process-wide flag; it returns to false whenever the process restarts.
         */
        var chatIsOpen: Boolean = false
        lateinit var appEnvironment: AppEnvironment

        /**
         * Returns null only if applicationContext is null, and throws if instance has not been set
         * yet.
         */
        fun context(): Context? {
            if (instance.applicationContext == null) {
                return null
            }

            return instance.applicationContext
        }
    }

    /**
     * Records an analytics event before passing the callback on to the superclass.
     */
    override fun onLowMemory() {
        AnalyticsHelper.sendEvent("life_cycle", "app_out_of_memory", "app_out_of_memory")
        super.onLowMemory()
    }
}
