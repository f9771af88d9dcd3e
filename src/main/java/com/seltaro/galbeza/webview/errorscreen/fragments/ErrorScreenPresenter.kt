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
     * NOT_FOUND hides the reload button, NO_NETWORK offers settings, and TIMEOUT keeps
     * ErrorScreenUI's default flags; any other type gets the default screen.
     */
    fun getUiForErrorType(errorType: ErrorType): ErrorScreenUI {
        return when (errorType) {
            ErrorType.NOT_FOUND -> ErrorScreenUI(
                title = StringIds.stringTwentySix,
                subtitle = StringIds.stringTwentyFour,
                description = StringIds.stringTwentyFive,
                image = DrawableIds.drawableSix,
                isReloadButtonAvailable = false
            )
            ErrorType.TIMEOUT -> ErrorScreenUI(
                title = StringIds.textStyleEight,
                subtitle = StringIds.textStyleSix,
                description = StringIds.textStyleSeven,
                image = DrawableIds.drawableTen
            )
            ErrorType.NO_NETWORK -> ErrorScreenUI(
                title = StringIds.stringTwentyThree,
                subtitle = StringIds.stringTwentyOne,
                description = StringIds.stringTwentyTwo,
                image = DrawableIds.drawableFive,
                isCheckSettingsAvailable = true
            )
            else -> getDefaultUi()
        }
    }

    /**
     * Null error data gives the default screen whatever the context. Otherwise the six account
     * contexts pick their own texts and image regardless of error type, and every other context
     * falls back to the error type.
     */
    fun getUiForWebviewData(
        webviewErrorData: WebviewErrorData?,
        webviewContext: WebviewContext,
    ): ErrorScreenUI {
        webviewErrorData?.let {
            when(webviewContext){
                // Account contexts leave both button flags at ErrorScreenUI's defaults.
                WebviewContext.MY_ACCOUNT_SIMULATION -> return ErrorScreenUI(
                    title = StringIds.stringTwenty,
                    subtitle = StringIds.stringEighteen,
                    description = StringIds.stringNineteen,
                    image = DrawableIds.drawableNine
                )
                WebviewContext.MY_ACCOUNT_PROJECT -> return ErrorScreenUI(
                    title = StringIds.stringSeventeen,
                    subtitle = StringIds.stringFifteen,
                    description = StringIds.stringSixteen,
                    image = DrawableIds.drawableEight
                )
                WebviewContext.MY_ACCOUNT_BILL -> return ErrorScreenUI(
                    title = StringIds.stringEleven,
                    subtitle = StringIds.stringNine,
                    description = StringIds.stringTen,
                    image = DrawableIds.drawableThree
                )
                WebviewContext.MY_ACCOUNT_AFTER_SALES -> return ErrorScreenUI(
                    title = StringIds.stringEight,
                    subtitle = StringIds.stringSix,
                    description = StringIds.stringSeven,
                    image = DrawableIds.drawableTwo
                )
                WebviewContext.MY_ACCOUNT_ADRESS -> return ErrorScreenUI(
                    title = StringIds.stringFive,
                    subtitle = StringIds.stringThree,
                    description = StringIds.stringFour,
                    image = DrawableIds.drawableOne
                )
                WebviewContext.MY_ACCOUNT_PAYEMENT -> return ErrorScreenUI(
                    title = StringIds.stringFourteen,
                    subtitle = StringIds.stringTwelve,
                    description = StringIds.stringThirteen,
                    image = DrawableIds.drawableFour
                )
                else -> return getUiForErrorType(webviewErrorData.errorType)
            }
        }
        return getDefaultUi()
    }

    /**
     * Also the fallback for null data and unmapped error types; the reload button stays hidden.
     */
    fun getDefaultUi() = ErrorScreenUI(
        title = StringIds.textStyleOne,
        subtitle = StringIds.defaultSubtitle,
        description = StringIds.textStyleTwo,
        image = DrawableIds.drawableSeven,
        isReloadButtonAvailable = false
    )

    fun loadErrorScreen(data: WebviewErrorData?, webviewContext: WebviewContext) {
        // Nothing is shown when view is null.
        view?.showErrorScreen(getUiForWebviewData(data, webviewContext))
    }
}
