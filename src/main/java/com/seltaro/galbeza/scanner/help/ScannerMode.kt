/*
 * Scanner modes the help screen can show a block for: camera and NFC.
 */
package com.seltaro.galbeza.scanner.help

enum class ScannerMode {
  CAMERA, NFC
}
