package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.mobile.mall.lib.retrofit.CommonResponse;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.http.POST;

class ResponseBodyConverter<T> implements Converter {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    private Type type;
    private Annotation[] annotations;

    /**
     * Convert {@code value} from an HTTP response body to a Java object. Can throw {@code
     * IOException} if necessary.
     */
    @Override
    public Object convert(Object value) throws IOException {
        return parseResponse((ResponseBody)value);
    }

    ResponseBodyConverter(Gson gson, TypeAdapter<T> adapter, Type type, Annotation[] annotations) {
        this.gson = gson;
        this.adapter = adapter;
        this.type = type;
        this.annotations = annotations;
    }

    /**
     * The body is always closed in finally, whether parsing returns or throws.
     */
    public T parseResponse(ResponseBody responseBody) throws IOException {
        try {
            JsonReader jsonReader = gson.newJsonReader(responseBody.charStream());
            T parseResult = adapter.read(jsonReader);
            // Trailing content after the first JSON value fails with JsonIOException, even when that value
            // parsed.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            } else {
                // Results that are not CommonResponse are returned without any result check.
                if(parseResult instanceof CommonResponse){
                    int result = ((CommonResponse)parseResult).getResult();
                    // ApiError is thrown whenever isSuccess returns true, which per ResultChecker
                    // means any result other than 0.
                    if(ResultChecker.isSuccess(result)){
                        // the value of the first POST annotation (the path) of the call goes along with the error
                        String url = "";
                        for(Annotation annotation : this.annotations){
                            if(annotation instanceof POST){
                                url = ((POST) annotation).value();
                                break;
                            }
                        }
                        // The result code is sent as text, together with the response's msg.
                        throw new ApiError(String.valueOf(result),
                                ((CommonResponse) parseResult).getMsg(),
                                url);
                    }
                }
                return parseResult;
            }
        } finally {
            responseBody.close();
        }
    }

}
