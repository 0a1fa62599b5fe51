package unnamed;

import com.mobile.mall.lib.retrofit.CommonResponse;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

class ResponseBodyConverter<T> implements zz {
    private final iz gson;
    private final jo<T> adapter;

    private Type type;
    private Annotation[] annotations;

    /**
     * Convert {@code value} from an HTTP response body to a Java object. Can throw {@code
     * IOException} if necessary.
     */
    @Override
    public Object b(Object value) throws IOException {
        return parseResponse((ResponseBody)value);
    }

    ResponseBodyConverter(iz gson, jo<T> adapter, Type type, Annotation[] annotations) {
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
            kw jsonReader = gson.a(responseBody.charStream());
            T parseResult = adapter.b(jsonReader);
            // Trailing content after the first JSON value fails with jf, even when that value
            // parsed.
            if (jsonReader.f() != kx.END_DOCUMENT) {
                throw new jf("JSON document was not fully consumed.");
            } else {
                // Results that are not CommonResponse are returned without any result check.
                if(parseResult instanceof CommonResponse){
                    int result = ((CommonResponse)parseResult).getResult();
                    // ApiError is thrown whenever isSuccess returns true, which per ResultChecker
                    // means any result other than 0.
                    if(ResultChecker.isSuccess(result)){
                        // the value of the first abh annotation of the call goes along with the error
                        String url = "";
                        for(Annotation annotation : this.annotations){
                            if(annotation instanceof abh){
                                url = ((abh) annotation).a();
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
