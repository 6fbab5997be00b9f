package app.db2

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One telemetry payload kept in FoodBag until the backend has taken it: its id, the payload and when it was made. */
@Entity
class Item(@PrimaryKey var id: String?) {
    var name: String? = null
    var timestamp: Long = 0
}
