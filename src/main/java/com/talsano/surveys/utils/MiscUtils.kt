package com.talsano.surveys.utils

import com.talsano.surveys.entities.survey.Survey
import java.lang.reflect.Modifier
import java.util.Date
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

/**
 * A seen survey comes back only when it is recurring and its period has passed since it was last
 * presented (or it was never presented).
 */
internal fun ifRecurringApplies(survey: Survey, lastPresentation: Date?): Boolean {
    val settings = survey.settings ?: return false
    if (!settings.recurring) return false
    if (lastPresentation == null) return true
    val periodMs = (settings.recurringPeriodSeconds ?: 0L) * 1000L
    return System.currentTimeMillis() - lastPresentation.time >= periodMs
}
