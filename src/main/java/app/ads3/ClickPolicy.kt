/*
 * Loads an encrypted remote-config payload into per-key id arrays, cool-downs and ad slot objects,
 * and keeps per-day impression and click counts in cachePrefs to decide when a type has reached
 * its cap. refresh drives loading: it applies the currently active config at once, starts a fetch,
 * and after a successful fetch reapplies the config along with a server profile list. recordClick,
 * incrementCount and isCapReached share one JSON object stored under todayKey, so counts start
 * fresh whenever the formatted date changes. cachePrefs must be assigned before any counting call,
 * or the call silently does nothing and isCapReached returns false.
 */
package app.ads3

import android.content.SharedPreferences
import android.util.Base64
import com.lorvarel.fast.CatApplication
import com.lorvarel.fast.cat.CatEat
import com.lorvarel.fast.mob.MobTT
import com.github.shadowsocks.database.Profile
import com.github.shadowsocks.database.ProfileManager
import app.db2.MouseManager
import app.db2.TimeFormatter
import java.text.SimpleDateFormat
import java.util.Date
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import org.json.JSONArray
import org.json.JSONObject
import util.StringDecoder

object ClickPolicy {

    // ── Config ────────────────────────────────────────────────────────────────

    val sixthKey: String    = StringDecoder.decode("","")
    val thirtyKey: String   = StringDecoder.decode("","")
    val primaryKey: String    = StringDecoder.decode("","")
    val secondaryKey: String   = StringDecoder.decode("","")
    val tertiaryKey: String      = StringDecoder.decode("","")
    val quaternaryKey: String = StringDecoder.decode("","")
    val fifteenKey: String        = StringDecoder.decode("","")

    /** Id arrays per key, filled from the remote config by [configLoader]. */
    val unitIds:  MutableMap<String, Array<String>> = mutableMapOf(
        StringDecoder.decode("","") to arrayOf(""),
        StringDecoder.decode("","")  to arrayOf(""),
        StringDecoder.decode("","") to arrayOf(""),
        StringDecoder.decode("","")   to arrayOf(""),
        StringDecoder.decode("","")      to arrayOf(""),
        StringDecoder.decode("","")    to arrayOf(""),
        StringDecoder.decode("","")  to arrayOf(""),
    )

    /**
     * Cool-down per key. configLoader overwrites every existing key from the config, using 0 where
     * a key is absent, and leaves the map untouched if the nested object itself is missing.
     */
    val cooldowns:  MutableMap<String, Int>          = mutableMapOf(
        StringDecoder.decode("","")  to 0,
        StringDecoder.decode("","")   to 0,
        StringDecoder.decode("","")  to 0,
        StringDecoder.decode("","")    to 0,
        StringDecoder.decode("","")       to 0,
        StringDecoder.decode("","")     to 0,
        StringDecoder.decode("","")   to 0,
    )

    lateinit var sharedPrefs: SharedPreferences

    /**
     * Holds one JSON string per todayKey value; each counter method reads and rewrites the whole
     * object for the current day.
     */
    lateinit var cachePrefs: SharedPreferences

    private var adShowing = false

    fun setAdShowing(showing: Boolean) { adShowing = showing }

    /**
     * Picks which top-level section of the decrypted config applies: one name when debug mode is
     * on, another otherwise.
     */
    private fun sectionName(debugMode: Boolean = CatApplication.isDebugMode()): String =
        if (debugMode) StringDecoder.decode("","") else StringDecoder.decode("","")

