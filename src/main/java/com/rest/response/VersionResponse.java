/*
 * Version check reply with name, download URL, version string, source, type and int flags for
 * prompting and forced update.
 */
package com.rest.response;

public class VersionResponse extends BaseResponse {
    public Version data;

    public static class Version{
        public String name;
        public String downloadUrl;
        public int isPrompt;
        public String version;
        public int isForceUpdate;
        public String source;
        public String type;
    }
}
