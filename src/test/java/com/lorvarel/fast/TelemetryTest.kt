package com.lorvarel.fast

import android.database.sqlite.SQLiteException
import androidx.room.Room
import app.db2.Item
import com.lorvarel.fast.mouse.FoodBag
import com.lorvarel.fast.mouse.Mouse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** How far telemetry gets: MouseManager builds each payload with Mouse() and keeps it in FoodBag before posting it. */
@RunWith(RobolectricTestRunner::class)
class TelemetryTest {

    @Test
    fun theEnvelopeStopsAtTheHiddenServiceNameAndTheDatabaseAtItsHiddenSql() {
        // Mouse() reads the network operator from getSystemService(<hidden name>), which is null
        assertThrows(NullPointerException::class.java) { Mouse() }

        // FoodBag as MouseManager builds it: the first query opens it and runs its hidden CREATE TABLE statements
        val bag = Room.databaseBuilder(RuntimeEnvironment.getApplication(), FoodBag::class.java, "food_bag").build()
        val failure = assertThrows(SQLiteException::class.java) {
            runBlocking(Dispatchers.IO) { bag.itemDao().insert(Item("a")) }
        }
        assertTrue(failure.message, failure.message!!.contains("not an error"))
    }
}
