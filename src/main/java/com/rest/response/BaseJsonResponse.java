/*
 * Serializable response describing one check item: its name and code, results for oD and oS, time
 * and result flag, and a list of Impression entries. A nested Records type holds per-student check
 * records.
 */
package com.rest.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BaseJsonResponse extends BaseResponse implements Serializable {
    public String Axis;//检查项目
    public String oD;//右眼
    public String oS;//左眼
    public String checkTime;//检查时间
    public String checkFlag;//检查结果标志
    public boolean other;
    /**
     * Starts as an empty ArrayList, so callers can iterate or add without a null check unless the
     * field is reassigned.
     */
    public List<Impression> impression = new ArrayList<>();
    public String checkItemCode;//检查项目编码
    public String checkItem;//检查项目名称


    public static class Records{
        public String patientId;//学生id
        public String patientName;//学生名字
        public String hosName;
        public String checkTime;//检查时间
        public String cancelFlag;//取消标志
        public String applyFormId;
        public String checkFormDetailId;

        public String checkDetailFlag;//检查详情标志

        public String checkSeries;
        public String checkItemCode;//检查项目编码
        public String checkItem;//检查项目名称
    }

    public static class Impression implements Serializable {
        public String title;//标题
        public String axis;//轴位
        public String ballDegree;//球镜
        public String columnDegree;//柱镜
        public String odEyePressure;//眼压（右）
        public String osEyePressure;//眼压（左）
        public String eyeVision;//视力
    }

}
