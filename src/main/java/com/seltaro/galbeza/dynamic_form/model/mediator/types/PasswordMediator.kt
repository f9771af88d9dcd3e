package com.seltaro.galbeza.dynamic_form.model.mediator.types

import com.seltaro.galbeza.dynamic_form.model.mediator.abstractions.SupportValidation
import com.seltaro.galbeza.dynamic_form.model.mediator.utils.ValidationRule

import java.util.LinkedHashSet

/**
 * Representa el fichero de un elemento de introducción de texto para crear/modificar/restaurar
 * una cantraseña pero que debe aplicar reglas específicas en cuanto formato, fortaleza ...
 */
internal data class PasswordMediator(
    override val rules: LinkedHashSet<ValidationRule>
) : TypeMediator, SupportValidation
