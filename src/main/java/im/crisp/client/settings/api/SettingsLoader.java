/*
 * Loads a website's settings through two chained asynchronous requests: the prelude comes first,
 * and its revision number is used to request the settings. Results and errors go to the caller's
 * Callback. Transport failures arrive as NetworkError, an unsuccessful or disabled prelude as
 * ServiceError, and an unsuccessful or empty settings reply as EmptyResponseError. fetchSettings
 * skips the prelude when the caller already has a revision. The Retrofit service is built lazily
 * and then reused.
 */
package im.crisp.client.settings.api;

import android.util.Log;

import im.crisp.client.internal.data.Prelude;
import im.crisp.client.internal.errors.EmptyResponseError;
import im.crisp.client.internal.errors.NetworkError;
import im.crisp.client.internal.errors.ParseError;
import im.crisp.client.internal.errors.ServiceError;
import im.crisp.client.internal.network.events.inbound.Settings;
import im.crisp.client.internal.network.rest.HttpConfig;
import im.crisp.client.serialization.GsonFactory;
import im.crisp.client.internal.utils.Utils;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class SettingsLoader {
    /**
     * Receives the result of a load; each path in this class ends in exactly one call to either
     * onSuccess or onError.
     */
    public interface Callback {
        void onSuccess(Settings settings);

        void onError(Throwable cause);
    }

    private static final String BASE_URL = "https://settings.crisp.chat/client/website/";

    private static SettingsApi apiInstance = null;

    private static final String LOG_TAG = "CrispSettingsREST";

    /**
     * Built on first use and kept in a static field, so later calls share one service that uses
     * the shared HTTP client and the custom Gson, which parses the Settings and Prelude bodies.
     */
    private static SettingsApi getApi() {
        if (apiInstance == null) {
            apiInstance = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(HttpConfig.getClient())
                    .addConverterFactory(GsonConverterFactory.create(GsonFactory.getGson()))
                    .build()
                    .create(SettingsApi.class);
        }
        return apiInstance;
    }

    public static void fetchPrelude(SettingsLoader.Callback callback) {
        try {
            // getWebsiteId can throw ParseError; it is passed to the callback instead of escaping,
            // and no request is sent.
            String websiteId = HttpConfig.getWebsiteId();
            loadPrelude(websiteId, callback);
        } catch (ParseError e) {
            callback.onError(e);
        }
    }

    public static void fetchSettings(String websiteId, long revision, SettingsLoader.Callback callback) {
        loadSettings(websiteId, revision, callback);
    }

    /**
     * Load prelude from server.
     *
     * @param callback Listener that handles server response
     */
    private static void loadPrelude(String websiteId, SettingsLoader.Callback callback) {
        Log.d(LOG_TAG, "Loading prelude.");
        Call<Prelude> call = getApi().fetchPrelude(websiteId, Utils.getRawDate());
        call.enqueue(new im.crisp.client.settings.api.Callback<Prelude>() {
            @Override
            public void onResponse(Call<Prelude> call,
                                   Response<Prelude> response) {
                if (!response.isSuccessful()) {
                    callback.onError(new ServiceError("Socket disabled"));
                    return;
                }
                Prelude prelude = response.body();
                // A prelude that parsed but has socketEnabled false is handled like a failed call,
                // so no settings request is made for it.
                if (prelude == null || !prelude.socketEnabled) {
                    callback.onError(new ServiceError("Socket disabled"));
                    return;
                }
                // The chain goes on only here, with the prelude's revision becoming the revision
                // of the settings request.
                fetchSettings(websiteId, prelude.revision, callback);
            }

            @Override
            public void onFailure(Call<Prelude> call, Throwable t) {
                callback.onError(new NetworkError(t));
            }
        });
    }

    /**
     * Load settings from server.
     *
     * @param callback Listener that handles server response
     */
    private static void loadSettings(String websiteId, long revision, SettingsLoader.Callback callback) {
        Log.d(LOG_TAG, "Loading settings.");
        Call<Settings> call = getApi().fetchSettings(websiteId, revision);
        call.enqueue(new im.crisp.client.settings.api.Callback<Settings>() {
            @Override
            public void onResponse(Call<Settings> call, Response<Settings> response) {
                // A non-2xx status and a null body both report EmptyResponseError, so callers
                // cannot tell them apart by error type.
                if (!response.isSuccessful()) {
                    callback.onError(new EmptyResponseError("Empty response"));
                    return;
                }
                Settings settings = response.body();
                if (settings == null) {
                    callback.onError(new EmptyResponseError("Empty response"));
                    return;
                }
                callback.onSuccess(settings);
            }

            @Override
            public void onFailure(Call<Settings> call, Throwable t) {
                // Network failures, and errors raised while converting the body, arrive here and
                // are wrapped in NetworkError.
                callback.onError(new NetworkError(t));
            }
        });
    }
}
