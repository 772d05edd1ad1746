package app.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /** The service every screen calls; built on first use of the class. */
    public static GameApi apiService = getApi();

    /**
     * Builds the shared client on the first call and keeps it in RetrofitHolder; later calls reuse
     * it and only create a new GameApi.
     */
    public static GameApi getApi() {
        if (RetrofitHolder.retrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder();
            // The base address ends with a slash, and every GameApi path is written without a
            // leading one. The system property api.base.url points the app at another server.
            builder.baseUrl(System.getProperty("api.base.url", "https://api-server.example/"));
            builder.addConverterFactory(GsonConverterFactory.create(new Gson()));
            // Replies reach their callbacks on the main thread, as on a device.
            Handler mainHandler = new Handler(Looper.getMainLooper());
            builder.callbackExecutor(mainHandler::post);
            RetrofitHolder.retrofit = builder.build();
        }
        return RetrofitHolder.retrofit.create(GameApi.class);
    }

    public static boolean isOnline(Context context) {
        return isNetworkConnected(context);
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