    val configLoader: () -> Any = {
        try {
            // An empty remote value falls back to a built-in default, so the loader still runs
            // before any fetch has succeeded.
            val raw       = Firebase.remoteConfig.getString(StringDecoder.decode("",""))
                .let { it.ifEmpty { StringDecoder.decode("","") } }
            val decrypted = decrypt(raw)
            val root      = JSONObject(decrypted)
            // Any failure up to here, such as a decrypt error, bad JSON or a missing section, is
            // caught at the end and leaves every map unchanged.
            val section   = root.getJSONObject(sectionName())

            // read the cool-downs from this section's nested object
            try {
                val cooldownSection = section.getJSONObject(StringDecoder.decode("",""))
                cooldowns.keys.forEach { k ->
                    cooldowns[k] = cooldownSection.optInt(k, 0)
                }
            } catch (_: Exception) {}

            // read the id arrays for this section; two keys refresh the stored ad models instead
            unitIds.mapValues { (key, _) ->
                when (key) {
                    // The map built by mapValues is discarded; the iteration only drives these
                    // side effects. Writing to keys that already exist does not change the map's
                    // structure, so the same map can be iterated and written in one pass.
                    StringDecoder.decode("","") ->
                        AdRegistry.activeLoader = parseSlot(AdRegistry.activeLoader, section)

                    StringDecoder.decode("","") ->
                        AdRegistry.fallbackLoader = parseSlot(AdRegistry.fallbackLoader, section)

                    else -> {
                        // A key with no array throws here and ends the whole pass, so keys after
                        // it in map order keep their previous arrays.
                        val json = section.getJSONArray(key).toString()
                        unitIds[key] = Gson().fromJson<Array<String>>(json, object : TypeToken<Array<String>>() {}.type)
                    }
                }
            }
        } catch (_: Exception) {}
    }

    // ─────────────────────────────────────────────────────────────────────────
    // PUBLIC API
    // ─────────────────────────────────────────────────────────────────────────

    /**
     * Record that the user clicked on an ad of the given type.
     */
    fun recordClick(type: String) {
        try {
            val raw        = readStoredJson()
            val c          = JSONObject(raw ?: StringDecoder.decode("",""))
            val clickKey   = "${type}catClick"
            // A missing counter reads as 0, so the first click stores 1. Click counts share the
            // object with impression counts, stored under the type name plus a suffix.
            c.put(clickKey, c.optInt(clickKey) + 1)
            cachePrefs.edit().apply {
                putString(todayKey(), c.toString())
                apply()
            }
        } catch (_: Exception) {}
    }

    /**
     * Increment today's count for the given type.
     */
    fun incrementCount(type: String) {
        try {
            val raw = readStoredJson()
            val c   = JSONObject(raw ?: StringDecoder.decode("",""))
            c.put(type, c.optInt(type) + 1)
            cachePrefs.edit().apply {
                putString(todayKey(), c.toString())
                apply()
            }
        } catch (_: Exception) {}
    }

    /**
     * Returns true once today's counts for the given type, or the overall
     * totals, have reached their limits; false if the stored data can't be read.
     */
    fun isCapReached(type: String): Boolean {
        return try {
            val raw = readStoredJson()
            val c   = JSONObject(raw ?: StringDecoder.decode("",""))

            // sum today's counts of marked and unmarked keys
            var fullTotal    = 0
            var nonFullTotal = 0
            // Click keys are summed as well, so the totals combine impressions and clicks. For
            // example, {"x":5,"xcatClick":2} gives an unmarked total of 7 when neither key holds
            // the marker.
            for (key in c.keys()) {
                if (key.contains(StringDecoder.decode("",""))) fullTotal    += c.optInt(key)
                else                                             nonFullTotal += c.optInt(key)
            }

            // These daily totals block every type once 80 unmarked or 15 marked counts are
            // reached, before any per-type check runs.
            if (nonFullTotal >= 80 || fullTotal >= 15) return true

            val impressions = c.optInt(type)
            val clicks      = c.optInt("${type}catClick")

            // For example, primaryKey with 9 impressions and 3 clicks gives true through the click
            // test, while an unlisted type needs 10 impressions or 2 clicks.
            when (type) {
                sixthKey     -> clicks >= 3
                primaryKey   -> impressions >= 10 || clicks >= 3
                tertiaryKey  -> impressions >= 15 || clicks >= 3
                fifteenKey   -> impressions >= 30 || clicks >= 6
                else         -> impressions >= 10 || clicks >= 2
            }
        } catch (_: Exception) {
            // Unreadable data counts as no cap, so ads stay allowed.
            false
        }
    }

