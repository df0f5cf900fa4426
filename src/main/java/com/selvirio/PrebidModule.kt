package com.selvirio

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap

import org.json.JSONObject

import org.prebid.mobile.BannerAdUnit
import org.prebid.mobile.BannerParameters
import org.prebid.mobile.PrebidMobile
import org.prebid.mobile.ResultCode
import org.prebid.mobile.Signals
import org.prebid.mobile.TargetingParams
import org.prebid.mobile.api.data.InitializationStatus

/**
 * Prebid React Native module. Exposes SDK initialization and banner demand fetching
 * to JavaScript.
 */
class PrebidModule(reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {

    companion object {
        const val NAME = "Prebid"
    }

    /**
     * The application context is kept rather than the React context, so the SDK gets a context
     * tied to the application rather than to the React instance.
     */
    private val appContext = reactContext.applicationContext

    @Volatile
    private var started = false

    override fun getName(): String = NAME

    /**
     * Initializes the Prebid SDK with the given configuration. Resolves with
     * {@code {status: "true $status", description}} or rejects with {@code PREBID_ERROR}
     * and {@code {status, description}}.
     *
     * @param options Map with serverURL, accountId, storedRequestId (required).
     * @param promise Resolves or rejects with status and description.
     */
    @ReactMethod
    fun initializePrebid(options: ReadableMap, promise: Promise) {
        // All three keys must be present before any SDK state is touched, so a rejected call
        // leaves the account id and global config unchanged.
        if (!options.hasKey("serverURL") || !options.hasKey("accountId") || !options.hasKey("storedRequestId")) {
            val errorMap = Arguments.createMap()
            errorMap.putString("status", "false")
            errorMap.putString("description", "Parameters are missing")
            promise.reject("PREBID_ERROR", errorMap)
            return
        }
        val serverUrl = options.getString("serverURL")
        val accountId = options.getString("accountId")
        val storedRequestId = options.getString("storedRequestId")

        PrebidMobile.setPrebidServerAccountId(accountId)
        // The stored request id is passed through JSONObject.quote so quotes or backslashes in it
        // cannot break the surrounding JSON; the config selects which server-side stored request
        // fills in the bid request.
        TargetingParams.setGlobalOrtbConfig("{\"ext\":{\"prebid\":{\"storedrequest\": {\"id\":${JSONObject.quote(storedRequestId.toString())}}}}}")

        // The promise settles inside the SDK callback, so JavaScript waits until the server status
        // check finishes; any status other than SUCCEEDED rejects.
        PrebidMobile.initializeSdk(appContext, serverUrl) { status ->
            if (status == InitializationStatus.SUCCEEDED) {
                val response = Arguments.createMap()
                response.putString("status", "true $status")
                response.putString("description", "SDK initialized successfully!")
                promise.resolve(response)
            } else {
                val errorMap = Arguments.createMap()
                errorMap.putString("status", "false")
                errorMap.putString("description", "Prebid Server status checking failed")
                promise.reject("PREBID_ERROR", errorMap)
            }
        }
    }

    /**
     * Fetches Prebid demand for a banner ad unit. Resolves with a map of bid key-value
     * pairs (all keys from the demand result) or rejects with {@code PREBID_ERROR} and
     * {@code {status, description}}.
     *
     * @param options Map with configID, gpid (required); optional validAdSizes, width,
     *   height.
     * @param promise Resolves with Map&lt;String, String&gt; of keywords or rejects.
     */
    @ReactMethod
    fun fetchDemandForBanner(options: ReadableMap, promise: Promise) {
        if (!options.hasKey("configID") || !options.hasKey("gpid")) {
            val errorMap = Arguments.createMap()
            errorMap.putString("status", "false")
            errorMap.putString("description", "Config ID is required")
            promise.reject("PREBID_ERROR", errorMap)
            return
        }
        // The hasKey check above guarantees the keys exist, but a key holding null still fails
        // this assertion.
        val configId = options.getString("configID")!!
        val gpid = options.getString("gpid")!!
        // Width and height default to 320 by 50 when absent; validAdSizes only adds sizes on top
        // of this primary one.
        val width = if (options.hasKey("width")) options.getInt("width") else 320
        val height = if (options.hasKey("height")) options.getInt("height") else 50

        val adUnit = BannerAdUnit(configId, width, height)
        if (options.hasKey("validAdSizes")) {
            val validAdSizes = options.getArray("validAdSizes")
            if (validAdSizes != null) {
                for (i in 0 until validAdSizes.size()) {
                    val sizeMap = validAdSizes.getMap(i)
                    // Entries lacking width or height are skipped silently rather than rejecting
                    // the whole request.
                    if (sizeMap.hasKey("width") && sizeMap.hasKey("height")) {
                        adUnit.addAdditionalSize(sizeMap.getInt("width"), sizeMap.getInt("height"))
                    }
                }
            }
        }
        val bannerParameters = BannerParameters()
        // The banner declares support for MRAID 3 and OMID 1 so bids needing those APIs can be
        // returned.
        bannerParameters.setApi(listOf(Signals.Api.MRAID_3, Signals.Api.OMID_1))
        adUnit.setBannerParameters(bannerParameters)
        adUnit.setGpid(gpid)

        val keywordsMap = HashMap<String, String>()
        // keywordsMap is filled by fetchDemand before the callback runs; on success every entry is
        // copied into the response, so an empty map resolves with an empty object.
        adUnit.fetchDemand(keywordsMap) { resultCode ->
            if (resultCode == ResultCode.SUCCESS) {
                val responseMap = Arguments.createMap()
                for ((key, value) in keywordsMap) {
                    responseMap.putString(key, value)
                }
                promise.resolve(responseMap)
            } else {
                val errorMap = Arguments.createMap()
                errorMap.putString("status", "false")
                errorMap.putString("description", "Demand fetch failed")
                promise.reject("PREBID_ERROR", errorMap)
            }
        }
    }
}
