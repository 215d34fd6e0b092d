/*
 * Priority values passed to job Params; the queue runs higher numbers first.
 */
package com.ixlalin.tasker.backgroundjob

object JobPriority {

    val LOW = 0
    val DEFAULT = 5
    val HIGH = 9
    val ULTRA_HIGH = 10

}
