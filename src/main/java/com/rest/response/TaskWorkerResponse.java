/*
 * Response whose data wraps a list of task worker id strings.
 */
package com.rest.response;

import java.util.List;

public class TaskWorkerResponse extends BaseResponse {
    public TaskWorker data;

    public class TaskWorker{
        public List<String> taskWorkerIds;
    }
}
