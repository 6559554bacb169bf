/*
 * Stand-in for com.sinch.gson.annotations.SerializedName, the copy of Gson bundled in the Sinch SDK (not
 * served). The app parses with Google's Gson, which ignores this annotation, as it does with the real one.
 */
package com.sinch.gson.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface SerializedName {
    String value();

    String[] alternate() default {};
}
