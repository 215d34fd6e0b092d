/*
 * Sealed instructions that either link a start ID and side to an end ID and side, or detach a
 * start side.
 */
package com.ixlalin.tasker.domain.model

sealed class ConstraintInstructions {

    data class ConnectConstraint(
        val startID: Int,
        val startSide: Int,
        val endID: Int,
        val endSide: Int
    ) : ConstraintInstructions()

    data class DisconnectConstraint(
        val startID: Int,
        val startSide: Int
    ) : ConstraintInstructions()
}
