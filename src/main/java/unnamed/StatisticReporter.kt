/*
 * Uploads a count only when it exceeds the last successfully reported count, which is cached in
 * memory and persisted in MMKV. loadCount fills the cache lazily. The success callback saves the
 * new count, while errors and thrown exceptions leave it unchanged, so the same count can be sent
 * again.
 */
package unnamed

import com.android.volley.VolleyError
import com.syvetor.basis.statistics.StatisticNetModel
import com.tencent.mmkv.MMKV
import org.json.JSONObject

object StatisticReporter {
    @JvmField
    val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val CACHE_KEY = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    const val CODE_UNKNOWN = -1
    const val CODE_OFFLINE = -2
    const val CODE_TIMEOUT = -3
    const val CODE_UNAUTHORIZED = -4

    // -5 marks a count that has not been loaded from MMKV yet
    private var cachedCount = -5

    private fun loadCount(): Int {
        // If MMKV is unavailable or holds no value, the sentinel stays in place and the next call
        // reads storage again.
        if (cachedCount == -5) {
            cachedCount = MMKV.defaultMMKV()?.getInt(
                CACHE_KEY,
                -5
            ) ?: -5
        }

        return cachedCount
    }

    private fun saveCount(count: Int) {
        cachedCount = count
        MMKV.defaultMMKV()?.putInt(CACHE_KEY, count)

        val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + count
    }

    private fun onReportSuccess(count: Int, res: JSONObject) {
        val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + count
        saveCount(count)
    }

    private fun onReportError(count: Int, e: VolleyError) {
        val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + count
    }

    fun reportCount(count: Int) {
        val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + count +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + loadCount()

        // With a stored 10, a count of 10 is skipped and 11 is uploaded; while the sentinel
        // stands, any count of -4 or more goes through.
        if (count <= loadCount()) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return
        }

        try {
            StatisticNetModel.Companion.getInstance().uploadCount(
                count,
                { res ->
                    onReportSuccess(count, res)
                },
                { e ->
                    onReportError(count, e)
                }
            )
        } catch (e: Exception) {
            e.stackTrace
            val errorMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e
        }
    }
}
