/*
 * Declares storing a mail and password under a cipher key, a biometric toggle, lookup by mail,
 * decryption with an authenticated cipher, and clearing.
 */
package com.seltaro.galbeza.user.commons.managers

import javax.crypto.Cipher

interface CredentialsManager {
    fun hasCredentialsFor(mail: String?): Boolean
    fun getDecryptCipher(): Cipher?
    fun decryptCredentials(authenticatedCipher: Cipher, id: String): Pair<String, String>?
    fun hasStoredKey(): Boolean
    fun setBiometricEnabled(enabled: Boolean)
    fun isBiometricEnabled(): Boolean
    fun createKeyCipher(): Cipher?
    fun storeCredentials(cipher: Cipher, mail: String, password: String)
    fun clearCredentials()
}
