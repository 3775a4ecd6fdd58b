/*
 * Upload response giving the stored image path and its resource id.
 */
package com.rest.response;

public class PicUploadResponse extends BaseResponse {
    public ImageBean data;

    public class ImageBean{
        public String imgPath;
        public String resourceId;
    }
}
