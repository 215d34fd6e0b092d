/*
 * Type checks on a nullable Offer: a null offer or null type becomes "" and never matches.
 */
@file:JvmName("OfferKt")

package com.ixlalin.tasker.data.local

val Offer?.isPreferential: Boolean
    get() = (this?.type ?: "") == "preferential"

val Offer?.isPreferentialConfirmation: Boolean
    get() = (this?.type ?: "") == "confirm_preferential"

val Offer?.isPreferentialMatch: Boolean
    get() = (this?.type ?: "") == "preferential_match"
