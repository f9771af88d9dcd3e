// Stand-in for the push SDK's layout environment (the SDK is not served): what a layout model is
// built in. The SDK's in-app layouts are not shown in this build, so it carries nothing yet.
package com.urbanairship.android.layout.environment

class ModelEnvironment
