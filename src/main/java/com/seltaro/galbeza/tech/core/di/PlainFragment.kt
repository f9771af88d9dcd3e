/*
 * An abstract Fragment base that adds no behaviour of its own.
 */
package com.seltaro.galbeza.tech.core.di

import androidx.fragment.app.Fragment

abstract class PlainFragment : Fragment()
