/*
 * Copies id, url and type from a RedirectionRemote into a Redirection and adds the caller's
 * optional action.
 */
package com.seltaro.galbeza.deeplinking.model.extension

import com.seltaro.galbeza.deeplinking.model.Redirection
import com.seltaro.galbeza.deeplinking.model.RedirectionRemote

fun RedirectionRemote.toRedirection(action: String? = null): Redirection {
    return Redirection(id, url, type, action)
}
