/*
 * Reads a table's schema from a live database into a Room TableInfo. Each reader runs its own
 * query, built around the table or index name, and closes its cursor through use. readForeignKeys
 * walks one cursor twice: first through readForeignKeyColumns for the column mappings, then for
 * the key rows. readIndices calls readIndex for each index of the wanted origin and gives null as
 * soon as any index can't be read.
 */
package app.db

import android.database.Cursor
import java.util.TreeMap
import util.StringDecoder
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase

object TableInfoReader {

    @JvmStatic
    fun load(db: SupportSQLiteDatabase, tableName: String): TableInfo {
        // Each reader opens and closes its own cursor, so the three reads are independent.
        val columns = readColumns(db, tableName)
        val foreignKeys = readForeignKeys(db, tableName)
        val indices = readIndices(db, tableName)
        return TableInfo(tableName, columns, foreignKeys, indices)
    }

    private fun readColumns(db: SupportSQLiteDatabase, tableName: String): Map<String, TableInfo.Column> {
        // The table name is placed between two fixed pieces of query text.
        val query = "${StringDecoder.decode("", "")}$tableName${StringDecoder.decode("", "")}"
        db.query(query).use { cursor ->
            if (cursor.columnCount <= 0) return emptyMap()
            // Keyed by column name, so a repeated name keeps the last row read.
            return buildMap {
                val nameIdx = cursor.getColumnIndex(StringDecoder.decode("", ""))
                val typeIdx = cursor.getColumnIndex(StringDecoder.decode("", ""))
                val notNullIdx = cursor.getColumnIndex(StringDecoder.decode("", ""))
                val pkIdx = cursor.getColumnIndex(StringDecoder.decode("", ""))
                val defaultValueIdx = cursor.getColumnIndex(StringDecoder.decode("", ""))

                while (cursor.moveToNext()) {
                    val name = cursor.getString(nameIdx)
                    // notNull is true for any non-zero value.
                    put(name, TableInfo.Column(
                        name = name,
                        type = cursor.getString(typeIdx),
                        notNull = cursor.getInt(notNullIdx) != 0,
                        primaryKeyPosition = cursor.getInt(pkIdx),
                        defaultValue = cursor.getString(defaultValueIdx),
                        2,
                    ))
                }
            }
        }
    }

    private fun readForeignKeys(db: SupportSQLiteDatabase, tableName: String): Set<TableInfo.ForeignKey> {
        val query = "${StringDecoder.decode("", "")}$tableName${StringDecoder.decode("", "")}"
        db.query(query).use { cursor ->
            val idIdx = cursor.getColumnIndex(StringDecoder.decode("", ""))
            val seqIdx = cursor.getColumnIndex(StringDecoder.decode("", ""))
            val tableIdx = cursor.getColumnIndex(StringDecoder.decode("", ""))
            val onDeleteIdx = cursor.getColumnIndex(StringDecoder.decode("", ""))
            val onUpdateIdx = cursor.getColumnIndex(StringDecoder.decode("", ""))

            // Collects every mapping row, sorted by key id and then position, and leaves the
            // cursor after its last row.
            val allColumns = readForeignKeyColumns(cursor)
            // readForeignKeyColumns consumed the cursor; rewind it
            cursor.moveToPosition(-1)
            return buildSet {
                while (cursor.moveToNext()) {
                    // Rows with a non-zero seq are further columns of a key already met at seq 0,
                    // so each key id is added once. For example, a two-column key has rows seq 0
                    // and 1; only seq 0 adds a key, and the filter below then picks up both
                    // mapping rows.
                    if (cursor.getInt(seqIdx) != 0) continue
                    val id = cursor.getInt(idIdx)
                    // filter keeps the sorted order, so columnNames and referenceColumnNames pair
                    // up by position.
                    val keyColumns = allColumns.filter { it.id == id }
                    val columnNames = keyColumns.map { it.from }
                    val referenceColumnNames = keyColumns.map { it.to }
                    add(TableInfo.ForeignKey(
                        referenceTable = cursor.getString(tableIdx),
                        onDelete = cursor.getString(onDeleteIdx),
                        onUpdate = cursor.getString(onUpdateIdx),
                        columnNames = columnNames,
                        referenceColumnNames = referenceColumnNames,
                    ))
                }
            }
        }
    }

