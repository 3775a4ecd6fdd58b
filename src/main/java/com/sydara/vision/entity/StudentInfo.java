/*
 * Holds one student's record as a long primary key plus seven string fields, each of which may be
 * null. StudentInfoDao builds instances through the eight-argument constructor when it reads a
 * row. It reads the getters when it binds a row, and calls the setters to refill an existing
 * instance or to store the row id after an insert. Fields are public, so direct assignment and the
 * setters change the same state.
 */
package com.sydara.vision.entity;

public class StudentInfo {
    /**
     * StudentInfoDao overwrites this with the SQLite row id after an insert.
     */
    public long id;  //数据库唯一主键
    public String odEyesight;//右眼验光焦度
    public String osEyesight;//左眼验光焦度
    public String odVision;//右眼裸眼视力
    public String osVision;//左眼裸眼视力
    public String isOkglasses;
    public String isContactlenses;
    public String isFrameglass;//是否佩戴镜框

    /**
     * Argument order matches the column order the DAO reads, offsets 0 to 7; swapping two string
     * parameters would silently put values into the wrong fields.
     */
    public StudentInfo(long id, String odEyesight, String osEyesight,
            String odVision, String osVision, String isOkglasses,
            String isContactlenses, String isFrameglass) {
        this.id = id;
        this.odEyesight = odEyesight;
        this.osEyesight = osEyesight;
        this.odVision = odVision;
        this.osVision = osVision;
        this.isOkglasses = isOkglasses;
        this.isContactlenses = isContactlenses;
        this.isFrameglass = isFrameglass;
    }

    /**
     * Leaves id at 0 and every string null until assigned.
     */
    public StudentInfo() {
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getOdEyesight() {
        return this.odEyesight;
    }

    public void setOdEyesight(String odEyesight) {
        this.odEyesight = odEyesight;
    }

    public String getOsEyesight() {
        return this.osEyesight;
    }

    public void setOsEyesight(String osEyesight) {
        this.osEyesight = osEyesight;
    }

    public String getOdVision() {
        return this.odVision;
    }

    public void setOdVision(String odVision) {
        this.odVision = odVision;
    }

    public String getOsVision() {
        return this.osVision;
    }

    public void setOsVision(String osVision) {
        this.osVision = osVision;
    }

    public String getIsOkglasses() {
        return this.isOkglasses;
    }

    public void setIsOkglasses(String isOkglasses) {
        this.isOkglasses = isOkglasses;
    }

    public String getIsContactlenses() {
        return this.isContactlenses;
    }

    public void setIsContactlenses(String isContactlenses) {
        this.isContactlenses = isContactlenses;
    }

    public String getIsFrameglass() {
        return this.isFrameglass;
    }

    public void setIsFrameglass(String isFrameglass) {
        this.isFrameglass = isFrameglass;
    }


}
