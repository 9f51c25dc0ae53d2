package helpers

import android.graphics.Color
import android.os.Bundle

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress

import com.raltetia.modelmapper.hmap.TypedKey
import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.SpacingStylingProperties

import java.io.IOException
import java.util.HashMap
import java.util.Locale

import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Calculates a combined hash code for a list by adding an initial seed
 * and multiplying by a factor.
 *
 * @param list The list to get hash code from
 * @param seed Initial seed value to add
 * @param factor Multiplication factor
 * @return The combined hash code
 */
fun combineHash(list: List<*>, seed: Int, factor: Int): Int {
    // Int arithmetic wraps on overflow. For example, an empty list hashes to 1, so seed 2 and
    // factor 31 give (1 + 2) * 31 = 93.
    return ((list.hashCode() + seed) * factor)
}

/**
 * Performs a multiply-add operation on four long values.
 *
 * @param a First multiplicand
 * @param b Second multiplicand
 * @param c First addend
 * @param d Second addend
 * @return Result of (a * b + c + d)
 */
fun multiplyAdd(a: Long, b: Long, c: Long, d: Long): Long {
    // Long overflow wraps silently. For example, 3 * 4 + 5 + 6 = 23.
    return ((a * b) + c + d)
}

/**
 * Creates a Bundle with a single String key-value pair.
 *
 * @param key The bundle key
 * @param value The string value
 * @return A new Bundle containing the key-value pair
 */
fun createStringBundle(key: String, value: String): Bundle {
    val bundle = Bundle()
    bundle.putString(key, value)
    return bundle
}

/**
 * Gets the value stored under a TypedKey built from a type and a name.
 *
 * @param type The key's type
 * @param name The key's name
 * @param metadata The metadata map
 * @return The stored value or null
 */
fun <T : Any> getTypedValue(type: Class<T>, name: String, metadata: Map<*, *>): Any? {
    // Returns null both when the key is absent and when it maps to null.
    return metadata[TypedKey(type, name)]
}

/**
 * Appends a Long value to a prefix.
 *
 * @param value The Long value
 * @param sb The prefix
 * @return The resulting String
 */
fun appendLong(value: Long, sb: String): String {
    // For example, appendLong(42, "id=") gives "id=42".
    return StringBuilder(sb).append(value).toString()
}

/**
 * Appends the receiver's class name to a prefix.
 *
 * @param prefix The string prefix
 * @return The prefix with the class name appended
 */
fun Any.appendClassName(prefix: String): String {
    // Uses the JVM binary name, so a nested class appears as "Outer$Inner".
    return prefix + javaClass.name
}

/**
 * Appends an IOException to a prefix.
 *
 * @param sb The prefix
 * @param e The IOException
 * @return The resulting String
 */
fun appendIOException(sb: String, e: IOException): String {
    // append uses toString(), giving the class name and then ": message" when the message is
    // non-null.
    return StringBuilder(sb).append(e).toString()
}

/**
 * Appends a Throwable to a prefix.
 *
 * @param sb The prefix
 * @param throwable The Throwable
 * @return The resulting String
 */
fun appendThrowable(sb: String, throwable: Throwable): String {
    return StringBuilder(sb).append(throwable).toString()
}

/**
 * Appends a list and a suffix to a prefix.
 *
 * @param sb The prefix
 * @param list The list to append
 * @param separator The suffix to add after the list
 * @return The resulting String
 */
fun concatWithList(sb: String, list: List<*>, separator: String): String {
    // A standard list renders as "[1, 2]" before the suffix.
    return StringBuilder(sb).append(list).append(separator).toString()
}

/**
 * Appends flex-child and spacing properties to a StringBuilder.
 *
 * @param sb The StringBuilder
 * @param obj1 First object
 * @param str1 First string
 * @param obj2 Second object
 * @param str2 Second string
 * @return The StringBuilder as String
 */
fun appendFlexAndSpacing(
    sb: StringBuilder,
    obj1: FlexChildStylingProperties?,
    str1: String,
    obj2: SpacingStylingProperties?,
    str2: String
): String {
    // A null property is appended as the text "null".
    sb.append(obj1)
    sb.append(str1)
    sb.append(obj2)
    sb.append(str2)
    // The caller's builder keeps the appended text; the returned String is a snapshot.
    return sb.toString()
}

/**
 * Appends a boolean and a character to a StringBuilder.
 *
 * @param sb The StringBuilder
 * @param boolValue The boolean value
 * @param newline The character to append
 * @return The StringBuilder as String
 */
fun appendBooleanAndChar(sb: StringBuilder, boolValue: Boolean?, newline: Char): String {
    // A null Boolean is appended as "null".
    sb.append(boolValue)
    sb.append(newline)
    return sb.toString()
}

/**
 * Formats a string with a locale and the first arguments of an array.
 *
 * @param args The arguments array
 * @param argsSize The number of arguments to use
 * @param locale The Locale
 * @param format The format string
 * @param expression Text used in the null-check message
 * @return The formatted string
 */
