/*
 * Response whose data is a plain list of strings.
 */
package com.rest.response;

import java.util.List;

public class YearResponse extends BaseResponse {
    public List<String> data;
}
