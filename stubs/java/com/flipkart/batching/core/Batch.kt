// Stand-in for the batching library's Batch type (outside code, published only on JitPack):
// a batch is a collection of Data items.
package com.flipkart.batching.core

interface Batch<T : Data> {
    fun getDataCollection(): Collection<T>?
}
