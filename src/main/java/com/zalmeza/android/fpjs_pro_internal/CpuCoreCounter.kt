/*
 * Exposes the JVM's available processor count as a callable function, shared through one static
 * instance.
 */
package com.zalmeza.android.fpjs_pro_internal

class CpuCoreCounter : () -> Int {

    companion object {
        @JvmField
        val instance = CpuCoreCounter()
    }

    override fun invoke(): Int {
        return Runtime.getRuntime().availableProcessors()
    }

}
