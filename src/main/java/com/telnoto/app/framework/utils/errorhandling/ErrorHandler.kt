package com.telnoto.app.framework.utils.errorhandling

import android.app.Activity
import android.content.Intent
import app.ui.common2.AppPreferences
import com.google.gson.JsonParser
import com.telnoto.app.R
import java.io.IOException
import retrofit2.HttpException

/**
 * Turns a failed request into the ErrorGuid the screens read: the server's status, one entry per
 * field of its "errors" object ({"field":["msg",...]}, the keys of Error) plus "message", and the
 * HTTP code (0 when no response came).
 */
object ErrorHandler {

    /**
     * A 401 means the session is gone: unless the caller handles that itself (openSignInOn401 =
     * false), the stored token is cleared and the sign-in screen opens.
     */
    fun errorHandling(exception: Throwable, activity: Activity, openSignInOn401: Boolean = true): ErrorGuid {
        val lstMap = HashMap<String, String>()
        if (exception !is HttpException) {
            val message = if (exception is IOException) R.string.no_connection_please_try else R.string.messageGeneralError
            lstMap["message"] = activity.getString(message)
            return ErrorGuid("ERROR", lstMap, 0)
        }
        var status = "ERROR"
        try {
            val body = JsonParser.parseString(exception.response()?.errorBody()?.string()).asJsonObject
            body.get("status")?.takeIf { it.isJsonPrimitive }?.let { status = it.asString }
            body.get("message")?.takeIf { it.isJsonPrimitive }?.let { lstMap["message"] = it.asString }
            body.get("errors")?.takeIf { it.isJsonObject }?.asJsonObject?.entrySet()?.forEach { (field, messages) ->
                lstMap[field] = if (messages.isJsonArray) messages.asJsonArray.joinToString("\n") { it.asString } else messages.asString
            }
        } catch (e: RuntimeException) {
            // not a JSON body: only the code tells what happened
        }
        if (exception.code() == 401) {
            lstMap["message"] = activity.getString(R.string.error_401)
            if (openSignInOn401) {
                AppPreferences(activity).apiToken = ""
                activity.startActivity(Intent().setClassName(activity, "com.telnoto.app.framework.ui.activities.SignUpActivity"))
            }
        } else if (lstMap.isEmpty()) {
            lstMap["message"] = activity.getString(R.string.messageGeneralError)
        }
        return ErrorGuid(status, lstMap, exception.code())
    }
}
