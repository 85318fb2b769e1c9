/*
 * Stand-in for RxHttp's cache modes (RxHttp is not served here): how a request uses the response
 * cache set by RxHttpPlugins.setCache.
 */
package rxhttp.wrapper.cache

enum class CacheMode {
    /** Network only; the cache is neither read nor written. */
    ONLY_NETWORK,

    /** Cache only; a missing entry fails with CacheReadFailedException. */
    ONLY_CACHE,

    /** Network first; a successful response is stored. */
    NETWORK_SUCCESS_WRITE_CACHE,

    /** Cache first; on a miss the network answers and its response is stored. */
    READ_CACHE_FAILED_REQUEST_NETWORK,

    /** Network first, stored on success; on a network failure the stored response answers. */
    REQUEST_NETWORK_FAILED_READ_CACHE,
}
