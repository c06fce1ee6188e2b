package com.billing.model.remoteConfig;

import java.util.ArrayList;

/** The plan config of one app. */
public class AppWiseData {
    public ArrayList<PlanDetailsData> plans;
}
