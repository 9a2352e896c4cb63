/*
 * Plain holder for a remembered account and its display name, with a getter and setter for each
 * and no other logic.
 */
package com.garveno.cwjgjava.bean;

/**
 * A remembered login: account and display name.
 */
public class ModelUserAccount {

    private String account;
    private String userName;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
