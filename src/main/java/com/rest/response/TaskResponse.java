/*
 * Response listing task QR code images, each with a task name and a worker name.
 */
package com.rest.response;

import java.util.List;

/**
 * 任务二维码集合
 */

public class TaskResponse extends BaseResponse {

    public List<TaskIMG> data;

    public class TaskIMG{

        public String taskName;
        public String qrcodeImg;
        public String workName;
    }

}
