/*
 * Retrofit asks this factory for one converter per request-body or response-body type. The factory
 * turns the reflective Type into a Jackson JavaType and wraps a writer or reader bound to that
 * type in the matching converter. Every converter it makes shares the one mapper, so mapper
 * configuration applies to all calls. Both methods return a converter for any type, so the factory
 * claims every type whenever Retrofit consults it.
 */
package dranero.com.mast.retrofitconverters;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.fasterxml.jackson.databind.ObjectWriter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * A {@linkplain Converter.Factory converter} which uses Jackson to read and write entities.
 */
public final class JacksonConverterFactory extends Converter.Factory {
    /**
     * Create an instance using a default {@link ObjectMapper} instance for conversion.
     */
    public static JacksonConverterFactory create() {
        return create(new ObjectMapper());
    }

    /**
     * Create an instance using {@code mapper} for conversion.
     */
    public static JacksonConverterFactory create(ObjectMapper mapper) {
        return new JacksonConverterFactory(mapper);
    }

    private final ObjectMapper mapper;

    private JacksonConverterFactory(ObjectMapper mapper) {
        // Fails at creation rather than at the first conversion.
        if (mapper == null) throw new NullPointerException("mapper == null");
        this.mapper = mapper;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                                   Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // constructType keeps generic parameters, so a List<String> body is written as a list of
        // strings, not as raw objects.
        JavaType javaType = mapper.getTypeFactory().constructType(type);
        ObjectWriter writer = mapper.writerFor(javaType);
        return new JacksonRequestBodyConverter<>(writer);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                                     Annotation[] annotations, Retrofit retrofit) {
        // Binding the reader to the full JavaType lets generic response types such as lists be
        // read into their element type.
        JavaType javaType = mapper.getTypeFactory().constructType(type);
        ObjectReader reader = mapper.readerFor(javaType);
        return new JacksonResponseBodyConverter<>(reader);
    }
}
