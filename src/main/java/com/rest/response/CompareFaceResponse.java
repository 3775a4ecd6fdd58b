/*
 * Face comparison result holding scored user matches; it does not extend BaseResponse and keeps
 * its own code, preset to 200, and an empty message.
 */
package com.rest.response;

import java.util.List;

public class CompareFaceResponse {
    public List<Results> results;
    public String time_used;
    public String request_id;
    public int code = 200;
    public String message = "";

    public static class Results{
        public String confidence;
        public String user_id;
    }
}
