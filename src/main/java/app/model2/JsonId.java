/*
 * Reads one JSON object and returns the first field whose name equals a fixed decoded string,
 * wrapped as a JsonId long. The value may be a JSON string or a number.
 */
package app.model2;

import android.util.JsonReader;
import android.util.JsonToken;

import com.google.auto.value.AutoValue;

import java.io.IOException;
import java.io.Reader;

import util.StringDecoder;

@AutoValue
public abstract class JsonId {
  private static final String DECODED_CONSTANT = StringDecoder.decode("", "");

  public static JsonId parseValue(Reader json) throws IOException {
    JsonReader reader = new JsonReader(json);
    try {
      reader.beginObject();
      while (reader.hasNext()) {
        String nextName = reader.nextName();
        if (nextName.equals(StringDecoder.decode("", ""))) {
          JsonToken next = reader.peek();
          if (next == JsonToken.STRING) {
            // A JSON string is parsed with Long.parseLong, so non-numeric text throws
            // NumberFormatException.
            return JsonId.of(Long.parseLong(reader.nextString()));
          } else {
            return JsonId.of(reader.nextLong());
          }
        }
        // Skips every other field, including nested objects and arrays, until the wanted name is
        // found.
        reader.skipValue();
      }
      // Reached when the object ends without the wanted field. The finally block still closes the
      // reader.
      throw new IOException(StringDecoder.decode("", ""));
    } finally {
      reader.close();
    }
  }

  static JsonId of(long value) {
    return new SingleLongValue(value);
  }

  public abstract long getValue();
}
