package ir.dorravo.network

import ir.dorravo.di.device.Duration

/**
 * The answer to a sent parcel: the id the server gives the user and the server time.
 */
internal data class ResponseModel(val userId: String? = null, val timestamp: Duration)
