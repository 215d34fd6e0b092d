/*
 * Names the feedback question kinds, with NONE as the fallback for unmapped positions.
 */
package com.ixlalin.tasker.data.local.taskerfeedback

enum class QuestionEnum {
    SCORE,
    ARRIVAL_TIME,
    WAS_CLIENT_HOME,
    WAS_RESPECTED,
    WAS_ENOUGH_HOURS,
    WORK_AGAIN,
    COMMENT,
    NONE;

    companion object {
        /**
         * Maps positions 0 to 6 in declaration order, and any other value, such as 7 or -1,
         * returns NONE.
         */
        fun byPosition(position: Int): QuestionEnum  {
            return when(position) {
                0 -> SCORE
                1 -> ARRIVAL_TIME
                2 -> WAS_CLIENT_HOME
                3 -> WAS_RESPECTED
                4 -> WAS_ENOUGH_HOURS
                5 -> WORK_AGAIN
                6 -> COMMENT
                else -> NONE
            }
        }
    }
}
