package app.db2

import androidx.room.Dao

/** FoodBag's DAO over [Item] (ItemDao_Impl is its generated implementation). */
@Dao
interface ItemDao {
    suspend fun insert(item: Item)

    fun deleteAll(items: List<Item>)

    /** Deletes the items made before [olderThan]. */
    fun deleteOlderThan(olderThan: Long)

    /** The items made after [olderThan]. */
    fun getEntriesSince(olderThan: Long): List<Item>
}
