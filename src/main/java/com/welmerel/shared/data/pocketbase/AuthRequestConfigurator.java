/*
 * Implements a one-argument callback that fills in a sign-in HTTP request builder. It picks a
 * sign-in endpoint by kind and appends that endpoint to the client base URL. It then attaches body
 * as JSON text. It keeps only two final fields and reads the base URL and content type from
 * PocketBaseClient on each call, so one instance can configure any number of builders.
 */
package com.welmerel.shared.data.pocketbase;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.HttpRequestKt;
import io.ktor.http.HttpMethod;
import io.ktor.http.content.TextContent;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonObject;

import zp.f0_2;

/**
 * Configures a sign-in request; kind selects password, Google or guest sign-in.
 */
public final class AuthRequestConfigurator implements Function1 {
    /**
     * Any value other than 0 or 1, negative values included, falls to the default branch, so kind
     * 2 and kind 7 both build a guest sign-in request.
     */
    public final int kind;
    public final JsonObject body;

    public AuthRequestConfigurator(JsonObject body, int kind) {
        this.kind = kind;
        this.body = body;
    }

    @Override
    public final Object invoke(Object argument) {
        // The argument must be an HttpRequestBuilder; anything else throws ClassCastException
        // before the request is touched.
        HttpRequestBuilder request = (HttpRequestBuilder) argument;
        // Kind 0 is password sign-in and 1 is Google; all three send body as JSON text with method
        // POST.
        switch (kind) {
            case 0:
                {
                    request.setMethod(HttpMethod.Companion.getPost());
                    HttpRequestKt.url(request, PocketBaseClient.getBaseUrl() + "/api/collections/users/auth-with-password");
                    // body.toString() yields the JSON text sent, so the fields go out exactly as
                    // held in the JsonObject; a null body throws NullPointerException here.
                    request.setBody(new TextContent(body.toString(), PocketBaseClient.getJsonContentType(), null));
                    // The body type is set to null because the body is already a finished
                    // TextContent rather than an object left to serialize.
                    request.setBodyType(null);
                    break;
                }
            case 1:
                {
                    request.setMethod(HttpMethod.Companion.getPost());
                    HttpRequestKt.url(request, PocketBaseClient.getBaseUrl() + "/api/welmerel/google-signin");
                    request.setBody(new TextContent(body.toString(), PocketBaseClient.getJsonContentType(), null));
                    request.setBodyType(null);
                    break;
                }
            default:
                {
                    request.setMethod(HttpMethod.Companion.getPost());
                    HttpRequestKt.url(request, PocketBaseClient.getBaseUrl() + "/api/welmerel/guest-signin");
                    request.setBody(new TextContent(body.toString(), PocketBaseClient.getJsonContentType(), null));
                    request.setBodyType(null);
                    break;
                }
        }
        // Returns the shared f0_2.a value, as every branch does, so callers get no result from the
        // configuration itself.
        return f0_2.a;
    }
}
