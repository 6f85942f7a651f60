/*
 * Appends one timestamped line per call to step_counter.log in the app's private files directory,
 * and only when DebugConfig reports a debug build. A write failure is printed and swallowed, so
 * logging never throws to the caller.
 */
package unnamed

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 调试时把计步记录追加写到应用私有目录的日志文件
 */
object FileLogger {
    private const val FILE_NAME = "step_counter.log"

    @JvmStatic
    fun log(message: String) {
        if (!DebugConfig.isDebug()) return
        val file = File(AppContextProvider.getContext().filesDir, FILE_NAME)
        // A new formatter is made on every call, so no SimpleDateFormat is shared between threads.
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
        try {
            file.appendText("$time $message\n")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
