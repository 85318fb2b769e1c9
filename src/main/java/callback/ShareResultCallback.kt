/*
 * Told the outcome of a share: the share type and the two function types the result screen passed on.
 */
package callback

interface ShareResultCallback {
    fun onShareResult(shareType: Int, lastMyWorkFunType: Int, retryFunType: Int)
}

/** The same callback under the name the share screen's listener imports. */
typealias ShareResultListener = ShareResultCallback
