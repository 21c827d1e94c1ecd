/*
 * Builds AdBean items with the ad helper shared from the other app's model test, then checks which
 * position ids the base model reports and which union type each advertiser gets.
 */
package com.evtetor.model;

import static com.norrivex.qbeg2018.model.AppModelTest.ad;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.mappkit.flowapp.model.IAppModel;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

/**
 * Where the base app's ad setup differs: its ids, and only ByteDance fills the video position.
 */
public class AppModelTest {

    @Test
    public void usesItsOwnIdsAndOnlyByteDanceFillsVideo() {
        IAppModel model = new AppModel();
        assertEquals(Set.of(10086L, 0L, 10149L), new HashSet<>(model.getAdPosIds()));

        model.setAdList(List.of(ad(1, 10086), ad(2, 10149)));
        assertEquals("gdt_splash", model.getAdEntity("splash_ad").adUnionType);
        // Advertiser 2 at 10149 leaves the video position empty here, while in the other app's
        // model advertiser 2 fills it.
        assertNull(model.getAdEntity("video_ad"));

        model.setAdList(List.of(ad(3, 10149)));
        assertEquals("tt_banner", model.getAdEntity("video_ad").adUnionType);
    }
}
