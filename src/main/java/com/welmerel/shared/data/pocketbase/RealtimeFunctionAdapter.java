package com.welmerel.shared.data.pocketbase;

import io.ktor.client.statement.HttpResponse;
import io.ktor.http.HttpMessage;

import kotlin.jvm.functions.Function1;

import zp.f0_2;

/**
 * Single-argument callback; kind 0 looks a key up in the target, any other kind
 * forwards a message to a realtime connection.
 */
public final class RealtimeFunctionAdapter implements Function1 {
    public final int kind;
    public final Object target;

    public RealtimeFunctionAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (kind) {
            case 0:
                {
                    // Kind 0 requires target to be an HttpResponse and argument a String, or the casts
                    // throw.
                    HttpMessage values = (HttpResponse) target;
                    String key = (String) argument;
                    return values.getHeaders().get(key);
                }
            default:
                // Every kind other than 0 treats target as a Connection and the argument as a raw
                // message.
                ((PocketRealtime.Connection) target).handleLine((String) argument);
                return f0_2.a;
        }
    }
}
