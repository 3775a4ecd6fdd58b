/*
 * Response listing tasks through data.list; each task holds organisation, user and task ids, check
 * option, time, workers, status and plan details, all as strings.
 */
package com.rest.response;

import java.util.List;

public class TaskListResponse extends BaseResponse {
    public TaskWrapper data;

    public class TaskWrapper{
        public List<Task> list;
    }

    public class Task{
        public String taskOrgName;
        public String userId;
        public String taskId;
        public String taskOrgId;
        public String checkOption;
        public String taskTime;
        public String workers;
        public String status;
        public String planName;
        public String planType;
    }
}
