package app.base.ui

/**
 * Fragment interface that adds supplementary methods available through parent activity
 */
interface DialogHost : FragmentBase {
  /** Closes this dialog.  */
  fun dismiss()
}
