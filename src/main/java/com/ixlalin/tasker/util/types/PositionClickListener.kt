/*
 * A single callback that reports which position in a job list was tapped.
 */
package com.ixlalin.tasker.util.types

interface PositionClickListener{
    fun clickMyJob(position: Int)
}
