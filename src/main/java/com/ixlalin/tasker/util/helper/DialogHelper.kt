/*
 * Builds and shows AlertDialogs for confirmations, errors and info messages, with button labels
 * from string resources. The error and info methods start from getBaseDialogBuilder, which sets
 * the message and makes the dialog cancelable, and then add a title and buttons. Those methods
 * accept a nullable Context and return without showing anything when it is null or a finishing
 * BaseAppCompatActivity. The showConfirm pair has no such check.
 */
package com.ixlalin.tasker.util.helper

import android.content.Context
import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog

import com.ixlalin.tasker.R
import com.ixlalin.tasker.util.activity.BaseAppCompatActivity

class DialogHelper {

    /**
     * Takes a string resource id for the message and forwards it with a null title, so the dialog
     * shows no title.
     */
    fun showConfirm(
        context: Context,
        message: Int,
        onNegativeButton: () -> Unit,
        onPositiveButton: () -> Unit
    ) {
        showConfirm(context,null, context.getString(message),onNegativeButton, onPositiveButton)
    }

    /**
     * Builds its own cancelable dialog rather than using getBaseDialogBuilder. The callbacks run
     * only on button taps, so cancelling with back or an outside touch calls neither of them.
     */
    fun showConfirm(
        context: Context,
        title: String?,
        message: String,
        onNegativeButton: () -> Unit,
        onPositiveButton: () -> Unit
    ) {
        AlertDialog.Builder(context)
            .setCancelable(true)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(R.string.no) { _, _ -> onNegativeButton() }
            .setPositiveButton(R.string.yes) { _, _-> onPositiveButton() }
            .show()
    }

    /**
     * Shows the network error title and message from resources with no retry listener, so the
     * dialog gets a single OK button.
     */
    fun showNetworkAlertError(context: Context?) {
        if (context == null || isFinishing(context)) {
            return
        }
        val title: String = context.getString(R.string.dialog_network_error_title)
        val message: String = context.getString(R.string.dialog_network_error_message)
        showAlertError(context, title, message, null)
    }

    fun showAlertError(
        context: Context?,
        title: String,
        message: String,
        retryAction: DialogInterface.OnClickListener?
    ) {
        if (context == null || isFinishing(context)) {
            return
        }
        val builder: AlertDialog.Builder =
            getBaseDialogBuilder(
                context,
                title,
                message
            )
        // Without a retry listener only an OK button is added, and its empty listener relies on
        // the dialog closing itself on a tap. With one, both Cancel and Retry are shown, and Retry
        // runs the given listener.
        if (retryAction == null) {
            builder.setPositiveButton(R.string.ok) { dialog, which -> }
        } else {
            builder.setNegativeButton(R.string.cancel) { dialog, which -> }
            builder.setPositiveButton(
                R.string.dialog_retry,
                retryAction
            )
        }
        builder.show()
    }

    /**
     * Passes a do-nothing listener, so the OK button only dismisses the dialog.
     */
    fun showInfo(context: Context?, message: String) {
        showInfo(
            context,
            message,
            object: DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface?, which: Int) { }
            }
        )
    }

    fun showInfo(context: Context?, message: String, okAction: DialogInterface.OnClickListener?) {
        if (context == null || isFinishing(context)) {
            return
        }
        val builder: AlertDialog.Builder =
            getBaseDialogBuilder(
                context,
                message
            )
        builder.setPositiveButton(R.string.ok, okAction)
        builder.show()
    }

    /**
     * Title variant with no OK action. A null listener still gives an OK button that closes the
     * dialog.
     */
    fun showInfo(context: Context?, title: String, message: String) {
        showInfo(context, title, message, null)
    }

    fun showInfo(
        context: Context?,
        title: String,
        message: String,
        okAction: DialogInterface.OnClickListener?
    ) {
        if (context == null || isFinishing(context)) {
            return
        }
        val builder: AlertDialog.Builder =
            getBaseDialogBuilder(
                context,
                title,
                message
            )
        builder.setPositiveButton(R.string.ok, okAction)
        builder.show()
    }

    fun getBaseDialogBuilder(
        context: Context,
        title: String,
        message: String
    ): AlertDialog.Builder {
        val builder: AlertDialog.Builder =
            getBaseDialogBuilder(
                context,
                message
            )
        builder.setTitle(title)
        return builder
    }

    fun getBaseDialogBuilder(context: Context, message: String): AlertDialog.Builder {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setCancelable(true)
        builder.setMessage(message)
        return builder
    }

    /**
     * Only a BaseAppCompatActivity can count as finishing. Any other Context, such as an
     * application or service context, always passes this check.
     */
    private fun isFinishing(context: Context): Boolean {
        return (context is BaseAppCompatActivity && (context as BaseAppCompatActivity).isFinishing())
    }
}
