package com.talsano.surveys.utils

import java.lang.reflect.Modifier
import java.util.HashMap
import java.util.LinkedList

/**
 * Entries with null values are dropped, and the rest go into a new HashMap.
 */
internal fun <T : Any> filterOutNullValues(map: Map<String, T?>): HashMap<String, T> =
    map.mapNotNull { (key, value) -> value?.let { key to it } }.toMap(hashMapOf())

internal fun reflectionToString(obj: Any): String {
    val fields = LinkedList<String>()

    // collect fields of the class and all its superclasses
    var currentClass: Class<in Any>? = obj.javaClass
    while (currentClass != null) {
        currentClass.declaredFields
            .filterNot { Modifier.isStatic(it.modifiers) }
            .forEach { field ->
                field.isAccessible = true
                // Non-public fields are made readable; a null value prints as "null", and other
                // values are trimmed.
                fields.add("${field.name}=${field.get(obj)?.toString()?.trim()}")
            }
        currentClass = currentClass.superclass
    }

    return StringBuilder()
        .append(obj.javaClass.simpleName)
        .append("=[")
        .append(fields.joinToString(", "))
        .append(']')
        .toString()
}
