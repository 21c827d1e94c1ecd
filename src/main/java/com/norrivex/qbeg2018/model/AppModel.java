/*
 * Builds the app's ad-slot settings. A fixed table maps three slot names to numeric position ids,
 * and each setAdList call turns the given AdBean list into at most one AdEntity per slot name for
 * getAdEntity to look up. The constructor fills the slot table first, because parseAdEntityMap
 * reads all three ids from it. Each of the three advertiser codes can fill any of the three slots.
 * The remaining getters return fixed strings through the IAppModel contract.
 */
package com.norrivex.qbeg2018.model;

import com.mappkit.flowapp.ads.AdEntity;
import com.mappkit.flowapp.model.BaseAppModel;
import com.mappkit.flowapp.model.IAppModel;
import com.mappkit.flowapp.model.bean.AdBean;
import com.mappkit.flowapp.utils.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppModel extends BaseAppModel implements IAppModel {

    private List<AdBean> mAdList;
    /**
     * Maps slot name to position id. It is set once in the constructor and only read afterwards.
     */
    private Map<String, Long> mAdPosMap;
    /**
     * Null until the first setAdList call, and rebuilt from scratch on every later call.
     */
    private Map<String, AdEntity> mAdEntityMap;

    public AppModel() {
        initAdPosMap();
    }

    @Override
    public String getUmengAppkey() {
        return "YOUR_UMENG_APPKEY";
    }

    @Override
    public String getUmengPushSecret() {
        return "YOUR_UMENG_PUSH_SECRET";
    }

    @Override
    public String getAppId() {
        return "YOUR_APP_ID";
    }

    @Override
    public String getConfigWxAppKey() {
        return "YOUR_WX_APP_KEY";
    }

    @Override
    public String getConfigWxAppSecret() {
        return "YOUR_WX_APP_SECRET";
    }

    @Override
    public String getConfigQQAppKey() {
        return "YOUR_QQ_APP_KEY";
    }

    @Override
    public String getConfigQQAppSecret() {
        return "YOUR_QQ_APP_SECRET";
    }

    @Override
    public void setAdList(List<AdBean> mAdList) {
        this.mAdList = mAdList;
        parseAdEntityMap();
    }

    @Override
    public List<AdBean> getAdList() {
        return mAdList;
    }

    @Override
    public List<Long> getAdPosIds() {
        // Builds a fresh list on each call. Its order follows HashMap iteration, not the order the
        // ids were put in.
        List<Long> ids = new ArrayList<>();
        for (Map.Entry<String, Long> item : mAdPosMap.entrySet()) {
            ids.add(item.getValue());
        }
        return ids;
    }

    @Override
    public AdEntity getAdEntity(String adPosName) {
        // Yields null both before any list has been set and for a slot name that no AdBean
        // matched.
        return mAdEntityMap == null ? null : mAdEntityMap.get(adPosName);
    }

    /**
     * parseAdEntityMap calls intValue on each of these three lookups, so removing a key would make
     * parsing throw a NullPointerException.
     */
    protected void initAdPosMap() {
        mAdPosMap = new HashMap<>();
        mAdPosMap.put("splash_ad", 10145L);// 开屏
        mAdPosMap.put("article_ad", 0L);// 资讯
        mAdPosMap.put("video_ad", 10146L);// 视频
    }

    /**
     * Each AdBean gets a new AdEntity carrying its appKey and adId. The advertiser code then sets
     * the union id, and posId decides the slot and ad type. When two items match the same slot,
     * the later one wins. Example: advertiser 1 with posId 10146 gives adUnionID "tx_gdt", adType
     * "union_ad" and adUnionType "gdt_banner" under "video_ad".
     */
    protected void parseAdEntityMap() {
        mAdEntityMap = new HashMap<>();
        // For a null or empty list, the map stays empty and every getAdEntity call returns null.
        if (ListUtils.notEmpty(mAdList)) {
            for (AdBean item : mAdList) {
                AdEntity adEntity = new AdEntity();
                adEntity.adAppId = item.appKey;
                adEntity.adPosId = item.adId;

                // The three slot ids are all different, so each item matches at most one of these
                // checks. Codes outside 1 to 3 build an entity that is never stored.
                if (item.advertiser == 1) {// 腾讯
                    adEntity.adUnionID = "tx_gdt";
                    if (item.posId == mAdPosMap.get("splash_ad").intValue()) {// 开屏
                        adEntity.adType = "union_ad";
                        adEntity.adUnionType = "gdt_splash";
                        mAdEntityMap.put("splash_ad", adEntity);
                    }
                    // The article slot id is 0, so an item whose posId is 0 is filed under
                    // "article_ad".
                    if (item.posId == mAdPosMap.get("article_ad").intValue()) {// 资讯
                        adEntity.adType = "native_ad";
                        adEntity.count = 10;
                        mAdEntityMap.put("article_ad", adEntity);
                    }
                    if (item.posId == mAdPosMap.get("video_ad").intValue()) {// 视频
                        adEntity.adType = "union_ad";
                        adEntity.adUnionType = "gdt_banner";
                        mAdEntityMap.put("video_ad", adEntity);
                    }
                } else if (item.advertiser == 2) {// 百度
                    adEntity.adUnionID = "bd_union";
                    if (item.posId == mAdPosMap.get("splash_ad").intValue()) {// 开屏
                        adEntity.adType = "union_ad";
                        adEntity.adUnionType = "bd_splash";
                        mAdEntityMap.put("splash_ad", adEntity);
                    }
                    if (item.posId == mAdPosMap.get("article_ad").intValue()) {// 资讯
                        adEntity.adType = "native_ad";
                        mAdEntityMap.put("article_ad", adEntity);
                    }
                    if (item.posId == mAdPosMap.get("video_ad").intValue()) {// 视频
                        adEntity.adType = "union_ad";
                        adEntity.adUnionType = "gdt_banner";
                        mAdEntityMap.put("video_ad", adEntity);
                    }
                } else if (item.advertiser == 3) {// 字节
                    adEntity.adUnionID = "tt";
                    if (item.posId == mAdPosMap.get("splash_ad").intValue()) {// 开屏
                        adEntity.adType = "union_ad";
                        adEntity.adUnionType = "tt_splash";
                        mAdEntityMap.put("splash_ad", adEntity);
                    }
                    if (item.posId == mAdPosMap.get("article_ad").intValue()) {// 资讯
                        adEntity.adType = "native_ad";
                        adEntity.count = 10;
                        mAdEntityMap.put("article_ad", adEntity);
                    }
                    if (item.posId == mAdPosMap.get("video_ad").intValue()) {// 视频
                        adEntity.adType = "union_ad";
                        adEntity.adUnionType = "tt_banner";
                        mAdEntityMap.put("video_ad", adEntity);
                    }
                }
            }
        }
    }
}