    private fun readIndices(db: SupportSQLiteDatabase, tableName: String): Set<TableInfo.Index>? {
        val query = "${StringDecoder.decode("", "")}$tableName${StringDecoder.decode("", "")}"
        db.query(query).use { cursor ->
            val nameIdx = cursor.getColumnIndex(StringDecoder.decode("", ""))
            val originIdx = cursor.getColumnIndex(StringDecoder.decode("", ""))
            val uniqueIdx = cursor.getColumnIndex(StringDecoder.decode("", ""))
            // Null, rather than an empty set, signals that indices could not be read at all.
            if (nameIdx == -1 || originIdx == -1 || uniqueIdx == -1) return null

            return buildSet {
                while (cursor.moveToNext()) {
                    val origin = cursor.getString(originIdx)
                    // Skip indices of any other origin
                    if (StringDecoder.decode("", "") != origin) continue

                    val name = cursor.getString(nameIdx)
                    // Unique only when the flag is exactly 1.
                    val unique = cursor.getInt(uniqueIdx) == 1
                    // This return leaves readIndices itself, so one unreadable index makes the
                    // whole result null.
                    val index = readIndex(db, name, unique) ?: return null
                    add(index)
                }
            }
        }
    }

    private fun readIndex(db: SupportSQLiteDatabase, name: String, unique: Boolean): TableInfo.Index? {
        val query = "${StringDecoder.decode("", "")}$name${StringDecoder.decode("", "")}"
        db.query(query).use { cursor ->
            val seqIdx = cursor.getColumnIndex(StringDecoder.decode("", ""))
            val cidIdx = cursor.getColumnIndex(StringDecoder.decode("", ""))
            val nameIdx = cursor.getColumnIndex(StringDecoder.decode("", ""))
            val descIdx = cursor.getColumnIndex(StringDecoder.decode("", ""))
            // Null when the result lacks any column the index needs.
            if (seqIdx == -1 || cidIdx == -1 || nameIdx == -1 || descIdx == -1) return null

            // Both maps are keyed by seq, so values come out in seq order whatever the row order.
            // For example, rows with seq 1 then seq 0 give the columns as [seq 0 name, seq 1
            // name].
            val columnsBySeq = TreeMap<Int, String>()
            val ordersBySeq = TreeMap<Int, String>()
            while (cursor.moveToNext()) {
                // Rows with a negative column id are skipped.
                if (cursor.getInt(cidIdx) < 0) continue
                val seq = cursor.getInt(seqIdx)
                columnsBySeq[seq] = cursor.getString(nameIdx)
                // A positive desc flag picks the first of the two order strings; zero or negative
                // picks the second.
                val order = if (cursor.getInt(descIdx) > 0)
                    StringDecoder.decode("", "")
                else
                    StringDecoder.decode("", "")
                ordersBySeq[seq] = order
            }
            return TableInfo.Index(
                name = name,
                unique = unique,
                columns = columnsBySeq.values.toList(),
                orders = ordersBySeq.values.toList(),
            )
        }
    }

    /**
     * Reads from the cursor's current position to its end, so the caller must rewind before
     * reading it again.
     */
    private fun readForeignKeyColumns(cursor: Cursor): List<ForeignKeyColumn> {
        val idIdx = cursor.getColumnIndex(StringDecoder.decode("", ""))
        val seqIdx = cursor.getColumnIndex(StringDecoder.decode("", ""))
        val fromIdx = cursor.getColumnIndex(StringDecoder.decode("", ""))
        val toIdx = cursor.getColumnIndex(StringDecoder.decode("", ""))
        return buildList {
            while (cursor.moveToNext()) {
                add(ForeignKeyColumn(
                    id = cursor.getInt(idIdx),
                    seq = cursor.getInt(seqIdx),
                    from = cursor.getString(fromIdx),
                    to = cursor.getString(toIdx),
                ))
            }
        }.sorted()
    }
}

/** One row of a foreign key's column mapping, ordered by key and then by position (Room keeps its own internal). */
private class ForeignKeyColumn(val id: Int, val seq: Int, val from: String, val to: String) : Comparable<ForeignKeyColumn> {
    /**
     * Orders by id, then by seq, using subtraction. For example, (id 1, seq 0) against (id 1, seq
     * 2) gives -2.
     */
    override fun compareTo(other: ForeignKeyColumn): Int {
        val byId = id - other.id
        return if (byId == 0) seq - other.seq else byId
    }
}
