/*
 * Parses HTML into styled text in compact mode and supplies an empty string.
 */
package com.ixlalin.tasker.util.extension

import android.text.Spanned

import androidx.core.text.HtmlCompat

fun String.setTextFromHtml(): Spanned =
    HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_COMPACT)

fun emptyString(): String = ""
