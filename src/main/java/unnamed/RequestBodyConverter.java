/*
 * Serializes a request value to a JSON body with Gson. The adapter writes the value through a
 * UTF-8 writer into an in-memory okio buffer. The buffered bytes then become a RequestBody tagged
 * as UTF-8 JSON.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import retrofit2.Converter;

class RequestBodyConverter<T> implements Converter  {
    /**
     * Every body this converter builds carries this content type.
     */
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final Gson gson;
    private final TypeAdapter<T> adapter;

    /**
     * Convert {@code value} to a JSON request body.  Can throw {@code IOException} if necessary.
     */
    @Override
    public Object convert(Object value) throws IOException {
        // Unchecked cast to T: a value whose type differs from the adapter's can make the adapter
        // throw ClassCastException while writing.
        return toRequestBody((T)value);
    }

    RequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    public RequestBody toRequestBody(T value) throws IOException {
        Buffer buffer = new Buffer();
        // The writer encodes characters as UTF-8 straight into the buffer's output stream,
        // matching the charset in MEDIA_TYPE.
        OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, value);
        // Closing flushes characters still held in the OutputStreamWriter into the buffer; without
        // it, the body could be cut short.
        jsonWriter.close();
        // readByteString drains the whole buffer into one immutable byte string for the body.
        return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
    }
}
