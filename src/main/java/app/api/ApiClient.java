package app.api;

import d.e.b.j;

import h.b0;

public class ApiClient {

    /**
     * Builds the shared client on the first call and keeps it in RetrofitHolder; later calls reuse
     * it and only create a new GameApi.
     */
    public static GameApi getApi() {
        if (RetrofitHolder.retrofit == null) {
            b0.b_2 builder = new b0.b_2();
            // The base address ends with a slash, and every GameApi path is written without a
            // leading one.
            builder.a("https://api-server.example/");
            j gson;
            gson = new j();
            h.g0.a.a_2 converterFactory = new h.g0.a.a_2(gson);
            builder.d.add(converterFactory);
            RetrofitHolder.retrofit = builder.b();
        }
        return RetrofitHolder.retrofit.b(GameApi.class);
    }
}
