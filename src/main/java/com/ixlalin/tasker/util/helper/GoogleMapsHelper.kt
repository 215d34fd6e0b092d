/*
 * Opens a map view or a route for an Address in whichever app handles the VIEW intent, and offers
 * to install Google Maps when no app does. openMap and openRoute differ only in how FormatHelper
 * turns the address into a URI. Both do nothing for a null address.
 */
package com.ixlalin.tasker.util.helper

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.local.Address

object GoogleMapsHelper {

    fun openMap(context: Context, address: Address?) {
        address ?: return

        val formattedAddress = FormatHelper.addressToURI(address)
        val mapURI = Uri.parse(formattedAddress)

        openMapURI(mapURI, context)
    }

    fun openRoute(context: Context, address: Address?) {
        address ?: return

        val formattedAddress = FormatHelper.addressToRouteURI(address)
        val mapURI = Uri.parse(formattedAddress)

        openMapURI(mapURI, context)
    }

    fun openMapURI(mapURI: Uri, context: Context) {
        val intent = Intent(Intent.ACTION_VIEW, mapURI)

        // When resolveActivity returns null, no installed app can handle the URI and startActivity
        // would throw ActivityNotFoundException, so the install prompt is shown instead.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            promptInstallGoogleMaps(context)
        }
    }

    private fun promptInstallGoogleMaps(context: Context) {
        AlertDialog.Builder(context)
            .setMessage(R.string.install_google_maps)
            .setPositiveButton(R.string.install) { _, _ ->  goToMarket(context) }
            .setNegativeButton(R.string.install_later) { dialog, _ ->  dialog.dismiss() }
            .show()
    }

    private fun goToMarket(context: Context) {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(context.getString(R.string.google_maps_market_url))
        )

        // If no app can open the market URL either, the Install tap does nothing.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }
}
