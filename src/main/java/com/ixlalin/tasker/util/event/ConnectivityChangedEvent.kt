/*
 * Marker class with no fields; only its type carries meaning.
 */
package com.ixlalin.tasker.util.event

class ConnectivityChangedEvent
