/*
 * Declares a synchronous varargs insert of module types and a Maybe lookup that returns a module
 * type name when given a name.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeEntity;

import io.reactivex.Maybe;

public interface ModuleTypeDao {

    void insertAll(ModuleTypeEntity... moduleTypeEntities);

    Maybe<String> getModuleTypeName(String moduleTypeName);
}
