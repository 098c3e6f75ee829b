/*
 * Holds a single integer id read by Gson from the JSON key "id"; its toString labels it Data
 * rather than DataId.
 */
package app.transaction.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DataId(
    @Expose
    @SerializedName("id")
    val id: Int
) {
    override fun toString(): String = "Data(id=$id)"
}
