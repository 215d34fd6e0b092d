// Stand-in for the Places SDK's SearchByTextResponse (com.google.android.libraries.places.api.net), which
// no registry here serves.
package com.google.android.libraries.places.api.net

import com.google.android.libraries.places.api.model.Place

class SearchByTextResponse internal constructor(val places: List<Place>)
