/*
 * Contract for the contact screen's view, adding nothing to the fragment base.
 */
package com.talrarix.android.app.main.contact

import app.base.ui.FragmentBase

interface ContactUsView : FragmentBase
