/*
 * Gives Retrofit one response converter per declared return type. The body text is parsed into a
 * JSON tree, pruned when needed, and then adapted by Gson into that type. Only NetBean envelopes
 * are pruned, so a failed response still becomes a bean whose callback can read code and msg,
 * rather than a parse error.
 */
package com.belveren.module_base.api.convert;

import com.belveren.module_base.api.model.NetBean;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 把响应解析成声明的类型。外壳是 NetBean 时，失败的 code 不再解析 data（失败时 data 常是 "" 或 []），
 * 失败结果作为普通的 NetBean 交给订阅者，由回调按 code 分发。
 */
public class MyGsonConverterFactory extends Converter.Factory {

    private final Gson gson;

    private MyGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static MyGsonConverterFactory create() {
        return new MyGsonConverterFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter and the envelope flag are worked out once per type, outside the lambda, not
        // again for each response.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        boolean envelope = getRawType(type) == NetBean.class;
        return (Converter<ResponseBody, Object>) value -> {
            try {
                JsonElement json = JsonParser.parseString(value.string());
                if (envelope && json.isJsonObject()) {
                    JsonObject object = json.getAsJsonObject();
                    JsonElement code = object.get("code");
                    // A missing or non-primitive code also counts as failure; once data is
                    // removed, Gson leaves it null in the bean.
                    if (code == null || !code.isJsonPrimitive() || !NetBean.isSuccess(code.getAsInt())) {
                        object.remove("data");
                    }
                }
                return adapter.fromJsonTree(json);
            } finally {
                // Closing in finally frees the body even when parsing throws, for example a
                // JsonSyntaxException, which NetCallback.errorCode maps to CODE_JSON.
                value.close();
            }
        };
    }
}
