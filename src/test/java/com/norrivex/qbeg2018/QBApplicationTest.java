/*
 * Runs the app under Robolectric, which builds the Application and package info from the manifest.
 * It then checks what startup did to the shared globals, the app model it keeps, the exported
 * callback activity and the declared permissions.
 */
package com.norrivex.qbeg2018;

import static com.norrivex.qbeg2018.model.AppModelTest.ad;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

import com.evtetor.application.GlobalConstant;
import com.mappkit.flowapp.model.IAppModel;
import com.norrivex.qbeg2018.model.AppModel;
import com.norrivex.qbeg2018.wxapi.WXEntryActivity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app as Robolectric starts it from its manifest.
 */
@RunWith(RobolectricTestRunner.class)
public class QBApplicationTest {

    /**
     * Robolectric creates the application from the manifest for each test, so this is the app's
     * own class, not a plain Application.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startsAndTurnsOffLabelAndRewards() {
        assertTrue(app instanceof QBApplication);
        // GlobalConstant starts as "Active" and true, so these two checks pass only if startup
        // overwrote both values.
        assertEquals("", GlobalConstant.ME_ACTIVE_LABEL);
        assertFalse(GlobalConstant.ENABLE_REWARD);
    }

    @Test
    public void keepsOneAppModelOfItsOwn() {
        IAppModel model = ((QBApplication) app).getAppModel();
        assertTrue(model instanceof AppModel);
        // A second call must return the same instance, so the model is built once and kept.
        assertSame(model, ((QBApplication) app).getAppModel());
        model.setAdList(List.of(ad(3, 10146)));
        assertEquals("tt_banner", model.getAdEntity("video_ad").adUnionType);
    }

    @Test
    public void opensTheExportedWeChatCallbackScreen() {
        Intent intent = new Intent().setClassName(app, WXEntryActivity.class.getName());
        // Resolving by explicit class name fails unless the manifest declares the activity; setup
        // then drives it through its lifecycle until it is visible.
        ActivityInfo info = app.getPackageManager().resolveActivity(intent, 0).activityInfo;
        assertTrue(info.exported);
        assertNotNull(Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get());
    }

    @Test
    public void declaresTheThreePermissions() throws Exception {
        PackageInfo info = app.getPackageManager()
            .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        Set<String> declared = new HashSet<>();
        for (PermissionInfo permission : info.permissions) {
            declared.add(permission.name);
        }
        assertEquals(Set.of(Manifest.permission.C2D_MESSAGE, Manifest.permission.MESSAGE,
            Manifest.permission.MIPUSH_RECEIVE), declared);
        // Each permission the app declares must also be one it requests.
        assertTrue(Set.of(info.requestedPermissions).containsAll(declared));
    }
}
