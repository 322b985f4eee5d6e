// Stand-in for PreferenceRoom (com.github.skydoves:preferenceroom), which is not served.
package com.skydoves.preferenceroom;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The preference key of a field; empty means the field name. */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface KeyName {
    String value() default "";
}
