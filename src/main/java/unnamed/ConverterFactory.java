package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class ConverterFactory extends zz.a {
    private iz gson;

    private ConverterFactory(){
        gson = new iz();
    }

    /**
     * Created once, when InstanceHolder is first loaded by this call.
     */
    public static ConverterFactory getInstance(){
        return ConverterFactory.InstanceHolder.INSTANCE;
    }

    @Override
    public zz<ResponseBody, ?> a(Type type, Annotation[] annotations, aai retrofit) {
        // Both converters share the single gson field.
        jo<?> adapter = gson.a(kv.get(type));
        // Annotations are passed on so parseResponse can attach a value from them to ApiError.
        return new ResponseBodyConverter<>(gson,adapter,type,annotations);
    }

    @Override
    public zz<?, RequestBody> a(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, aai retrofit) {
        jo<?> adapter = gson.a(kv.get(type));
        return new RequestBodyConverter<>(gson,adapter);
    }

    static class InstanceHolder{
        private static final ConverterFactory INSTANCE = new ConverterFactory();
    }

}
