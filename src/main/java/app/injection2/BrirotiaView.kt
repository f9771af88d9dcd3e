/*
 * Adds nothing to DialogHost; the presenter calls dismiss through it.
 */
package app.injection2

import app.base.ui.DialogHost

interface BrirotiaView : DialogHost
