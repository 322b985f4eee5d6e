/*
 * Declares flow module storage looked up by config id, either as a module list or, with a module
 * name added, as a single module id, plus Completable writes.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.List;

public interface FlowModulesDao {

    Completable deleteAll();

    Maybe<Long> getModuleIdByConfigId(long id, String moduleName);

    Maybe<List<FlowModulesEntity>> getFlowModulesByConfigId(long id);

    Completable setFlowModules(FlowModulesEntity flowModulesEntity);
}
