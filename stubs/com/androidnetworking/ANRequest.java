// Stand-in for Fast Android Networking: a GET through the OkHttp client given to
// AndroidNetworking.initialize, answered on the main thread.
package com.androidnetworking;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class ANRequest {
    private final String url;

    ANRequest(String url) {
        this.url = url;
    }

    public void getAsJSONObject(JSONObjectRequestListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            main.post(() -> listener.onError(new ANError("Bad URL " + url, e)));
            return;
        }
        AndroidNetworking.client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> listener.onError(new ANError("Request failed: " + e.getMessage(), e)));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    String body = r.body().string();
                    if (!r.isSuccessful()) {
                        // Only the message carries the status here, while the library's ANError
                        // also gives the error code and the response body as fields.
                        main.post(() -> listener.onError(new ANError("HTTP " + r.code() + " from " + url, null)));
                        return;
                    }
                    JSONObject json = new JSONObject(body);
                    main.post(() -> listener.onResponse(json));
                } catch (JSONException e) {
                    main.post(() -> listener.onError(new ANError("Response is not JSON: " + e.getMessage(), e)));
                } catch (IOException e) {
                    onFailure(call, e);
                }
            }
        });
    }

    public static class Builder {
        private final String url;

        Builder(String url) {
            this.url = url;
        }

        public ANRequest build() {
            return new ANRequest(url);
        }
    }
}
