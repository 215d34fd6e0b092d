/*
 * Maps each Open Sans style to an asset font file name and loads that font on request.
 */
package com.ixlalin.tasker.util

import android.content.Context
import java.util.Hashtable

enum class Typeface(var fontName: String) {
    OPENSANS_LIGHT("opensans-light"),
    OPENSANS_REGULAR("opensans-regular"),
    OPENSANS_SEMI_BOLD("opensans-semibold"),
    OPENSANS_BOLD("opensans-bold"),
    OPENSANS_ITALIC("opensans-italic");

    fun getTypeface(c: Context): android.graphics.Typeface {
        val fonts = Hashtable<String, android.graphics.Typeface>(4)
        if (!fonts.containsKey(fontName)) {
            // Loads from assets at fonts/<fontName>.ttf, for example fonts/opensans-bold.ttf for
            // OPENSANS_BOLD.
            val t = android.graphics.Typeface.createFromAsset(c.assets, String.format("fonts/%s.ttf", fontName))
            fonts[name] = t
        }
        return fonts[name]!!
    }
}
