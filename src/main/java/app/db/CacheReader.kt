package app.db

import android.database.Cursor
import java.util.TreeMap
import util.StringDecoder
import v0.Database

object CacheReader {

    @JvmStatic
    fun load(db: Database, tableName: String): CacheSnapshot {
        val entries = loadEntries(db, tableName)
        val sections = loadSections(db, tableName)
        val groups = loadGroups(db, tableName)
        return CacheSnapshot(tableName, entries, sections, groups)
    }

    private fun loadEntries(db: Database, tableName: String): Map<String, CacheSnapshot.PageEntry> {
        val query = "${StringDecoder.decode("", "")}$tableName${StringDecoder.decode("", "")}"
        db.rawQuery(query).use { cursor ->
            if (cursor.columnCount <= 0) return emptyMap()
            return buildMap {
                val urlIdx = cursor.getColumnIndex(StringDecoder.decode("", ""))
                val responseIdx = cursor.getColumnIndex(StringDecoder.decode("", ""))
                val cachedIdx = cursor.getColumnIndex(StringDecoder.decode("", ""))
                val timestampIdx = cursor.getColumnIndex(StringDecoder.decode("", ""))
                val itemsIdx = cursor.getColumnIndex(StringDecoder.decode("", ""))

                while (cursor.moveToNext()) {
                    val url = cursor.getString(urlIdx)
                    put(url, CacheSnapshot.PageEntry(
                        url = url,
                        response = cursor.getString(responseIdx),
                        cached = cursor.getInt(cachedIdx) != 0,
                        timestamp = cursor.getInt(timestampIdx),
                        items = cursor.getString(itemsIdx),
                        2,
                    ))
                }
            }
        }
    }

    private fun loadSections(db: Database, tableName: String): Set<CacheSnapshot.SectionEntry> {
        val query = "${StringDecoder.decode("", "")}$tableName${StringDecoder.decode("", "")}"
        db.rawQuery(query).use { cursor ->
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
                    add(CacheSnapshot.SectionEntry(
                        entry = cursor.getString(entryIdx),
                        cover = cursor.getString(coverIdx),
                        type = cursor.getString(typeIdx),
                        entryLinks = entryLinks,
                        itemLinks = itemLinks,
                    ))
                }
            }
        }
    }

    private fun loadGroups(db: Database, tableName: String): Set<CacheSnapshot.GroupEntry>? {
        val query = "${StringDecoder.decode("", "")}$tableName${StringDecoder.decode("", "")}"
        db.rawQuery(query).use { cursor ->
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

    private fun loadGroup(db: Database, url: String, isTopLevel: Boolean): CacheSnapshot.GroupEntry? {
        val query = "${StringDecoder.decode("", "")}$url${StringDecoder.decode("", "")}"
        db.rawQuery(query).use { cursor ->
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
            return CacheSnapshot.GroupEntry(
                groupId = url,
                isTopLevel = isTopLevel,
                urls = urlBySeq.values.toList(),
                labels = labelBySeq.values.toList(),
            )
        }
    }

    private fun readItems(cursor: Cursor): List<CacheSnapshot.ItemRow> {
        val groupIdIdx = cursor.getColumnIndex(StringDecoder.decode("", ""))
        val seqIdx = cursor.getColumnIndex(StringDecoder.decode("", ""))
        val itemIdx = cursor.getColumnIndex(StringDecoder.decode("", ""))
        val linkIdx = cursor.getColumnIndex(StringDecoder.decode("", ""))
        return buildList {
            while (cursor.moveToNext()) {
                add(CacheSnapshot.ItemRow(
                    groupId = cursor.getInt(groupIdIdx),
                    seq = cursor.getInt(seqIdx),
                    item = cursor.getString(itemIdx),
                    link = cursor.getString(linkIdx),
                ))
            }
        }.sorted()
    }
}
