/*
 * Small standalone extensions and helpers used by the UI: writing a stream to a file, one-shot
 * LiveData event observation, percent and timestamp formatting, index-level names, and bold markup
 * turned into styled text. None of them keeps state between calls.
 */
package com.ixlalin.tasker.util

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.ixlalin.tasker.R
import com.ixlalin.tasker.ui.Event
import com.ixlalin.tasker.ui.model.IndexLevelUIModel
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Reads the whole stream into memory and writes it in one call, replacing any existing file
 * content. The input stream is left open for the caller to close.
 */
fun File.copyFromInputStream(inputStream: InputStream) {
    FileOutputStream(this).use { fileOutputStream ->
        fileOutputStream.write(inputStream.readBytes())
        fileOutputStream.flush()
    }
}

/**
 * Only events whose getContentIfNotHandled returns non-null reach the callback, so an event
 * already consumed elsewhere is skipped.
 */
fun <T> LiveData<Event<T>>.observeEvent(owner: LifecycleOwner, onEventUnhandledContent: (T) -> Unit) {
    observe(owner, Observer { event ->
        event.getContentIfNotHandled()?.let { value ->
            onEventUnhandledContent(value)
        }
    })
}

/**
 * Truncates toward zero rather than rounding: 0.456 becomes 45.6, then 45, giving "45%".
 */
fun Double.formatPercent(): String {
    val num = this * 100
    return "${num.toInt()}%"
}

/**
 * Returns a string resource id; any level other than the three listed maps to gold.
 */
fun IndexLevelUIModel.getName() = when (this) {
    IndexLevelUIModel.UNCATEGORIZED -> R.string.uncategorized
    IndexLevelUIModel.BRONZE -> R.string.bronze
    IndexLevelUIModel.SILVER -> R.string.silver
    else -> R.string.gold
}

fun Calendar.toTimeStampString(context: Context): String {
    // The pattern comes from the timestamp_format resource and is applied in the device's default
    // locale.
    val timestampFormat = SimpleDateFormat(context.getString(R.string.timestamp_format), Locale.getDefault())
    return timestampFormat.format(this.time)
}

/**
 * Text between each pair of ** markers becomes bold and the markers are dropped. For "a **b** c",
 * "a " is appended plain, "b" bold and " c" plain. An unclosed marker bolds the rest of the
 * string, and an empty string gives an empty builder after one pass.
 */
fun String.makePartialTextsBold(): SpannableStringBuilder {
    var finalText = this
    val spannableStringBuilder = SpannableStringBuilder()
    var isPairIndex = false
    do {
        val boldTag = "**"
        val segment = finalText.substringBefore(boldTag)
        val boldIndex = spannableStringBuilder.length
        spannableStringBuilder.append(segment)
        if (isPairIndex) {
            val boldStyle = StyleSpan(android.graphics.Typeface.BOLD)
            spannableStringBuilder.setSpan(boldStyle, boldIndex, spannableStringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        finalText = finalText.removePrefix(segment).removePrefix(boldTag)
        // Segments alternate plain, bold, plain, because each removed marker either opens or
        // closes a bold run.
        isPairIndex = !isPairIndex
    } while (finalText.isNotEmpty())
    return spannableStringBuilder
}

/**
 * Runs block only when both values are non-null; blockEmpty runs when either value is null or when
 * block itself returns null.
 */
inline fun <T1: Any, T2: Any, R: Any> safeLet(p1: T1?, p2: T2?, block: (T1, T2) -> R?, blockEmpty: () -> Unit = {}) {
    if (p1 != null && p2 != null) block(p1, p2) ?: blockEmpty() else blockEmpty()
}

fun TextView.setTextColor(@ColorRes colorRes: Int) {
    setTextColor(ContextCompat.getColor(context, colorRes))
}

/**
 * "com.ixlalin.tasker.ui.home.HomeActivity" becomes "home.HomeActivity"; classes outside that
 * package keep their full name.
 */
fun Context.getIdentifierScreen(): String = this::class.java.name.replace("com.ixlalin.tasker.ui.", "")
