/*
 * Passes app events (user identity, web page opens, offer and job actions, notification steps) to
 * FirebaseHelper after a guard check in each method. The offer, job and notification methods
 * return silently when their subject is null or Session has no tasker. Otherwise they pass the
 * session's current tasker along with the subject. setUser also copies the tasker id into
 * AnalyticsHelper, so later sendTaskerEvent categories carry it.
 */
package com.ixlalin.tasker.util.helper.tracking

import android.content.Context
import com.ixlalin.tasker.data.local.Job
import com.ixlalin.tasker.data.local.Offer
import com.ixlalin.tasker.data.local.Tasker
import com.ixlalin.tasker.data.remote.lib.Session
import org.apache.commons.lang3.StringUtils

object TrackingHelper {

    /**
     * Passes Session.currentTasker() straight to the nullable overload below.
     */
    fun setUser(context: Context) = setUser(context, Session.currentTasker())

    /**
     * Returns early on a null context or an empty session even when a tasker is given. Otherwise
     * the given tasker, possibly null, goes to FirebaseHelper, and its id, or null, becomes
     * AnalyticsHelper.taskerId.
     */
    fun setUser(context: Context?, tasker: Tasker?) {
        if (context == null || !Session.hasTasker()) {
            return
        }
        FirebaseHelper.setUser(tasker)
        AnalyticsHelper.taskerId = tasker?.id
    }

    fun openedWebPage(context: Context, url: String) {
        // Only an empty url is skipped; a url of spaces still passes, because isEmpty does not
        // trim.
        if (StringUtils.isEmpty(url))
            return
        FirebaseHelper.openedWebPage(context, url)
    }

    fun offerAccept(context: Context?, offer: Offer?) {
        // Context is nullable in the offer methods, so here it is checked along with the offer and
        // the session.
        if (offer == null || !Session.hasTasker() || context == null)
            return
        val tasker = Session.currentTasker()
        FirebaseHelper.offerAccept(context, offer, tasker!!)
    }

    fun offerReject(context: Context?, offer: Offer?) {
        if (offer == null || !Session.hasTasker() || context == null)
            return
        val tasker = Session.currentTasker()
        FirebaseHelper.offerReject(context, offer, tasker!!)
    }

    /**
     * Context is non-null by type, so the job and notification methods check only the job and the
     * session.
     */
    fun jobCancel(context: Context, job: Job?) {
        if (job == null || !Session.hasTasker())
            return
        val tasker = Session.currentTasker()
        FirebaseHelper.jobCancel(context, job, tasker!!)
    }

    fun jobConfirm(context: Context, job: Job?) {
        if (job == null || !Session.hasTasker())
            return
        val tasker = Session.currentTasker()
        FirebaseHelper.jobConfirm(context, job, tasker!!)
    }

    fun jobReschedule(context: Context, job: Job?) {
        if (job == null || !Session.hasTasker())
            return
        val tasker = Session.currentTasker()
        FirebaseHelper.jobReschedule(context, job, tasker!!)
    }

    fun notificationShowConfirmation(context: Context, job: Job?) {
        // Like the job methods, the session is checked here, so tasker!! is only reached
        // when a tasker is in the session.
        if (job == null || !Session.hasTasker())
            return
        val tasker = Session.currentTasker()
        FirebaseHelper.notificationShowConfirmation(context, job, tasker!!)
    }

    fun notificationOpenConfirmation(context: Context, job: Job?) {
        if (job == null || !Session.hasTasker())
            return
        val tasker = Session.currentTasker()
        FirebaseHelper.notificationOpenConfirmation(context, job, tasker!!)
    }

    fun notificationConfirmJob(context: Context, job: Job?) {
        if (job == null || !Session.hasTasker())
            return
        val tasker = Session.currentTasker()
        FirebaseHelper.notificationConfirmJob(context, job, tasker!!)
    }

    fun notificationCancellationJob(context: Context, job: Job?) {
        if (job == null || !Session.hasTasker())
            return
        val tasker = Session.currentTasker()
        FirebaseHelper.notificationCancellationJob(context, job, tasker!!)
    }
}
