/*
 * Response whose data holds a login token and permission strings.
 */
package com.rest.response;

import java.util.List;

public class LoginResponse extends BaseResponse {
    public Login data;

    public class Login{
        public String token;
        public List<String> permission;
    }
}
