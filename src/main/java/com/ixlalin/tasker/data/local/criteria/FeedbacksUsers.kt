/*
 * Lists feedback records whose kind is user, ordered by job date with the latest first.
 */
package com.ixlalin.tasker.data.local.criteria

import com.ixlalin.tasker.data.local.Feedback
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort

class FeedbacksUsers : RealmCriteria<Feedback> {
    override fun toRealmResults(realm: Realm): RealmResults<Feedback> {
        return realm.where(Feedback::class.java)
                .equalTo("kind", "user")
                .sort("jobDate", Sort.DESCENDING)
                .findAll()
    }
}
