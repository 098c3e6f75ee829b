/*
 * Bundles a status string, a string map and an integer error code.
 */
package com.telnoto.app.framework.utils.errorhandling

import androidx.annotation.Keep

import java.util.HashMap

@Keep
data class ErrorGuid(
    val status: String,
    val lstMap : HashMap<String,String>,
    val errorCode : Int
)
