// Stand-in for the Places SDK's Place (com.google.android.libraries.places.api.model), which no registry
// here serves. A place found by the stand-in's search: its address line and its coordinates, either of
// which may be missing.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public final class Place {

    public enum Field {
        ADDRESS,
        ADDRESS_COMPONENTS,
        LAT_LNG
    }

    private final String address;
    private final LatLng latLng;

    public Place(String address, LatLng latLng) {
        this.address = address;
        this.latLng = latLng;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return latLng;
    }
}
