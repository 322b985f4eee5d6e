package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity;

import do_.b_2;
import do_.j_2;

import java.util.List;

public interface FlowModulesDao {

    b_2 deleteAll();

    /**
     * Looks up a module id by the config id together with the module name.
     */
    j_2<Long> getModuleIdByConfigId(long id, String moduleName);

    j_2<List<FlowModulesEntity>> getFlowModulesByConfigId(long id);

    b_2 setFlowModules(FlowModulesEntity flowModulesEntity);
}
