/*
 * Loads jobs on the io scheduler through JobLoadService and shows them on the main thread. If
 * loading fails, it falls back to a local JobDao query. Each list shown is prefixed with the
 * preferential jobs from JobDao. subscribe starts a load and registers on EventBus, so reload
 * events start further loads; unsubscribe clears pending loads and unregisters.
 */
package com.ixlalin.tasker.ui.home.jobs

import com.ixlalin.tasker.data.local.Job
import com.ixlalin.tasker.data.local.criteria.JobPreferentials
import com.ixlalin.tasker.data.local.criteria.JobsForTaskerSorted
import com.ixlalin.tasker.data.local.daos.JobDao
import com.ixlalin.tasker.ui.home.service.JobLoadService
import com.ixlalin.tasker.util.event.ResourcesShouldBeReloadedEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class JobListPresenter(val view:JobListContract.View) : JobListContract.Presenter {
    val subscriptions = CompositeSubscription()
    val eventBus: EventBus = EventBus.getDefault()

    override fun subscribe() {
        reload()
        // The check prevents a second registration when subscribe runs again on the same
        // presenter.
        if (eventBus.isRegistered(this).not()) eventBus.register(this)
    }

    override fun unsubscribe() {
        if (view.isActive()) view.hideLoadingIndicator()
        subscriptions.clear()
        eventBus.unregister(this)
    }

    override fun reload() {
        if (view.isActive()) view.showLoadingIndicator()

        // The value 1 is ignored; it only lets load() run inside map on the io scheduler.
        val subscription = Observable.just(1).map { JobLoadService().load() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ jobs ->
                if (view.isActive()) show(jobs)
            }, { e ->
                e.printStackTrace()
                // On error the list comes from locally stored jobs sorted by JobsForTaskerSorted.
                if (view.isActive()) showAvailableJobs()
            })

        subscriptions.add(subscription)
    }

    private fun showAvailableJobs() {
        val jobs = JobDao.query(JobsForTaskerSorted())
        show(jobs)
    }

    override fun show(jobs: List<Job>) {
        view.setJobs(allJobs(ArrayList(jobs)))
        view.hideLoadingIndicator()
        // Emptiness is judged on the loaded jobs alone, so zero loaded jobs plus two preferential
        // ones shows two rows together with the no-jobs message.
        if (jobs.any()) view.hideNoJobsFound() else view.showNoJobsFound()
    }

    fun allJobs(jobs: ArrayList<Job>) : ArrayList<Job> {
        val filteredPreferential = JobDao.query(JobPreferentials())
        val allJobs = ArrayList<Job>()
        // Preferential jobs always come before the loaded ones.
        allJobs.addAll(filteredPreferential)
        allJobs.addAll(jobs)
        return allJobs
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ResourcesShouldBeReloadedEvent) {
        reload()
    }

}
