/*
 * Room database base class that hands out data access objects for deals and feedback.
 */
package com.ixlalin.tasker.data.local

import androidx.room.RoomDatabase

import com.ixlalin.tasker.data.local.daos.DealDao
import com.ixlalin.tasker.data.local.daos.FeedbackDao

abstract class AppDatabase : RoomDatabase() {
    abstract fun dealDao(): DealDao
    abstract fun feedbackDao(): FeedbackDao
}
