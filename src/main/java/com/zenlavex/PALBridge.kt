/*
 * Produces Google PAL nonces for React Native. initializePAL stores a NonceLoader configured with
 * the storage-consent flag. generateNonce builds a NonceRequest from the player and session
 * parameters and loads a NonceManager asynchronously; its nonce string resolves the promise.
 * generateNonce rejects with LOADER_NOT_INITIALIZED until initializePAL has succeeded.
 */
package com.zenlavex

import android.util.Log

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.google.ads.interactivemedia.pal.ConsentSettings
import com.google.ads.interactivemedia.pal.NonceLoader
import com.google.ads.interactivemedia.pal.NonceManager
import com.google.ads.interactivemedia.pal.NonceRequest

class PALBridge(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {

    /**
     * Null until initializePAL succeeds; calling initializePAL again replaces the loader and its
     * consent setting.
     */
    private var nonceLoader: NonceLoader? = null
    /**
     * Written only in the success listener, so it holds the manager from the most recent
     * successful nonce load.
     */
    private var nonceManager: NonceManager? = null

    override fun getName(): String = "PALBridge"

    @ReactMethod
    fun initializePAL(consentToStorage: Boolean, promise: Promise) {
        try {
            val consentSettings = ConsentSettings.builder()
                .allowStorage(consentToStorage)
                .build()
            nonceLoader = NonceLoader(reactApplicationContext, consentSettings)
            promise.resolve("PAL initialized with consent: $consentToStorage")
        } catch (e: Exception) {
            promise.reject("PAL_INIT_ERROR", "Failed to initialize PAL", e)
        }
    }

    @ReactMethod
    fun generateNonce(
        descriptionURL: String,
        ppid: String,
        sessionId: String,
        iconsSupported: Boolean,
        willAdAutoPlay: Boolean,
        willAdPlayMuted: Boolean,
        height: Int,
        width: Int,
        promise: Promise
    ) {
        // The loader is copied to a local val so the null check holds for the rest of the method.
        val loader = nonceLoader
        if (loader == null) {
            promise.reject("LOADER_NOT_INITIALIZED", "NonceLoader is not initialized. Call initializePAL first.")
            return
        }

        try {
            // The same fixed set of API framework values is sent with every request.
            val frameworks = setOf(2, 7, 9)
            val nonceRequest = NonceRequest.builder()
                .descriptionURL(descriptionURL)
                .iconsSupported(iconsSupported)
                .ppid(ppid)
                .sessionId(sessionId)
                .supportedApiFrameworks(frameworks)
                .videoPlayerHeight(height)
                .videoPlayerWidth(width)
                .willAdAutoPlay(willAdAutoPlay)
                .willAdPlayMuted(willAdPlayMuted)
                .build()

            // Loading is asynchronous, so the method returns before the promise settles. Builder
            // errors thrown here reject with NONCE_EXCEPTION, while a failed load rejects with
            // NONCE_ERROR through the failure listener.
            loader.loadNonceManager(nonceRequest)
                .addOnSuccessListener { manager ->
                    this.nonceManager = manager
                    val nonce = manager.nonce
                    Log.i("PALBridge", "Generated nonce: $nonce")
                    promise.resolve(nonce)
                }
                .addOnFailureListener { exception ->
                    Log.e("PALBridge", "Nonce generation failed: ${exception.message}")
                    promise.reject("NONCE_ERROR", "Nonce generation failed", exception)
                }
        } catch (e: Exception) {
            promise.reject("NONCE_EXCEPTION", "Failed to build or load nonce", e)
        }
    }
}
