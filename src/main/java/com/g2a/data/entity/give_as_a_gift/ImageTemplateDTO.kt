/*
 * Holds one page of image templates as Gson parses it from JSON; every field is nullable, so a
 * missing key gives null.
 */
package com.g2a.data.entity.give_as_a_gift

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ImageTemplateDTO(

    @SerializedName("data")
    val data: List<DataDTO?>?,

    @SerializedName("meta")
    val meta: MetaDTO?

) {

    /**
     * Paging details for the list, copied straight from the JSON; any of them may be null.
     */
    @Keep
    data class MetaDTO(

        @SerializedName("hasNext")
        val hasNext: Boolean?,

        @SerializedName("hasPrevious")
        val hasPrevious: Boolean?,

        @SerializedName("itemsPerPage")
        val itemsPerPage: Int?,

        @SerializedName("page")
        val page: Int?,

        @SerializedName("totalResults")
        val totalResults: Int?

    )

    @Keep
    data class DataDTO(

        @SerializedName("imageUrl")
        val imageUrl: String?,

        @SerializedName("uuid")
        val uuid: String?

    )

}
