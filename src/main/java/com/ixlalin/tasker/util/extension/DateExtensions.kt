package com.ixlalin.tasker.util.extension

import android.content.Context

import com.ixlalin.tasker.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun Date.hourMinFormat(context : Context): String = SimpleDateFormat(context.getString(R.string.hour_min_date_format), Locale.getDefault()).format(this)

/**
 * Calendar carries overflow: 10:50 plus 15 gives 11:05; negative values subtract.
 */
fun Date.plusMinute(minute : Int) : Date{
    val now = Calendar.getInstance()
    now.time = this
    now.add(Calendar.MINUTE, minute)
    return now.time
}
