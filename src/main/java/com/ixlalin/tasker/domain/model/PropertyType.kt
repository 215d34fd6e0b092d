/*
 * Lists property kinds, each tied to its Android string resource id.
 */
package com.ixlalin.tasker.domain.model

import com.ixlalin.tasker.R

enum class PropertyType(val textRes: Int) {
    HOUSE(R.string.house),
    APARTMENT(R.string.apartment)
}
