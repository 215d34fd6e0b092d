/*
 * Receives offer-list actions, each identified by the tapped item's position.
 */
package com.ixlalin.tasker.util.types

interface OfferPositionClickListener{
    fun clickOffer(position: Int)
    fun acceptOffer(position: Int)
    fun declineOffer(position: Int)
    fun showMessage(position: Int)
}
