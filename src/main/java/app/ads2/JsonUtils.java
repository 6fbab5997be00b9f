/*
 * Static helpers that convert between org.json trees, Android Bundles and Android's streaming
 * JsonReader and JsonWriter. jsonToBundle maps an object into a Bundle recursively. readJsonObject
 * and readJsonArray parse from a reader by mutual recursion, and writeJsonObject and
 * writeJsonArray write trees back out the same way. The path helpers share getNestedObject, which
 * walks every segment but the last before the final key is read. toJsonString renders a dr2
 * through writeValue.
 */
package app.ads2;

import android.os.Bundle;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.JsonWriter;

import com.google.android.gms.internal.ads.dr2;
import com.google.android.gms.internal.ads.wl0;

import util.StringDecoder;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
   public static final JsonConverter converter = new DefaultJsonConverter();

   /**
    * Returns null for a null object. Otherwise it copies each key into a new Bundle according to
    * the value's type, recurses into nested objects, and logs and skips keys whose values it
    * cannot map.
    */
   public static Bundle jsonToBundle(JSONObject object) {
      if (object == null) {
         return null;
      } else {
         Iterator keys = object.keys();
         Bundle bundle = new Bundle();

         while (keys.hasNext()) {
            String key = (String)keys.next();
            // opt returns JSONObject.NULL rather than null for a JSON null, so such keys reach the
            // final else branch and are logged instead of stored.
            Object value = object.opt(key);
            if (value != null) {
               if (value instanceof Boolean) {
                  bundle.putBoolean(key, (Boolean)value);
               } else if (value instanceof Double) {
                  bundle.putDouble(key, (Double)value);
               } else if (value instanceof Integer) {
                  bundle.putInt(key, (Integer)value);
               } else if (value instanceof Long) {
                  bundle.putLong(key, (Long)value);
               } else if (value instanceof String) {
                  bundle.putString(key, (String)value);
               } else if (value instanceof JSONArray) {
                  JSONArray array = (JSONArray)value;
                  // An empty array leaves the key out of the Bundle, because no element exists to
                  // decide its type.
                  if (array.length() == 0) {
                     continue;
                  }

                  int length = array.length();
                  value = null;

                  // The first non-null element decides the type of the bundled array.
                  int i;
                  // Stops at the first element that is not a JSON null; i is reset to zero before
                  // any later loop uses it.
                  for (i = 0; value == null && i < length; ++i) {
                     if (array.isNull(i)) {
                        value = null;
                     } else {
                        value = array.opt(i);
                     }
                  }

                  // Every element was null, so a warning is logged and the key is omitted.
                  if (value == null) {
                     wl0.g(
                        StringDecoder.decode(
                              "",
                              ""
                           )
                           .concat(
                              String.valueOf(key)
                           )
                     );
                  } else if (value instanceof JSONObject) {
                     // Keeps the array's full length. Null entries stay null, and entries that are
                     // not objects also become null, because optJSONObject yields null and
                     // jsonToBundle(null) returns null.
                     Bundle[] bundles = new Bundle[length];
                     int index = 0;

                     while (true) {
                        if (index >= length) {
                           bundle.putParcelableArray(key, bundles);
                           break;
                        }

                        if (array.isNull(index)) {
                           value = null;
                        } else {
                           value = jsonToBundle(array.optJSONObject(index));
                        }

                        bundles[index] = (Bundle)value;
                        ++index;
                     }
                  } else if (value instanceof Number) {
                     // Later elements are not type-checked again: for [null, 3, "x"] the first
                     // non-null element 3 is an Integer, and the result is {NaN, 3.0, NaN}, since
                     // optDouble gives NaN for values it cannot read as numbers.
                     double[] doubles = new double[array.length()];

                     for (i = 0; i < length; ++i) {
                        doubles[i] = array.optDouble(i);
                     }

                     bundle.putDoubleArray(key, doubles);
                  } else if (value instanceof CharSequence) {
                     // optString turns non-string elements into their text form, while JSON nulls
                     // stay null entries.
                     String[] strings = new String[length];

                     for (i = 0; i < length; ++i) {
                        if (array.isNull(i)) {
                           value = null;
                        } else {
                           value = array.optString(i);
                        }

                        strings[i] = (String)value;
                     }

                     bundle.putStringArray(key, strings);
                  } else if (value instanceof Boolean) {
                     // optBoolean yields false for nulls and for values it cannot read as a
                     // boolean.
                     boolean[] booleans = new boolean[length];

                     for (i = 0; i < length; ++i) {
                        booleans[i] = array.optBoolean(i);
                     }

                     bundle.putBooleanArray(key, booleans);
                  } else {
                     // Reached when the first element is, for example, a nested array; the type is
                     // logged and the key is dropped.
                     Object[] formatArgs = new Object[]{
                        value.getClass().getCanonicalName(),
                        key
                     };
                     wl0.g(
                        String.format(
                           StringDecoder.decode(
                              "",
                              ""
                           ),
                           formatArgs
                        )
                     );
                  }
               } else if (value instanceof JSONObject) {
                  bundle.putBundle(key, jsonToBundle((JSONObject)value));
               } else {
                  wl0.g(
                     StringDecoder.decode(
                           "",
                           ""
                        )
                        .concat(
                           String.valueOf(key)
                        )
                  );
               }
            }
         }

         return bundle;
      }
   }

   /**
    * Walks all but the last path segment, then reads the last one as a string. For example,
    * ("a","b") on {"a":{"b":"x"}} returns "x", while on {} it returns defaultValue. An empty path
    * with a non-null object throws ArrayIndexOutOfBoundsException.
    */
   public static String optStringAtPath(String defaultValue, JSONObject object, String... path) {
      object = getNestedObject(object, path);
      return object == null ? defaultValue : object.optString(path[path.length - 1], defaultValue);
   }

   /**
    * Adds the array's elements to list in place and returns that list, creating a new one only
    * when list is null. A null array leaves the list unchanged. If getString throws, elements
    * added before the failure stay in the list.
    */
   public static List appendStrings(JSONArray array, List list) throws JSONException {
      List result = list;
      if (list == null) {
         result = new ArrayList();
      }

      if (array != null) {
         for (int i = 0; i < array.length(); ++i) {
            result.add(array.getString(i));
         }
      }

      return result;
   }

   /**
    * Expects the reader to be positioned at an array start, and leaves it just past the array's
    * end. Numbers always come back as Double, so 3 is stored as 3.0. A JSON null, or any other
    * unexpected token, throws IllegalStateException.
    */
   public static JSONArray readJsonArray(JsonReader reader) throws IOException, JSONException {
      JSONArray array = new JSONArray();
      reader.beginArray();

      while (reader.hasNext()) {
         JsonToken token = reader.peek();
         if (JsonToken.BEGIN_ARRAY.equals(token)) {
            // Nested arrays and objects recurse, so stack depth grows with nesting depth.
            array.put(readJsonArray(reader));
         } else if (JsonToken.BEGIN_OBJECT.equals(token)) {
            array.put(readJsonObject(reader));
         } else if (JsonToken.BOOLEAN.equals(token)) {
            array.put(reader.nextBoolean());
         } else if (JsonToken.NUMBER.equals(token)) {
            array.put(reader.nextDouble());
         } else {
            if (!JsonToken.STRING.equals(token)) {
               throw new IllegalStateException(
                  StringDecoder.decode(
                        "",
                        ""
                     )
                     .concat(
                        String.valueOf(token)
                     )
               );
            }

            array.put(reader.nextString());
         }
      }

      reader.endArray();
      return array;
   }

   /**
    * getJSONObject throws when the key is missing or holds a non-object, and in both cases a new
    * empty object is put under the key, replacing any existing value. The returned child is the
    * stored instance, so later edits to it appear in object.
    */
   public static JSONObject getOrCreateObject(JSONObject object, String key) throws JSONException {
      JSONObject child;
      try {
         child = object.getJSONObject(key);
      } catch (JSONException e) {
         child = new JSONObject();
         object.put(key, child);
      }

      return child;
   }

   /**
    * Same walk as optStringAtPath; returns null when any step, including the last, is missing or
    * is not an object.
    */
   public static JSONObject getObjectAtPath(JSONObject object, String... path) {
      object = getNestedObject(object, path);
      return object == null ? null : object.optJSONObject(path[path.length - 1]);
   }

   /**
    * Object counterpart of readJsonArray: it expects BEGIN_OBJECT next, reads numbers as Double
    * and rejects JSON nulls. A repeated name keeps its last value, because put overwrites.
    */
   public static JSONObject readJsonObject(JsonReader reader) throws IOException, JSONException {
      JSONObject object = new JSONObject();
      reader.beginObject();

      while (reader.hasNext()) {
         String name = reader.nextName();
         JsonToken token = reader.peek();
         if (JsonToken.BEGIN_ARRAY.equals(token)) {
            object.put(name, readJsonArray(reader));
         } else if (JsonToken.BEGIN_OBJECT.equals(token)) {
            object.put(name, readJsonObject(reader));
         } else if (JsonToken.BOOLEAN.equals(token)) {
            object.put(name, reader.nextBoolean());
         } else if (JsonToken.NUMBER.equals(token)) {
            object.put(name, reader.nextDouble());
         } else {
            if (!JsonToken.STRING.equals(token)) {
               throw new IllegalStateException(
                  StringDecoder.decode(
                        "",
                        ""
                     )
                     .concat(
                        String.valueOf(token)
                     )
               );
            }

            object.put(name, reader.nextString());
         }
      }

      reader.endObject();
      return object;
   }

   /**
    * Writes each element by type, recursing into nested arrays and objects. A JSON null element is
    * JSONObject.NULL, which matches none of the cases and raises JSONException. Every
    * JSONException is rethrown wrapped in IOException, by which point the writer may be partly
    * written.
    */
   public static void writeJsonArray(JsonWriter writer, JSONArray array) throws IOException {
      try {
         writer.beginArray();

         for (int i = 0; i < array.length(); i++) {
            Object item = array.get(i);
            if (item instanceof String) {
               writer.value((String)item);
            } else if (item instanceof Number) {
               writer.value((Number)item);
            } else if (item instanceof Boolean) {
               writer.value(((Boolean)item).booleanValue());
            } else if (item instanceof JSONObject) {
               writeJsonObject(writer, (JSONObject)item);
            } else {
               if (!(item instanceof JSONArray)) {
                  throw new JSONException(StringDecoder.decode("", "") + item);
               }

               writeJsonArray(writer, (JSONArray)item);
            }
         }

         writer.endArray();
      } catch (JSONException e) {
         throw new IOException(e);
      }
   }

   /**
    * name(key) returns the same writer, so nested values land under that key. Nulls and
    * unsupported values fail the same way as in writeJsonArray.
    */
   public static void writeJsonObject(JsonWriter writer, JSONObject object) throws IOException {
      try {
         writer.beginObject();
         Iterator keys = object.keys();

         while (keys.hasNext()) {
            String key = (String)keys.next();
            Object value = object.get(key);
            if (value instanceof String) {
               writer.name(key).value((String)value);
            } else if (value instanceof Number) {
               writer.name(key).value((Number)value);
            } else if (value instanceof Boolean) {
               writer.name(key).value(((Boolean)value).booleanValue());
            } else if (value instanceof JSONObject) {
               writeJsonObject(writer.name(key), (JSONObject)value);
            } else {
               if (!(value instanceof JSONArray)) {
                  throw new JSONException(StringDecoder.decode("", "") + value);
               }

               writeJsonArray(writer.name(key), (JSONArray)value);
            }
         }

         writer.endObject();
      } catch (JSONException e) {
         throw new IOException(e);
      }
   }

   /**
    * Boolean counterpart of optStringAtPath, with the same path rules and default handling.
    */
   public static boolean optBooleanAtPath(boolean defaultValue, JSONObject object, String... path) {
      object = getNestedObject(object, path);
      return object == null ? defaultValue : object.optBoolean(path[path.length - 1], defaultValue);
   }

   /**
    * Returns null for a null value, or after logging an IOException raised while writing;
    * otherwise it returns the complete JSON text.
    */
   public static String toJsonString(dr2 value) {
      String json = null;
      if (value != null) {
         StringWriter stringWriter = new StringWriter();

         try {
            JsonWriter jsonWriter = new JsonWriter(stringWriter);
            writeValue(jsonWriter, value);
            jsonWriter.close();
         } catch (IOException e) {
            wl0.e(StringDecoder.decode("", ""), e);
            return json;
         }

         json = stringWriter.toString();
      }

      return json;
   }

   /**
    * Writes any supported value recursively: a dr2 through its d object, Map entries with String
    * keys as members (other keys are skipped), Lists as arrays, and null or any other type as JSON
    * null.
    */
   private static void writeValue(JsonWriter writer, Object value) throws IOException {
      if (value == null) {
         writer.nullValue();
      } else if (value instanceof Number) {
         writer.value((Number)value);
      } else if (value instanceof Boolean) {
         writer.value(((Boolean)value).booleanValue());
      } else if (value instanceof String) {
         writer.value((String)value);
      } else if (value instanceof dr2) {
         writeJsonObject(writer, ((dr2)value).d);
      } else if (value instanceof Map) {
         writer.beginObject();
         Iterator entries = ((Map)value).entrySet().iterator();

         while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry)entries.next();
            Object key = entry.getKey();
            if (key instanceof String) {
               writeValue(writer.name((String)key), entry.getValue());
            }
         }

         writer.endObject();
      } else if (value instanceof List) {
         writer.beginArray();
         Iterator items = ((List)value).iterator();

         while (items.hasNext()) {
            writeValue(writer, items.next());
         }

         writer.endArray();
      } else {
         writer.nullValue();
      }
   }

   // Walks all path segments except the last one.
   private static JSONObject getNestedObject(JSONObject object, String[] path) {
      // A one-element path returns the input unchanged. The null check runs before each step, so a
      // missing segment ends the walk with null, and the last step taken may itself yield null,
      // which callers check.
      for (int i = 0; i < path.length - 1; i++) {
         if (object == null) {
            return null;
         }

         object = object.optJSONObject(path[i]);
      }

      return object;
   }

   /**
    * Expects an array of strings. nextString also accepts numbers as their text, and any other
    * token throws IllegalStateException.
    */
   public static List readStringList(JsonReader reader) throws IOException {
      ArrayList list = new ArrayList();
      reader.beginArray();

      while (reader.hasNext()) {
         list.add(reader.nextString());
      }

      reader.endArray();
      return list;
   }
}
