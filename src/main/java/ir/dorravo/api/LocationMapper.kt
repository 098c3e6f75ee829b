/*
 * Turns an HTTP response into a Result that holds its location header, or holds null when the
 * header is absent.
 */
package ir.dorravo.api

import io.reactivex.rxjava3.functions.Function
import ir.dorravo.di.device.rx.Result
import okhttp3.ResponseBody
import retrofit2.Response

internal object LocationMapper : Function<Response<ResponseBody>, Result<String?>> {
    override fun apply(t: Response<ResponseBody>): Result<String?> {
        return Result(t.raw().headers().get("location"))
    }
}
