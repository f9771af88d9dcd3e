/*
 * Subclasses the AndroidX FileProvider without changing any of its behaviour.
 */
package com.seltaro.galbeza.tech.core.provider

import androidx.core.content.FileProvider

class DefaultFileProvider : FileProvider()
