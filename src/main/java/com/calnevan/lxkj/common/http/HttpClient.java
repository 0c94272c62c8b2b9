/*
 * Each request is set up on a Builder and sent by postJson, post or post2, which differ only in
 * how the body is encoded; enqueue then finishes the request. All requests share one lazily made
 * Retrofit ApiService. enqueue shows an optional progress indicator, dismisses it when the call
 * ends, and routes the answer to onSuccess, onError or onFailure.
 */
package com.calnevan.lxkj.common.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Posts one request and hands the parsed answer to an OnResultListener on the main thread.
 * The system property api.host (for example http://127.0.0.1:8090), when set, replaces the scheme,
 * host and port of every request and keeps its path.
 */
public class HttpClient {

    /**
     * Retrofit's callback executor posts through this handler, so onResponse and onFailure, and
     * with them every listener call, run on the main thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static ApiService apiService;

    private final Builder builder;

    private HttpClient(Builder builder) {
        this.builder = builder;
    }

    /**
     * Synchronized so that concurrent first calls still make a single ApiService.
     */
    private static synchronized ApiService api() {
        if (apiService == null) {
            apiService = new Retrofit.Builder()
                    .baseUrl("http://localhost/")
                    .callbackExecutor(MAIN::post)
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }

    private String url() {
        HttpUrl url = HttpUrl.parse(builder.baseUrl + builder.url);
        String host = System.getProperty("api.host");
        if (url != null && host != null && !host.isEmpty()) {
            HttpUrl to = HttpUrl.parse(host);
            url = url.newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build();
        }
        return String.valueOf(url);
    }

    /**
     * Posts paramsJson as a JSON body.
     */
    public <T> void postJson(OnResultListener<T> listener) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), builder.paramsJson);
        enqueue(api().executePost2(url(), body), listener);
    }

    /**
     * Posts the fields of paramsJson as a form.
     */
    public <T> void post(OnResultListener<T> listener) {
        // Gson reads untyped JSON numbers as Double, so {"page":1} puts 1.0 in the map.
        Map<String, Object> fields = new Gson().fromJson(builder.paramsJson, new TypeToken<Map<String, Object>>() {
        }.getType());
        enqueue(api().executePost(url(), fields), listener);
    }

    /**
     * Posts the multipart body given to paramsFile.
     */
    public <T> void post2(OnResultListener<T> listener) {
        enqueue(api().executePost2(url(), builder.paramsFile), listener);
    }

    @SuppressWarnings("unchecked")
    private <T> void enqueue(Call<ResponseBody> call, final OnResultListener<T> listener) {
        // Each request gets its own indicator, and only when loader was called.
        final SVProgressHUD loader = builder.loaderContext == null ? null : new SVProgressHUD(builder.loaderContext);
        if (loader != null) {
            loader.showWithStatus(builder.loaderMessage);
        }
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (loader != null) {
                    loader.dismiss();
                }
                // A 2xx answer whose BaseBean result is "1" is not caught here and still reaches
                // onSuccess, so callers must check getResult.
                if (!response.isSuccessful() || response.body() == null) {
                    listener.onError(response.code(), response.message());
                    return;
                }
                T result;
                try {
                    // The cast is unchecked: T must match the class given to bodyType, or the
                    // mismatch surfaces where the listener uses the result.
                    result = (T) new Gson().fromJson(response.body().string(), builder.clazz);
                } catch (IOException | RuntimeException e) {
                    // Reading or parsing errors end in onFailure; String.valueOf turns a missing
                    // message into "null".
                    listener.onFailure(String.valueOf(e.getMessage()));
                    return;
                }
                listener.onSuccess(result);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (loader != null) {
                    loader.dismiss();
                }
                listener.onFailure(String.valueOf(t.getMessage()));
            }
        });
    }

    public static class Builder {
        private Context loaderContext;
        /**
         * Default text of the indicator when loader is given only a context.
         */
        private String loaderMessage = "加载中...";
        private String baseUrl = "";
        private String url = "";
        private Class<?> clazz;
        /**
         * An empty JSON object is sent, or no form fields, when paramsJson is never set.
         */
        private String paramsJson = "{}";
        private RequestBody paramsFile;

        /**
         * Shows a progress indicator over the screen while the request runs.
         */
        public Builder loader(Context context) {
            this.loaderContext = context;
            return this;
        }

        public Builder loader(Context context, String message) {
            this.loaderContext = context;
            this.loaderMessage = message;
            return this;
        }

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        /**
         * The answer is parsed into clazz (bodyType is DataType.JSON_OBJECT).
         */
        public Builder bodyType(int bodyType, Class<?> clazz) {
            this.clazz = clazz;
            return this;
        }

        public Builder paramsJson(String paramsJson) {
            this.paramsJson = paramsJson;
            return this;
        }

        public Builder paramsFile(RequestBody paramsFile) {
            this.paramsFile = paramsFile;
            return this;
        }

        public HttpClient build() {
            return new HttpClient(this);
        }
    }
}
