/*
 * Item of three plain Int values for title, description and image, with isNew defaulting to false.
 */
package com.ixlalin.tasker.domain.model

data class OfferPreferentialItem(
    val title: Int,
    val description: Int,
    val image: Int,
    val isNew: Boolean = false
)
