/*
 * Reads the JSON from the response body's character stream with the reader bound to the target
 * type, through an unchecked cast from the raw Converter.
 */
package dranero.com.mast.retrofitconverters;

import okhttp3.ResponseBody;

import com.fasterxml.jackson.databind.ObjectReader;

import java.io.IOException;

import retrofit2.Converter;

final class JacksonResponseBodyConverter<T> implements Converter{
    private final ObjectReader reader;

    JacksonResponseBodyConverter(ObjectReader reader) {
        this.reader = reader;
    }

    public T deserialize(ResponseBody responseBody) throws IOException {
        try {
            return reader.readValue(responseBody.charStream());
        } finally {
            responseBody.close();
        }
    }

    @Override
    public Object convert(Object value) throws IOException {
        return deserialize((ResponseBody) value);
    }
}
