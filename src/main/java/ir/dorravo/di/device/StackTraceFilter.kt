package ir.dorravo.di.device

import ir.dorravo.Metrix

object StackTraceFilter {
    /**
     * True if any frame of e, or of any cause below it, has a class name containing ir.dorravo.
     */
    fun isCausedByMetrix(e: Throwable): Boolean {
        for (frame in e.stackTrace) {
            if(frame.className.contains("ir.dorravo")){
                return true
            }
        }

        val packageName = Metrix::class.java.canonicalName?.substringBeforeLast('.')

        for (frame in e.stackTrace){
            if (packageName != null) {
                if (frame.className.contains(packageName)){
                    return true
                }
            }
        }

        if (e.cause != null){
            return isCausedByMetrix(e.cause ?: Throwable())
        }

        return false
    }
}
