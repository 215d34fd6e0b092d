package com.ixlalin.tasker.model.criteria

import com.ixlalin.tasker.data.local.Position
import com.ixlalin.tasker.data.local.criteria.RealmCriteria
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort

class PositionOldest : RealmCriteria<Position> {
    override fun toRealmResults(realm: Realm): RealmResults<Position> {
        // Oldest timestamp first, so the first result is the position to drop.
        return realm.where(Position::class.java)
                .sort("timestamp", Sort.ASCENDING)
                .findAll()
    }
}
