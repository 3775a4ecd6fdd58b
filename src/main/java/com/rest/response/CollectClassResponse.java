/*
 * Response nesting classes by grade: data wraps a face description and pageInfo, whose list holds
 * grades, each carrying its classes.
 */
package com.rest.response;

import java.util.List;

public class CollectClassResponse extends BaseResponse {
    public Wrapper data;

    public class Wrapper{
        public String faceDesc;
        public PageInfo pageInfo;
    }

    /**
     * Wrapper and PageInfo are inner, non-static classes, so creating one needs an enclosing
     * CollectClassResponse.
     */
    public class PageInfo{
        public List<Grade> list;
    }

    public static class Grade{
        public String prefxName;
        public List<Class> classList;
    }

    public static class Class{
        public String className;
        public String classId;
        public int isFinish;
        public String prefxName;
        public int type;//对应打开不同年级页面
    }
}
