/*
 * Implementers turn themselves into a JSONObject and may throw JSONException.
 */
package obfuscated.app.support;

import org.json.JSONException;
import org.json.JSONObject;

public interface ResponseDetails {
    JSONObject toJson() throws JSONException;
}
