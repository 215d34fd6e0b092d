// Stand-in for the Places SDK's AutocompleteActivityMode (com.google.android.libraries.places.widget.model),
// which no registry here serves.
package com.google.android.libraries.places.widget.model

enum class AutocompleteActivityMode {
    FULLSCREEN,
    OVERLAY
}
