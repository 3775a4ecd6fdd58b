/*
 * Student record shared by several responses and ordered by letter, then by pinyin, for sorted
 * lists.
 */
package com.rest.response;

public class Student implements Comparable<Student>{
    public String studentName;
    public String studentId;
    public String studentSchoolDesc;
    public String sex;
    public String classId;
    public int isFinish;
    public int isCheck;
    public String notExamReason;//不检查原因
    public String birth;
    public String faceImg;
    public String classNameStr;
    public String prefx;
    public String deviceStudentCode;

    public boolean checkAxis;//是否含有轴位
    public boolean checkOther;//是否含有其他检查项
    public int type;//类型

    public String pinyin;//作为排序用
    public String letter;//作为排序用
    public int rightLetterChoose = 0;//作为排序用
    public boolean dataLegal;

    /**
     * Puts "#" after every other letter, so "#" against "B" gives 1. Otherwise it compares pinyin
     * ignoring case. A null letter counts as not "#", but pinyin must be non-null on both sides.
     */
    @Override
    public int compareTo(Student another) {
        if ("#".equals(letter) && !"#".equals(another.letter))
            return 1;
        if (!"#".equals(letter) && "#".equals(another.letter))
            return -1;
        return pinyin.compareToIgnoreCase(another.pinyin);
    }
}
