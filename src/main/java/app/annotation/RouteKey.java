/*
 * Annotation kept at runtime that holds a required key and optional alternate keys.
 */
package app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RouteKey {
    String[] alternate() default {};

    String value();
}
