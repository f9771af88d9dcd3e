/*
 * Keeps AES keys in one static in-memory map that both halves of a fake "AndroidKeyStore" provider
 * share. install registers the provider once per JVM; after that the JCA creates AesGenerator and
 * Store by class name whenever code asks for that provider. The generator writes each key it makes
 * under the alias taken from its KeyGenParameterSpec, and the store reads, lists and deletes
 * entries in that same map. Keys therefore live as long as the class stays loaded, so an alias
 * made in one test is still there in later ones.
 */
package com.talrarix.android.app.start;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the device's "AndroidKeyStore" (absent under Robolectric): AES keys generated through
 * KeyGenerator.getInstance("AES", "AndroidKeyStore") with a KeyGenParameterSpec are kept in memory
 * under their alias and read back through KeyStore.getInstance("AndroidKeyStore"), which is what
 * the app's encrypted preferences (androidx.security.crypto) need.
 */
public final class FakeAndroidKeyStore {
    /**
     * Concurrent map, so keys can be generated and read from different threads without extra
     * locking.
     */
    private static final Map<String, SecretKey> KEYS = new ConcurrentHashMap<>();

    private FakeAndroidKeyStore() {
    }

    public static void install() {
        // The check is by name: a second call adds nothing, and an already registered
        // "AndroidKeyStore" provider is kept instead of this one.
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new KeyStoreProvider());
        }
    }

    /**
     * Each entry maps "type.algorithm" to a class name that the JCA instantiates on request.
     */
    static final class KeyStoreProvider extends Provider {
        KeyStoreProvider() {
            super("AndroidKeyStore", 1.0, "in-memory AndroidKeyStore for tests");
            put("KeyStore.AndroidKeyStore", Store.class.getName());
            put("KeyGenerator.AES", AesGenerator.class.getName());
        }
    }

    public static final class AesGenerator extends KeyGeneratorSpi {
        private String alias;
        /**
         * Key size in bits; the default gives 32-byte keys when nothing sets a size.
         */
        private int size = 256;
        private SecureRandom random = new SecureRandom();

        @Override
        protected void engineInit(SecureRandom random) {
            this.random = random;
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            // Any other parameter type fails here with a ClassCastException.
            KeyGenParameterSpec spec = (KeyGenParameterSpec) params;
            alias = spec.getKeystoreAlias();
            // A size of zero or less from the spec keeps the current size.
            if (spec.getKeySize() > 0) {
                size = spec.getKeySize();
            }
            if (random != null) {
                this.random = random;
            }
        }

        @Override
        protected void engineInit(int keySize, SecureRandom random) {
            // The size is in bits, and any alias from an earlier spec init stays in place.
            size = keySize;
            engineInit(random);
        }

        @Override
        protected SecretKey engineGenerateKey() {
            // Bits to bytes: a 128-bit spec gives 16 random bytes, the default 256 gives 32.
            byte[] bytes = new byte[size / 8];
            random.nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            // A generator set up without a spec has no alias, so its key is returned but never
            // stored.
            if (alias != null) {
                KEYS.put(alias, key);
            }
            return key;
        }
    }

    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            return KEYS.get(alias);
        }

        /** As the device's key store: a key entry is read without a password (the JDK's default refuses that). */
        @Override
        public java.security.KeyStore.Entry engineGetEntry(String alias, java.security.KeyStore.ProtectionParameter param) {
            SecretKey key = KEYS.get(alias);
            return key == null ? null : new java.security.KeyStore.SecretKeyEntry(key);
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            // The date is the time of the query, not the time the key was made.
            return KEYS.containsKey(alias) ? new Date() : null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            // Password and chain are ignored; a key that is not a SecretKey fails the cast.
            KEYS.put(alias, (SecretKey) key);
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineDeleteEntry(String alias) {
            KEYS.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(KEYS.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return KEYS.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        /**
         * Persistence is a no-op: entries exist only in KEYS.
         */
        @Override
        public void engineStore(OutputStream stream, char[] password) {
        }

        /**
         * Loading reads nothing, so a load call succeeds and leaves the stored keys as they are.
         */
        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }
    }
}
