// Stand-in for the push SDK's layout error (the SDK is not served): thrown when a layout model
// can't be built from its description.
package com.urbanairship.android.layout

class ModelFactoryException(message: String) : Exception(message)
