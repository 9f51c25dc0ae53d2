/*
 * Holds one page of image template entries together with metadata about that page and its
 * neighbours.
 */
package com.g2a.commons.model.give_as_a_gift

import androidx.annotation.Keep

@Keep
data class ImageTemplate(
	val data: List<Data?>?,
	val meta: Meta?
) {
	/**
	 * Only isSelected can change after creation; it starts false unless given.
	 */
	@Keep
	data class Data(
		val imageUrl: String?,
		val uuid: String?,
		var isSelected: Boolean = false
	)
	@Keep
	data class Meta(
		val hasNext: Boolean?,
		val hasPrevious: Boolean?,
		val itemsPerPage: Int?,
		val page: Int?,
		val totalResults: Int?
	)
}
