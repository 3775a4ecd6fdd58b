/*
 * Response whose data is one user profile: ids, real name, contact details, id card, sex, birth,
 * province, city and region ids, and role and organisation fields, all held as strings.
 */
package com.rest.response;

public class UserInfoResponse extends BaseResponse {
    public UserInfo data;

    public class UserInfo{
        public String userId;
        public String realName;
        public String email;
        public String phone;
        public String idcard;
        public String sex;
        public String birth;
        public String provinceId;
        public String cityId;
        public String regionId;
        public String orgId;
        public String roleType;
        public String roleTypeName;
        public String account;
        public String orgType;
        public String orgName;
        public String orgProperty;
    }
}