    /**
     * Reads the entry for the slot's key from the config section, stores its
     * id array and, depending on a marker in its type string, swaps the slot
     * for the matching subclass. On any error the slot is returned unchanged.
     */
    private fun parseSlot(slot: AdSlot, section: JSONObject): AdSlot {
        try {
            // Throws if the section has no object under the slot's id; the slot is then returned
            // unchanged and keeps its old id array.
            val entry = section.getJSONObject(slot.slotId)
            val kind  = entry.getString(StringDecoder.decode("",""))
            val json  = entry.getJSONArray(StringDecoder.decode("","")).toString()
            unitIds[slot.slotId] = Gson().fromJson<Array<String>>(json, object : TypeToken<Array<String>>() {}.type)
            // The native check runs first, so a type string holding both markers yields a
            // NativeAdLoader. A slot that is already of the matching class is kept, not recreated.
            if (kind.contains(StringDecoder.decode("","")) && slot !is NativeAdLoader) {
                return NativeAdLoader(slot.slotId)
            }
            if (kind.contains(StringDecoder.decode("","")) && slot !is BannerAdSlot) {
                return BannerAdSlot(slot.slotId)
            }
        } catch (_: Exception) {}
        return slot
    }

    /**
     * Formats with the default locale and time zone, so the day boundary follows the device clock.
     */
    fun todayKey(): String =
        SimpleDateFormat(StringDecoder.decode("","")).format(Date())

    private fun readStoredJson(): String? = cachePrefs.getString(todayKey(), null)

    /** Strips the wrapper around the payload and decrypts it with the app key. */
    fun decrypt(encrypted: String): String {
        val cipher = Cipher.getInstance("" + StringDecoder.decode("",""))
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(CatEat.instance.keyBytes(), StringDecoder.decode("","")))
        // Removes every occurrence of a marker, then drops the first 9 and last 7 characters. A
        // 40-character result keeps indices 9 to 32, which is 24 characters passed to Base64. A
        // result shorter than 16 characters makes substring throw.
        val stripped = encrypted.replace(StringDecoder.decode("",""), "").let { it.substring(9, it.length - 7) }
        return String(cipher.doFinal(Base64.decode(stripped, Base64.DEFAULT)), kotlin.text.Charsets.UTF_8)
    }

    fun refresh() {
        // Applies whatever config is already active before fetching. MobTT gets true for this
        // early pass and false after a successful fetch.
        configLoader()
        MobTT.configCallback.invoke(true)

        val serverLoader: () -> Unit = {
            try {
                val raw       = Firebase.remoteConfig.getString(StringDecoder.decode("",""))
                    .let { it.ifEmpty { StringDecoder.decode("","") } }
                val decrypted = decrypt(raw)
                val arr       = JSONArray(decrypted)

                // The list is cleared first and then filled as entries parse. An error partway
                // through leaves only the profiles added before it, and those already passed to
                // ProfileManager stay created.
                CatEat.instance.profiles().clear()
                for (i in 0 until arr.length()) {
                    val obj = arr.getJSONObject(i)
                    val type = obj.getString(StringDecoder.decode("",""))
                    val id   = obj.getString(StringDecoder.decode("",""))

                    val profile = Profile(
                        0L,
                        id,
                        obj.getString(StringDecoder.decode("","")),
                        type
                    )
                    ProfileManager.createProfile(profile)
                    CatEat.instance.profiles().add(profile)
                }
            } catch (_: Exception) {}
        }
        serverLoader()

        val startTime = System.currentTimeMillis()
        // On success, the config, the MobTT callback and the profile list are all reapplied from
        // the newly activated values, and then the time elapsed since startTime is reported.
        val onFetched: (Boolean) -> Unit = {
            configLoader()
            MobTT.configCallback.invoke(false)
            serverLoader()
            MouseManager.Companion.sendEvent(StringDecoder.decode("",""), bundle = TimeFormatter.durationBundle(startTime))
        }
        Firebase.remoteConfig.fetchAndActivate().addOnSuccessListener(onFetched).addOnFailureListener {
            MouseManager.Companion.sendEvent(StringDecoder.decode("",""), bundle = TimeFormatter.durationBundle(startTime))
        }
        // Sent right after the fetch starts, because fetchAndActivate returns before its listeners
        // run.
        MouseManager.Companion.sendEvent(StringDecoder.decode("",""), bundle = null)
    }
}
