/*
 * Queues telemetry payloads in a Room database and posts them in batches. Each send method hands
 * enqueue a builder for a JSON object. enqueue stores the result as an Item with a random id and
 * the current time, then flushes. flush is guarded by a mutex, so only one runs at a time; it
 * drops rows past the keep window, posts the rest in one call and deletes them only after a
 * successful response.
 */
package app.db2

import android.os.Bundle
import androidx.room.Room
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lorvarel.fast.CatApplication
import com.lorvarel.fast.mouse.FoodBag
import com.lorvarel.fast.mouse.Jab
import com.lorvarel.fast.mouse.Mouse
import com.lorvarel.fast.mouse.MouseIn
import com.lorvarel.fast.mouse.Snip
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import util.StringDecoder
import java.util.UUID

/**
 * Telemetry. Each event, the install-referrer details ([Jab]) and each paid ad ([Snip]) goes into a [Mouse]
 * envelope, waits in the [FoodBag] database and is posted with [MouseIn]; what the backend has taken is
 * deleted, what is older than [KEEP_MS] is dropped.
 */
class MouseManager {
    companion object {
        private const val DB_NAME = "food_bag"
        private const val POLL_MS = 60_000L
        /**
         * 2 × 24 × 3,600,000 = 172,800,000 ms, or two days.
         */
        private const val KEEP_MS = 2 * 24 * 3_600_000L

        private val gson = Gson()
        /**
         * SupervisorJob keeps one failed coroutine from cancelling the others in this scope.
         */
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        /**
         * Serialises flushes from enqueue and from polling, so the same rows are not posted by two
         * flushes at once.
         */
        private val sending = Mutex()

        /**
         * Built on first use. The base URL comes from a system property, with a fixed fallback.
         */
        private val api: MouseIn by lazy {
            Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(System.getProperty("fast.server", StringDecoder.decode("", "")))
                .build()
                .create(MouseIn::class.java)
        }

        /**
         * Built on first use, so CatApplication.instance must already be set by then.
         */
        private val bag: FoodBag by lazy {
            Room.databaseBuilder(CatApplication.instance, FoodBag::class.java, DB_NAME).build()
        }

        /** An event with its parameters. */
        fun sendEvent(name: String, bundle: Bundle? = null) {
            enqueue {
                val payload = envelope(Mouse().apply { setEventName(name) })
                // Each bundle value is stored as its toString; a null value becomes JSON null.
                bundle?.keySet()?.forEach { key -> payload.addProperty(key, bundle.get(key)?.toString()) }
                payload
            }
        }

        /** The envelope alone, each time the app comes to the foreground. */
        fun sendDefault() {
            enqueue { envelope(Mouse()) }
        }

        /** The install-referrer details. */
        fun sendJab(jab: Jab) {
            enqueue { envelope(Mouse().apply { setJab(jab) }) }
        }

        /** A paid ad's value. */
        fun sendSnip(snip: Snip?) {
            if (snip == null) return
            enqueue {
                val payload = envelope(Mouse())
                // Copies the snip's fields onto the envelope, replacing any key of the same name.
                gson.toJsonTree(snip).asJsonObject.entrySet().forEach { (key, value) -> payload.add(key, value) }
                payload
            }
        }

        /** Sends what is waiting in the database now and then. */
        fun startPolling() {
            // Each call launches another loop. flush runs at once and then every POLL_MS.
            scope.launch {
                while (true) {
                    flush()
                    delay(POLL_MS)
                }
            }
        }

        private fun envelope(mouse: Mouse): JsonObject = gson.toJsonTree(mouse).asJsonObject

        private fun enqueue(build: () -> JsonObject) {
            scope.launch {
                try {
                    // build runs inside the try, so a failure while building or storing drops the
                    // event silently and skips the flush.
                    val item = Item(UUID.randomUUID().toString())
                    item.name = build().toString()
                    item.timestamp = System.currentTimeMillis()
                    bag.itemDao().insert(item)
                } catch (ignored: Exception) {
                    return@launch
                }
                flush()
            }
        }

        private suspend fun flush() {
            sending.withLock {
                try {
                    val dao = bag.itemDao()
                    // Example: at now = 1,000,000,000,000 ms, since is 999,827,200,000 ms.
                    val since = System.currentTimeMillis() - KEEP_MS
                    dao.deleteOlderThan(since)
                    val items = dao.getEntriesSince(since)
                    // This return leaves flush, and withLock releases the mutex.
                    if (items.isEmpty()) return
                    val response = api.stringCall(
                        CatApplication.instance.packageName,
                        System.currentTimeMillis().toString(),
                        "",
                        TimeFormatter.formatDate(),
                        UUID.randomUUID().toString(),
                        "",
                        items.map { JsonParser.parseString(it.name).asJsonObject }
                    ).execute()
                    // A failed or thrown send keeps the rows for the next flush, until they age
                    // out.
                    if (response.isSuccessful) dao.deleteAll(items)
                } catch (ignored: Exception) {
                }
            }
        }
    }
}
