/*
 * Domain-side choice of data origin; mapTo converts each constant to the data layer's constant of
 * the same name.
 */
package com.ixlalin.tasker.domain.model

enum class DataSource {
    LOCAL,
    API,
    FIRESTORE,
    ;

    fun mapTo(): com.ixlalin.tasker.data.DataSource = when (this) {
        DataSource.LOCAL -> com.ixlalin.tasker.data.DataSource.LOCAL
        DataSource.API -> com.ixlalin.tasker.data.DataSource.API
        DataSource.FIRESTORE -> com.ixlalin.tasker.data.DataSource.FIRESTORE
    }
}
