/*
 * Public class with no members, so it defines nothing callable.
 */
package com.welmerel.app.data.models;

public final class StoryModelsKt {
}
