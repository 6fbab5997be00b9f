/*
 * Parses one JSON object from a JsonReader into a token and an extras Bundle. One recognised
 * string field becomes token, and one recognised nested object of string pairs becomes extras.
 * Every other field is skipped. The constructor never assigns payload, so it stays null unless set
 * afterwards.
 */
package ads.signals;

import android.os.Bundle;
import android.util.JsonReader;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import util.StringDecoder;

public final class JsonPayload {
  public final String token;
  public String payload;
  public Bundle extras;

  {
     // The instance initializer runs before the constructor body, so extras already exists when
     // the loop copies entries into it.
     this.extras = new Bundle();
  }

  public JsonPayload(JsonReader reader) throws IOException {
     Map<String, String> localMap = new HashMap<>();
     reader.beginObject();
     // Defaults to "", so a missing token field yields an empty token rather than null.
     String localString = "";
     while (reader.hasNext()) {
        String name = reader.nextName();
        if (name == null) {
           name = "";
        }
        // names are matched by hash first, then by the decoded key
        int hashCode = name.hashCode();
        if (hashCode == -995427962 && name.equals(StringDecoder.decode("", ""))) {
           localString = reader.nextString();
        } else if (hashCode == -271442291 && name.equals(StringDecoder.decode("", ""))) {
           // A repeated nested field replaces the earlier map instead of merging with it.
           localMap = new HashMap<>();
           reader.beginObject();
           while (reader.hasNext()) {
              // Each nested value is read with nextString, so a nested object or array in that
              // position throws.
              localMap.put(reader.nextName(), reader.nextString());
           }
           reader.endObject();
        } else {
           reader.skipValue();
        }
     }
     this.token = localString;
     reader.endObject();
     for (Map.Entry<String, String> entry : localMap.entrySet()) {
        // Null keys or values are dropped rather than stored in the Bundle.
        if (entry.getKey() != null && entry.getValue() != null) {
           this.extras.putString(entry.getKey(), entry.getValue());
        }
     }
  }
}
