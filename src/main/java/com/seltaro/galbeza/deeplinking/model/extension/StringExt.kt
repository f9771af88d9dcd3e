package com.seltaro.galbeza.deeplinking.model.extension

import android.net.UrlQuerySanitizer

import com.seltaro.galbeza.deeplinking.model.RedirectionRemote
import com.seltaro.galbeza.deeplinking.model.RedirectionType

/**
 * Analyse une url potentiellement liée à une action push notification.
 * Si le type ne convient pas [RedirectionType], envoi vers la Home.
 * #Redirection
 * Quand on veut créer une nouvelle action, il faut
 * - Ajouter un case dans la méthode `Redirection.process(...)`
 * - Ajouter ce type dans l'enum `RedirectionType`
 * - Vérifier si besoin l'ID (value) pour compléter le type.
 * - Documenter ici le type dans la méthode directement
 */
fun String.toRedirect(): RedirectionRemote {
    val regex = UrlQuerySanitizer(this)
    val type = regex.getValue(PUSH_URL_TYPE_PARAM)?.let { try { RedirectionType.valueOf(it) } catch (ignore:Exception) {
        RedirectionType.HOME }}
    var id: String? = null
    var url: String? = null
    when (type) {
        //Types dont l'ID est passé dans le paramètre value
        RedirectionType.PRODUCT, RedirectionType.STORE, RedirectionType.CONCEPT_STORE, RedirectionType.CATEGORY,
        RedirectionType.NODE, RedirectionType.MESSAGE_CENTER
            -> {
            id = regex.getValue(PUSH_URL_VALUE_PARAM)
        }
        RedirectionType.QUALTRICS -> {
            id = regex.getValue(PUSH_URL_SURVEY_PARAM)
        }
        RedirectionType.WEB, RedirectionType.EXTERNAL_URL -> {
            url = regex.getValue(PUSH_URL_VALUE_PARAM)
        }
        else -> {}
    }
    return RedirectionRemote(id, url, type)
}

/**
 * Analyse si la chaîne est une url pour nos PUSH, et sous-entend qu'une action
 * est nécessaire dans la méthode `Redirection.process(...)`
 */
fun String.isPushUrl(): Boolean = this.contains(PUSH_URL)

fun String.extractMarketingCampaignId(): String? {
    return UrlQuerySanitizer(this).getValue(PUSH_URL_CAMPAIGN_ID_PARAM).run {
        if (this.isNullOrBlank()) null else this
    }
}

const val PUSH_URL_TYPE_PARAM = "type"
const val PUSH_URL_VALUE_PARAM = "value"
const val PUSH_URL_SURVEY_PARAM = "survey"
const val PUSH_URL_CAMPAIGN_ID_PARAM = "campaignId"
const val PUSH_URL = "shopapp://open"
