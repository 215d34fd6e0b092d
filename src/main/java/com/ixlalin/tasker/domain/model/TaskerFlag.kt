/*
 * Lists three tasker flags: preferential offers, bringing products and pets.
 */
package com.ixlalin.tasker.domain.model

enum class TaskerFlag{
    RECEIVE_PREFERENTIAL_OFFER,
    BRING_PRODUCTS,
    PETS_ALLOWED
}
