package com.telrofen.welcome_sdk.data.local.db.dao;

import com.telrofen.welcome_sdk.data.local.FaceInfo;

import do_.b_2;
import do_.j_2;

import java.util.List;

public interface FaceInfoDao {

    /**
     * Each write returns a b_2 and each read returns a j_2 that carries a list.
     */
    public b_2 addFaceInfo(FaceInfo faceInfo);

    j_2<List<FaceInfo>> getFaceInfos();

    j_2<List<FaceInfo>> getFaceInfosByCustomerId(String customerId);

    /**
     * Removes face records by customer id, not by passing a FaceInfo.
     */
    b_2 removeFaceInfo(String customerId);

    b_2 deleteFaceInfos();

    b_2 setFaceInfos(List<FaceInfo> faceInfos);
}
