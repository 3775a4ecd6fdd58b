/*
 * Carries a string output and an int type code, plus many string fields grouped by left and right
 * sides and a few unprefixed ones. The two constructors fill separate subsets: the first sets only
 * output and type, and the second sets ten left and right fields. Every field either constructor
 * skips stays null until code assigns it directly. All fields are public and there are no
 * accessors.
 */
package com.sydara.vision.eventbus;

public class BlueTooth {
    public String output;
    public int type;
    public String left_r1_ax;
    public String left_r1_d;
    public String left_r1_mm;
    public String left_r2_d;
    public String left_r2_mm;
    public String right_r1_ax;
    public String right_r1_d;
    public String right_r1_mm;
    public String right_r2_d;
    public String right_r2_mm;

    public String left_a_avg;
    public String left_avg_d;
    public String left_avg_mm;
    public String left_c_avg;
    public String left_kc;
    public String left_r2_ax;
    public String left_s_avg;
    public String pd;

    public String right_a_avg;
    public String right_avg_d;
    public String right_avg_mm;
    public String right_c_avg;
    public String right_kc;
    public String right_r2_ax;
    public String right_s_avg;

    public String Id;
    public String detection_day;
    public String detection_time;
    public String brand;
    public String ep_model;

    public BlueTooth(String output,int type) {
        this.output = output;
        this.type = type;
    }

    /**
     * Takes all five left values before the five right values; output and type stay null and 0.
     */
    public BlueTooth(String left_r1_ax, String left_r1_d, String left_r1_mm, String left_r2_d, String left_r2_mm, String right_r1_ax, String right_r1_d, String right_r1_mm, String right_r2_d, String right_r2_mm) {
        this.left_r1_ax = left_r1_ax;
        this.left_r1_d = left_r1_d;
        this.left_r1_mm = left_r1_mm;
        this.left_r2_d = left_r2_d;
        this.left_r2_mm = left_r2_mm;
        this.right_r1_ax = right_r1_ax;
        this.right_r1_d = right_r1_d;
        this.right_r1_mm = right_r1_mm;
        this.right_r2_d = right_r2_d;
        this.right_r2_mm = right_r2_mm;

    }
}
