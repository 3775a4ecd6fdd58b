/*
 * Plain record of an account and its domain name; LitePalSupport supplies the save and query
 * calls, and each field maps to a column.
 */
package com.sydara.vision.model;

import org.litepal.crud.LitePalSupport;

/**
 * Cached server domain per login account (LitePal table).
 */
public class DomainNameInfo extends LitePalSupport {
    private String account;
    private String domainName;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }
}
