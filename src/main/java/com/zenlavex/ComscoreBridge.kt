/*
 * Connects React Native calls to one Comscore StreamingAnalytics instance. JavaScript first turns
 * plain maps into cached content and ad metadata objects with the record methods, then applies
 * them to the session with the set methods, and reports play, pause and end through the track
 * methods. All calls share the analytics instance, the two cached metadata objects and the isLive
 * flag. recordContentMetadata must run before recordAdMetadata and setContentMetadata, and
 * recordAdMetadata before setAdMetadata, or those calls reject with TRACK_ERROR. Each method
 * resolves its promise with a message string or rejects with TRACK_ERROR when an exception is
 * caught.
 */
package com.zenlavex

import android.util.Log

import com.comscore.streaming.AdvertisementMetadata
import com.comscore.streaming.ContentMetadata
import com.comscore.streaming.StreamingAnalytics
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.ReadableType

class ComscoreBridge(reactContext: ReactApplicationContext)
    : ReactContextBaseJavaModule(reactContext) {

    private val TAG = "ComscoreBridge"
    /**
     * Created once per module instance and shared by every method, so session creation, metadata
     * and play events all land on the same object.
     */
    private var streamingAnalytics = StreamingAnalytics()
    /**
     * Stays null until recordContentMetadata succeeds; each later record call replaces it.
     */
    private var contentMetadata: ContentMetadata? = null
    private var advertisementMetadata: AdvertisementMetadata? = null

    /**
     * Written by recordContentMetadata and only read later by recordAdMetadata, so the ad media
     * type follows the most recently recorded content.
     */
    private var isLive = false

    @ReactMethod
    fun sessionStart(promise: Promise) {
        try {
            // Starting a session applies no metadata; that happens only through setContentMetadata
            // or setAdMetadata.
            streamingAnalytics.createPlaybackSession()

            Log.d(TAG, "Session started.")
            promise.resolve("Session started with metadata set.")
        } catch (e: Exception) {
            Log.e(TAG, "Error starting session", e)
            promise.reject("TRACK_ERROR", "Error starting session", e)
        }
    }

    @ReactMethod
    fun recordContentMetadata(metadata: ReadableMap, promise: Promise) {
        try {
            Log.d(TAG, "Recording content with metadata: $metadata")
            // Live only on an exact match; a missing or null ns_st_ct becomes "*null" and counts
            // as not live.
            isLive = getStringFromMap(metadata, "ns_st_ct") == "vc13"
            // A missing or unparseable length reads as 0, which is below 600000 and so counts as a
            // clip; a length of 300000 is a clip, while 900000 is not.
            val isClip = getLongFromMap(metadata, "ns_st_cl") < 600000

            // Comscore content media type codes
            val mediaType = when {
                // The live check comes first, so a live stream with length 0 gets 113, not 111;
                // anything neither live nor a clip gets 112.
                isLive -> 113
                isClip -> 111
                else   -> 112
            }

            // Every text field passes through getStringFromMap, so absent keys send "*null", the
            // same value C6 always receives. Rebuilding replaces the cached content metadata, but
            // ad metadata built earlier keeps its link to the old object.
            contentMetadata = ContentMetadata.Builder()
                .mediaType(mediaType)
                .uniqueId(getStringFromMap(metadata, "ns_st_ci"))
                .length(getLongFromMap(metadata, "ns_st_cl"))
                .dictionaryClassificationC3(getStringFromMap(metadata, "c3"))
                .dictionaryClassificationC4(getStringFromMap(metadata, "c4"))
                .dictionaryClassificationC6("*null")
                .stationTitle(getStringFromMap(metadata, "ns_st_st"))
                .publisherName(getStringFromMap(metadata, "ns_st_pu"))
                .programTitle(getStringFromMap(metadata, "ns_st_pr"))
                .episodeTitle(getStringFromMap(metadata, "ns_st_ep"))
                .genreName(getStringFromMap(metadata, "ns_st_ge"))
                .build()

            // This label is written to the shared analytics configuration rather than to the
            // content metadata; if cs_ucfr is absent, "*null" is sent.
            streamingAnalytics.configuration.setLabel("cs_ucfr", getStringFromMap(metadata, "cs_ucfr"))

            Log.d(TAG, "Content recorded with metadata set.")
            promise.resolve("Content recorded with metadata set.")
        } catch (e: Exception) {
            Log.e(TAG, "Error recording ad", e)
            promise.reject("TRACK_ERROR", "Error recording ad", e)
        }
    }

    @ReactMethod
    fun recordAdMetadata(metadata: ReadableMap, promise: Promise) {
        try {
            Log.d(TAG, "Recording ad with metadata: $metadata")
            // The property is copied into a local val so Kotlin can smart-cast it after the null
            // check.
            val safeContentMetadata = contentMetadata
            if (safeContentMetadata == null) {
                Log.e(TAG, "Error: contentMetadata instance is null. Call sessionStart first.")
                promise.reject("TRACK_ERROR", "contentMetadata instance is null. Call sessionStart first.")
                return
            }
            // Comscore advertisement media type codes
            val mediaType = when {
                // Relies on isLive from the last recordContentMetadata call.
                isLive -> 221
                else   -> 211
            }

            // The ad length comes from the "length" key, so a missing or non-numeric value gives
            // 0.
            advertisementMetadata = AdvertisementMetadata.Builder()
                .mediaType(mediaType)
                .relatedContentMetadata(safeContentMetadata)
                .length(getLongFromMap(metadata, "length"))
                .build()

            Log.d(TAG, "Ad recorded with metadata set.")
            promise.resolve("Ad recorded with metadata set.")
        } catch (e: Exception) {
            Log.e(TAG, "Error recording ad", e)
            promise.reject("TRACK_ERROR", "Error recording ad", e)
        }
    }

    // Safely extract a String value from a ReadableMap
    fun getStringFromMap(map: ReadableMap, key: String): String {
        // Never returns Kotlin null; an absent key or JSON null both become "*null", so the
        // builders always receive a string.
        return if (map.hasKey(key) && !map.isNull(key)) {
            map.getString(key) ?: "*null"
        } else {
            "*null"
        }
    }

    /**
     * Numbers are read as doubles and truncated, and numeric strings are parsed. For example,
     * 125000.9 gives 125000, "4500" gives 4500, and "abc", a boolean or a missing key gives 0.
     */
    fun getLongFromMap(map: ReadableMap, key: String): Long {
        if (!map.hasKey(key) || map.isNull(key)) return 0L
        val valueInMilliSec = when (map.getType(key)) {
            ReadableType.Number -> map.getDouble(key)
            ReadableType.String -> map.getString(key)?.toDoubleOrNull()
            else -> null
        } ?: return 0L
        return valueInMilliSec.toLong()
    }

    @ReactMethod
    fun setContentMetadata(promise: Promise) {
        try {
            val safeContentMetadata = contentMetadata
            if (safeContentMetadata == null) {
                Log.e(TAG, "Error: contentMetadata instance is null. Call sessionStart first.")
                promise.reject("TRACK_ERROR", "contentMetadata instance is null. Call sessionStart first.")
                return
            }
            // Applies whatever content metadata was recorded last; calling record again without
            // this call leaves the session with the older metadata.
            streamingAnalytics.setMetadata(safeContentMetadata)

            Log.d(TAG, "Playback started event sent.")
            promise.resolve("Playback started event sent.")
        } catch (e: Exception) {
            Log.e(TAG, "Error tracking video playback", e)
            promise.reject("TRACK_ERROR", "Error tracking video playback", e)
        }
    }

    @ReactMethod
    fun setAdMetadata(promise: Promise) {
        try {
            val safeAdvertisementMetadata = advertisementMetadata
            if (safeAdvertisementMetadata == null) {
                Log.e(TAG, "Error: contentMetadata instance is null. Call sessionStart first.")
                promise.reject("TRACK_ERROR", "contentMetadata instance is null. Call sessionStart first.")
                return
            }
            // Uses the same setMetadata call as content, so the session carries whichever metadata
            // was set most recently.
            streamingAnalytics.setMetadata(safeAdvertisementMetadata)

            Log.d(TAG, "Playback started event sent.")
            promise.resolve("Playback started event sent.")
        } catch (e: Exception) {
            Log.e(TAG, "Error tracking video playback", e)
            promise.reject("TRACK_ERROR", "Error tracking video playback", e)
        }
    }

    @ReactMethod
    fun trackVideoPlayback(promise: Promise) {
        try {
            // No check that a session or metadata exists; the event goes straight to the shared
            // instance.
            streamingAnalytics.notifyPlay()
            Log.d(TAG, "Playback started event sent.")
            promise.resolve("Playback started event sent.")
        } catch (e: Exception) {
            Log.e(TAG, "Error tracking video playback", e)
            promise.reject("TRACK_ERROR", "Error tracking video playback", e)
        }
    }

    @ReactMethod
    fun trackVideoEnd(promise: Promise) {
        try {
            // The end event also goes to the shared instance without checking session state.
            streamingAnalytics.notifyEnd()
            Log.d(TAG, "Playback started event sent.")
            promise.resolve("Playback started event sent.")
        } catch (e: Exception) {
            Log.e(TAG, "Error tracking video playback", e)
            promise.reject("TRACK_ERROR", "Error tracking video playback", e)
        }
    }

    @ReactMethod
    fun trackVideoPause(promise: Promise) {
        try {
            // The pause event likewise goes to the shared instance without checking session state.
            streamingAnalytics.notifyPause()
            Log.d(TAG, "Playback paused event sent.")
            promise.resolve("Playback paused event sent.")
        } catch (e: Exception) {
            Log.e(TAG, "Error tracking video pause", e)
            promise.reject("TRACK_ERROR", "Error tracking video pause", e)
        }
    }

    override fun getName(): String = "ComscoreBridge"
}
