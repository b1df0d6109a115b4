package net.jalvovia.calls;

import okhttp3.Response;

/**
 * The raw OkHttp {@link Response} together with its converted body.
 */
public final class HttpResult<T> {

    public final Response rawResponse;
    public final Object body;

    public HttpResult(final Response rawResponse, final Object body) {
        this.rawResponse = rawResponse;
        this.body = body;
    }

    @Override
    public final String toString() {
        // Only the raw response is shown; the body is left out.
        return rawResponse.toString();
    }
}
