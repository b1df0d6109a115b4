/*
 * A one-argument callback that points an HTTP request builder at the client base URL plus a stored
 * path, with method GET. Kind 0 leaves the request as it is after that. Every other kind also
 * passes the builder to PocketBaseClient.applyAuthorizationHeader.
 */
package com.welmerel.shared.data.pocketbase;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.HttpRequestKt;
import io.ktor.http.HttpMethod;

import kotlin.jvm.functions.Function1;

import zp.f0_2;

/**
 * Configures a request to the given path; kinds other than 0 also add authorization.
 */
public final class RequestUrlConfigurator implements Function1 {
    public final int kind;
    /**
     * Read at invoke time, so appends made to this builder after construction change the URL of
     * later requests; a path of "/api/x" gives the base URL followed by "/api/x".
     */
    public final StringBuilder path;

    public RequestUrlConfigurator(int kind, StringBuilder path) {
        this.kind = kind;
        this.path = path;
    }

    @Override
    public final Object invoke(Object argument) {
        HttpRequestBuilder request = (HttpRequestBuilder) argument;
        // Both kinds use method GET; only kind 0 leaves out the authorization header.
        switch (kind) {
            case 0:
                {
                    request.setMethod(HttpMethod.Companion.getGet());
                    // The builder is turned into text by the string concatenation, so the URL
                    // reflects its contents at this moment.
                    HttpRequestKt.url(request, PocketBaseClient.getBaseUrl() + path);
                    break;
                }
            default:
                {
                    request.setMethod(HttpMethod.Companion.getGet());
                                        HttpRequestKt.url(request, PocketBaseClient.getBaseUrl() + path);
                    PocketBaseClient.applyAuthorizationHeader(request);
                    break;
                }
        }
        return f0_2.a;
    }
}
