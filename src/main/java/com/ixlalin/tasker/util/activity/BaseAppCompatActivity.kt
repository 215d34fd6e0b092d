/*
 * Shared parent of the base activities. On create it hands the launch intent to
 * NotificationService.verifyMessage. On each resume it calls openDialog and creates a fresh
 * Handler. showProgress and dismissProgress look up the layout's progressBarWidget view and do
 * nothing when the layout has none.
 */
package com.ixlalin.tasker.util.activity

import android.os.Bundle
import android.os.Handler
import android.view.View
import com.ixlalin.tasker.R
import com.ixlalin.tasker.system.push.NotificationService
import com.ixlalin.tasker.ui.widget.ProgressBar
import com.ixlalin.tasker.util.base.BaseCommonActivity

open class BaseAppCompatActivity() : BaseCommonActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NotificationService(this).verifyMessage(intent)
    }

    override fun onResume() {
        super.onResume()
        NotificationService(this).openDialog(this)
        handler = Handler()
    }

    /**
     * This is assigned only in onResume, so reading it before the first resume throws
     * UninitializedPropertyAccessException.
     */
    lateinit var handler: Handler

    fun showProgress() {
        val progress = progress() ?: return
        progress.visibility = View.VISIBLE
    }

    fun dismissProgress() {
        val progress = progress() ?: return
        if (progress.isShown) {
            progress.visibility = View.GONE
        }
    }

    fun progress(): ProgressBar? {
        val view: View = findViewById(R.id.progressBarWidget) ?: return null
        return view as ProgressBar
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
