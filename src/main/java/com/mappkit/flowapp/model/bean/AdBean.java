package com.mappkit.flowapp.model.bean;

/**
 * One ad of the server's list: its advertiser code, the position it is for and its ids.
 */
public class AdBean {

    public String appKey;
    public String adId;
    public int advertiser;
    public int posId;
}
