package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class ApiClient {
    private final ApiService apiService;
    /**
     * Built once, when InstanceHolder is first loaded.
     */
    private ApiClient(){
        // A failed connection is not retried by the client. Connect and read each give up after 10
        // seconds.
        OkHttpClient client =
                new OkHttpClient.Builder()
                        .addInterceptor(new ApiInterceptor())
                        .connectTimeout(10, TimeUnit.SECONDS)
                        .readTimeout(10, TimeUnit.SECONDS)
                        .retryOnConnectionFailure(false)
                        .build();
        Retrofit.Builder builder = new Retrofit.Builder();
        // ConverterFactory is the shared singleton, so every service call uses the same
        // converters.
        // The system property api.base.url points the client at another server (e.g. one on this
        // machine); without it the default below is used.
        builder.baseUrl(System.getProperty("api.base.url", "https://api.shop.example/api/"))
                .addConverterFactory(ConverterFactory.getInstance())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client);
        Retrofit retrofit = builder.build();
        // A single ApiService is created here and shared by all callers.
        apiService= retrofit.create(ApiService.class);
    }


    public final static ApiClient getInstance(){
        return InstanceHolder.INSTANCE;
    }

    public ApiService getApiService(){
        return apiService;
    }

    static class InstanceHolder{
        private static final ApiClient INSTANCE = new ApiClient();
    }

}
