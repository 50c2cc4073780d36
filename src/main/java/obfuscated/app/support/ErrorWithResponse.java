/*
 * Error details extended with optional response details, serialized into JSON and printed as
 * indented JSON text.
 */
package obfuscated.app.support;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorWithResponse extends ErrorDetails {
    public final ResponseDetails responseInfo;

    public ErrorWithResponse(int code, String message, String caller, ErrorDetails cause, ResponseDetails responseInfo) {
        super(code, message, caller, cause);
        this.responseInfo = responseInfo;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        ResponseDetails responseInfo = this.responseInfo;
        if (responseInfo == null) {
            // A missing response is written as the string "null" rather than removed, so the key
            // is always present in the output.
            json.put("Response Info", "null");
        } else {
            json.put("Response Info", responseInfo.toJson());
        }
        return json;
    }

    @Override
    public final String toString() {
        try {
            // Indents by two spaces; a JSONException produces a fixed message instead of
            // propagating.
            return toJson().toString(2);
        } catch (JSONException unused) {
            return "Error forming toString output.";
        }
    }
}
