/*
 * Chooses the texts, image and button flags of the error screen. loadErrorScreen runs the data and
 * context through getUiForWebviewData and pushes the result to the view. An account-section
 * context wins over the error type, other contexts fall back to a mapping by error type, and
 * missing data gives the default layout.
 */
package com.seltaro.galbeza.webview.errorscreen.fragments

import com.seltaro.galbeza.tech.core.di.BasePresenter
import com.seltaro.galbeza.tech.core.model.WebviewContext
import com.seltaro.galbeza.webview.errorscreen.model.ErrorScreenUI
import com.seltaro.galbeza.webview.errorscreen.model.ErrorType
import com.seltaro.galbeza.webview.errorscreen.model.WebviewErrorData
import app.resources2.DrawableIds
import app.resources2.StringIds

class ErrorScreenPresenter(v: ErrorScreenView) : BasePresenter<ErrorScreenView>(v) {

    /**
     * NOT_FOUND hides the reload button. TIMEOUT and NO_NETWORK leave the flags they do not set to
     * ErrorScreenUI's defaults, and NO_NETWORK enables the settings shortcut. Any other type gets
     * getDefaultUi.
     */
    fun getUiForErrorType(errorType: ErrorType): ErrorScreenUI {
        return when (errorType) {
            ErrorType.NOT_FOUND -> ErrorScreenUI(
                title = StringIds.string_twenty_six,
                subtitle = StringIds.string_twenty_four,
                description = StringIds.string_twenty_five,
                image = DrawableIds.drawable_six,
                isReloadButtonAvailable = false
            )
            ErrorType.TIMEOUT -> ErrorScreenUI(
                title = StringIds.text_style_eight,
                subtitle = StringIds.text_style_six,
                description = StringIds.text_style_seven,
                image = DrawableIds.drawable_ten
            )
            ErrorType.NO_NETWORK -> ErrorScreenUI(
                title = StringIds.string_twenty_three,
                subtitle = StringIds.string_twenty_one,
                description = StringIds.string_twenty_two,
                image = DrawableIds.drawable_five,
                isCheckSettingsAvailable = true
            )
            else -> getDefaultUi()
        }
    }

    /**
     * With non-null data, each of the six account contexts gets a fixed layout whatever the error
     * type. For example, MY_ACCOUNT_BILL with TIMEOUT shows the bill layout, while OTHER with
     * TIMEOUT shows the timeout layout.
     */
    fun getUiForWebviewData(
        webviewErrorData: WebviewErrorData?,
        webviewContext: WebviewContext,
    ): ErrorScreenUI {
        // let is inline, so each return inside it exits getUiForWebviewData itself and not just
        // the lambda.
        webviewErrorData?.let {
            when(webviewContext){
                WebviewContext.MY_ACCOUNT_SIMULATION -> return ErrorScreenUI(
                    title = StringIds.string_twenty,
                    subtitle = StringIds.string_eighteen,
                    description = StringIds.string_nineteen,
                    image = DrawableIds.drawable_nine
                )
                WebviewContext.MY_ACCOUNT_PROJECT -> return ErrorScreenUI(
                    title = StringIds.string_seventeen,
                    subtitle = StringIds.string_fifteen,
                    description = StringIds.string_sixteen,
                    image = DrawableIds.drawable_eight
                )
                WebviewContext.MY_ACCOUNT_BILL -> return ErrorScreenUI(
                    title = StringIds.string_eleven,
                    subtitle = StringIds.string_nine,
                    description = StringIds.string_ten,
                    image = DrawableIds.drawable_three
                )
                WebviewContext.MY_ACCOUNT_AFTER_SALES -> return ErrorScreenUI(
                    title = StringIds.string_eight,
                    subtitle = StringIds.string_six,
                    description = StringIds.string_seven,
                    image = DrawableIds.drawable_two
                )
                WebviewContext.MY_ACCOUNT_ADRESS -> return ErrorScreenUI(
                    title = StringIds.string_five,
                    subtitle = StringIds.string_three,
                    description = StringIds.string_four,
                    image = DrawableIds.drawable_one
                )
                WebviewContext.MY_ACCOUNT_PAYEMENT -> return ErrorScreenUI(
                    title = StringIds.string_fourteen,
                    subtitle = StringIds.string_twelve,
                    description = StringIds.string_thirteen,
                    image = DrawableIds.drawable_four
                )
                else -> return getUiForErrorType(webviewErrorData.errorType)
            }
        }
        // Reached only when the data is null, whatever the context is.
        return getDefaultUi()
    }

    /**
     * Returns a new instance on each call, with both the reload button and the settings shortcut
     * left to their flag values here and in ErrorScreenUI's defaults.
     */
    fun getDefaultUi() = ErrorScreenUI(
        title = StringIds.text_style_one,
        subtitle = StringIds.defaultSubtitle,
        description = StringIds.text_style_two,
        image = DrawableIds.drawable_seven,
        isReloadButtonAvailable = false
    )

    fun loadErrorScreen(data: WebviewErrorData?, webviewContext: WebviewContext) {
        // If no view is attached, the view is null and nothing is shown.
        view?.showErrorScreen(getUiForWebviewData(data, webviewContext))
    }
}
