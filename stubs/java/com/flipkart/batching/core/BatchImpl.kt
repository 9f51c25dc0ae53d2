// Stand-in for the batching library's BatchImpl (outside code, published only on JitPack):
// holds the batched items; two batches are equal when they hold equal items in the same order.
package com.flipkart.batching.core

open class BatchImpl<T : Data>(@JvmField var dataCollection: Collection<T>?) : Batch<T> {

    override fun getDataCollection(): Collection<T>? = dataCollection

    override fun equals(other: Any?): Boolean {
        if (other !is Batch<*>) return super.equals(other)
        val mine = dataCollection
        val theirs = other.getDataCollection()
        if (mine == null || theirs == null) return mine === theirs
        return mine.toList() == theirs.toList()
    }

    override fun hashCode(): Int = dataCollection?.toList()?.hashCode() ?: 0
}
