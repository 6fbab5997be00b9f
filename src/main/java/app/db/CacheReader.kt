package app.db

import android.database.Cursor
import java.util.TreeMap
import util.StringDecoder
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase

object CacheReader {

    @JvmStatic
    fun load(db: SupportSQLiteDatabase, tableName: String): TableInfo {
        val entries = loadEntries(db, tableName)
        val sections = loadSections(db, tableName)
        val groups = loadGroups(db, tableName)
        return TableInfo(tableName, entries, sections, groups)
    }

    private fun loadEntries(db: SupportSQLiteDatabase, tableName: String): Map<String, TableInfo.Column> {
        val query = "${StringDecoder.decode("", "")}$tableName${StringDecoder.decode("", "")}"
        db.query(query).use { cursor ->
            if (cursor.columnCount <= 0) return emptyMap()
            return buildMap {
                val urlIdx = cursor.getColumnIndex(StringDecoder.decode("", ""))
                val responseIdx = cursor.getColumnIndex(StringDecoder.decode("", ""))
                val cachedIdx = cursor.getColumnIndex(StringDecoder.decode("", ""))
                val timestampIdx = cursor.getColumnIndex(StringDecoder.decode("", ""))
                val itemsIdx = cursor.getColumnIndex(StringDecoder.decode("", ""))

                while (cursor.moveToNext()) {
                    val url = cursor.getString(urlIdx)
                    put(url, TableInfo.Column(
                        name = url,
                        type = cursor.getString(responseIdx),
                        notNull = cursor.getInt(cachedIdx) != 0,
                        primaryKeyPosition = cursor.getInt(timestampIdx),
                        defaultValue = cursor.getString(itemsIdx),
                        2,
                    ))
                }
            }
        }
    }

    private fun loadSections(db: SupportSQLiteDatabase, tableName: String): Set<TableInfo.ForeignKey> {
        val query = "${StringDecoder.decode("", "")}$tableName${StringDecoder.decode("", "")}"
        db.query(query).use { cursor ->
            val groupIdIdx = cursor.getColumnIndex(StringDecoder.decode("", ""))
            val indexIdx = cursor.getColumnIndex(StringDecoder.decode("", ""))
            val entryIdx = cursor.getColumnIndex(StringDecoder.decode("", ""))
            val coverIdx = cursor.getColumnIndex(StringDecoder.decode("", ""))
            val typeIdx = cursor.getColumnIndex(StringDecoder.decode("", ""))

            val allItems = readItems(cursor)
            // readItems consumed the cursor; rewind it
            cursor.moveToPosition(-1)
            return buildSet {
                while (cursor.moveToNext()) {
                    if (cursor.getInt(indexIdx) != 0) continue
                    val groupId = cursor.getInt(groupIdIdx)
                    val groupItems = allItems.filter { it.groupId == groupId }
                    val entryLinks = groupItems.map { it.item }
                    val itemLinks = groupItems.map { it.link }
                    add(TableInfo.ForeignKey(
                        referenceTable = cursor.getString(entryIdx),
                        onDelete = cursor.getString(coverIdx),
                        onUpdate = cursor.getString(typeIdx),
                        columnNames = entryLinks,
                        referenceColumnNames = itemLinks,
                    ))
                }
            }
        }
    }

    private fun loadGroups(db: SupportSQLiteDatabase, tableName: String): Set<TableInfo.Index>? {
        val query = "${StringDecoder.decode("", "")}$tableName${StringDecoder.decode("", "")}"
        db.query(query).use { cursor ->
            val urlIdx = cursor.getColumnIndex(StringDecoder.decode("", ""))
            val typeIdx = cursor.getColumnIndex(StringDecoder.decode("", ""))
            val topGroupIdx = cursor.getColumnIndex(StringDecoder.decode("", ""))
            if (urlIdx == -1 || typeIdx == -1 || topGroupIdx == -1) return null

            return buildSet {
                while (cursor.moveToNext()) {
                    val groupType = cursor.getString(typeIdx)
                    // Skip rows of any other type
                    if (StringDecoder.decode("", "") != groupType) continue

                    val url = cursor.getString(urlIdx)
                    val isTopLevel = cursor.getInt(topGroupIdx) == 1
                    val group = loadGroup(db, url, isTopLevel) ?: return null
                    add(group)
                }
            }
        }
    }

    private fun loadGroup(db: SupportSQLiteDatabase, url: String, isTopLevel: Boolean): TableInfo.Index? {
        val query = "${StringDecoder.decode("", "")}$url${StringDecoder.decode("", "")}"
        db.query(query).use { cursor ->
            val seqIdx = cursor.getColumnIndex(StringDecoder.decode("", ""))
            val urlIdx = cursor.getColumnIndex(StringDecoder.decode("", ""))
            val labelIdx = cursor.getColumnIndex(StringDecoder.decode("", ""))
            val heightIdx = cursor.getColumnIndex(StringDecoder.decode("", ""))
            if (seqIdx == -1 || urlIdx == -1 || labelIdx == -1 || heightIdx == -1) return null

            val urlBySeq = TreeMap<Int, String>()
            val labelBySeq = TreeMap<Int, String>()
            while (cursor.moveToNext()) {
                if (cursor.getInt(urlIdx) < 0) continue
                val seq = cursor.getInt(seqIdx)
                urlBySeq[seq] = cursor.getString(labelIdx)
                val label = if (cursor.getInt(heightIdx) > 0)
                    StringDecoder.decode("", "")
                else
                    StringDecoder.decode("", "")
                labelBySeq[seq] = label
            }
            return TableInfo.Index(
                name = url,
                unique = isTopLevel,
                columns = urlBySeq.values.toList(),
                orders = labelBySeq.values.toList(),
            )
        }
    }

    private fun readItems(cursor: Cursor): List<ItemRow> {
        val groupIdIdx = cursor.getColumnIndex(StringDecoder.decode("", ""))
        val seqIdx = cursor.getColumnIndex(StringDecoder.decode("", ""))
        val itemIdx = cursor.getColumnIndex(StringDecoder.decode("", ""))
        val linkIdx = cursor.getColumnIndex(StringDecoder.decode("", ""))
        return buildList {
            while (cursor.moveToNext()) {
                add(ItemRow(
                    groupId = cursor.getInt(groupIdIdx),
                    seq = cursor.getInt(seqIdx),
                    item = cursor.getString(itemIdx),
                    link = cursor.getString(linkIdx),
                ))
            }
        }.sorted()
    }
}

/** One row of a foreign key's column mapping, ordered by key and then by position (Room keeps its own internal). */
private class ItemRow(val groupId: Int, val seq: Int, val item: String, val link: String) : Comparable<ItemRow> {
    override fun compareTo(other: ItemRow): Int {
        val byGroup = groupId - other.groupId
        return if (byGroup == 0) seq - other.seq else byGroup
    }
}
