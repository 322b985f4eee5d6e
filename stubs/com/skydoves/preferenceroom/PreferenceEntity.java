// Stand-in for PreferenceRoom (com.github.skydoves:preferenceroom), which is not served.
package com.skydoves.preferenceroom;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a class whose fields are kept in one SharedPreferences file (the name, or the class name). */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface PreferenceEntity {
    String value() default "";
}
