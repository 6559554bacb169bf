/*
 * Stand-in for com.sinch.gson.annotations.Expose, the copy of Gson bundled in the Sinch SDK (not served).
 * Google's Gson ignores it, as it does with the real one.
 */
package com.sinch.gson.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Expose {
    boolean serialize() default true;

    boolean deserialize() default true;
}
