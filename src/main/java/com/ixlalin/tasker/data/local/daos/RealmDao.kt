/*
 * Wipes every object of every model class from the default Realm in a single transaction.
 */
package com.ixlalin.tasker.data.local.daos

import io.realm.Realm

object RealmDao {

    fun removeAllObjects() {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                realm.deleteAll()
            }
        } finally {
            realm.close()
        }
    }

}
