/*
 * Packs four unrelated one-argument callbacks into one class, chosen by kind and fed by three
 * untyped slots plus a flag. Kind 0 configures an HTTP request to a path, with an optional JSON
 * body and an optional authorization header. Kind 1 configures an authorized record request, and
 * kind 2 builds an n7_2 from its callbacks. Kind 3 draws a shape, optionally mirrored. Each branch
 * casts first, second, third and the argument to the types it needs, so the values must match the
 * kind chosen at construction.
 */
package com.welmerel.shared.data.pocketbase;

import app.ui.lambdas.m_2;

import a3.n0_2;

import bs.d0_2;

import ads.bridge.zm_2;

import app.ui.compose2.n7_2;
import app.ui.compose2.o7_2;

import kotlin.jvm.functions.Function1;

import no.r_2;

import xc.q_2;

import zp.f0_2;

/**
 * Several single-argument callbacks sharing one class; kind selects which one runs.
 */
public final class PocketOperation implements Function1 {
    /**
     * Values 0, 1 and 2 select their branches; any other value runs the drawing branch, which the
     * four-argument constructor selects with kind 3.
     */
    public final int kind;
    /**
     * Meaning depends on kind: add authorization in kind 0, choose the record path in kind 1, pass
     * on to n7_2 in kind 2, mirror the drawing in kind 3.
     */
    public final boolean flag;
    public final Object first;
    public final Object second;
    public final Object third;

    public PocketOperation(int kind, Object first, Object second, Object third, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object argument) {
        f0_2 unit = f0_2.a;
        switch (kind) {
            case 0:
                {
                    String method = (String) first;
                    String path = (String) second;
                    d0_2 body = (d0_2) third;
                    io.d_2 request = (io.d_2) argument;
                    r_2 defaultMethod = r_2.b;
                    r_2 requestMethod = a.a_2.C(method);
                    request.b = requestMethod;
                    PocketBaseClient client = PocketBaseClient.INSTANCE;
                    // path is appended as given, so for a path of "/api/x" the URL is the base URL
                    // followed directly by "/api/x".
                    io.e_2.a(request, PocketBaseClient.getBaseUrl() + path);
                    if (flag) {
                        PocketBaseClient.applyAuthorizationHeader(client, request);
                    }
                    // A given body wins over the method check, so even GET or DELETE sends it. The
                    // method names are compared case-sensitively, so "get" with no body still
                    // receives the empty one.
                    if (body != null) {
                        request.d = new qo.i_2(body.toString(), PocketBaseClient.getJsonContentType());
                        request.a(null);
                    } else if (!method.equals("DELETE") && !method.equals("GET")) {
                        // Methods with a body get an empty JSON body when none is given.
                        request.d = new qo.i_2("", PocketBaseClient.getJsonContentType());
                        request.a(null);
                    }
                    return unit;
                }
            case 1:
                {
                    String collection = (String) first;
                    String recordId = (String) second;
                    qo.c_2 content = (qo.c_2) third;
                    io.d_2 request = (io.d_2) argument;
                    // flag selects both the method constant and, below, the URL form, so the two
                    // always change together.
                    request.b(flag ? r_2.c : r_2.e);
                    PocketBaseClient client = PocketBaseClient.INSTANCE;
                    // With flag true the path is built from collection alone; with false it is
                    // built from collection and recordId, so recordId only affects the URL when
                    // flag is false.
                    io.e_2.a(request,
                            PocketBaseClient.getBaseUrl() + (flag ? m_2.k("/api/collections/", collection, "/records")
                            : m_2.l("/api/collections/", collection, "/records/", recordId)));
                    // Unlike kind 0, this branch always adds authorization, and it stores content
                    // as the body whatever it holds.
                    PocketBaseClient.applyAuthorizationHeader(client, request);
                    request.d = content;
                    request.a(null);
                    return unit;
                }
            case 2:
                {
                    pq.a_2 firstCallback = (pq.a_2) first;
                    pq.a_2 secondCallback = (pq.a_2) second;
                    Function1 valueCallback = (Function1) third;
                    o7_2 state = (o7_2) argument;
                    // Returns the new n7_2 instead of the unit value the other branches return.
                    return new n7_2(flag, firstCallback, secondCallback, state, valueCallback);
                }
            default:
                {
                    pq.a_2 condition = (pq.a_2) first;
                    h2.f_2 shape = (h2.f_2) second;
                    h2.m_2 style = (h2.m_2) third;
                    n0_2 scope = (n0_2) argument;
                    scope.a();
                    j2.b_2 drawScope = scope.a;
                    // The condition is evaluated again on every draw; a null result throws on
                    // unboxing, and false draws nothing.
                    if ((Boolean) condition.invoke()) {
                        if (flag) {
                            // Draw mirrored horizontally around the pivot.
                            long pivot = drawScope.F0();
                            lf.f_2 context = drawScope.b;
                            long size = context.u();
                            context.k().q();
                            try {
                                ((zm_2) context.b).D(-1.0F, 1.0F, pivot);
                                drawScope.d(shape, style);
                            } finally {
                                // Being in finally, this call is made with the size read before
                                // the transform whether or not drawing throws.
                                q_2.j(context, size);
                            }
                        } else {
                            drawScope.d(shape, style);
                        }
                    }
                    return unit;
                }
        }
    }

    /**
     * Shortcut for kind 0: authenticated becomes flag and body goes into third.
     */
    public PocketOperation(String method, String path, boolean authenticated, d0_2 body) {
        kind = 0;
        this.first = method;
        this.second = path;
        flag = authenticated;
        third = body;
    }

    /**
     * Shortcut for kind 3, storing mirrored as flag.
     */
    public PocketOperation(pq.a_2 condition, boolean mirrored, h2.f_2 shape, h2.m_2 style) {
        kind = 3;
        this.first = condition;
        flag = mirrored;
        this.second = shape;
        third = style;
    }
}
