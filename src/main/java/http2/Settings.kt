package http2

/**
 * A set of SETTINGS. Unspecified entries are undefined and unsupported. This implementation uses
 * the setting's identifier as the array index.
 */
class Settings {
    /** Bitfield of which flags that values contains. */
    private var set = 0
    private val values = IntArray(COUNT)

    fun clear() {
        set = 0
        values.fill(0)
    }

    operator fun set(id: Int, value: Int): Settings {
        // Ids outside 0 until COUNT are dropped, so only bits 0 to 9 of set are ever used.
        if (id < 0 || id>=values.size) {
            return this // Discard unknown settings.
        }
        val bit = 1 shl id
        set = (set or bit)
        values.set(id,value)
        return this
    }

    /**
     * There is no bounds or isSet check; unset ids read as 0.
     */
    operator fun get(id: Int): Int {
        return values[id]
    }

    val maxConcurrentStreams: Int
        get() {
            // 0x10 is 1 shl MAX_CONCURRENT_STREAMS (4); if the peer never sent it, there is no
            // limit, so Int.MAX_VALUE.
            return if (set and 0x10 != 0) {
                values[MAX_CONCURRENT_STREAMS]
            } else {
                Int.MAX_VALUE
            }
        }

    fun getMaxFrameSize(defaultValue: Int): Int {
        return if (set and 0x20 != 0) {
            values[MAX_FRAME_SIZE]
        } else {
            defaultValue
        }
    }

    fun getMaxHeaderListSize(defaultValue: Int): Int {
        return if (set and 0x40 != 0) {
            values[MAX_HEADER_LIST_SIZE]
        } else {
            defaultValue
        }
    }

    val headerTableSize: Int
        get() {
            // 0x02 is 1 shl HEADER_TABLE_SIZE; -1 means the peer never sent this setting.
            return if (set and 0x02 != 0) {
                values[HEADER_TABLE_SIZE]
            } else {
                -1
            }
        }

    fun getEnablePush(defaultValue: Boolean): Boolean {
        // 0x4 is 1 shl ENABLE_PUSH; only a value of exactly 1 counts as enabled.
        return if (set and 0x4 != 0)values[ENABLE_PUSH]==1 else defaultValue
    }

    val initialWindowSize: Int
        get() {
            // 0x80 is 1 shl INITIAL_WINDOW_SIZE (7).
            return if (set and 0x80 != 0) values[INITIAL_WINDOW_SIZE] else DEFAULT_INITIAL_WINDOW_SIZE
        }

    fun size(): Int {
        // Counts the settings that were set, not the values array length.
        return Integer.bitCount(set)
    }

    fun isSet(id: Int): Boolean {
        val bit = 1 shl id
        return set and bit != 0
    }

    /**
     * Only ids set in other are copied; every other id keeps its current value and set bit.
     */
    fun merge(other: Settings) {
        for (i in 0 until COUNT) {
            if (!other.isSet(i)) continue
            set(i, other.get(i))
        }
    }

    companion object {
        /** Peer request to update the size of the header table.  */
        const val HEADER_TABLE_SIZE = 1

        /** Peer instruction to enable or disable server push.  */
        const val ENABLE_PUSH = 2

        /** Sender's maximum number of concurrent streams. */
        const val MAX_CONCURRENT_STREAMS = 4

        /** Sender's maximum frame size in bytes.  */
        const val MAX_FRAME_SIZE = 5

        /**
         * This advisory setting informs a peer of the maximum size of
         * header list that the sender is prepared to accept, in octets.
         */
        const val MAX_HEADER_LIST_SIZE = 6

        /** The initial number of bytes in an outbound flow-control window. */
        const val INITIAL_WINDOW_SIZE = 7

        /** Number of setting slots. */
        const val COUNT = 10

        const val DEFAULT_INITIAL_WINDOW_SIZE = 65535
    }
}
