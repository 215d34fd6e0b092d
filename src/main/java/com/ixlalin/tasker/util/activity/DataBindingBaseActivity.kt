/*
 * Base activity for screens that supply their own content view, with a required title resource.
 * onCreate registers with the default EventBus, runs the NotificationService modal check, and then
 * asks for removal of a notification named in the launch intent. onDestroy unregisters from the
 * bus. styleToolbar takes a toolbar view from the caller, installs it as the action bar and sets
 * the title from titleResId. A LogoutEvent finishes the activity, and back presses are ignored
 * while canUseBackButton is false.
 */
package com.ixlalin.tasker.util.activity

import android.os.Bundle
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.ixlalin.tasker.TaskerApp
import com.ixlalin.tasker.system.push.NotificationService
import com.ixlalin.tasker.util.event.LogoutEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A base activity that handles some events and takes care of some setup stuffs
 */
open class DataBindingBaseActivity(val titleResId: Int) : BaseAppCompatActivity() {

    val eventBus: EventBus by lazy { EventBus.getDefault() }
    val app: TaskerApp by lazy { application as TaskerApp }

    /**
     * This acts as a guard variable
     */
    var canUseBackButton: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        eventBus.register(this)
        NotificationService(this).checkModalMessages()
        removeIntentNotification()
    }

    fun styleToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME
                or ActionBar.DISPLAY_SHOW_TITLE
                or ActionBar.DISPLAY_USE_LOGO)
        supportActionBar?.setTitle(this.resources.getString(titleResId))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onDestroy() {
        eventBus.unregister(this)
        super.onDestroy()
    }

    // EventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEvent(event: LogoutEvent) {
        finish()
    }

    override fun onBackPressed() {
        if (canUseBackButton) {
            super.onBackPressed()
        }
    }

    protected fun removeIntentNotification() {
        // A missing extra yields -1, and any id of 0 or below is skipped. For example,
        // notification_id 7 requests removal of notification 7.
        val notificationId = intent.getIntExtra("notification_id", -1)
        if (notificationId > 0) {
            NotificationService.requestRemoval(notificationId)
        }
    }
}
