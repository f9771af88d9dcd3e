/*
 * The delete-account view contract adds nothing to FragmentBase.
 */
package com.talrarix.android.app.main.deleteaccount

import app.base.ui.FragmentBase

interface DeleteAccountView : FragmentBase
