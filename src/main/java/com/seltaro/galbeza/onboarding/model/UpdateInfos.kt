/*
 * Carries the title, message, button labels, store link and too-old flag for an update prompt.
 */
package com.seltaro.galbeza.onboarding.model

class UpdateInfos(

        val osUpdateTitle: String,
        val osUpdateMessage: String,
        val versionTooOld: Boolean,
        val urlUpdatePlayStore: String,
        val osUpdateButtonYes: String,
        val osUpdateButtonNo: String)
