/*
 * Turns a countdown in seconds into an "HH:MM:SS" string plus a flag for whether it has ended;
 * mapFrom fills both fields from the same seconds value.
 */
package com.ixlalin.tasker.ui.model

data class FavoriteExclusivityTimerUIModel(var timerFormatted: String = "" ,
    var timeIsOver: Boolean = true) {

    /**
     * Example: 3725 seconds gives 1 hour, 2 minutes and 5 seconds, shown as 01:02:05; hours are
     * not wrapped at 24.
     */
    fun toHourMinuteSecond(timerSeconds: Long): String {
        val hours = timerSeconds / 3600
        val minutes = timerSeconds % 3600 / 60
        val seconds = timerSeconds % 60
        return "${setZeroAfterNumber(hours)}:${setZeroAfterNumber(minutes)}:${setZeroAfterNumber(seconds)}"
    }

    private fun setZeroAfterNumber(number: Long): String =
        when {
            number < 10 -> "0$number"
            else -> "$number"
        }


    companion object {
        fun mapFrom(timerSeconds: Long) =
            FavoriteExclusivityTimerUIModel().apply {
                timerFormatted = toHourMinuteSecond(timerSeconds)
                // Zero counts as over, as does any negative value.
                timeIsOver = timerSeconds <= 0
            }
    }

}
