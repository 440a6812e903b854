// Stand-in for the app's content server: one request as an Endpoint sees it.
package server;

import java.util.Map;

public class Request {
    /** Query and form parameters; for a gateway call, the JSON fields as strings. */
    private final Map<String, String> params;
    /** Raw request body (for a gateway call, the decoded JSON text). */
    public final byte[] body;

    Request(Map<String, String> params, byte[] body) {
        this.params = params;
        this.body = body;
    }

    public String param(String name) {
        return params.get(name);
    }

    public int intParam(String name, int defaultValue) {
        String value = params.get(name);
        return value == null || value.isEmpty() ? defaultValue : Integer.parseInt(value);
    }
}
