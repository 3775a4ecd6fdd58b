/*
 * Builds JSON command strings for the Bluetooth link and reads eye measurement fields out of
 * received JSON. Each outgoing command is wrapped between "____" and "====" markers. Each receive
 * helper parses the text and reads the "OS" or "OD" array. It returns element 4 as is, or passes
 * element 5 or 6 through formatDouble. formatDouble rounds the magnitude of an integer to the
 * nearest multiple of 25, divides by 100 and adds an explicit sign. A JSONException is printed and
 * gives a null result.
 */
package com.sydara.vision.model;

import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;

import okhttp3.MediaType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BlueToothDataJson {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static String strUTF8;

    /**
     * Sends cmd "setBleAuto" with bleautosend "1", framed the same way as getSendData.
     */
    public static String getSendDataOne() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("bleautosend", "1");
            jsonObject.put("cmd", "setBleAuto");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "____" + jsonObject.toString() + "====";
    }

    /**
     * 向远程发送学生的信息
     */
    public static String getSendData(String pid, String name, String sex, String birthday) {


        // The name goes into firstname unchanged, and lastname and the three report fields are
        // sent empty. glass, diagnosed and uploadToServer get fixed strings.
        JSONObject jsonObject = new JSONObject();
        JSONObject ptObject = new JSONObject();

        System.out.println("学生姓名---" + name);

        try {
            strUTF8 = new String(name.getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1);
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            ptObject.put("pid", pid);
            ptObject.put("firstname", name);
            ptObject.put("lastname", "");
            // Only the exact string "男" maps to "M"; any other value, including null, becomes "F".
            ptObject.put("sex", "男".equals(sex) ? "M" : "F");
            ptObject.put("birthday", birthday);
            ptObject.put("glass", "1");
            ptObject.put("reportOD", "");
            ptObject.put("reportOS", "");
            ptObject.put("reportBino", "");
            ptObject.put("diagnosed", "0");
            ptObject.put("uploadToServer", "0");

            // The patient fields travel nested under "body", next to the command name.
            jsonObject.put("cmd", "addPatient");
            jsonObject.put("body", ptObject);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return "____" + jsonObject.toString() + "====";
    }
    /**
     * 接收数据,获取当前页面的数据
     */
    public static String showReceiveDataAxisOS(String str) {
        String diopterVal = null;
        try {
            JSONObject jsonObject = new JSONObject(str);
            JSONArray arr = jsonObject.getJSONArray("OS");
            // Elements 4 to 6 are all read before one is used. An array with fewer than seven
            // entries, a missing "OS" key or unparseable text therefore throws JSONException,
            // which is printed and leaves the result null.
            String show1 = arr.getString(4);
            String show2 = arr.getString(5);
            String show3 = arr.getString(6);


            // Element 4 is returned raw, with no rounding or sign.
            diopterVal = arr.getString(4);

            System.out.println("接收的美沃数据---" + diopterVal);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return diopterVal;
    }

    /**
     * 接收数据,获取当前页面的数据
     */
    public static String showReceiveDataDCOS(String str) {
        String diopterVal = null;
        try {
            JSONObject jsonObject = new JSONObject(str);
            JSONArray arr = jsonObject.getJSONArray("OS");
            String show1 = arr.getString(4);
            String show2 = arr.getString(5);
            String show3 = arr.getString(6);

            // A non-integer string here throws NumberFormatException inside formatDouble, which
            // this catch does not handle, so it reaches the caller.
            diopterVal = formatDouble(arr.getString(5));

            System.out.println("接收的美沃数据---" + diopterVal);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return diopterVal;
    }

    /**
     * 接收数据,获取当前页面的数据
     */
    public static String showReceiveDataDSOS(String str) {
        String diopterVal = null;
        try {
            JSONObject jsonObject = new JSONObject(str);
            JSONArray arr = jsonObject.getJSONArray("OS");
            String show1 = arr.getString(4);
            String show2 = arr.getString(5);
            String show3 = arr.getString(6);

            // Same as the element-5 reader but for element 6 of "OS".
            diopterVal = formatDouble(arr.getString(6));

            System.out.println("接收的美沃数据---" + diopterVal);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return diopterVal;
    }

    /**
     * 接收数据,获取当前页面的球镜数据
     */
    public static String showReceiveDataDSOD(String str) {
        String diopterVal = null;
        try {
            JSONObject jsonObject = new JSONObject(str);
            // OD readers follow the same layout and error rules as the OS readers.
            JSONArray arr = jsonObject.getJSONArray("OD");
            String show1 = arr.getString(4);
            String show2 = arr.getString(5);
            String show3 = arr.getString(6);

            diopterVal = formatDouble(arr.getString(6));

            System.out.println("接收的美沃数据---" + diopterVal);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return diopterVal;
    }

    /**
     * 接收数据,获取当前页面的柱镜数据
     */
    public static String showReceiveDataDCOD(String str) {
        String diopterVal = null;
        try {
            JSONObject jsonObject = new JSONObject(str);
            JSONArray arr = jsonObject.getJSONArray("OD");
            String show1 = arr.getString(4);
            String show2 = arr.getString(5);
            String show3 = arr.getString(6);

            // Element 5 of "OD" is rounded and signed by formatDouble.
            diopterVal = formatDouble(arr.getString(5));

            System.out.println("接收的美沃数据---" + diopterVal);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return diopterVal;
    }

    /**
     * 接收数据,获取当前页面的轴向数据
     */
    public static String showReceiveDataAxisOD(String str) {
        String diopterVal = null;
        try {
            JSONObject jsonObject = new JSONObject(str);
            JSONArray arr = jsonObject.getJSONArray("OD");
            String show1 = arr.getString(4);
            String show2 = arr.getString(5);
            String show3 = arr.getString(6);


            // Element 4 of "OD" comes back unformatted, unlike the element 5 and 6 readers.
            diopterVal = arr.getString(4);

            System.out.println("接收的美沃数据---" + diopterVal);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return diopterVal;
    }


    /**
     * Example: "-137" has magnitude 137 and remainder 12, which is below 12.5, so it rounds down
     * to 1.25 and returns "-1.25". "138" has remainder 13, so it rounds up to 150/100, which is
     * 1.5, and returns "+1.50".
     */
    private static String formatDouble(String s) {

        // 按绝对值取整到最近的25（即0.25步长），再除以100
        // 如果是负数，也可以四舍五入
        Double between = Double.parseDouble("25");
        Double results = Double.parseDouble(Math.abs(Integer.parseInt(s)) + "");
        Double result;
        // The input is an integer, so the remainder is never exactly 12.5; 12 or less rounds down
        // and 13 or more rounds up.
        if ((results % between) < (between / 2.0)) {
            result = (results - results % between) / 100.0;
        } else {
            result = (results - results % between + between) / 100.0;
        }
        // A magnitude that rounds to zero skips the sign step, e.g. "10" gives 0.
        if (Math.abs(result) < 0.0001) {
            result = Double.parseDouble("0.00");
        } else {
            // The sign comes from the original string, since the rounding worked on its absolute
            // value.
            if (Double.parseDouble(s) > 0) {
                result = Double.parseDouble("+" + result);
            } else {
                result = Double.parseDouble("-" + result);
            }
        }

        // 使用DecimalFormat保留两位小数

        DecimalFormat x = new DecimalFormat("0.00");
        String y = x.format(result);


        // Zero and positives get a "+" prefix, so "10" returns "+0.00"; negatives already carry
        // "-" from the formatter.
        if (result >= 0.00) {
            y = "+" + y;
        }

        return y;
    }
}
