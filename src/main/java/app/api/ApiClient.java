/*
 * Builds a Retrofit service for the assistant server: create binds it to a base URL with Gson
 * decoding, and getAssistantInfo fetches the assistant endpoint as AssistantInfo.
 */
package app.api;

import app.assistant.AssistantInfo;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

/** Retrofit service of the assistant server (assistant builds only). */
public interface ApiClient {
    static ApiClient create(String baseUrl) {
        return new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).build().create(ApiClient.class);
    }

    @GET("assistant")
    Call<AssistantInfo> getAssistantInfo();
}
