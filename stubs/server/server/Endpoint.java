// Stand-in for the app's content server: one handler of a path or a gateway name.
package server;

public interface Endpoint {
    /** The answer, serialised as JSON (usually ContentServer.ok(...) or fail(...)). */
    Object handle(Request r) throws Exception;
}
