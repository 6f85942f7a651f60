/*
 * Field annotation kept at runtime so reflection can read value, the key under which the field is
 * written.
 */
package com.syvetor.basis.statistics;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 埋点字段：AutoSensorsJsonMapper 把带这个注解的字段按 value 作为 key 写进埋点 JSON
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface AutoSensorsField {
    String value();
}
