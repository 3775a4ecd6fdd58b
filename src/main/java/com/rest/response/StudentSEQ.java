/*
 * Response carrying left and right SEQ strings for one task and student.
 */
package com.rest.response;

public class StudentSEQ extends BaseResponse {
    public SEQ data;

    public class SEQ{
        public String lSEQ;
        public String rSEQ;
        public String taskId;
        public String studentId;
    }
}
