/*
 * Stores a tasker in local storage. It first deletes the photos matching PhotosAll, then either
 * copies selected fields onto the session tasker and updates it, or adds the tasker as a new
 * record when there is no session tasker. Finally it registers the tasker with tracking.
 */
package com.ixlalin.tasker.util.helper

import com.ixlalin.tasker.TaskerApp
import com.ixlalin.tasker.data.local.Tasker
import com.ixlalin.tasker.data.local.criteria.PhotosAll
import com.ixlalin.tasker.data.local.daos.PhotoDao
import com.ixlalin.tasker.data.local.daos.TaskerDaoImpl
import com.ixlalin.tasker.data.remote.lib.Session
import com.ixlalin.tasker.util.helper.tracking.TrackingHelper

class TaskerHelper {
    fun saveTasker(tasker: Tasker?) {
        if (tasker == null) {
            return
        }
        removePhotos()
        if (Session.currentTasker() != null) {
            updateTasker(tasker)
        } else {
            createTasker(tasker)
        }
        TrackingHelper.setUser(TaskerApp.context(), tasker)
    }

    private fun createTasker(tasker: Tasker) {

        val taskerDao = TaskerDaoImpl()
        taskerDao.add(tasker)
    }

    private fun updateTasker(tasker: Tasker) {
        // Fields not copied below keep their session values. The method returns silently if the
        // session tasker has gone since saveTasker checked.
        val currentTasker: Tasker = Session.currentTasker() ?: return
        // Availability is stored as one comma-joined string: entries a and b become "a,b", and a
        // null list stores null.
        currentTasker.inlineAvailability = tasker.availability?.joinToString(",")
        currentTasker.score = tasker.score
        currentTasker.photo = tasker.photo
        currentTasker.active = tasker.active
        currentTasker.address = tasker.address
        currentTasker.chatEnabled = tasker.chatEnabled
        currentTasker.lastUpdatedAt = tasker.lastUpdatedAt
        currentTasker.plan = tasker.plan
        currentTasker.scores = tasker.scores
        currentTasker.state = tasker.state
        currentTasker.indexesScore = tasker.indexesScore
        val taskerDao = TaskerDaoImpl()
        taskerDao.update(currentTasker)
    }

    private fun removePhotos() {
        PhotoDao.remove(PhotosAll())
    }
}
