/*
 * Activity helpers: openSettings opens this app's system details screen, and openSettingsDialog
 * wraps it in a non-cancelable dialog whose only button calls it. navigateToLogin replaces the
 * activity stack with LoginActivity, and safeShowDialogFragment shows a dialog only while the
 * activity can still commit one.
 */
package com.ixlalin.tasker.util.extension

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.ixlalin.tasker.R
import com.ixlalin.tasker.ui.login.LoginActivity

fun Activity.openSettings() {
    // The details screen finds the app from a "package" URI holding this package name.
    val uri = Uri.fromParts("package", packageName, null)
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    intent.data = uri
    startActivity(intent)
}

fun Activity.openSettingsDialog(
    @StringRes titleId: Int,
    @StringRes messageId: Int
): AlertDialog {

    return AlertDialog.Builder(this)
        .setTitle(titleId)
        .setCancelable(false)
        .setMessage(messageId)
        .setPositiveButton(R.string.continue_button) { _, _ -> openSettings() }
        .create()
}

fun Activity.navigateToLogin() {
    val intent = Intent(this, LoginActivity::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    // This task's activities are closed first, so the login screen starts on an emptied stack.
    finishAffinity()
    startActivity(intent)
}

fun Activity.safeShowDialogFragment(fragmentManager : FragmentManager, dialogFragment : DialogFragment, tag: String) {
    // Showing after state is saved makes the commit throw IllegalStateException, so the call is
    // skipped instead.
    if(!isDestroyed && !isFinishing && !fragmentManager.isStateSaved){
        dialogFragment.safeShowDialogFragment(fragmentManager, tag)
    }
}
