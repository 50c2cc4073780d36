/*
 * An error chain that serialises itself into nested JSON objects, one level per cause.
 */
package obfuscated.app.support;

import org.json.JSONException;
import org.json.JSONObject;

/** An error: code, message, the domain that raised it and an optional cause. */
public class ErrorDetails {
    public final int code;
    public final String message;
    public final String domain;
    public final ErrorDetails cause;

    public ErrorDetails(int code, String message, String domain, ErrorDetails cause) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
    }

    /**
     * Recurses through the cause chain. With no cause, "Cause" holds the string "null" rather than
     * JSON null: ErrorDetails(5, "m", "d", null) gives Code 5, Message "m", Domain "d", Cause
     * "null".
     */
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("Code", this.code);
        json.put("Message", this.message);
        json.put("Domain", this.domain);
        ErrorDetails cause = this.cause;
        if (cause == null) {
            json.put("Cause", "null");
        } else {
            json.put("Cause", cause.toJson());
        }
        return json;
    }
}
