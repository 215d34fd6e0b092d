/*
 * Base activity for screens that pass their layout, an optional title and an optional toolbar id
 * to the constructor. onCreate sets the layout first and then styles the toolbar, because the
 * toolbar is looked up by id in that layout. After that it registers with the default EventBus and
 * runs the NotificationService modal check. onDestroy undoes the bus registration, and a
 * LogoutEvent delivered on the main thread finishes the activity. Both the system back button and
 * the toolbar's up arrow go through onBackPressed, which is gated by canUseBackButton.
 */
package com.ixlalin.tasker.util.activity

import android.os.Bundle
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.ixlalin.tasker.TaskerApp
import com.ixlalin.tasker.data.local.Tasker
import com.ixlalin.tasker.data.remote.lib.Session
import com.ixlalin.tasker.system.push.NotificationService
import com.ixlalin.tasker.util.event.LogoutEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A base activity that handles some events and takes care of some setup stuff
 */
open class BaseActivity(
    val layoutResId: Int,
    val titleResId: Int? = null,
    val toolbarResId: Int? = null
) : BaseAppCompatActivity() {
    /**
     * This is evaluated lazily, so the !! throws only on first access, and only if Session has no
     * current tasker at that moment.
     */
    val currentTasker: Tasker by lazy { Session.currentTasker()!! }
    val eventBus: EventBus by lazy { EventBus.getDefault() }
    val app: TaskerApp by lazy { application as TaskerApp }

    /**
     * This acts as a guard variable
     */
    var canUseBackButton: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutResId)
        styleToolbar()
        eventBus.register(this)
        NotificationService(this).checkModalMessages()
    }

    open fun styleToolbar() {
        // With no toolbar id the action bar is left as the theme provides it, and titleResId is
        // then ignored.
        if (toolbarResId != null) {
            setSupportActionBar(findViewById<Toolbar>(this.toolbarResId))
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME
                    or ActionBar.DISPLAY_SHOW_TITLE
                    or ActionBar.DISPLAY_USE_LOGO)
            if (titleResId != null) {
                this.setActionBarTitle(this.resources.getString(titleResId))
            }
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    open fun setActionBarTitle(title: String) {
        // Both setters do nothing when no action bar is set.
        if (supportActionBar == null) return
        supportActionBar!!.title = title
    }

    open fun setActionBarSubtitle(subtitle: String) {
        if (supportActionBar == null) return
        supportActionBar!!.subtitle = subtitle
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
        // While the flag is false, back presses and up navigation are swallowed.
        if (canUseBackButton) {
            super.onBackPressed()
        }
    }
}
