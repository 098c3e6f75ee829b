package ir.dorravo.di.device

@c.i.a.u
@Retention(AnnotationRetention.RUNTIME)
annotation class KeepAnnotation
