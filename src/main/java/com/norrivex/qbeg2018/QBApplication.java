/*
 * After the parent's onCreate, this Application empties GlobalConstant.ME_ACTIVE_LABEL and
 * disables ENABLE_REWARD. It also hands out a lazily built AppModel.
 */
package com.norrivex.qbeg2018;

import com.evtetor.KidApplication;
import com.evtetor.application.GlobalConstant;
import com.mappkit.flowapp.model.IAppModel;
import com.norrivex.qbeg2018.model.AppModel;

public class QBApplication extends KidApplication {

    private IAppModel appModel;

    @Override
    public void onCreate() {
        super.onCreate();
        GlobalConstant.ME_ACTIVE_LABEL = "";
        GlobalConstant.ENABLE_REWARD = false;
    }

    @Override
    public IAppModel getAppModel() {
        // Built on the first call; later calls return the same instance.
        if (appModel == null) {
            appModel = new AppModel();
        }
        return appModel;
    }
}
