/*
 * Carries one of six outcome codes, 0 through 5; event is not range-checked.
 */
package com.ixlalin.tasker.util.event

class ResultEvent(
    val event: Int
) {

    companion object {
        val CONNECTION_FAILED = 0
        val FAILED = 1
        val NOT_FOUND = 2
        val WRONG_PASSWORD = 3
        val SUCCESS = 4
        val NEED_UPDATE = 5
    }
}
