/*
 * Supplies Retrofit with JSON converters that all share one Gson, held in a single lazily created
 * instance. For each response or request type Retrofit asks about, the factory takes the matching
 * TypeAdapter from that Gson. It wraps the adapter in ResponseBodyConverter for replies or in
 * RequestBodyConverter for request bodies, so both directions use the same Gson settings.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public class ConverterFactory extends Converter.Factory {
    private Gson gson;

    private ConverterFactory(){
        gson = new Gson();
    }

    public static ConverterFactory getInstance(){
        return ConverterFactory.InstanceHolder.INSTANCE;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new ResponseBodyConverter<>(gson,adapter,type,annotations);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new RequestBodyConverter<>(gson,adapter);
    }

    /**
     * The nested holder is loaded on the first getInstance call, so the factory and its Gson are
     * built once, lazily, and JVM class initialization makes that thread-safe.
     */
    static class InstanceHolder{
        private static final ConverterFactory INSTANCE = new ConverterFactory();
    }

}
