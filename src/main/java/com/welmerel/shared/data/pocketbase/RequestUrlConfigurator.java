package com.welmerel.shared.data.pocketbase;

import kotlin.jvm.functions.Function1;

import no.r_2;

import zp.f0_2;

/**
 * Configures a request to the given path; kinds other than 0 also add authorization.
 */
public final class RequestUrlConfigurator implements Function1 {
    public final int kind;
    public final StringBuilder path;

    public RequestUrlConfigurator(int kind, StringBuilder path) {
        this.kind = kind;
        this.path = path;
    }

    @Override
    public final Object invoke(Object argument) {
        io.d_2 request = (io.d_2) argument;
        // Both kinds use method r_2.b; only kind 0 leaves out the authorization header.
        switch (kind) {
            case 0:
                {
                    request.b(r_2.b);
                    // path is a StringBuilder, so its contents at invoke time form the URL.
                    io.e_2.a(request, PocketBaseClient.getBaseUrl() + path);
                    break;
                }
            default:
                {
                    request.b(r_2.b);
                    PocketBaseClient client = PocketBaseClient.INSTANCE;
                    io.e_2.a(request, PocketBaseClient.getBaseUrl() + path);
                    PocketBaseClient.applyAuthorizationHeader(client, request);
                    break;
                }
        }
        return f0_2.a;
    }
}
