package com.mappkit.flowapp.model;

import com.mappkit.flowapp.ads.AdEntity;
import com.mappkit.flowapp.model.bean.AdBean;

import java.util.List;

/**
 * An app's keys and ad setup: the ad list from the server and one AdEntity per position name.
 */
public interface IAppModel {

    String getUmengAppkey();

    String getUmengPushSecret();

    String getAppId();

    String getConfigWxAppKey();

    String getConfigWxAppSecret();

    String getConfigQQAppKey();

    String getConfigQQAppSecret();

    void setAdList(List<AdBean> adList);

    List<AdBean> getAdList();

    List<Long> getAdPosIds();

    AdEntity getAdEntity(String adPosName);
}
