/*
 * Shows or hides an unread-count badge inside a given view, capping the number it displays.
 */
package com.ixlalin.tasker.util.view

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.ixlalin.tasker.R

class UnreadDotHelper {

    companion object {

        fun setUnreadCount(view : View, unreadCount: Int) {
            val countT = view.findViewById(R.id.unread_count) as TextView
            val layout = view.findViewById(R.id.unread_count_view) as FrameLayout

            if(unreadCount > 0){
                // The text is at most two characters: 12 shows "9+", and 3 shows "3".
                countT.text = if(unreadCount > 9) "9+" else unreadCount.toString()
                layout.visibility = View.VISIBLE
            }else{
                // A count of zero or less hides the badge and leaves its old text as it was.
                layout.visibility = View.GONE
            }
        }
    }
}
