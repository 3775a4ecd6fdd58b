/*
 * Mutable holder pairing a resource id with a direction or type code and a flag.
 */
package com.sydara.vision.model;

/**
 * 用于记录图案的类型、资源id和标记
 */
public class Point {
    //资源id
    public int resource;

    //方向或类型
    public int directionOrType;

    public boolean flag;
}
