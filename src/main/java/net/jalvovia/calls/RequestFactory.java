/*
 * Immutable snapshot of what the builder worked out for one service method: HTTP method, relative
 * URL, headers, content type, body kind, parameter handlers and whether the method suspends. The
 * base URL is read from the builder's client when this is constructed.
 */
package net.jalvovia.calls;

import java.lang.reflect.Method;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;

/**
 * Built from a service method; holds what is needed to build the request for it.
 */
public final class RequestFactory {
    public final Method method;
    public final HttpUrl baseUrl;
    public final String httpMethod;
    public final String relativeUrl;
    public final Headers headers;
    public final MediaType contentType;
    public final boolean hasBody;
    public final boolean isFormEncoded;
    public final boolean isMultipart;
    /**
     * The builder's array is stored without copying, so later changes to that array show here too.
     */
    public final Utils[] parameterHandlers;
    public final boolean isSuspend;

    public RequestFactory(RequestFactoryBuilder builder) {
        method = builder.method;
        baseUrl = builder.client.baseUrl;
        httpMethod = builder.httpMethod;
        relativeUrl = builder.relativeUrl;
        headers = builder.headers;
        contentType = builder.contentType;
        hasBody = builder.hasBody;
        isFormEncoded = builder.isFormEncoded;
        isMultipart = builder.isMultipart;
        parameterHandlers = builder.parameterHandlers;
        isSuspend = builder.isSuspend;
    }
}
