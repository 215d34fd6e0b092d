package com.ixlalin.tasker.data.decorator

import android.content.Context
import androidx.annotation.StringRes

/**
 * Base of the decorators that build their texts from resources; context is kept for the
 * subclasses' own lookups.
 */
open class BaseDecorator(val context: Context) {

    fun getString(@StringRes resId: Int): String = context.getString(resId)
}
