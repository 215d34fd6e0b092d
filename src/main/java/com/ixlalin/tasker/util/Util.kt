/*
 * General helpers: in-place array shuffling, small inline control-flow wrappers, random integers,
 * clipboard access, package checks and sharing text to one app.
 */
package com.ixlalin.tasker.util

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import com.ixlalin.tasker.R
import java.util.Random

/**
 * Performing the single swap between two indexes(i & j)
 */
fun swap(arr: Array<String>, i: Int, j: Int): Array<String> {
    val t: String = arr[i]
    arr[i] = arr[j]
    arr[j] = t
    return arr
}

/**
 * Shuffle an Array of String type
 */
fun shuffleArray(arr: Array<String>): Array<String> {
    // Forward Fisher–Yates: step i swaps with a random index from 0 to i, so for three items j is
    // drawn from {0}, then {0,1}, then {0,1,2}. The shuffle works in place, and an empty array is
    // left untouched.
    val rnd = Random()
    var i = 0
    while (i <= arr.size - 1) {
        val j = rnd.nextInt(i + 1)
        swap(arr, i, j)
        i++
    }
    return arr
}

/**
 * Runs f and then reports true, for callbacks that must return whether they handled an event.
 */
inline fun consume(f: () -> Unit): Boolean {
    f.invoke()
    return true
}

inline fun unless(conditional: Boolean, body: () -> Unit) {
    if (!conditional) {
        body.invoke()
    }
}

inline fun ifNull(instance: Any?, body: () -> Unit) {
    if (instance == null) {
        body.invoke()
    }
}

/**
 * Math.random() lies in [0, 1), so the result ranges from 0 to 999999998.
 */
fun randomInt() = (Math.random() * 999999999).toInt()

fun copyToClipboard(context: Context, text: String) {
    val clipboard = (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
    val clip = ClipData.newPlainText(null, text)
    clipboard.setPrimaryClip(clip)
}

/**
 * Returns an empty string when there is no clip or when its first item has no text.
 */
fun getClipboardText(context: Context): String {
    val clipboard = (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
    if (clipboard.hasPrimaryClip()) {
        val clipData = clipboard.primaryClip
        return clipData?.getItemAt(0)?.text?.toString() ?: ""
    }

    return ""
}

fun Activity.isPackageInstalled(packageName: String): Boolean {
    return try {
        // A missing package raises NameNotFoundException, which is mapped to false.
        packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

fun Context.shareTextForPackage(text: String, packageName: String) {
    val shareIntent = Intent(Intent.ACTION_SEND)
        .apply {
            type = "text/plain"
            setPackage(packageName)
            putExtra(Intent.EXTRA_TEXT, text)
        }
    startActivity(Intent.createChooser(shareIntent, getString(R.string.share_with)))
}
