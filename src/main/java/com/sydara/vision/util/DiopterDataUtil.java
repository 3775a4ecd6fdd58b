/*
 * Checks typed eye-measurement values against fixed numeric ranges, builds the text items for
 * value pickers, and parses instrument payloads into EditText fields. Text payloads are cut either
 * between marker strings, through subString or subStringOne followed by a space split, or at fixed
 * character offsets after a marker. The byte payload read by setCVSX is cut at fixed byte offsets,
 * and its numbers are normalized through formatDecimal. The set* methods write straight into the
 * fields they are given, and only setCVSX also returns values. Several fields are only written
 * when a guard holds, such as a marker, a '@' or a length check, so otherwise their previous text
 * stays.
 */
package com.sydara.vision.util;

import android.util.Log;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DiopterDataUtil {

    //判断R1值是否有错误
    public static boolean checkR1MM(EditText editText, String valueStr) {
        // Empty input counts as valid, so an unfilled field passes. Text that does not parse
        // as a double is invalid. Both bounds are inclusive: 5.00 and 10.00 pass, 4.99
        // fails.
        if (UtilString.isEmpty(valueStr)) {
            return true;
        } else if (!isNumber(valueStr)) {
            return false;
        } else if ((Double.parseDouble(valueStr) < 5.00) || (Double.parseDouble(valueStr) > 10.00)) {

            return false;
        } else {
            return true;
        }
    }

    /**
     * Same outcomes as checkR1MM, with the inclusive range 33.75 to 67.50: "33.75" passes, "67.51"
     * fails and empty passes.
     */
    public static boolean checkR1D(EditText editText, String valueStr) {
        if (UtilString.isEmpty(valueStr)) {
            return true;
        } else if (!isNumber(valueStr)) {
            return false;
        } else if ((Double.parseDouble(valueStr) < 33.75) || (Double.parseDouble(valueStr) > 67.50)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Inclusive range 0 to 180: "0" and "180" pass, "180.5" fails.
     */
    public static boolean checkAX(EditText editText, String valueStr) {
        if (UtilString.isEmpty(valueStr)) {
            return true;
        } else if (!isNumber(valueStr)) {
            return false;
        } else if ((Double.parseDouble(valueStr) < 0.00) || (Double.parseDouble(valueStr) > 180.00)) {
            return false;
        } else {
            return true;
        }
    }


    /**
     * True for any text Double.parseDouble accepts, including forms such as "1e3" and values with
     * surrounding whitespace. A null argument is not caught here and throws NullPointerException.
     */
    public static boolean isNumber(String valueStr) {
        try {
            Double.parseDouble(valueStr);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Builds 42 entries, "+0" to "+20" followed by "-0" to "-20", so both a "+0" and a "-0" item
     * exist.
     */
    public static List<String> initListItemsOne() {
        List<String> listItems = new ArrayList<String>();
        for (int i = 0; i < 21; i++) {
            listItems.add("+" + i);
        }
        for (int i = 0; i < 21; i++) {
            listItems.add("-" + i);
        }
        return listItems;
    }

    /**
     * Four fractional suffixes in quarter steps, in ascending order.
     */
    public static List<String> initListItemsTwo() {
        List<String> listItems = new ArrayList<String>();
        listItems.add(".00");
        listItems.add(".25");
        listItems.add(".50");
        listItems.add(".75");
        return listItems;
    }

    /**
     * 21 entries, "-0" to "-20", with no positive values.
     */
    public static List<String> initListItemsThree() {
        List<String> listItems = new ArrayList<String>();
        for (int i = 0; i < 21; i++) {
            listItems.add("-" + i);
        }
        return listItems;
    }


    /**
     * 去除字符串中的空白和回车
     */
    private static String replace(String str) {
        String dest = "";
        if (str != null) {
            // The \s* branch also matches empty runs, which replaceAll leaves unchanged, so the
            // net effect is that every whitespace character is removed: "OAR 12 3" becomes
            // "OAR123". A null input gives an empty string.
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(str);
            dest = m.replaceAll("");
        }
        return dest;
    }

    /**
     * Drops tabs, carriage returns and line feeds, then collapses each run of spaces to one space,
     * so "a\n  b" becomes "a b"; single leading or trailing spaces are kept. Unlike replace, str
     * must be non-null.
     */
    public static String replaceString(String str) {
        Pattern p = Pattern.compile("[\t\r\n]");
        Matcher m = p.matcher(str);
        String dest = m.replaceAll("");
        dest = dest.replaceAll(" +", " ");
        return dest;
    }

    /**
     * Returns the text between the first occurrence of start and the first occurrence of end,
     * excluding both markers. If either marker is absent, a Chinese message string that embeds the
     * whole source is returned instead of a slice. end must first occur after the whole start
     * marker, otherwise substring throws StringIndexOutOfBoundsException.
     */
    private static String subString(String source, String start, String end) {
        int i = source.indexOf(start);
        int j = source.indexOf(end);
        if (i < 0) {
            return "字符串 :---->" + source + "<---- 中不存在 " + start + ", 无法截取目标字符串";
        } else if (j < 0) {
            return "字符串 :---->" + source + "<---- 中不存在 " + end + ", 无法截取目标字符串";
        } else {
            source = source.substring(i, j);
            // Cutting at i and then dropping start.length() characters removes the start marker:
            // for "R: S C A 1 2 L: S C A", start "R: S C A " and end " L: S C A", j is 12 and the
            // result is "1 2".
            source = source.substring(start.length());
            return source;
        }
    }


    /**
     * Same as subString, except that end is found with lastIndexOf, so the slice runs to the last
     * occurrence of end and an earlier copy of end does not cut it short.
     */
    private static String subStringOne(String source, String start, String end) {
        int i = source.indexOf(start);
        int j = source.lastIndexOf(end);
        if (i < 0) {
            return "字符串 :---->" + source + "<---- 中不存在 " + start + ", 无法截取目标字符串";
        } else if (j < 0) {
            return "字符串 :---->" + source + "<---- 中不存在 " + end + ", 无法截取目标字符串";
        } else {
            source = source.substring(i, j);
            source = source.substring(start.length());
            return source;
        }
    }






    /**
     * Slices the block after "R: S C A " up to " L: S C A" and splits it on single spaces, so
     * consecutive spaces give empty items. The ArrayList copy makes the fixed-size Arrays.asList
     * view resizable for callers. If a marker is missing, the list holds the words of the message
     * from subString.
     */
    public static List<String> getListRight(String str) {
        str = subString(str, "R: S C A ", " L: S C A");
        List<String> list = new ArrayList<String>(Arrays.asList(str.split(" ")));
        return list;
    }

    /**
     * Uses subStringOne, so the last " S.E." in the string ends the left-eye slice.
     */
    public static List<String> getListLeft(String str) {
        str = subStringOne(str, "L: S C A ", " S.E.");
        List<String> list = new ArrayList<String>(Arrays.asList(str.split(" ")));
        return list;
    }

    /**
     * Same split as getListRight, over the block between "R: D MM A R1 " and " L: D MM A R1".
     */
    public static List<String> getListRightRA(String str) {
        str = subString(str, "R: D MM A R1 ", " L: D MM A R1");
        List<String> list = new ArrayList<String>(Arrays.asList(str.split(" ")));
        return list;
    }

    /**
     * The left block runs to the last " CYL:" in the string.
     */
    public static List<String> getListLeftRA(String str) {
        str = subStringOne(str, "L: D MM A R1 ", " CYL:");
        List<String> list = new ArrayList<String>(Arrays.asList(str.split(" ")));
        return list;
    }

    /**
     * The *Only variants cut with subString, so each slice ends at the first occurrence of its end
     * marker.
     */
    public static List<String> getListRightOnly(String str) {
        str = subString(str, "R: S C A ", " S.E.");
        List<String> list = new ArrayList<String>(Arrays.asList(str.split(" ")));
        return list;
    }

    public static List<String> getListLeftOnly(String str) {
        str = subString(str, "L: S C A ", " S.E.");
        List<String> list = new ArrayList<String>(Arrays.asList(str.split(" ")));
        return list;
    }

    /**
     * The right and left variants share the end marker " CYL:", and each stops at its first
     * occurrence.
     */
    public static List<String> getListRightRAOnly(String str) {
        str = subString(str, "R: D MM A R1 ", " CYL:");
        List<String> list = new ArrayList<String>(Arrays.asList(str.split(" ")));
        return list;
    }

    public static List<String> getListLeftRAOnly(String str) {
        str = subString(str, "L: D MM A R1 ", " CYL:");
        List<String> list = new ArrayList<String>(Arrays.asList(str.split(" ")));
        return list;
    }









    /**
     * Fills the right fields when "OR" is present and the left fields when "OL" is present. Each
     * block is the 15 characters that follow the first occurrence of its two-letter marker, cut
     * into widths 6, 6 and 3. For example, with the marker at index 10, characters 12 to 26 are
     * taken, and the fields come from 12-17, 18-23 and 24-26. At least 17 characters must follow
     * the start of the marker, or substring throws.
     */
    public static void setNIDEKAR1(String dateSting, EditText editTextRF, EditText editTextRC, EditText editTextRA, EditText editTextLF, EditText editTextLC, EditText editTextLA) {
        if (dateSting.contains("OL") && dateSting.contains("OR")) {

            //获取左右眼的子字符串
            String subString = dateSting.substring(dateSting.indexOf("OR") + 2, dateSting.indexOf("OR") + 17);
            // The left block is cut from its own marker in the same way, whatever the position of
            // the right block.
            String OLData = dateSting.substring(dateSting.indexOf("OL") + 2, dateSting.indexOf("OL") + 17);




            String editTextRFData = subString.substring(0, 6);
            String editTextRCData = subString.substring(6, 12);
            String editTextRAData = subString.substring(12, 15);


            editTextRF.setText(editTextRFData);
            editTextRC.setText(editTextRCData);
            editTextRA.setText(editTextRAData);

            String editTextLFData = OLData.substring(0, 6);
            String editTextLCData = OLData.substring(6, 12);
            String editTextLAData = OLData.substring(12, 15);


            editTextLF.setText(editTextLFData);
            editTextLC.setText(editTextLCData);
            editTextLA.setText(editTextLAData);
        } else if (dateSting.contains("OR")) {
            String subString = dateSting.substring(dateSting.indexOf("OR") + 2, dateSting.indexOf("OR") + 17);

            String editTextRFData = subString.substring(0, 6);
            String editTextRCData = subString.substring(6, 12);
            String editTextRAData = subString.substring(12, 15);


            editTextRF.setText(editTextRFData);
            editTextRC.setText(editTextRCData);
            editTextRA.setText(editTextRAData);
        } else if (dateSting.contains("OL")) {
            String subString = dateSting.substring(dateSting.indexOf("OL") + 2, dateSting.indexOf("OL") + 17);
            String editTextLFData = subString.substring(0, 6);
            String editTextLCData = subString.substring(6, 12);
            String editTextLAData = subString.substring(12, 15);


            editTextLF.setText(editTextLFData);
            editTextLC.setText(editTextLCData);
            editTextLA.setText(editTextLAData);
        }

    }






    /**
     * Splits the payload on "||" and writes its pieces into twelve fields by position. Items 0 to
     * 3 are read unconditionally, so the payload needs at least four items. The rest of the layout
     * is chosen by the item count, 13 or 11, and any other count leaves the remaining eight fields
     * unchanged.
     */
    public static void setAXL800(String str, EditText mEditTextRATopographyA, EditText mEditTextRATopographyB,
                                 EditText mEditTextRATopographyC, EditText mEditTextLATopographyA,
                                 EditText mEditTextLATopographyB, EditText mEditTextLATopographyC, EditText mEditTextRATopographyD,
                                 EditText mEditTextRATopographyE, EditText mEditTextRATopographyF, EditText mEditTextLATopographyD,
                                 EditText mEditTextLATopographyE, EditText mEditTextLATopographyF) {

        List<String> list = new ArrayList<>(Arrays.asList(str.split("\\|\\|")));

        // Takes the text after the first '-' of each item. An item without '-' is used whole,
        // since indexOf gives -1 and the cut starts at 0.
        mEditTextRATopographyA.setText(list.get(0).substring(list.get(0).indexOf("-") + 1));
        mEditTextRATopographyB.setText(list.get(1).substring(list.get(1).indexOf("-") + 1));

        //5.右眼前表面
        String rightEyeFace1 = list.get(2);
        if (rightEyeFace1.contains("@")){
            // Joins the part between the first '-' and "mm" with the part from '/' up to '@',
            // dropping "mm" and everything from '@': "X-7.80mm/43.27@90" becomes "7.80/43.27".
            rightEyeFace1 = rightEyeFace1.substring(rightEyeFace1.indexOf("-") + 1, rightEyeFace1.indexOf("mm"))
                    + rightEyeFace1.substring(rightEyeFace1.indexOf("/"), rightEyeFace1.indexOf("@"));
            mEditTextRATopographyC.setText(rightEyeFace1);
        }
        String rightEyeAfterFace1 = list.get(3);
        if (rightEyeAfterFace1.contains("@")){
            rightEyeAfterFace1 = rightEyeAfterFace1.substring(rightEyeAfterFace1.indexOf("-") + 1, rightEyeAfterFace1.indexOf("mm"))
                    + rightEyeAfterFace1.substring(rightEyeAfterFace1.indexOf("/"), rightEyeAfterFace1.indexOf("@"));
            mEditTextLATopographyA.setText(rightEyeAfterFace1);
        }

        // The 13-item layout reads items 5 to 9, 11 and 12, and skips items 4 and 10. Item 6 feeds
        // two fields: the text between "K-" and "<OS/L>", and the text after "AL-".
        if (list.size() == 13){
            //6.右眼后表面
            String rightEyeFace2 = list.get(5);
            if (rightEyeFace2.contains("mm")){
                // Takes the text after "K-" up to "mm", then the text from '/' to the end:
                // "K-7.90mm/42.72" gives "7.90/42.72".
                rightEyeFace2 = rightEyeFace2.substring(rightEyeFace2.indexOf("K-") + 2, rightEyeFace2.indexOf("mm"))
                        + rightEyeFace2.substring(rightEyeFace2.indexOf("/"));
                mEditTextLATopographyB.setText(rightEyeFace2);
            }

            // 7.CCT
            mEditTextLATopographyC.setText(list.get(6).substring(list.get(6).indexOf("K-") + 2, list.get(6).indexOf("<OS/L>")));
            // 8.AL
            mEditTextRATopographyD.setText(list.get(6).substring(list.get(6).indexOf("AL-") + 3));

            mEditTextRATopographyE.setText(list.get(7).substring(list.get(7).indexOf("-") + 1));
            //11.左眼前表面
            String rightEyeFace3 = list.get(8);
            if (rightEyeFace3.contains("@")){
                rightEyeFace3 = rightEyeFace3.substring(rightEyeFace3.indexOf("-") + 1, rightEyeFace3.indexOf("mm"))
                        + rightEyeFace3.substring(rightEyeFace3.indexOf("/"), rightEyeFace3.indexOf("@"));
                mEditTextRATopographyF.setText(rightEyeFace3);
            }
            //12.左眼后表面
            String rightEyeFace4 = list.get(9);
            if (rightEyeFace4.contains("@")){
                rightEyeFace4 = rightEyeFace4.substring(rightEyeFace4.indexOf("-") + 1, rightEyeFace4.indexOf("mm"))
                        + rightEyeFace4.substring(rightEyeFace4.indexOf("/"), rightEyeFace4.indexOf("@"));
                mEditTextLATopographyD.setText(rightEyeFace4);
            }
            //13.左眼CCT
            String lefiEyeCCTString = list.get(11);
            // Only an item holding "mm" is parsed, so the indexOf("mm") cut cannot be -1.
            if (lefiEyeCCTString.contains("mm")){
                lefiEyeCCTString = lefiEyeCCTString.substring(lefiEyeCCTString.indexOf("K-") + 2, lefiEyeCCTString.indexOf("mm"))
                        + lefiEyeCCTString.substring(lefiEyeCCTString.indexOf("/"));
                mEditTextLATopographyE.setText(lefiEyeCCTString);
            }

            mEditTextLATopographyF.setText(list.get(12).substring(list.get(12).indexOf("K-") + 2));


        } else if (list.size() == 11){
            // Same parsing as the 13-item branch, reading the same fields from items 4 to 10.
            String rightEyeFace2 = list.get(4);
            if (rightEyeFace2.contains("mm")){
                rightEyeFace2 = rightEyeFace2.substring(rightEyeFace2.indexOf("K-") + 2, rightEyeFace2.indexOf("mm"))
                        + rightEyeFace2.substring(rightEyeFace2.indexOf("/"));
                mEditTextLATopographyB.setText(rightEyeFace2);
            }


            mEditTextLATopographyC.setText(list.get(5).substring(list.get(5).indexOf("K-") + 2, list.get(5).indexOf("<OS/L>")));

            mEditTextRATopographyD.setText(list.get(5).substring(list.get(5).indexOf("AL-") + 3));

            mEditTextRATopographyE.setText(list.get(6).substring(list.get(6).indexOf("-") + 1));
            String rightEyeFace3 = list.get(7);
            if (rightEyeFace3.contains("@")){
                rightEyeFace3 = rightEyeFace3.substring(rightEyeFace3.indexOf("-") + 1, rightEyeFace3.indexOf("mm"))
                        + rightEyeFace3.substring(rightEyeFace3.indexOf("/"), rightEyeFace3.indexOf("@"));
                mEditTextRATopographyF.setText(rightEyeFace3);
            }

            String rightEyeFace4 = list.get(8);
            if (rightEyeFace4.contains("@")){
                rightEyeFace4 = rightEyeFace4.substring(rightEyeFace4.indexOf("-") + 1, rightEyeFace4.indexOf("mm"))
                        + rightEyeFace4.substring(rightEyeFace4.indexOf("/"), rightEyeFace4.indexOf("@"));
                mEditTextLATopographyD.setText(rightEyeFace4);
            }

            String lefiEyeCCTString = list.get(9);
            if (lefiEyeCCTString.contains("mm")){
                lefiEyeCCTString = lefiEyeCCTString.substring(lefiEyeCCTString.indexOf("K-") + 2, lefiEyeCCTString.indexOf("mm"))
                        + lefiEyeCCTString.substring(lefiEyeCCTString.indexOf("/"));
                mEditTextLATopographyE.setText(lefiEyeCCTString);
            }

            mEditTextLATopographyF.setText(list.get(10).substring(list.get(10).indexOf("K-") + 2));

        }

    }


    /**
     * CV-5000 通道
     */
    public static List<String> setCVSX(byte[] bleLog, EditText mEditTextLALRightEyeFace, EditText mEditTextLALRightEyeAfterFace,
                                       EditText mEditTextLALRightEyeCCT, EditText mEditTextLALRightEyeAL,
                                       EditText mEditTextLALLeftEyeFace, EditText mEditTextLALLeftEyeAfterFace) {
        // Slices eight 8-byte windows at offsets 32, 40, 48, 56, 80, 88, 128 and 136, so bleLog
        // must hold at least 144 bytes or arraycopy throws.
        byte[] byte1, byte2, byte3, byte4, byte5, byte6, byte7, byte8;
        byte1 = new byte[8];//右眼前表面
        byte2 = new byte[8];//右眼后表面
        byte3 = new byte[8];//左眼前表面
        byte4 = new byte[8];//左眼后表面
        byte5 = new byte[8];//角膜直径
        byte6 = new byte[8];//白到白
        byte7 = new byte[8];
        byte8 = new byte[8];
        System.arraycopy(bleLog, 32, byte1, 0, 8);
        System.arraycopy(bleLog, 40, byte2, 0, 8);
        System.arraycopy(bleLog, 48, byte3, 0, 8);
        System.arraycopy(bleLog, 56, byte4, 0, 8);
        System.arraycopy(bleLog, 80, byte5, 0, 8);
        System.arraycopy(bleLog, 88, byte6, 0, 8);
        System.arraycopy(bleLog, 128, byte7, 0, 8);
        System.arraycopy(bleLog, 136, byte8, 0, 8);


        // Each window is decoded with the platform default charset.
        String bleDataTemp1 = new String(byte1);
        String bleDataTemp2 = new String(byte2);
        String bleDataTemp3 = new String(byte3);
        String bleDataTemp4 = new String(byte4);


        // The whole bracketed pattern forms a single negated character class. replaceAll therefore
        // removes individual characters rather than checking the text as a number.
        bleDataTemp1 = bleDataTemp1.replaceAll("[^-?(0|([1-9][0-9]*))(\\.[\\d]+)?$]", "");
        bleDataTemp2 = bleDataTemp2.replaceAll("[^-?(0|([1-9][0-9]*))(\\.[\\d]+)?$]", "");
        bleDataTemp3 = bleDataTemp3.replaceAll("[^-?(0|([1-9][0-9]*))(\\.[\\d]+)?$]", "");
        bleDataTemp4 = bleDataTemp4.replaceAll("[^-?(0|([1-9][0-9]*))(\\.[\\d]+)?$]", "");

        // The first four windows are formatted to two decimals. A positive value from the windows
        // at 32 and 40 gets '+', since add is false; one from the windows at 48 and 56 gets '-',
        // since add is true.
        mEditTextLALRightEyeAL.setText(formatDecimal(bleDataTemp1, false));
        mEditTextLALRightEyeFace.setText(formatDecimal(bleDataTemp2, false));
        mEditTextLALLeftEyeFace.setText(formatDecimal(bleDataTemp3, true));
        mEditTextLALRightEyeAfterFace.setText(formatDecimal(bleDataTemp4, true));

        String bleDataTemp5 = new String(byte5);
        String bleDataTemp6 = new String(byte6);
        String bleDataTemp7 = new String(byte7);
        String bleDataTemp8 = new String(byte8);

        // The windows at 80 and 88 are only filtered, not passed through formatDecimal.
        mEditTextLALLeftEyeAfterFace.setText(bleDataTemp5.replaceAll("[^-?(0|([1-9][0-9]*))(\\.[\\d]+)?$]", ""));
        mEditTextLALRightEyeCCT.setText(bleDataTemp6.replaceAll("[^-?(0|([1-9][0-9]*))(\\.[\\d]+)?$]", ""));
        // Logs the raw first window, before filtering.
        Log.e("bleDataTemp", "******:" + new String(byte1));
        // The windows at 128 and 136 go into no field; they are returned to the caller filtered,
        // in that order.
        List<String> result = new ArrayList<String>();
        result.add(bleDataTemp7.replaceAll("[^-?(0|([1-9][0-9]*))(\\.[\\d]+)?$]", ""));
        result.add(bleDataTemp8.replaceAll("[^-?(0|([1-9][0-9]*))(\\.[\\d]+)?$]", ""));
        return result;
    }

    /**
     * 保留两位小数，并添加 "-", "+"
     */
    public static String formatDecimal(String str, Boolean add) {
        // Keeps at most two fraction digits by padding or truncating, never rounding: "7.8" gives
        // "7.80", "43.256" gives "43.25" and "7" gives "7.00".
        if (str.contains(".")) {
            String[] temp = str.split("\\.");
            String s1 = temp[0];
            String s2 = temp.length > 1 ? temp[1] : "";
            if (s2.length() < 2) {
                int padding = 2 - s2.length();
                for (int i = 0; i < padding; i++) {
                    s2 += "0";
                }
            } else if (s2.length() > 2) {
                s2 = s2.substring(0, 2);
            }
            str = s1 + "." + s2;
        } else {
            str = str + ".00";
        }
        // A positive value is prefixed with '-' when add is true and with '+' when add is false.
        // Zero returns "-0.00", including an empty input, which first became ".00". A negative
        // value keeps its own sign. For example, ("43.256", true) returns "-43.25".
        double data = Double.parseDouble(str);
        if (data > 0) {
            if (add) {
                return "-" + str;
            } else {
                return "+" + str;
            }
        } else if (data == 0) {
            return "-0.00";
        } else {
            return str;
        }
    }

    /**
     * Strips all whitespace, then cuts the right block between "OAR" and "EAR" and the left block
     * between "OAL" and "EAL". Each eye's three fields are filled only when its block is exactly
     * 12 characters, split as 5, 5 and 2: "1.2341.23495" gives "1.234", "1.234" and "95".
     */
    public static void setKR800(String dateString, EditText mEditTextAutoA, EditText mEditTextAutoB, EditText mEditTextAutoC,
                                EditText mEditTextKRTopographyD, EditText mEditTextKRTopographyE, EditText mEditTextKRTopographyF){

        if (dateString.contains("OAR") && dateString.contains("OAL")) {
            //获取左右眼的子字符串
           String subString = subString(replace(dateString), "OAR", "EAR");
           String OAL_Data = subString(replace(dateString), "OAL", "EAL");
            // A missing end marker makes subString return its long message, which fails this
            // length check, so the fields stay unchanged.
            if (subString.length() == 12){
                String editTextRTopographyAData = subString.substring(0, 5).replace(" ", "");
                String editTextRTopographyBData = subString.substring(5, 10).replace(" ", "");
                String editTextRTopographyCData = subString.substring(10).replace(" ", "");

                mEditTextAutoA.setText(editTextRTopographyAData);
                mEditTextAutoB.setText(editTextRTopographyBData);
                mEditTextAutoC.setText(editTextRTopographyCData);
            }
            if (OAL_Data.length() == 12){
                String editTextRTopographyDData = OAL_Data.substring(0, 5).replace(" ", "");
                String editTextRTopographyEData = OAL_Data.substring(5, 10).replace(" ", "");
                String editTextRTopographyFData = OAL_Data.substring(10).replace(" ", "");

                mEditTextKRTopographyD.setText(editTextRTopographyDData);
                mEditTextKRTopographyE.setText(editTextRTopographyEData);
                mEditTextKRTopographyF.setText(editTextRTopographyFData);
            }

        } else if (dateString.contains("OAR")) {
            // The single-eye branches fill only that eye's three fields.
            String subString = subString(replace(dateString), "OAR", "EAR");
            if (subString.length() == 12){
                String editTextRTopographyAData = subString.substring(0, 5).replace(" ", "");
                String editTextRTopographyBData = subString.substring(5, 10).replace(" ", "");
                String editTextRTopographyCData = subString.substring(10).replace(" ", "");

                mEditTextAutoA.setText(editTextRTopographyAData);
                mEditTextAutoB.setText(editTextRTopographyBData);
                mEditTextAutoC.setText(editTextRTopographyCData);
            }
        } else if (dateString.contains("OAL")) {
            String subString = subString(replace(dateString), "OAL", "EAL");
            if (subString.length() == 12){
                String editTextLTopographyDData = subString.substring(0, 5).replace(" ", "");
                String editTextLTopographyEData = subString.substring(5, 10).replace(" ", "");
                String editTextLTopographyFData = subString.substring(10).replace(" ", "");

                mEditTextKRTopographyD.setText(editTextLTopographyDData);
                mEditTextKRTopographyE.setText(editTextLTopographyEData);
                mEditTextKRTopographyF.setText(editTextLTopographyFData);
            }
        }

    }




}
