/*
 * Declares the two Retrofit GET requests for one website id: its settings, sent with a revision
 * number, and its prelude, sent with a raw date string.
 */
package im.crisp.client.settings.api;

import im.crisp.client.internal.data.Prelude;
import im.crisp.client.internal.network.events.inbound.Settings;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SettingsApi {
    @GET("{WEBSITE_ID}/")
    Call<Settings> fetchSettings(@Path("WEBSITE_ID") String id, @Query("") long revision);

    @GET("{WEBSITE_ID}/prelude/")
    Call<Prelude> fetchPrelude(@Path("WEBSITE_ID") String id, @Query("") String rawDate);
}
