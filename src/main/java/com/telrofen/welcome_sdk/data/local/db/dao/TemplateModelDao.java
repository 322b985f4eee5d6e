/*
 * Declares template model storage where getAll and getTemplate return their results directly,
 * while insert and deleteAll return Completable.
 */
package com.telrofen.welcome_sdk.data.local.db.dao;

import com.telrofen.welcome_sdk.data.TemplateModel;

import io.reactivex.Completable;

import java.util.List;

public interface TemplateModelDao {

    List<TemplateModel> getAll();

    TemplateModel getTemplate();

    Completable insert(TemplateModel t);

    Completable deleteAll();
}
