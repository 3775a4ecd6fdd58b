/*
 * Mutable public-field holder for a chart's resource id, name, type codes and flag.
 */
package com.sydara.vision.model;

/**
 * 用于记录图案的信息
 *
 */
public class ChartType {
    //资源id
    public int resource;
    public int mode;
    public String name;

    public int equipmentType;

    public int chartType;

    public boolean flag;
}
