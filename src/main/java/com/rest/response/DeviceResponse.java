/*
 * Response listing devices, each with ids, name, type, model, usages, company, creator and
 * operator, creation time, delete flag and an int connection type.
 */
package com.rest.response;

import java.util.List;

public class DeviceResponse extends BaseResponse {
    public List<Device> data;

    public static class Device{

        public String id;
        public String name;
        public String type;
        public String typeId;
        public String model;
        public String usages;
        public String company;
        public String creator;
        public String operator;
        public String createTime;
        public String isDelete;
        public int connectType;
        public String deviceModelName;
    }


}
