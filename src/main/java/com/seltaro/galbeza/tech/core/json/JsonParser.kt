package com.seltaro.galbeza.tech.core.json

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import gsonconfig.GsonBuilderConfig

/**
 * Holds shared Gson instances.
 * Objet contenant des instances Gson partagées.
 */
public object JsonParser {

    /**
     * Pre-built Gson instance with default settings.
     * Auto-initialized on first access.
     *
     * Instance Gson pré-construite avec les paramètres par défaut.
     * Auto-initialisé au premier accès.
     */
    public val default: Gson by lazy { GsonBuilderConfig.configure(GsonBuilder()).create() }

    /**
     * Pre-built Gson instance with HTML escaping disabled.
     * Auto-initialized on first access.
     *
     * Instance Gson pré-construite avec l'échappement HTML désactivé.
     * Auto-initialisé au premier accès.
     */
    public val disableHtmlEscaping: Gson by lazy {
        GsonBuilderConfig.configure(GsonBuilder().disableHtmlEscaping()).create()
    }
}
