/*
 * Resolves string resources without failing on a missing context: a null context yields an empty
 * string, and a null or empty parameter selects the plain lookup instead of the formatted one.
 */
package com.ixlalin.tasker.util.helper

import android.content.Context
import com.ixlalin.tasker.util.activity.BaseAppCompatActivity
import org.apache.commons.lang3.StringUtils

class StringHelper {

    companion object {
        fun getString(activity: BaseAppCompatActivity?, resId: Int): String {
            return getString(activity, resId, null)
        }

        fun getString(context: Context?, resId: Int, param: String?): String {
            if (context == null) {
                return ""
            }

            return if (StringUtils.isEmpty(param)) {
                context.getString(resId)
            } else context.getString(resId, param)
        }
    }
}
