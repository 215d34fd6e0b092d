/*
 * Two visual variants a button can take: outlined or filled.
 */
package com.ixlalin.tasker.ui.widget

enum class ButtonVariant {
    OUTLINED, FILLED
}
