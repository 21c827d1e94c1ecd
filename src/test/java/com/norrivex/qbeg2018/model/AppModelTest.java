/*
 * Drives AppModel through setAdList with lists built by ad, then reads each position name back
 * through getAdEntity and compares every field as a string. The table test sets a new list for
 * each row, so each row sees one item alone. The other tests check that unmatched items are
 * dropped, that the last item for a position wins, and that a null or empty list leaves no entity.
 */
package com.norrivex.qbeg2018.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.mappkit.flowapp.ads.AdEntity;
import com.mappkit.flowapp.model.IAppModel;
import com.mappkit.flowapp.model.bean.AdBean;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

/**
 * The ad setup: the server's ad list turned into one AdEntity per position name.
 */
public class AppModelTest {

    private static final String[] POSITIONS = {"splash_ad", "article_ad", "video_ad"};

    private final IAppModel model = new AppModel();

    /**
     * Public and static so the other app's tests can share it; appKey and adId are built from the
     * inputs, so the expected adAppId and adPosId can be rebuilt, e.g. ad(3, 10146) gives app3 and
     * ad10146.
     */
    public static AdBean ad(int advertiser, int posId) {
        AdBean bean = new AdBean();
        bean.advertiser = advertiser;
        bean.posId = posId;
        bean.appKey = "app" + advertiser;
        bean.adId = "ad" + posId;
        return bean;
    }

    /** The fields of the entity at a position, or null where there is none. */
    private static String[] entity(IAppModel model, String adPosName) {
        // count is turned into a string so all six fields fit one array for assertArrayEquals.
        AdEntity e = model.getAdEntity(adPosName);
        return e == null ? null : new String[] {
            e.adAppId, e.adPosId, e.adUnionID, e.adType, e.adUnionType, String.valueOf(e.count)};
    }

    @Test
    public void hasThreePositionIds() {
        assertEquals(3, model.getAdPosIds().size());
        assertEquals(Set.of(10145L, 0L, 10146L), new HashSet<>(model.getAdPosIds()));
    }

    @Test
    public void eachAdvertiserFillsEachPositionItMaps() {
        // Columns are advertiser, posId, expected position name, adUnionID, adType, adUnionType
        // and count; article rows have a null union type, and their count is 10 for advertisers 1
        // and 3.
        Object[][] rows = {
            {1, 10145, "splash_ad", "tx_gdt", "union_ad", "gdt_splash", "0"},
            {1, 0, "article_ad", "tx_gdt", "native_ad", null, "10"},
            {1, 10146, "video_ad", "tx_gdt", "union_ad", "gdt_banner", "0"},
            {2, 10145, "splash_ad", "bd_union", "union_ad", "bd_splash", "0"},
            {2, 0, "article_ad", "bd_union", "native_ad", null, "0"},
            {2, 10146, "video_ad", "bd_union", "union_ad", "gdt_banner", "0"},
            {3, 10145, "splash_ad", "tt", "union_ad", "tt_splash", "0"},
            {3, 0, "article_ad", "tt", "native_ad", null, "10"},
            {3, 10146, "video_ad", "tt", "union_ad", "tt_banner", "0"},
        };
        for (Object[] row : rows) {
            int advertiser = (Integer) row[0];
            int posId = (Integer) row[1];
            model.setAdList(List.of(ad(advertiser, posId)));
            for (String name : POSITIONS) {
                // Every other position must hold no entity, so one item never fills two names.
                String[] expected = name.equals(row[2]) ? new String[] {"app" + advertiser,
                    "ad" + posId, (String) row[3], (String) row[4], (String) row[5], (String) row[6]}
                    : null;
                assertArrayEquals(advertiser + " at " + posId + ", " + name, expected,
                    entity(model, name));
            }
        }
    }

    @Test
    public void dropsUnknownPositionsAndAdvertisers() {
        // Position 999 and advertisers 4 and 0 appear nowhere in the table, so none of these items
        // is kept.
        model.setAdList(List.of(ad(1, 999), ad(4, 10145), ad(0, 0)));
        for (String name : POSITIONS) {
            assertNull(name, model.getAdEntity(name));
        }
    }

    @Test
    public void lastItemOfAPositionWinsAndANewListReplacesAll() {
        // Two items name the splash position; the later one, advertiser 3, is the one read back.
        model.setAdList(List.of(ad(1, 10145), ad(2, 0), ad(3, 10145)));
        assertEquals("tt", model.getAdEntity("splash_ad").adUnionID);
        assertEquals("bd_union", model.getAdEntity("article_ad").adUnionID);

        model.setAdList(List.of(ad(3, 10146)));
        assertNull(model.getAdEntity("splash_ad"));
        assertNull(model.getAdEntity("article_ad"));
        assertEquals("tt", model.getAdEntity("video_ad").adUnionID);
    }

    @Test
    public void noEntityBeforeTheFirstListNorForAnEmptyOne() {
        assertNull(model.getAdEntity("splash_ad"));
        model.setAdList(List.of(ad(1, 10145)));
        model.setAdList(Collections.emptyList());
        assertNull(model.getAdEntity("splash_ad"));
        // A null list acts like an empty one and leaves no entity.
        model.setAdList(null);
        assertNull(model.getAdEntity("splash_ad"));
    }
}
