/*
 * Serializes a value to JSON bytes with the writer bound in the factory and wraps them in a
 * request body marked as UTF-8 JSON. It implements the raw Converter, so convert casts its Object
 * argument to T unchecked.
 */
package dranero.com.mast.retrofitconverters;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import com.fasterxml.jackson.databind.ObjectWriter;

import java.io.IOException;

import retrofit2.Converter;

final class JacksonRequestBodyConverter<T> implements Converter{
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    private final ObjectWriter writer;

    JacksonRequestBodyConverter(ObjectWriter writer) {
        this.writer = writer;
    }

    public RequestBody serialize(T value) throws IOException {
        // The whole body is built in memory as a byte array before it is sent.
        byte[] bytes = writer.writeValueAsBytes(value);
        return RequestBody.create(MEDIA_TYPE, bytes);
    }

    @Override
    public Object convert(Object value) throws IOException {
        return serialize((T) value);
    }
}
