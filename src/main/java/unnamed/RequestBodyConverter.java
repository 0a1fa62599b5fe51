package unnamed;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

class RequestBodyConverter<T> implements zz  {
    /**
     * Declares the body as JSON in UTF-8, matching the UTF_8 writer below.
     */
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final iz gson;
    private final jo<T> adapter;

    /**
     * Convert {@code value} to a JSON request body.  Can throw {@code IOException} if necessary.
     */
    @Override
    public Object b(Object value) throws IOException {
        // Unchecked cast: the value must be of the type the adapter was built for.
        return toRequestBody((T)value);
    }

    RequestBodyConverter(iz gson, jo<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    public RequestBody toRequestBody(T value) throws IOException {
        Buffer buffer = new Buffer();
        OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
        ky jsonWriter = gson.a(writer);
        adapter.a(jsonWriter, value);
        // Closed before the buffer is read, so nothing still held by the writers is left out of
        // the body.
        jsonWriter.close();
        return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
    }
}
