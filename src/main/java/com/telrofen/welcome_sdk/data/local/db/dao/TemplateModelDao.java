package com.telrofen.welcome_sdk.data.local.db.dao;

import com.telrofen.welcome_sdk.data.TemplateModel;

import do_.b_2;

import java.util.List;

/**
 * Unlike the other DAOs here, its reads return plain values without a wrapper.
 */
public interface TemplateModelDao {

    List<TemplateModel> getAll();

    TemplateModel getTemplate();

    b_2 insert(TemplateModel t);

    b_2 deleteAll();
}
