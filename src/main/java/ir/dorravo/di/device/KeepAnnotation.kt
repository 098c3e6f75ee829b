/*
 * Moshi JSON qualifier annotation, retained at runtime for reflective lookup.
 */
package ir.dorravo.di.device

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class KeepAnnotation
