package com.mappkit.flowapp.ads;

/**
 * One ad position as the app shows it: which ad union serves it, with what ids and how many.
 */
public class AdEntity {

    public String adAppId;
    public String adPosId;
    public String adUnionID;
    public String adType;
    public String adUnionType;
    public int count;
}
