// Stand-in for the Places SDK's Autocomplete (com.google.android.libraries.places.widget), which no
// registry here serves. The intent it builds opens the stand-in AutocompleteActivity, which hands the
// picked place back in its result.
package com.google.android.libraries.places.widget

import android.content.Context
import android.content.Intent
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode

object Autocomplete {

    internal const val EXTRA_MODE = "places/mode"
    internal const val EXTRA_HINT = "places/hint"
    internal const val EXTRA_COUNTRIES = "places/countries"
    internal const val EXTRA_ADDRESS = "places/address"
    internal const val EXTRA_LAT = "places/lat"
    internal const val EXTRA_LNG = "places/lng"

    class IntentBuilder(
        private val mode: AutocompleteActivityMode,
        private val fields: List<Place.Field>
    ) {
        private var hint: String? = null
        private var countries: List<String> = emptyList()

        fun setHint(hint: String?): IntentBuilder {
            this.hint = hint
            return this
        }

        fun setCountries(countries: List<String>): IntentBuilder {
            this.countries = countries
            return this
        }

        fun build(context: Context): Intent = Intent(context, AutocompleteActivity::class.java)
            .putExtra(EXTRA_MODE, mode.name)
            .putExtra(EXTRA_HINT, hint)
            .putExtra(EXTRA_COUNTRIES, countries.toTypedArray())
    }

    @JvmStatic
    fun getPlaceFromIntent(intent: Intent?): Place? {
        intent ?: return null
        val latLng = if (intent.hasExtra(EXTRA_LAT) && intent.hasExtra(EXTRA_LNG)) {
            LatLng(intent.getDoubleExtra(EXTRA_LAT, 0.0), intent.getDoubleExtra(EXTRA_LNG, 0.0))
        } else null
        return Place(intent.getStringExtra(EXTRA_ADDRESS), latLng)
    }

    internal fun intentFromPlace(place: Place): Intent = Intent().apply {
        putExtra(EXTRA_ADDRESS, place.address)
        place.latLng?.let {
            putExtra(EXTRA_LAT, it.latitude)
            putExtra(EXTRA_LNG, it.longitude)
        }
    }
}
