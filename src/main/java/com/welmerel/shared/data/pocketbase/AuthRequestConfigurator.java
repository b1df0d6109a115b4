package com.welmerel.shared.data.pocketbase;

import bs.d0_2;

import kotlin.jvm.functions.Function1;

import no.r_2;

import zp.f0_2;

/**
 * Configures a sign-in request; kind selects password, Google or guest sign-in.
 */
public final class AuthRequestConfigurator implements Function1 {
    public final int kind;
    public final d0_2 body;

    public AuthRequestConfigurator(d0_2 body, int kind) {
        this.kind = kind;
        this.body = body;
    }

    @Override
    public final Object invoke(Object argument) {
        io.d_2 request = (io.d_2) argument;
        // Kind 0 is password sign-in and 1 is Google; all three send body as JSON text with method
        // r_2.c.
        switch (kind) {
            case 0:
                {
                    request.b(r_2.c);
                    // The base URL is read when invoked, not when constructed.
                    io.e_2.a(request, PocketBaseClient.getBaseUrl() + "/api/collections/users/auth-with-password");
                    request.d = new qo.i_2(body.toString(), PocketBaseClient.getJsonContentType());
                    request.a(null);
                    break;
                }
            case 1:
                {
                    request.b(r_2.c);
                    io.e_2.a(request, PocketBaseClient.getBaseUrl() + "/api/welmerel/google-signin");
                    request.d = new qo.i_2(body.toString(), PocketBaseClient.getJsonContentType());
                    request.a(null);
                    break;
                }
            // Any kind other than 0 or 1 falls through to guest sign-in instead of failing.
            default:
                {
                    request.b(r_2.c);
                    io.e_2.a(request, PocketBaseClient.getBaseUrl() + "/api/welmerel/guest-signin");
                    request.d = new qo.i_2(body.toString(), PocketBaseClient.getJsonContentType());
                    request.a(null);
                    break;
                }
        }
        return f0_2.a;
    }
}
