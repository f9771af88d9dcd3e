// Stand-in for the push SDK's layout model base (the SDK is not served): a model of one view of an
// in-app layout, typed by the view it creates and the listener it reports to.
package com.urbanairship.android.layout.model

import android.view.View

abstract class BaseModel<T : View, L>
