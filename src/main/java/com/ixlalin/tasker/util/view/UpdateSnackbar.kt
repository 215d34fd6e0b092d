/*
 * Builds an orange, persistent snackbar announcing an update, whose action opens a store link and
 * falls back to a web link when no app can handle the first. The snackbar is returned unshown, so
 * the caller must call show().
 */
package com.ixlalin.tasker.util.view

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.ixlalin.tasker.R

class UpdateSnackbar(val activity: Activity, val view: View) {

    fun create(): Snackbar {

        // LENGTH_INDEFINITE keeps it on screen until the action is tapped or it is dismissed in
        // code.
        val snackbar = Snackbar.make(view, activity.getString(R.string.update_available), Snackbar.LENGTH_INDEFINITE)
            .setAction(activity.getString(R.string.update)) {
                try {
                    activity.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.update_market_url)))
                    )
                } catch (ex: ActivityNotFoundException) {
                    // Reached when no installed activity accepts the store URI, so the web URI is
                    // tried instead.
                    activity.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.update_web_market_url)))
                    )
                }
            }

        snackbar.view.setBackgroundColor(ContextCompat.getColor(activity, R.color.ixlalin_orange))

        // These ids come from the Material snackbar layout, and the casts fail if that layout
        // changes.
        val textView = snackbar.view.findViewById(R.id.snackbar_text) as TextView
        val button = snackbar.view.findViewById(R.id.snackbar_action) as Button

        textView.setTextColor(ContextCompat.getColor(activity, R.color.white))
        textView.setTypeface(textView.typeface, Typeface.BOLD)

        button.setTextColor(ContextCompat.getColor(activity, R.color.white))
        button.setTypeface(button.typeface, Typeface.BOLD)

        return snackbar
    }
}
