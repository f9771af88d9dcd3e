package com.seltaro.galbeza.dynamic_form.model.mediator.abstractions

import com.seltaro.galbeza.dynamic_form.model.mediator.utils.CommandMethod
import com.seltaro.galbeza.dynamic_form.model.mediator.utils.RequireConfirmation
import com.seltaro.galbeza.dynamic_form.model.mediator.utils.SuccessAction

/**
 * Example
 * "onClickActions": [
 *       {
 *         "commandMethod": "POST",
 *         "command": ".../smartTradeInOfferSignature",
 *         "fieldIds": [
 *           "consent.fields.onChange"
 *         ],
 *         "commandParams":[
 *           {
 *             "paramId": "consent",
 *             "fieldIdValue": "consent.fields.onChange"
 *           }
 *         ],
 *         "requireConfirmation": {
 *           "title": {
 *             "i18nNS": "ui",
 *             "translationKey": "valider-votre-renovation"
 *           },
 *           "text": {
 *             "i18nNS": "dropin",
 *             "translationKey": "epc_smartTradeInOffer.consent.signature.displayName"
 *           },
 *           "leftButtonName": {
 *             "i18nNS": "ui",
 *             "translationKey": "non-je-n-ai-pas-termine"
 *           },
 *           "rightButtonName": {
 *             "i18nNS": "ui",
 *             "translationKey": "oui-c-est-bien-ma-signature"
 *           }
 *         },
 *         "onSuccessAction": {
 *           "response": {
 *             "fieldsIdToAssign": {
 *               "epc_smartTradeInOffer.consent.signature.displayName": "$.data.fields.signature"
 *             }
 *           }
 *         }
 *       }
 *     ]
 *
 * Example
 *
 * "onClickActions": [
 *       {
 *         "commandMethod": "POST",
 *         "command": ".../assignEpcJourney/{pvi}",
 *         "fieldIds": ["myDateField"],
 *         "commandParams":[
 *           {
 *             "paramId": "myDateField",
 *             "fieldIdValue": "myDateField"
 *           }
 *         ],
 *         "onSuccessAction": {
 *           "response": {
 *             "fieldsIdToAssign": {"myOutputField": "$.fields.outputField"}
 *           }
 *         }
 *       },
 *       {
 *         "commandMethod": "GET",
 *         "command": ".../assignEpcJourney/{pvi}",
 *         "fieldIds": [],
 *         "onSuccessAction": {
 *           "response": {
 *             "fieldsIdToAssign": {"myInputField": "$.fields.inputField"}
 *           }
 *         }
 *       }
 *     ]
 *
 *
 */
data class ActionSubmit(
    val command: String,
    val commandParams: List<ActionSubmitParam>?,
    val commandMethod: CommandMethod,
    val fieldIds: List<String>,
    val onSuccessAction: SuccessAction?,
    val requireConfirmation: RequireConfirmation?
) : DynamicFormAction {

    /**
     * Pairs a command parameter id with a field id, as in the commandParams entries above. The two
     * may match, as with "myDateField" for both, or differ, as with "consent" and
     * "consent.fields.onChange". commandParams is nullable on ActionSubmit, so a command may carry
     * no params at all. The GET example does this and also sends an empty fieldIds list.
     */
    data class ActionSubmitParam(val paramId: String, val fieldIdValue: String)
}
