/*
 * Keeps one email and its password for biometric sign-in. The password is encrypted with
 * AES/CBC/PKCS7 under an Android Keystore key that requires user authentication, and the
 * ciphertext, IV, email and an enable flag are kept in shared preferences. getOrCreateSecretKey
 * backs both cipher factories: getDecryptCipher produces an encrypt-mode cipher and saves its
 * fresh IV, which createKeyCipher later reads to build a decrypt-mode cipher. The cipher passed to
 * storeCredentials or decryptCredentials must already be authenticated, or doFinal fails. Failures
 * are logged and turned into null or no-op results rather than thrown.
 */
package com.seltaro.galbeza.user.commons.managers

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import android.util.Log
import androidx.biometric.BiometricManager
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.core.manager.SharedPreferencesManager
import java.nio.charset.StandardCharsets
import java.security.KeyStore
import java.security.KeyStoreException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

class BiometricManagerImpl(
    mSharedPreferences: SharedPreferencesManager,
    private val biometricManager: BiometricManager
) : CredentialsManager {
    private val sharedPreferences = mSharedPreferences
    /**
     * Null when the Keystore provider is unavailable; every key lookup then yields null, so both
     * cipher factories return null.
     */
    private val keyStore: KeyStore? =
        try {
            KeyStore.getInstance(KEY_ANDROID_KEY_STORE)
        } catch (e: KeyStoreException) {
            null.also {
                Log.e(logTag, "Failed to get an instance of KeyStore", e)
            }
        }

    /**
     * Returns null when there is no key or no saved IV; an init failure clears the stored
     * credentials and the key before returning null.
     */
    override fun createKeyCipher() =
        getOrCreateSecretKey()?.let { key ->
            sharedPreferences.getString(FINGER_PRINT_SHARED_PREFS_IV, null)?.let { iv ->
                try {
                    Cipher.getInstance(TRANSFORMATION).apply {
                        init(Cipher.DECRYPT_MODE, key, IvParameterSpec(Base64.decode(iv, Base64.URL_SAFE)))
                    }
                } catch (e: Exception) {
                    Log.e(logTag, "An exception occured when we try to init the cipher", e)
                    clearCredentials()
                    null
                }
            }
        }

    override fun decryptCredentials(authenticatedCipher: Cipher, id: String): Pair<String, String>? {
        var result: Pair<String, String>? = null
        try {
            result =
                sharedPreferences.getString(FINGER_PRINT_SHARED_PREFS_ID, null)?.let { prefId ->
                    if (id == prefId) {
                        sharedPreferences.getString(FINGER_PRINT_SHARED_PREFS_VALUE, null)?.let {
                            Pair(
                                prefId,
                                String(authenticatedCipher.doFinal(Base64.decode(it, Base64.URL_SAFE)), StandardCharsets.UTF_8)
                            )
                        }
                    } else {
                        null
                    }
                }
        } catch (e: Exception) {
            Log.e(logTag, "An error occured during decryption", e)
        }
        return result
    }

    override fun setBiometricEnabled(enable: Boolean) {
        sharedPreferences.edit {
            putBoolean(FINGER_PRINT_SHARED_PREFS_ENABLE, enable)
            // Disabling drops the ciphertext and IV but keeps the stored email; the Keystore key
            // is deleted whichever way the flag is set.
            if (!enable) {
                remove(FINGER_PRINT_SHARED_PREFS_VALUE)
                remove(FINGER_PRINT_SHARED_PREFS_IV)
            }
        }
        try {
            if (keyStore?.containsAlias(FINGER_PRINT_KEY_NAME) == true) {
                keyStore.deleteEntry(FINGER_PRINT_KEY_NAME)
            }
        } catch (e: Exception) {
            Log.e(logTag, "Error while deleting entry from keystore")
        }
    }

    /**
     * Returns the negation of the stored flag; with no flag stored, the default true makes this
     * false.
     */
    override fun isBiometricEnabled() = sharedPreferences.getBoolean(FINGER_PRINT_SHARED_PREFS_ENABLE, true).not()

    override fun getDecryptCipher(): Cipher? =
        getOrCreateSecretKey()?.let { key ->
            try {
                Cipher.getInstance(TRANSFORMATION).apply {
                    init(Cipher.ENCRYPT_MODE, key)
                    sharedPreferences.edit {
                        putString(FINGER_PRINT_SHARED_PREFS_IV, Base64.encodeToString(iv, Base64.URL_SAFE))
                    }
                }
            } catch (e: Exception) {
                Log.e(logTag, "An exception occured when we try to init the cipher", e)
                clearCredentials()
                null
            }
        }

    /**
     * True only when the device can currently authenticate biometrically; no stored key is
     * consulted.
     */
    override fun hasStoredKey(): Boolean = biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS

    override fun storeCredentials(
        authenticatedCipher: Cipher,
        mail: String,
        password: String
    ) {
        try {
            // The plaintext is the UTF-8 password; the email is stored unencrypted as the id that
            // decryptCredentials and hasCredentialsFor compare against.
            val encryptedData = Base64.encodeToString(authenticatedCipher.doFinal(password.toByteArray(Charsets.UTF_8)), Base64.URL_SAFE)
            sharedPreferences.edit {
                putString(FINGER_PRINT_SHARED_PREFS_VALUE, encryptedData)
                putString(FINGER_PRINT_SHARED_PREFS_ID, mail)
                putBoolean(FINGER_PRINT_SHARED_PREFS_ENABLE, true)
            }
        } catch (e: Exception) {
            Log.e(logTag, "An error occured during encryption", e)
        }
    }

    override fun clearCredentials() {
        // The first call, with false, removes the ciphertext and IV, and the second sets the flag
        // back to true. Each call also deletes the Keystore key, and the stored email stays in
        // place.
        setBiometricEnabled(false)
        setBiometricEnabled(true)
    }

    /**
     * True only when a ciphertext exists and the given mail equals the stored email, compared as
     * nullable strings.
     */
    override fun hasCredentialsFor(mail: String?): Boolean =
        sharedPreferences.contains(FINGER_PRINT_SHARED_PREFS_VALUE) &&
            mail == sharedPreferences.getString(FINGER_PRINT_SHARED_PREFS_ID, null)

    private fun getOrCreateSecretKey(): SecretKey? {
        var secretKey: SecretKey? = null
        try {
            // The Android Keystore must be loaded with a null parameter before aliases can be
            // queried.
            keyStore?.load(null)
            if (keyStore?.containsAlias(FINGER_PRINT_KEY_NAME) == true) {
                secretKey = (keyStore.getEntry(FINGER_PRINT_KEY_NAME, null) as? KeyStore.SecretKeyEntry)?.secretKey
            } else if (hasStoredKey()) {
                val builder =
                    KeyGenParameterSpec
                        .Builder(FINGER_PRINT_KEY_NAME, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                        .setUserAuthenticationRequired(true)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)

                val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_ANDROID_KEY_STORE)
                keyGenerator?.init(builder.build())
                secretKey = keyGenerator?.generateKey()
            }
        } catch (e: Exception) {
            Log.e(logTag, "Failed to create key", e)
        }
        return secretKey
    }
    companion object {
        private const val KEY_ANDROID_KEY_STORE = "AndroidKeyStore"
        private const val TRANSFORMATION = "${KeyProperties.KEY_ALGORITHM_AES}/${KeyProperties.BLOCK_MODE_CBC}/${KeyProperties.ENCRYPTION_PADDING_PKCS7}"
        private const val FINGER_PRINT_KEY_NAME = "FINGER_PRINT_KEY_NAME"
        private const val FINGER_PRINT_SHARED_PREFS_IV = "FINGER_PRINT_SHARED_PREFS_IV"
        private const val FINGER_PRINT_SHARED_PREFS_VALUE = "FINGER_PRINT_SHARED_PREFS_VALUE"
        private const val FINGER_PRINT_SHARED_PREFS_ID = "FINGER_PRINT_SHARED_PREFS_ID"
        private const val FINGER_PRINT_SHARED_PREFS_ENABLE = "FINGER_PRINT_SHARED_PREFS_ENABLE"
    }
}
