package ir.dorravo.di.device

import com.squareup.moshi.JsonQualifier

// Time unit of a Duration field in JSON; KeepAnnotation stands for hours.
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Millis

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Seconds

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Minutes

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Days
