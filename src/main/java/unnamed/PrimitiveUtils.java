/*
 * Static helpers that fold common append, hash, map-put and Parcel-write sequences into single
 * calls. The StringBuilder helpers append to the caller's builder and return its toString(), so
 * the builder keeps the text. The newBuilder helpers instead return an unfinished builder for
 * further appends. Each hash helper performs one step of a rolling hash, (element hash + running
 * hash) * multiplier.
 */
package unnamed;

import android.os.Parcel;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;

public abstract class PrimitiveUtils {
   /**
    * The value parameter comes before the map. The ints are autoboxed, and a second key equal to
    * the first overwrites the first value.
    */
   public static void putIntAndInt(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey) {
      map.put(firstKey, firstValue);
      map.put(secondKey, secondValue);
   }

   public static String concat3(String first, String second, String third) {
      return (new StringBuilder(first)).append(second).append(third).toString();
   }

   public static String appendIntString(StringBuilder builder, int value, String suffix) {
      builder.append(value);
      builder.append(suffix);
      return builder.toString();
   }

   public static String appendLongChar(StringBuilder builder, long value, char suffix) {
      builder.append(value);
      builder.append(suffix);
      return builder.toString();
   }

   public static String concatWithInt(String prefix, int value) {
      return (new StringBuilder(prefix)).append(value).toString();
   }

   /**
    * Writes the header and then the size, and returns the iterator so the caller writes the
    * elements after them. A null list throws NullPointerException after the header is already
    * written.
    */
   public static Iterator writeSizeAndIterator(Parcel parcel, int header, List list) {
      parcel.writeInt(header);
      parcel.writeInt(list.size());
      return list.iterator();
   }

   /**
    * The remembered value is stored first, and only then is apply called with applyValue and
    * block.
    */
   public static void updateAndApply(int rememberedValue, Composer composer, int applyValue, Function2 block) {
      composer.updateRememberedValue(rememberedValue);
      composer.apply(applyValue, block);
   }

   public static String appendBooleanString(StringBuilder builder, boolean value, String suffix) {
      builder.append(value);
      builder.append(suffix);
      return builder.toString();
   }

   public static String appendFloatChar(StringBuilder builder, float value, char suffix) {
      builder.append(value);
      builder.append(suffix);
      return builder.toString();
   }

   public static String appendLongAndString(long value, String suffix, StringBuilder builder) {
      builder.append(value);
      builder.append(suffix);
      return builder.toString();
   }

   /**
    * Integer division truncates toward zero before base is added. For example, value 17, offset 3,
    * divisor 4 and base 10 gives 14/4 = 3, then 13. A divisor of 0 throws ArithmeticException.
    */
   public static int computeScaledOffset(int value, int offset, int divisor, int base) {
      return (value - offset) / divisor + base;
   }

   /**
    * A null value throws NullPointerException on unboxing, after the header is already written.
    */
   public static void writeInteger(Parcel parcel, int header, Integer value) {
      parcel.writeInt(header);
      parcel.writeInt(value);
   }

   /**
    * With hash 1 and multiplier 31, the result is (Long.hashCode(color) + 1) * 31, and any
    * overflow wraps silently.
    */
   public static int hashColor(long color, int hash, int multiplier) {
      return (Long.hashCode(color) + hash) * multiplier;
   }

   public static StringBuilder newBuilderIntStrings(int value, String prefix, String suffix) {
      return (new StringBuilder(prefix)).append(value).append(suffix);
   }

   public static String appendStringChar(StringBuilder builder, String value, char suffix) {
      builder.append(value);
      builder.append(suffix);
      return builder.toString();
   }

   public static StringBuilder newBuilderStrings(String first, String second) {
      return (new StringBuilder()).append(first).append(second);
   }

   /**
    * The boolean is written as int 1 or 0, and a null value throws NullPointerException after the
    * header.
    */
   public static void writeBoolean(Parcel parcel, int header, Boolean value) {
      parcel.writeInt(header);
      parcel.writeInt(value.booleanValue() ? 1 : 0);
   }

   /**
    * Calls the static toString-impl that Kotlin generates for Compose's inline Color class,
    * passing the packed long colour. A lookup or invoke failure becomes IllegalStateException, and
    * the suffix is then not appended.
    */
   public static void appendColorString(long color, String suffix, StringBuilder builder) {
      try {
         builder.append(Color.class.getMethod("toString-impl", long.class).invoke(null, color));
      } catch (ReflectiveOperationException e) {
         throw new IllegalStateException(e);
      }
      builder.append(suffix);
   }

   public static String appendListChar(StringBuilder builder, List list, char suffix) {
      builder.append(list);
      builder.append(suffix);
      return builder.toString();
   }

   public static int sum4(int first, int second, int third, int fourth) {
      return first + second + third + fourth;
   }

   /**
    * Offset 1 returns the last element, and size 5 with offset 2 reads index 3. Offset 0, or an
    * offset above the size, throws IndexOutOfBoundsException.
    */
   public static Object getFromEnd(List list, int offset) {
      return list.get(list.size() - offset);
   }

   public static int hashInt(int value, int hash, int multiplier) {
      return (Integer.hashCode(value) + hash) * multiplier;
   }

   public static int hashFloat(float value, int hash, int multiplier) {
      return (Float.hashCode(value) + hash) * multiplier;
   }

   /**
    * A null firstValue is stored as a null mapping, which HashMap permits.
    */
   public static void putIntegerAndInt(HashMap map, String firstKey, Integer firstValue, int secondValue, String secondKey) {
      map.put(firstKey, firstValue);
      map.put(secondKey, secondValue);
   }

   public static StringBuilder newBuilder3(String first, String second, String third) {
      return (new StringBuilder(first)).append(second).append(third);
   }

   public static String appendIntegerChar(StringBuilder builder, Integer value, char suffix) {
      builder.append(value);
      builder.append(suffix);
      return builder.toString();
   }

   public static int hashBoolean(boolean value, int hash, int multiplier) {
      return (Boolean.hashCode(value) + hash) * multiplier;
   }

   public static String appendStrings(StringBuilder builder, String first, String second) {
      builder.append(first);
      builder.append(second);
      return builder.toString();
   }

   public static String appendBooleanChar(StringBuilder builder, boolean value, char suffix) {
      builder.append(value);
      builder.append(suffix);
      return builder.toString();
   }

   public static String appendIntChar(StringBuilder builder, int value, char suffix) {
      builder.append(value);
      builder.append(suffix);
      return builder.toString();
   }
}
