package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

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
        aai.a builder = new aai.a();
        // ConverterFactory is the shared singleton, so every service call uses the same
        // converters.
        builder.a("https://api.shop.example/api/")
                .a(ConverterFactory.getInstance())
                .a(aas.a())
                .a(client);
        aai retrofit = builder.a();
        // A single ApiService is created here and shared by all callers.
        apiService= retrofit.a(ApiService.class);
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
