/*
 * Holds one shared Realm configuration, null until a caller assigns it.
 */
package com.ixlalin.tasker.data.local.lib

import io.realm.RealmConfiguration

object RealmConfig {

    var realmConfiguration: RealmConfiguration? = null

}
