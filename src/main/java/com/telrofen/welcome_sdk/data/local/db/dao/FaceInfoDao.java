package com.telrofen.welcome_sdk.data.local.db.dao;

import com.telrofen.welcome_sdk.data.local.FaceInfo;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.List;

public interface FaceInfoDao {

    /**
     * Each write returns a Completable and each read returns a Maybe that carries a list.
     */
    public Completable addFaceInfo(FaceInfo faceInfo);

    Maybe<List<FaceInfo>> getFaceInfos();

    Maybe<List<FaceInfo>> getFaceInfosByCustomerId(String customerId);

    /**
     * Removes face records by customer id, not by passing a FaceInfo.
     */
    Completable removeFaceInfo(String customerId);

    Completable deleteFaceInfos();

    Completable setFaceInfos(List<FaceInfo> faceInfos);
}
