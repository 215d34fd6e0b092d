/*
 * A generic data-access contract over Realm models. It covers lookup by id, upserting inserts and
 * updates, deletes, and criteria-driven queries that return plain lists.
 */
package com.ixlalin.tasker.data.local.daos

import com.ixlalin.tasker.data.local.criteria.Criteria

import io.realm.RealmModel

interface Dao<T : RealmModel> {
    fun all(): List<T>
    fun find(id: String): T?
    fun add(item: T): T
    fun add(items: List<T>): List<T>
    fun update(item: T): T
    fun remove(item: T)
    fun remove(query: Criteria<T>)
    fun query(query: Criteria<T>): List<T>

}
