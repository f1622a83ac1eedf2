// Stand-in for Fast Android Networking, which no registry here serves: a small working
// replacement that hands the requests on to OkHttp.
package com.androidnetworking;

import android.content.Context;

import okhttp3.OkHttpClient;

public class AndroidNetworking {
    static OkHttpClient client;

    public static void initialize(Context context, OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static ANRequest.Builder get(String url) {
        return new ANRequest.Builder(url);
    }
}
