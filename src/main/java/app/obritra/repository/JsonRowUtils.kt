package app.obritra.repository

import org.json.JSONArray
import org.json.JSONObject

/**
 * org.json turns a lone XML row into an object and repeated rows into an array, while the records
 * response models read the rows as a list: a lone row is wrapped in an array.
 */
object JsonRowUtils {
    fun normalizeRows(json: JSONObject, responseKey: String, tableKey: String, rowKey: String) {
        val table = json.optJSONObject(responseKey)?.optJSONObject(tableKey) ?: return
        val row = table.optJSONObject(rowKey) ?: return
        table.put(rowKey, JSONArray().put(row))
    }
}
