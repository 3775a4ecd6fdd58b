/*
 * Response carrying a list of areas, each with id, name, parent id, level and flag.
 */
package com.rest.response;

import java.util.List;

public class AreaResponse extends BaseResponse {

    public List<Area> data;

    public class Area {
        public int id;
        public String areaname;
        public String parentid;
        public int level;
        public boolean flag;
    }
}
