/*
 * Message value with code, size, string value, mode and chart type, able to round-trip through
 * JSON. toString writes the five fields as one object, and the String constructor reads them back
 * with opt getters. A missing key therefore falls back to 0 or an empty string. Builder starts
 * size, chartType and mode at -1 while code is 0 and value null, unlike the no-argument
 * constructor, which leaves every int at 0.
 */
package com.sydara.vision.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息对象
 *
 */
public class Msg {
    public int code;
    public int size;
    public String value;
    public int mode;
    public int chartType;

    public Msg() {
    }

    // 使用内部类Builder来构建Msg对象
    public Msg(Builder builder) {
        this.code = builder.code;
        this.size = builder.size;
        this.chartType = builder.chartType;
        this.value = builder.value;
        this.mode = builder.mode;
    }


    /**
     * Arguments run code, size, value, chartType, mode, so passing mode and chartType in field
     * order swaps them without a compile error.
     */
    public Msg(int code, int size, String value, int chartType, int mode) {
        this.code = code;
        this.size = size;
        this.mode = mode;
        this.value = value;
        this.chartType = chartType;
    }

    /**
     * Malformed JSON is printed and leaves every field at its default of 0 or null.
     */
    public Msg(String json) {
        JSONObject jo;
        try {
            jo = new JSONObject(json);
            this.code = jo.optInt("code");
            this.size = jo.optInt("size");
            this.value = jo.optString("value");
            this.mode = jo.optInt("mode");
            this.chartType = jo.optInt("chartType");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String toString() {
        // A null value is dropped by put, so parsing this output back gives an empty string rather
        // than null.
        JSONObject jo = new JSONObject();
        try {
            jo.put("code", this.code);
            jo.put("size", this.size);
            jo.put("value", this.value);
            jo.put("mode", this.mode);
            jo.put("chartType", this.chartType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jo.toString();
    }

    // 定义一个静态内部类Builder，用于构建Msg对象
    public static final class Builder {
        private int code;
        /**
         * Builder fields never set reach Msg as -1 rather than 0.
         */
        private int size = -1;
        private int chartType = -1;
        private int mode = -1;
        private String value;

        // 构造函数，可选参数为默认值

        public Builder() {

        }

        // 链式调用方法，返回Builder对象
        public Builder mode(int val) {
            mode = val;
            return this;
        }

        public Builder code(int val) {
            code = val;
            return this;
        }

        public Builder size(int val) {
            size = val;
            return this;
        }

        public Builder chartType(int val) {
            chartType = val;
            return this;
        }

        public Builder value(String val) {
            value = val;
            return this;
        }

        // 最后一个方法返回一个新的Msg对象
        public Msg build() {
            // Each call copies the current builder values into a new Msg, so one builder can
            // produce several messages.
            return new Msg(this);
        }
    }
}
