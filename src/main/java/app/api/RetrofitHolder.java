/*
 * Holds the single shared Retrofit instance that ApiClient.getApi builds lazily.
 */
package app.api;

import retrofit2.Retrofit;

public class RetrofitHolder {
    public static Retrofit retrofit = null;
}
