package com.ixlalin.tasker.data.local

import androidx.room.TypeConverter

import java.util.Date

/**
 * Type converters for Room database
 * Converts Date objects to Long timestamps for storage and vice versa
 */
class Converters {
    /**
     * Convert timestamp (Long) to Date
     */
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        // A null column stays null; other values are epoch milliseconds.
        return value?.let { Date(it) }
    }

    /**
     * Convert Date to timestamp (Long)
     */
    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        // A null date is stored as a null column.
        return date?.time
    }
}
