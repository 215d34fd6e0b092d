/*
 * Holds three Int values plus an isNew flag that defaults to false.
 */
package com.ixlalin.tasker.domain.model

data class OfferBonusTipsItem(
    val title: Int,
    val description: Int,
    val image: Int,
    val isNew: Boolean = false
)
