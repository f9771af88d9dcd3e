/*
 * Sealed parent that lets the parcelable scan outcomes be matched exhaustively.
 */
package com.seltaro.galbeza.scanner.model

import android.os.Parcelable

sealed class ScannerResult : Parcelable
