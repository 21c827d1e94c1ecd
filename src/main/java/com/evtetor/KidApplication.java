package com.evtetor;

import android.app.Application;

import com.evtetor.model.AppModel;
import com.mappkit.flowapp.model.IAppModel;

/**
 * The base application: holds the app model, which each app may replace with its own.
 */
public class KidApplication extends Application {

    private IAppModel appModel;

    public IAppModel getAppModel() {
        // Built on the first call and reused after that.
        if (appModel == null) {
            appModel = new AppModel();
        }
        return appModel;
    }
}
