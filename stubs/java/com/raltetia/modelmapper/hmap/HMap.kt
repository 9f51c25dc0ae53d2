// Stand-in for the raltetia SDK's typed heterogeneous map (com.raltetia.modelmapper.hmap), which
// the checkout lacks: values of different types stored under keys that carry the value's type.
package com.raltetia.modelmapper.hmap

data class TypedKey<T : Any>(val type: Class<T>, val name: String)

class HMap(private val values: Map<TypedKey<*>, Any> = emptyMap()) {
    operator fun <T : Any> get(key: TypedKey<T>): T? = values[key]?.let(key.type::cast)

    operator fun <T : Any> plus(entry: Pair<TypedKey<T>, T>): HMap = HMap(values + entry)
}