fun formatLocalized(
    args: Array<Any?>,
    argsSize: Int,
    locale: Locale,
    format: String,
    expression: String
): String {
    // copyOf keeps the first argsSize items and pads with nulls when argsSize exceeds the array. A
    // negative size throws. Missing arguments for format specifiers throw, and extra ones are
    // ignored. The locale sets separators, so "%.1f" of 1.5 gives "1,5" in German.
    val formatted = String.format(locale, format, *args.copyOf(argsSize))
    // Throws NullPointerException naming expression if the result is null.
    Intrinsics.checkNotNullExpressionValue(formatted, expression)
    return formatted
}

/**
 * Builds a StringBuilder with container and background properties.
 *
 * @param initStr The initial string
 * @param obj1 First object
 * @param str1 First separator
 * @param obj2 Second object
 * @param str2 Second separator
 * @return The StringBuilder
 */
fun buildContainerBackground(
    initStr: String,
    obj1: ContainerStylingProperties?,
    str1: String,
    obj2: BackgroundStylingProperties?,
    str2: String
): StringBuilder {
    // Returns the builder unfinished so the caller can keep appending.
    return StringBuilder(initStr)
        .append(obj1)
        .append(str1)
        .append(obj2)
        .append(str2)
}

/**
 * Concatenates five strings in sequence.
 *
 * @param s1 First string
 * @param s2 Second string
 * @param s3 Third string
 * @param s4 Fourth string
 * @param s5 Fifth string
 * @return The StringBuilder holding the result
 */
fun concatFive(
    s1: String,
    s2: String?,
    s3: String?,
    s4: String?,
    s5: String?
): StringBuilder {
    // Null s2 to s5 are appended as the literal "null".
    return StringBuilder(s1).append(s2).append(s3).append(s4).append(s5)
}

/**
 * Gets a child FqName from a parent.
 *
 * @param identifier The child's identifier
 * @param parent The parent FqName
 * @param expression Text used in the null-check message
 * @return The child FqName
 */
fun childFqName(
    identifier: String,
    parent: FqName,
    expression: String
): FqName {
    val child = parent.child(Name.identifier(identifier))
    Intrinsics.checkNotNullExpressionValue(child, expression)
    return child
}

/**
 * Creates a PluginGeneratedSerialDescriptor and adds an element.
 *
 * @param serialName The descriptor's serial name
 * @param serializer The serializer
 * @param elementsCount The number of elements
 * @param name The element name
 * @param overrideDefaults Whether the element is optional
 * @return The PluginGeneratedSerialDescriptor
 */
fun createSerialDescriptor(
    serialName: String,
    serializer: GeneratedSerializer<*>?,
    elementsCount: Int,
    name: String,
    overrideDefaults: Boolean
): PluginGeneratedSerialDescriptor {
    val created = PluginGeneratedSerialDescriptor(serialName, serializer, elementsCount)
    // On the fresh descriptor this element takes index 0.
    created.addElement(name, isOptional = overrideDefaults)
    return created
}

/**
 * Stores an RGB color in a map.
 *
 * @param red The red component
 * @param green The green component
 * @param blue The blue component
 * @param rgbColors The map to populate
 * @param key The key string
 */
fun putRgbColor(
    red: Int,
    green: Int,
    blue: Int,
    rgbColors: HashMap<String, Int>,
    key: String
) {
    // Color.rgb sets alpha to 255, so rgb(255, 0, 0) is 0xFFFF0000. Components are expected in
    // 0..255. A repeated key overwrites the earlier color.
    rgbColors[key] = Color.rgb(red, green, blue)
}

/**
 * Appends border and dimension properties to a StringBuilder.
 *
 * @param sb The StringBuilder
 * @param obj1 First object
 * @param str1 First separator
 * @param obj2 Second object
 * @param str2 Second separator
 */
fun appendBorderAndDimension(
    sb: StringBuilder,
    obj1: BorderStylingProperties?,
    str1: String,
    obj2: DimensionStylingProperties?,
    str2: String
) {
    sb.append(obj1)
    sb.append(str1)
    sb.append(obj2)
    sb.append(str2)
}

/**
 * Checks a transition segment for null, starts a replaceable group and
 * reports whether tracing is in progress.
 *
 * @param segment The transition segment
 * @param parameterName The parameter name used in the null-check message
 * @param composer The Composer
 * @param key The group key
 * @return Whether composition tracing is in progress
 */
fun startSegmentGroup(
    segment: Transition.Segment<*>?,
    parameterName: String,
    composer: Composer,
    key: Int
): Boolean {
    Intrinsics.checkNotNullParameter(segment, parameterName)
    // The group opens only after the null check passes, so a failed check leaves no open group.
    // The caller must end this group.
    composer.startReplaceableGroup(key)
    return isTraceInProgress()
}

/**
 * Reads a boolean flag from a flag field.
 *
 * @param flagField The flag field
 * @param index The flags value to read from
 * @param expression Text used in the null-check message
 * @return The boolean flag value
 */
fun getBooleanFlag(flagField: Flags.BooleanFlagField, index: Int, expression: String): Boolean {
    // index is the packed flags value, and the field reads its own bit from it.
    val value = flagField.get(index)
    Intrinsics.checkNotNullExpressionValue(value, expression)
    return value
}
