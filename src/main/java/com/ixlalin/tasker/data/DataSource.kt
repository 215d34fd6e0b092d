/*
 * Names the three places task data can come from: local, API or Firestore.
 */
package com.ixlalin.tasker.data

enum class DataSource {
    LOCAL, API, FIRESTORE
}
