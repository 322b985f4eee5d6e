// Stand-in for PreferenceRoom (com.github.skydoves:preferenceroom), which is not served.
package com.skydoves.preferenceroom;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a preference entity whose values are stored AES-encrypted with the given key. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface EncryptEntity {
    String value() default "";
}
