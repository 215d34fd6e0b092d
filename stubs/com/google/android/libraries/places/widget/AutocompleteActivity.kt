// Stand-in for the Places SDK's AutocompleteActivity (com.google.android.libraries.places.widget), which
// no registry here serves. A plain search field: the text typed is looked up with the platform's Geocoder
// (limited to the countries asked for) and the first place found is returned with RESULT_OK; nothing
// found returns RESULT_ERROR, back returns RESULT_CANCELED.
package com.google.android.libraries.places.widget

import android.app.Activity
import android.location.Geocoder
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.google.android.libraries.places.api.net.PlacesClient.Companion.toPlace

class AutocompleteActivity : Activity() {

    companion object {
        const val RESULT_ERROR = 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val field = EditText(this).apply {
            hint = intent.getStringExtra(Autocomplete.EXTRA_HINT)
            isSingleLine = true
            imeOptions = EditorInfo.IME_ACTION_SEARCH
        }
        field.setOnEditorActionListener { view, _, _ ->
            search(view.text.toString())
            true
        }
        setContentView(field)
    }

    private fun search(query: String) {
        val countries = intent.getStringArrayExtra(Autocomplete.EXTRA_COUNTRIES).orEmpty().toSet()
        @Suppress("DEPRECATION")
        val found = if (Geocoder.isPresent()) {
            Geocoder(this).getFromLocationName(query, 5).orEmpty()
                .firstOrNull { countries.isEmpty() || it.countryCode in countries }
        } else null
        if (found != null) {
            setResult(RESULT_OK, Autocomplete.intentFromPlace(found.toPlace()))
        } else {
            setResult(RESULT_ERROR)
        }
        finish()
    }
}
