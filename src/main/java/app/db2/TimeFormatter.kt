package app.db2

import android.os.Bundle
import util.StringDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The user id, and the date and time strings and elapsed-time bundles that telemetry and events carry. */
object TimeFormatter {
    private var userId: String = ""
    private var dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    private var timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

    /** Takes the device's time zone as it is now. */
    fun initialize() {
        synchronized(this) {
            dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        }
    }

    fun setUserId(id: String) {
        userId = id
    }

    fun getUserId(): String = userId

    /** Today's date. */
    fun formatDate(): String = synchronized(this) { dateFormat.format(Date()) }

    /** The date and time now. */
    fun currentTime(): String = synchronized(this) { timeFormat.format(Date()) }

    /** A bundle with the milliseconds since [startMs]. */
    fun durationBundle(startMs: Long): Bundle {
        val bundle = Bundle()
        bundle.putString(StringDecoder.decode("", ""), (System.currentTimeMillis() - startMs).toString())
        return bundle
    }
}
