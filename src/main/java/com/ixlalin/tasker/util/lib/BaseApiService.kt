/*
 * Base for API services: the default EventBus, an IxlalinApi client for apiBase and the session's
 * tasker are each fetched lazily on first access and then kept.
 */
package com.ixlalin.tasker.util.lib

import com.ixlalin.tasker.data.remote.lib.IxlalinApi
import com.ixlalin.tasker.data.remote.lib.Session
import com.ixlalin.tasker.util.event.ResourcesShouldBeReloadedEvent
import org.greenrobot.eventbus.EventBus

open class BaseApiService<out T : Any>(apiBase: Class<T>) {
    val eventBus: EventBus by lazy {
        EventBus.getDefault()
    }

    /**
     * A tasker change in Session after the first read is not seen by this instance.
     */
    val currentTasker by lazy { Session.currentTasker() }

    val api by lazy {
        IxlalinApi(apiBase).create()
    }

    protected fun requestReloadResources() {
        EventBus.getDefault().post(ResourcesShouldBeReloadedEvent())
    }
}
