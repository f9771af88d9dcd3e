/*
 * Declares an abstract AppCompatActivity subclass that adds no members or behavior of its own.
 */
package com.seltaro.galbeza.tech.core.di

import androidx.appcompat.app.AppCompatActivity

/**
 * Because it is abstract, only concrete subclasses of it can be launched as activities.
 */
abstract class TranslationActivity : AppCompatActivity() {
}
