/*
 * Keeps an email and password encrypted under one AES-GCM key in the Android keystore, with a
 * biometric prompt gating the save and retrieve flows. Saving builds an encryption cipher before
 * the prompt. On success, it encrypts the password with the cipher the prompt hands back and
 * stores the ciphertext and IV through prefHelper as Arrays.toString text. Retrieving first reads
 * that IV to build a decryption cipher, then after the prompt parses the stored text back to bytes
 * and decrypts it. encryptCredentials runs the same encryption without a prompt and writes to
 * separate user entries.
 */
package com.galvedex.android.authentication.utils

import android.app.Application
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.nio.charset.Charset
import java.security.KeyStore
import java.util.Arrays
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.inject.Singleton

@Singleton
@Suppress("MagicNumber")
class GoogleBiometricManager(
    private val appContext: Application,
    private val prefHelper: FingerprintPrefHelper
) {
    private val KEY_SIZE = 256
    private val ANDROID_KEYSTORE = "AndroidKeyStore"
    private val keyName = "biometricSecretKey"
    /**
     * Block mode, padding and algorithm must match both the transformation built in getCipher and
     * the parameters the keystore key was generated with, or cipher init fails.
     */
    private val ENCRYPTION_BLOCK_MODE = KeyProperties.BLOCK_MODE_GCM
    private val ENCRYPTION_PADDING = KeyProperties.ENCRYPTION_PADDING_NONE
    private val ENCRYPTION_ALGORITHM = KeyProperties.KEY_ALGORITHM_AES

    fun launchSaveBiometricDialog(
        credentials: com.galvedex.android.authentication.data.model.Credentials,
        fragment: Fragment,
        promptInfo: BiometricPrompt.PromptInfo,
        saveListener: BiometricSaveListener? = null
    ) {
        // Authentication callbacks are delivered on the main thread through this executor.
        val executor = ContextCompat.getMainExecutor(appContext)
        val biometricPrompt = BiometricPrompt(fragment, executor, object : BiometricPrompt.AuthenticationCallback() {

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                // Storage happens before onSaveSuccess, so listeners see the stored values.
                processSecureData(result.cryptoObject, credentials)
                saveListener?.onSaveSuccess()
            }

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                saveListener?.onSaveError()
            }

            private fun processSecureData(cryptoObject: BiometricPrompt.CryptoObject?, credentials: com.galvedex.android.authentication.data.model.Credentials) {
                // With an empty email or password nothing is stored, yet onSaveSuccess still fires
                // after this returns.
                if (!credentials.email.isNullOrEmpty() && !credentials.password.isNullOrEmpty()) {
                    val data = encryptData(credentials.password, cryptoObject?.cipher!!)
                    prefHelper.setFingerprintEmail(credentials.email)
                    // GCM output is the plaintext bytes plus a 16-byte tag, so an 8-byte password
                    // becomes 24 bytes, stored as text such as "[12, -3, ...]".
                    prefHelper.setFingerprintPassword(Arrays.toString(data.cipherPassword))
                    prefHelper.setFingerprintInitializationVector(Arrays.toString(data.initializationVector))
                    prefHelper.enableFingerprintSettings()
                }
            }
        })

        // The cipher is initialized before authenticate because the prompt returns this same
        // instance in the result's cryptoObject. Init without an IV lets the cipher pick its own,
        // which encryptData reads back.
        val encryptionCipher = getEncryptionCipher()
        biometricPrompt.authenticate(promptInfo, BiometricPrompt.CryptoObject(encryptionCipher))
    }

    fun launchRetrieveBiometricDialog(
        fragment: Fragment,
        promptInfo: BiometricPrompt.PromptInfo,
        retrieveListener: BiometricRetrieveListener? = null
    ) {
        val executor = ContextCompat.getMainExecutor(appContext)
        val biometricPrompt = BiometricPrompt(fragment, executor, object : BiometricPrompt.AuthenticationCallback() {

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                // Success reaches retrieveListener only from processSecureData, and only when both
                // email and password are stored.
                processSecureData(result.cryptoObject)
            }

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                retrieveListener?.onRetrieveError()
            }

            private fun processSecureData(cryptoObject: BiometricPrompt.CryptoObject?) {
                val email = prefHelper.getFingerprintEmail()
                val password = prefHelper.getFingerprintPassword()
                if (email != null && password != null) {
                    // The stored text is parsed by this package's String.toByteArray back to raw
                    // ciphertext. doFinal also checks the GCM tag and fails if the bytes or IV
                    // differ from what was encrypted.
                    val decryptedData = decryptData(password.toByteArray(), cryptoObject?.cipher!!)
                    retrieveListener?.onRetrieveSuccess(email, decryptedData)
                }
            }
        })

        // With no stored IV, no prompt is shown and neither listener method is called.
        val encodedData = prefHelper.getFingerprintInitializationVector()
        if (encodedData != null) {
            val decryptionCipher = getDecryptionCipher(encodedData.toByteArray())
            biometricPrompt.authenticate(promptInfo, BiometricPrompt.CryptoObject(decryptionCipher))
        }
    }

    fun encryptCredentials(credentials: com.galvedex.android.authentication.data.model.Credentials) {
        if (!credentials.email.isNullOrEmpty() && !credentials.password.isNullOrEmpty()) {
            // Uses a cipher straight from the keystore with no prompt and writes to the user
            // entries, not the fingerprint ones, so the two stored copies carry separate IVs.
            val data = encryptData(credentials.password, getEncryptionCipher())
            prefHelper.setUserEmail(credentials.email)
            prefHelper.setUserPassword(Arrays.toString(data.cipherPassword))
            prefHelper.setUserInitializationVector(Arrays.toString(data.initializationVector))
        }
    }

    private fun getCipher(): Cipher {
        val transformation = ENCRYPTION_ALGORITHM + "/" +
                ENCRYPTION_BLOCK_MODE + "/" +
                ENCRYPTION_PADDING
        // Builds "AES/GCM/NoPadding".
        return Cipher.getInstance(transformation)
    }

    private fun getEncryptionCipher(): Cipher {
        val cipher = getCipher()
        var secretKey = getOrCreateSecretKey()
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)
        return cipher
    }

    private fun getDecryptionCipher(initializationVector: ByteArray): Cipher {
        val cipher = getCipher()
        var secretKey = getOrCreateSecretKey()
        // 128 is the GCM tag length in bits; the IV must be the one saved alongside the
        // ciphertext.
        cipher.init(Cipher.DECRYPT_MODE, secretKey, GCMParameterSpec(128, initializationVector))
        return cipher
    }

    private fun encryptData(plaintext: String, cipher: Cipher): EncryptedData {
        val bytes = plaintext.toByteArray(Charset.forName("UTF-8"))
        val encryption = cipher.doFinal(bytes)
        // This is the IV chosen at init; decryption needs it, so it is returned with the
        // ciphertext.
        val initializationVector = cipher.iv
        return EncryptedData(encryption, initializationVector)
    }

    private fun decryptData(ciphertext: ByteArray, cipher: Cipher): String {
        val decryptedData = cipher.doFinal(ciphertext)
        return String(decryptedData, Charset.forName("UTF-8"))
    }

    private fun getOrCreateSecretKey(): SecretKey {
        val keyStore = KeyStore.getInstance(ANDROID_KEYSTORE)
        // The keystore must be loaded before lookup; AndroidKeyStore takes a null parameter here.
        keyStore.load(null)
        // An existing key under keyName is reused, so earlier ciphertexts stay decryptable; only
        // the first call generates a key.
        keyStore.getKey(keyName, null)?.let { return it as SecretKey }

        val paramsBuilder = KeyGenParameterSpec.Builder(
            keyName, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
        paramsBuilder.apply {
            setBlockModes(ENCRYPTION_BLOCK_MODE)
            setEncryptionPaddings(ENCRYPTION_PADDING)
            setKeySize(KEY_SIZE)
        }

        val keyGenParams = paramsBuilder.build()
        // generateKey creates the key inside AndroidKeyStore and stores it under keyName, where
        // later calls find it.
        val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEYSTORE)
        keyGenerator.init(keyGenParams)
        return keyGenerator.generateKey()
    }
}
