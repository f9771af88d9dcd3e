/*
 * Lists the kinds of media a Media can hold, and classifies each kind as a document, a video or
 * neither.
 */
package com.seltaro.galbeza.tech.navigation.model

enum class TypeMedia {
    IMAGE,
    PDF,
    VIDEO_BRIGHTCOVE,
    VIDEO_YOUTUBE,
    URL,
    DOCUMENTS_NOTICES_MONTAGE,
    DOCUMENTS_NOTICES_UTILISATION,
    DOCUMENTS_INFOS_TECHNIQUE_CLIENT,
    DOCUMENTS_FICHES_ENTRETIEN,
    DOCUMENTS_DECLARATION_PERFORMANCE,
    DOCUMENTS_DONNEES_SECURITE,
    DOCUMENTS_ETIQUETAGE_SANITAIRE,
    DOCUMENTS_AFFICHAGE_ENERGETIQUE,
    DOCUMENTS_COMPOSITION_DETERGENT;

    /**
     * True for PDF and for every constant whose name starts with DOCUMENTS_. For example,
     * DOCUMENTS_FICHES_ENTRETIEN gives true, while IMAGE and URL give false.
     */
    val isDocument: Boolean
        get() = this.name.startsWith("DOCUMENTS_") || this.name == "PDF"

    /**
     * Only the two video constants return true.
     */
    val isVideo: Boolean
        get() = this == VIDEO_YOUTUBE || this == VIDEO_BRIGHTCOVE
}
