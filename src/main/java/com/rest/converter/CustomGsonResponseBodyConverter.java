/*
 * Converts a Retrofit response body into T in two passes. It first reads the text as HttpStatus
 * and throws ApiException when isCodeInvalid reports failure, then parses the same text again with
 * the Gson adapter.
 */
package com.rest.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import retrofit2.Converter;

final class CustomGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    CustomGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // string() reads the whole body, so the text is re-encoded into a byte stream below for
        // the adapter.
        String response = value.string();
        HttpStatus status = gson.fromJson(response, HttpStatus.class);
        if (status.isCodeInvalid()) {
            value.close();
            throw new ApiException(status.getCode(), status.getMessage());
        }

        MediaType mediaType = value.contentType();
        // Uses the charset from Content-Type and falls back to UTF-8 when there is no type or it
        // names no charset.
        Charset charset = mediaType != null ? mediaType.charset(Util.UTF_8) : Util.UTF_8;
        ByteArrayInputStream bis = new ByteArrayInputStream(response.getBytes(charset));
        InputStreamReader reader = new InputStreamReader(bis, charset);
        JsonReader jsonReader = gson.newJsonReader(reader);
        try {
            return adapter.read(jsonReader);
        } finally {
            // Closes the body even when the adapter throws.
            value.close();
        }
    }
}
