package com.ixlalin.tasker.util.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics

abstract class BaseCommonActivity : AppCompatActivity() {

    private val crashlyticsInstance: FirebaseCrashlytics by lazy {
        FirebaseCrashlytics.getInstance()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The key and breadcrumb are set only when a base context is attached.
        if (this.baseContext != null) {
            crashlyticsInstance.setCustomKey("Screen", identifierScreen)
            crashlyticsInstance.log(identifierScreen)
        }
    }

    /**
     * Class names under the ui package lose that prefix, e.g.
     * "com.ixlalin.tasker.ui.home.HomeActivity" gives "home.HomeActivity"; other classes keep
     * their full name.
     */
    private val identifierScreen: String
        get() =
            this::class.java.name.replace("com.ixlalin.tasker.ui.", "")
}
