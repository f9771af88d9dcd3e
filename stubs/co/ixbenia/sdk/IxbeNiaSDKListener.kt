// Stand-in for the bot-protection SDK's listener (the SDK is not served): every callback is open and
// does nothing by default, so subclasses override only the events they want.
package co.ixbenia.sdk

open class IxbeNiaSDKListener {
    open fun onCaptchaCancelled() {}
    open fun onCaptchaDismissed() {}
    open fun onCaptchaLoaded() {}
    open fun onCaptchaSuccess() {}
    open fun onError(errorCode: Int, errorMessage: String?) {}
    open fun onHangOnRequest(originalRequestDelayInMs: Int) {}
}
