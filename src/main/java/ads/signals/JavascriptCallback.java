/*
 * Delivers a request outcome back into a JavascriptBridge's web view as a script string.
 * onResponse wraps the callback name and response body in a JSONObject formatted into the script.
 * If building that object fails, it falls back to hand-escaped arguments. onMessage always uses
 * the escaped form.
 */
package ads.signals;

import com.google.android.gms.internal.ads.wl0;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

import response.Response;
import response.ResponseCallback;

import util.StringDecoder;

final class JavascriptCallback extends ResponseCallback {
   final JavascriptBridge bridge;
   final String callbackName;

   JavascriptCallback(JavascriptBridge bridge, String callbackName) {
      this.bridge = bridge;
      this.callbackName = callbackName;
   }

   @Override
   public final void onResponse(Response response) {
      String responseBody = response.getBody();
      String js = null;

      try {
         JSONObject obj = new JSONObject();
         // JSONObject.toString quotes and escapes both values, so the name and body can be
         // embedded in the script without extra escaping.
         obj.put(StringDecoder.decode("", ""), this.callbackName);
         obj.put(StringDecoder.decode("", ""), responseBody);
         js = String.format(StringDecoder.decode("", ""), obj);
      } catch (JSONException e) {
         Object[] params = new Object[2];
         params[0] = escapeJs(this.callbackName);
         params[1] = escapeJs(response.getBody());
         js = String.format(StringDecoder.decode("", ""), params);
      }

      // The script result is ignored because no value callback is passed.
      JavascriptBridge.getWebView(this.bridge).evaluateJavascript(js, null);
   }

   @Override
   public final void onMessage(String message) {
      wl0.g(StringDecoder.decode("", "").concat(String.valueOf(message)));
      Object[] params = new Object[2];
      params[0] = escapeJs(this.callbackName);
      params[1] = escapeJs(message);
      String js = String.format(StringDecoder.decode("", ""), params);
      JavascriptBridge.getWebView(this.bridge).evaluateJavascript(js, null);
   }

   private static String escapeJs(String value) {
      if (value == null) {
         return null;
      }
      StringBuilder sb = new StringBuilder(value.length());
      for (int i = 0; i < value.length(); i++) {
         char c = value.charAt(i);
         if (c == '\\' || c == '\'' || c == '"' || c == '<' || c == '>' || c == '&' || c < 0x20 || c == 0x2028 || c == 0x2029) {
            sb.append(String.format(Locale.US, "\\u%04x", (int)c));
         } else {
            sb.append(c);
         }
      }
      return sb.toString();
   }
}
