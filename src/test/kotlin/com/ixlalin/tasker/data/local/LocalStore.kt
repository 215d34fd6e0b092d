package com.ixlalin.tasker.data.local

import com.ixlalin.tasker.data.local.daos.RealmDao
import io.realm.Realm
import org.robolectric.RuntimeEnvironment
import java.util.Date

/**
 * Opens the store as RealmService does and empties it, so each test starts from nothing.
 */
fun emptyLocalStore() {
    Realm.init(RuntimeEnvironment.getApplication())
    RealmDao.removeAllObjects()
}

fun daysFromNow(days: Int): Date = Date(System.currentTimeMillis() + days * 86_400_000L)

fun minutesAgo(minutes: Int): Date = Date(System.currentTimeMillis() - minutes * 60_000L)
