/*
 * Response whose data links a face id to a student and image.
 */
package com.rest.response;

public class FaceResponse extends BaseResponse {
    public Face data;

    public static class Face{
        public String faceId;
        public String studentId;
        public String faceImg;
    }
}
