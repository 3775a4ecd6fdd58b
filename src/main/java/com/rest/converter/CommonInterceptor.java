/*
 * Reads every response body as JSON and throws ApiException when the server reports a failure that
 * carries a message. Otherwise the unchanged response goes on to the caller, and bodies that are
 * not JSON objects only print a stack trace.
 */
package com.rest.converter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        System.nanoTime();
        final Response response = chain.proceed(request);
        final Charset UTF8 = Charset.forName("UTF-8");
        // peekBody copies the body without consuming it, so later readers such as a converter
        // still get the full bytes.
        final ResponseBody responseBody = response.peekBody(Long.MAX_VALUE);
        InputStreamReader inputStreamReader = new InputStreamReader(responseBody.byteStream(), UTF8);
        BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
        StringBuilder stringBuilder = new StringBuilder();
        // Lines are joined without separators. An empty body makes the first line null, which
        // appends the text null, fails to parse and ends in the catch.
        String line = bufferedReader.readLine();
        do {
            stringBuilder.append(line);
            line = bufferedReader.readLine();
        } while (line != null);
        try {
            JSONObject jsonObject = new JSONObject(stringBuilder.toString());
            int code = jsonObject.optInt("code");
            boolean success = jsonObject.optBoolean("success");
            // Example: code 500 with message Busy throws ApiException(500, Busy). Code 500 with no
            // message defaults to fail and passes through.
            String message = jsonObject.optString("message", "fail");
            // a failed response only raises an error when it carries a message
            if ((code != 200 || !success) && !message.equals("fail")) {
                throw new ApiException(jsonObject.optInt("code"), jsonObject.optString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return response;
    }
}
