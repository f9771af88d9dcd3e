/*
 * Four outcomes of a GPS check; GPSDiagnosticItem chooses its content from them.
 */
package com.seltaro.galbeza.store.activities.geoloc_diagnostic

enum class GPSStatus {
	Unauthorised,
	Unactivated,
	Unexpected,
	Available,
}
